package app.animation;

import android.media.SoundPool;

import java.util.Hashtable;

/**
 * Base for the sound banks: subclasses set bankIndex, packFile, groups and entries in their
 * constructors; a bank left at index -1 does nothing.
 */
public class SoundBank {
	/**
	 * The bank of an index: 0 the game's own sounds, 1, 2 and 4 to 9 the characters'; an index
	 * without a bank class gives a plain bank, which does nothing.
	 */
	public static SoundBank forIndex(int index) {
		switch (index) {
			case 0: return new MjSoundBank();
			case 1: return new LevelOne();
			case 2: return new LevelTwo();
			case 4: return new LevelFour();
			case 5: return new LevelFive();
			case 6: return new LevelSix();
			case 7: return new LevelSeven();
			case 8: return new LevelEight();
			case 9: return new SoundBank9();
			default: return new SoundBank();
		}
	}

	protected class SoundEntry
	 {
		int					soundId = 0;
		String  		clipName = "";
		
		
		public SoundEntry(int id, String name) {
			soundId = id;
			clipName = name;
		}
	 }
	
	protected class SoundGroup
	{
		int 	 count = 0;
		String[] clipNames = { "", "", "", ""};
		
		/**
		 * Only the first length names of list are copied, so list may be null when length is 0; a
		 * length above four is cut to four.
		 */
		public SoundGroup(int length, String[] list) {
			// a group holds at most four clips
			if (length > 4) length = 4;
			count = length;
			for (int i = 0; i < length; i++) {
				clipNames[i] = list[i];
			}
		}
	}
	
	// -------------------------- members start --------------------------
	protected int bankIndex = -1;
	protected String packFile = "";
	protected SoundEntry[] entries = null;
	protected SoundGroup[] groups = null;
	
	private Hashtable<Integer,String> names = new Hashtable<Integer,String>();
	private volatile SoundManager player = null;
	private SoundPool soundPool = null;
	private static final Object lock = new Object();
	// -------------------------- members end --------------------------
	
	public void attachPool(SoundPool pool) {
		soundPool = pool;
		// Releases the previous player before loading anew, so attaching a pool twice does not
		// keep the old sounds.
		unload();
		
		if (game.GameSettings.soundEnabled && bankIndex != -1 
				&& entries != null && groups != null) {
			loadWaves();
		}
	}
	
	public void loadWaves() {
		for (SoundEntry entry : entries) {
			int id = entry.soundId;
			// The closing (0, null) entry in each table is skipped here.
			if (id > 0 && entry.clipName != null) {
				names.put(id, entry.clipName);
			}
		}
		
		try {
			Thread packLoader = new Thread() {
				@Override
				public void run() {
					common.AppContext.log("Load Wave");
					// Guards player creation so two loads started close together do not build
					// players at the same time; a player an earlier load left is released first.
					synchronized (lock) {
						if (player != null) {
							player.release();
						}
						player = new SoundManager();
						player.setSoundPool(soundPool);
						player.loadSounds(packFile);
					}
				}
			};
			
			packLoader.setPriority(Thread.MIN_PRIORITY);
			packLoader.setDaemon(true);
			packLoader.start();
		}
		catch (Exception e) {
			common.AppContext.logException(e);
		}
	}
	
	public void playSound(int type, boolean repeat) {
		// player is set only by the load thread, so calls made before it finishes are silently
		// dropped.
		if (player == null || type == 0 || bankIndex == -1
				|| groups == null || entries == null) {
			return;
		}
		
		String name = null;
		// types 0..7 pick a random clip from the matching group
		if (type >= 0 && type <= 7) {
			// An empty group would make nextInt throw, so it returns first.
			if (groups[type].count == 0) {
				return;
			}
			
			int index = game.GameSettings.random.nextInt(groups[type].count);
			name = groups[type].clipNames[index];
		}
		else {
			name = names.get(type);
		}
		
		if (name != null) {
			player.playSound(name, repeat);
		}
	}
	
	public void unload() {
		if (bankIndex == -1)
			return;
		
		if (player != null) {
			player.release();
			player = null;
			names.clear();
		}
	}
}
