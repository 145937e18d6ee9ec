package model;

/**
 * A pair of values handed between parts: value, a number passed back to the caller, and code, an
 * entry of a hand's fan list (the fan id in the upper bits, its worth in the low byte).
 */
public class Action {
    public int value;
    public int code;
}
