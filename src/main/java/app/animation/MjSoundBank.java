/*
 * Defines sound bank 0: the clip pack file and the table from numeric sound IDs to clip names,
 * which the base class registers and plays once a pool is attached. Every group is empty, so
 * requests for types 1 to 7 return without sound and only the listed entry IDs play.
 */
package app.animation;

class MjSoundBank extends SoundBank {
	
	public MjSoundBank() {
		bankIndex = 0;
		packFile = "mj.mp3";
		
		// Eight groups are needed because playSound reads groups[type] for types up to 7. A zero
		// length never reads the null list.
		groups = new SoundGroup[] { 
			new SoundGroup(0, null), 
			new SoundGroup(0, null), 
			new SoundGroup(0, null),
			new SoundGroup(0, null), 
			new SoundGroup(0, null), 
			new SoundGroup(0, null),
			new SoundGroup(0, null), 
			new SoundGroup(0, null)
			};
		
		// loadWaves registers only entries with an ID above zero and a non-null name, so the
		// closing (0, null) entry adds nothing. A repeated ID would keep the later name.
		entries = new SoundEntry[] { 
			new SoundEntry (10003, "cardgetcard"),
			new SoundEntry (10004, "cardputcard"),
			new SoundEntry (10005, "cardsortget"),
			new SoundEntry (10006, "cardsortput"),
			
			new SoundEntry (10050, "listen"),
			
			new SoundEntry (10010, "gameoverheju"),		
			new SoundEntry (10011, "gameoverjiuyaojiuhe"),
			new SoundEntry (10012, "gameoverliuju"),		
			new SoundEntry (10013, "gameoversanjiahu"),
			new SoundEntry (10014, "gameoversifenglianda"),	
			new SoundEntry (10015, "gameoversiganghe"),
			new SoundEntry (10016, "gameoversilizhi"),	
			
			new SoundEntry (10021, "home1"),
			new SoundEntry (10022, "home2"),
			new SoundEntry (10023, "home3"),
			new SoundEntry (10024, "home4"),
			
			new SoundEntry (10031, "wind11"),
			new SoundEntry (10032, "wind12"),
			new SoundEntry (10033, "wind13"),
			new SoundEntry (10034, "wind14"),	
			new SoundEntry (10035, "wind21"),
			new SoundEntry (10036, "wind22"),
			new SoundEntry (10037, "wind23"),
			new SoundEntry (10038, "wind24"),	
			new SoundEntry (10039, "wind31"),
			new SoundEntry (10040, "wind32"),
			new SoundEntry (10041, "wind33"),
			new SoundEntry (10042, "wind34"),	
			new SoundEntry (10043, "wind41"),
			new SoundEntry (10044, "wind42"),
			new SoundEntry (10045, "wind43"),
			new SoundEntry (10046, "wind44"),	
			
			new SoundEntry (10101, "saydice"),
			new SoundEntry (10102, "saykickout"),	
			new SoundEntry (10103, "saylianzhuang"),
			new SoundEntry (10104, "saymopai"),
			new SoundEntry (10105, "saymovehome"),	
			new SoundEntry (10106, "sayselect"),
			new SoundEntry (10107, "sayuserexit"),	
			new SoundEntry (10108, "sayuserjoin"),

			new SoundEntry (0, null)
			};
	}

}
