package model;

/**
 * A value passed back through a call: a number, or a fan entry's code (fan id << 8 | level).
 */
public class Action {
	public int value = 0;
	/**
	 * For fan id 3 at level 2, the code is 3 << 8 | 2 = 770.
	 */
	public int code = 0;
}
