package app.mahjong;

import java.util.ArrayList;
import model.Action;

/**
 * Scores one hand from the tile array and the public state fields. Tiles are coded as suit times
 * ten plus rank: 11-19, 21-29 and 31-39 are the three suits, 41-44 winds, 51-53 dragons and 61-68
 * flowers. So tile / 10 gives the suit and tile % 10 gives the rank throughout.
 */
public class HandAnalyzer {
	public boolean dirty;
	public int kanTile;
	public byte kanCount;
	public int count;
	public byte[] meldTypes;
	public int[] calledTiles;
	public byte bonusA;
	public byte kind;
	public long fanTotal;
	public long baseScore;
	public byte fuBase;
	protected int countTriplets;
	protected boolean hasDora;
	protected boolean hasKan;
	protected boolean allPungs;
	protected boolean bonusFlag;
	protected boolean checkedWin;
	protected boolean checkedTsumo;
	protected boolean hasPending;
	protected boolean handChanged;
	public boolean calledRon;
	public boolean calledTsumo;
	public int extra;
	public int startIndex;
	public int handEnd;
	public int lastTile;
	public int doraCount;

	/**
	 * Clears list and returns finishCost of the summed addCost results. It returns 0 early when a
	 * called meld is malformed or the concealed part does not parse. Index 0 of tiles is never
	 * read as a tile: called melds start at 1 and the concealed part runs from startIndex to
	 * handEnd. Kong tiles marked with +100 are rewritten in place, so the caller's array changes.
	 */
	public int scoreHand(int[] tiles, ArrayList<Action> list) {
		int start = this.startIndex;
		int end = this.handEnd;
		// Five rows each, because at most four melds plus the concealed groups can land in one
		// list. Only the first three columns of a row are used.
		int[][] pungs = {new int[]{0, 0, 0, 0, 0}, new int[]{0, 0, 0, 0, 0}, new int[]{0, 0, 0, 0, 0}, new int[]{0, 0, 0, 0, 0}, new int[]{0, 0, 0, 0, 0}};
		int[][] chows = {new int[]{0, 0, 0, 0, 0}, new int[]{0, 0, 0, 0, 0}, new int[]{0, 0, 0, 0, 0}, new int[]{0, 0, 0, 0, 0}, new int[]{0, 0, 0, 0, 0}};
		int[] pair = {0, 0, 0, 0};
		// group counts per suit, indexed by group kind: 1-2 kong, 3-4 pung, 5-6 chow, 7 pair
		int[] suit1Counts = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
		int[] suit2Counts = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
		int[] suit3Counts = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
		int[] windCounts = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
		int[] dragonCounts = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
		// Shared work array, reset before each check that uses it. Its meaning changes from block
		// to block, as the comments below note.
		int[] scratch = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
		list.clear();
		int meldIndex = 0;
		int chowCount = 0;
		int pungCount = 0;
		int pos = 1;
		// called melds come first in the tile array
		while (meldIndex < 4 && this.meldTypes[meldIndex] != 0) {
			int groupKind;
			switch (this.meldTypes[meldIndex]) {
				case 1:
					chows[chowCount][0] = tiles[pos];
					chows[chowCount][1] = tiles[pos + 1];
					chows[chowCount][2] = tiles[pos + 2];
					// Exchange sort over all index pairs, which leaves the three tiles ascending.
					// For example, 15,13,14 becomes 13,14,15, so the consecutive check below does
					// not depend on call order.
					for (int a = 0; a < 3; a++) {
						for (int b = 0; b < 3; b++) {
							if (chows[chowCount][a] < chows[chowCount][b]) {
								int tmp = chows[chowCount][a];
								chows[chowCount][a] = chows[chowCount][b];
								chows[chowCount][b] = tmp;
							}
						}
					}
					if (chows[chowCount][0] + 1 != chows[chowCount][1] || chows[chowCount][1] + 1 != chows[chowCount][2]) {
						return 0;
					}
					chowCount++;
					groupKind = 5;
					break;
				case 2:
					pungs[pungCount][0] = tiles[pos];
					pungs[pungCount][1] = tiles[pos + 1];
					pungs[pungCount][2] = tiles[pos + 2];
					if (pungs[pungCount][0] != pungs[pungCount][1] || pungs[pungCount][1] != pungs[pungCount][2]) {
						return 0;
					}
					pungCount++;
					groupKind = 3;
					break;
				case 3:
				case 4:
					// A first tile above 100 marks this kong; all four tiles are stored 100
					// higher. The flag is stripped from all four before the suit check below, so
					// that check sees the plain tile code.
					if (tiles[pos] > 100) {
						pungs[pungCount][0] = tiles[pos] - 100;
						pungs[pungCount][1] = tiles[pos + 1] - 100;
						pungs[pungCount][2] = tiles[pos + 2] - 100;
						tiles[pos] = tiles[pos] - 100;
						tiles[pos + 1] = tiles[pos + 1] - 100;
						tiles[pos + 2] = tiles[pos + 2] - 100;
						tiles[pos + 3] = tiles[pos + 3] - 100;
						groupKind = 2;
					} else {
						pungs[pungCount][0] = tiles[pos];
						pungs[pungCount][1] = tiles[pos + 1];
						pungs[pungCount][2] = tiles[pos + 2];
						groupKind = 1;
					}
					// A kong is checked on its first three tiles only; the fourth is skipped over
					// by pos += 4.
					if (pungs[pungCount][0] != pungs[pungCount][1] || pungs[pungCount][1] != pungs[pungCount][2]) {
						return 0;
					}
					pungCount++;
					break;
				default:
					groupKind = 0;
					break;
			}
			// The suit and honor ranges have gaps (10, 20, 30, 40, 45-50). A tile in a gap is
			// counted in no table.
			if (tiles[pos] >= 11 && tiles[pos] <= 19) {
				suit1Counts[groupKind]++;
			} else if (tiles[pos] >= 21 && tiles[pos] <= 29) {
				suit2Counts[groupKind]++;
			} else if (tiles[pos] >= 31 && tiles[pos] <= 39) {
				suit3Counts[groupKind]++;
			} else if (tiles[pos] >= 41 && tiles[pos] <= 44) {
				windCounts[groupKind]++;
			} else if (tiles[pos] >= 51 && tiles[pos] <= 53) {
				dragonCounts[groupKind]++;
			}
			// Kinds 0 to 2 advance four slots, so an unknown meld type (kind 0) is also treated as
			// four tiles wide.
			if (groupKind <= 2) {
				pos += 4;
			} else {
				pos += 3;
			}
			meldIndex++;
		}
		boolean middleWait = false;
		boolean edgeWait = false;
		// Concealed groups are read in fixed steps of three and stop at the first triple that is
		// neither a pung nor a run. Tiles after that point are not grouped, and the pair is still
		// taken from the last two slots.
		for (int idx = start; idx <= end - 2; idx += 3) {
			int groupKind;
			if (tiles[idx] == tiles[idx + 1] && tiles[idx] == tiles[idx + 2]) {
				pungs[pungCount][0] = tiles[idx];
				pungs[pungCount][1] = tiles[idx + 1];
				pungs[pungCount][2] = tiles[idx + 2];
				pungCount++;
				groupKind = 4;
			} else if (tiles[idx] <= 39 && tiles[idx + 1] - tiles[idx] == 1 && tiles[idx + 2] - tiles[idx + 1] == 1) {
				chows[chowCount][0] = tiles[idx];
				chows[chowCount][1] = tiles[idx + 1];
				chows[chowCount][2] = tiles[idx + 2];
				chowCount++;
				groupKind = 6;
			} else {
				break;
			}
			// A concealed pung of the winning tile, when handChanged is false, is counted as kind
			// 3, the same as a called pung.
			if (groupKind == 4 && tiles[idx] == this.extra && !this.handChanged) {
				groupKind = 3;
			}
			if (tiles[idx] >= 11 && tiles[idx] <= 19) {
				suit1Counts[groupKind]++;
			} else if (tiles[idx] >= 21 && tiles[idx] <= 29) {
				suit2Counts[groupKind]++;
			} else if (tiles[idx] >= 31 && tiles[idx] <= 39) {
				suit3Counts[groupKind]++;
			} else if (tiles[idx] >= 41 && tiles[idx] <= 44) {
				windCounts[groupKind]++;
			} else if (tiles[idx] >= 51 && tiles[idx] <= 53) {
				dragonCounts[groupKind]++;
			}
			if (groupKind == 6 && this.lastTile == 1) {
				int last = chowCount - 1;
				// An edge wait is the 3 of a 1-2-3 or the 7 of a 7-8-9. For example, extra 23 as
				// the top of 21,22,23 counts. Only checked when lastTile is 1.
				if ((chows[last][2] == this.extra && this.extra % 10 == 3) || (chows[last][0] == this.extra && this.extra % 10 == 7)) {
					edgeWait = true;
				} else if (chows[last][1] == this.extra) {
					middleWait = true;
				}
			}
		}
		int pairIndex = end - 1;
		boolean pairWait;
		// The last two slots must match and be non-zero to form a pair. Otherwise only the special
		// hand flags let scoring go on without one.
		if (tiles[end] == tiles[pairIndex] && tiles[end] != 0) {
			pair[0] = tiles[end];
			pair[1] = tiles[pairIndex];
			if (tiles[end] >= 11 && tiles[end] <= 19) {
				suit1Counts[7]++;
			} else if (tiles[end] >= 21 && tiles[end] <= 29) {
				suit2Counts[7]++;
			} else if (tiles[end] >= 31 && tiles[end] <= 39) {
				suit3Counts[7]++;
			} else if (tiles[end] >= 41 && tiles[end] <= 44) {
				windCounts[7]++;
			} else if (tiles[end] >= 51 && tiles[end] <= 53) {
				dragonCounts[7]++;
			}
			// Waiting on the pair counts only when the winning tile is the pair tile and lastTile
			// is at most 1.
			pairWait = this.extra == tiles[end] && this.lastTile <= 1;
		} else {
			if (!this.allPungs && !this.hasKan && !this.hasDora && !this.bonusFlag && !this.checkedWin) {
				return 0;
			}
			pairWait = false;
		}
		// Without a special flag, the called and concealed parts must give exactly four groups.
		if (!this.hasKan && this.countTriplets == 0 && !this.allPungs && !this.hasDora && !this.bonusFlag && !this.checkedWin && chowCount + pungCount != 4) {
			return 0;
		}
		int[] flowers = {0, 0, 0, 0, 0, 0, 0, 0};
		int flowerCount = 0;
		// Only calledTiles values 61 to 68 are counted as flowers. The first eight entries are
		// read regardless of how many flowers there are.
		if (CodeHolder.hasFlowers) {
			for (int k = 0; k < 8; k++) {
				flowers[k] = this.calledTiles[k];
				if (flowers[k] > 60 && flowers[k] < 69) {
					flowerCount++;
				}
			}
			// moves the lowest of the first flowerCount entries to the front
			for (int k = 0; k < flowerCount; k++) {
				if (flowers[k] < flowers[0]) {
					int tmp = flowers[k];
					flowers[k] = flowers[0];
					flowers[0] = tmp;
				}
			}
		}
		// Both sorts order groups ascending by first tile. Later checks depend on this: adjacent
		// identical chows, the first-suit-only pung loop, and the run scans.
		for (int a = 0; a < chowCount; a++) {
			for (int b = 0; b < chowCount; b++) {
				if (chows[a][0] < chows[b][0]) {
					int swap0 = chows[a][0];
					chows[a][0] = chows[b][0];
					chows[b][0] = swap0;
					int swap1 = chows[a][1];
					chows[a][1] = chows[b][1];
					chows[b][1] = swap1;
					int swap2 = chows[a][2];
					chows[a][2] = chows[b][2];
					chows[b][2] = swap2;
				}
			}
		}
		for (int a = 0; a < pungCount; a++) {
			for (int b = 0; b < pungCount; b++) {
				if (pungs[a][0] < pungs[b][0]) {
					int swap0 = pungs[a][0];
					pungs[a][0] = pungs[b][0];
					pungs[b][0] = swap0;
					int swap1 = pungs[a][1];
					pungs[a][1] = pungs[b][1];
					pungs[b][1] = swap1;
					int swap2 = pungs[a][2];
					pungs[a][2] = pungs[b][2];
					pungs[b][2] = swap2;
				}
			}
		}
		// only meld types above 3 keep the hand concealed
		boolean concealed = true;
		// Meld types 1, 2 and 3 open the hand; 4 and any higher non-zero type leave it concealed.
		for (int m = 0; m < 4 && this.meldTypes[m] != 0; m++) {
			if (this.meldTypes[m] == 1 || this.meldTypes[m] == 2 || this.meldTypes[m] == 3) {
				concealed = false;
				break;
			}
		}
		int score;
		// When handChanged and concealed are both true, one combined item (2) replaces the two
		// separate items 3 and 4.
		if (this.handChanged && concealed) {
			score = (int) (0 + addCost(2, list, 65535));
		} else {
			score = 0;
			if (concealed) {
				score = (int) (0 + addCost(3, list, 65535));
			}
			if (this.handChanged) {
				score = (int) (score + addCost(4, list, 65535));
			}
		}
		if (this.calledRon) {
			score = (int) (score + addCost(5, list, 65535));
		}
		if (this.dirty) {
			score = (int) ((int) (score + addCost(38, list, 65535)) + addCost(146, list, -1));
		}
		if (CodeHolder.hasSeat) {
			// The seat tile is the one after seatValue, wrapping within its group. For example, 19
			// becomes 20, which wraps to 11; 44 wraps to 41 and 53 wraps to 51.
			int seatTile = CodeHolder.seatValue + 1;
			if (seatTile == 20) {
				seatTile = 11;
			} else if (seatTile == 30) {
				seatTile = 21;
			} else if (seatTile == 40) {
				seatTile = 31;
			} else if (seatTile == 45) {
				seatTile = 41;
			} else if (seatTile == 54) {
				seatTile = 51;
			}
			if (seatTile == this.extra) {
				score = (int) (score + addCost(36, list, 65535));
			}
		}
		// These special hand flags are exclusive and checked in this order. Only the first one set
		// is applied.
		if (this.hasDora) {
			score = (int) ((int) ((int) ((int) ((int) (score + addCost(62, list, 65535)) + addCost(127, list, -1)) + addCost(3, list, -1)) + addCost(35, list, -1)) + addCost(61, list, -1));
		} else if (this.bonusFlag) {
			score = (int) ((int) ((int) ((int) ((int) (score + addCost(64, list, 65535)) + addCost(127, list, -1)) + addCost(3, list, -1)) + addCost(35, list, -1)) + addCost(61, list, -1));
		} else if (this.checkedWin) {
			score = (int) (score + addCost(74, list, 65535));
		} else if (this.hasKan) {
			score = (int) ((int) ((int) ((int) (score + addCost(60, list, 65535)) + addCost(127, list, -1)) + addCost(3, list, -1)) + addCost(35, list, -1));
		} else if (this.allPungs) {
			score = (int) (score + addCost(61, list, 65535));
		} else if (this.countTriplets > 0) {
			// Only values 136 to 142 add their own item here. Any positive value still gets items
			// 3 and 35 through base.
			switch (this.countTriplets) {
				case 136:
				case 137:
				case 138:
				case 139:
				case 140:
				case 141:
				case 142:
					score = (int) (score + addCost(this.countTriplets, list, 65535));
					break;
				default:
					break;
			}
			int base = (int) ((int) (score + addCost(3, list, -1)) + addCost(35, list, -1));
			switch (this.countTriplets) {
				case 136: {
					score = (int) ((int) (base + addCost(113, list, -1)) + addCost(85, list, -1));
					boolean hasTerminal = false;
					// Looks for any rank 1 or 9 tile in slots 1 to end. Honor codes end in 1 to 4,
					// so 41 also counts as a terminal here.
					for (int p = 1; p <= end; p++) {
						if (tiles[p] % 10 == 1 || tiles[p] % 10 == 9) {
							hasTerminal = true;
							break;
						}
					}
					if (!hasTerminal) {
						score = (int) (score + addCost(132, list, 65535));
					}
					break;
				}
				case 138:
					// scratch: 0 terminals, 1 other honors, 2-4 tiles of each suit
					scratch[1] = 0;
					scratch[0] = 0;
					scratch[4] = 0;
					scratch[3] = 0;
					scratch[2] = 0;
					for (int p = 1; p <= end; p++) {
						// Honor tiles are counted in scratch[1] unless their rank digit is 1 or 9.
						// Tile 41 therefore goes to scratch[0] instead.
						if (tiles[p] % 10 != 1 && tiles[p] % 10 != 9) {
							if (tiles[p] >= 40) {
								scratch[1]++;
							}
						} else {
							scratch[0]++;
						}
						int suit = tiles[p] / 10;
						if (suit == 1) {
							scratch[2]++;
						} else if (suit == 2) {
							scratch[3]++;
						} else if (suit == 3) {
							scratch[4]++;
						}
					}
					if (scratch[0] + scratch[1] == 0) {
						score = (int) (base + addCost(132, list, 65535));
					} else if (scratch[1] + scratch[0] == 14) {
						score = (int) (base + addCost(135, list, 65535));
					} else {
						score = base;
					}
					// A count of 14 in one suit means the whole hand is that suit. Otherwise, two
					// empty suits means one suit mixed with honors.
					if (scratch[2] != 14 && scratch[3] != 14 && scratch[4] != 14) {
						if ((scratch[2] == 0 && scratch[3] == 0) || (scratch[2] == 0 && scratch[4] == 0) || (scratch[3] == 0 && scratch[4] == 0)) {
							score = (int) (score + addCost(48, list, 65535));
						}
					} else {
						score = (int) (score + addCost(49, list, 65535));
					}
					break;
				case 139:
					score = (int) (base + addCost(149, list, -1));
					break;
				case 140:
					score = (int) (base + addCost(49, list, -1));
					break;
				case 141:
					score = (int) (base + addCost(127, list, -1));
					break;
				default:
					score = base;
					break;
			}
		}
		for (int k = 0; k < pungCount; k++) {
			switch (pungs[k][0]) {
				case 41:
					// roundWind / 10 gives the round wind's rank (1 to 4), and bonusA 0 to 3 gives
					// the seat. A pung of the wind that matches both scores the higher item;
					// matching either one scores the lower item.
					if (CodeHolder.roundWind / 10 == 1 && this.bonusA == 0) {
						score = (int) (score + addCost(6, list, 65535));
					} else if (CodeHolder.roundWind / 10 == 1 || this.bonusA == 0) {
						score = (int) (score + addCost(7, list, 65535));
					}
					break;
				case 42:
					if (CodeHolder.roundWind / 10 == 2 && this.bonusA == 1) {
						score = (int) (score + addCost(8, list, 65535));
					} else if (CodeHolder.roundWind / 10 == 2 || this.bonusA == 1) {
						score = (int) (score + addCost(9, list, 65535));
					}
					break;
				case 43:
					if (CodeHolder.roundWind / 10 == 3 && this.bonusA == 2) {
						score = (int) (score + addCost(10, list, 65535));
					} else if (CodeHolder.roundWind / 10 == 3 || this.bonusA == 2) {
						score = (int) (score + addCost(11, list, 65535));
					}
					break;
				case 44:
					if (CodeHolder.roundWind / 10 == 4 && this.bonusA == 3) {
						score = (int) (score + addCost(12, list, 65535));
					} else if (CodeHolder.roundWind / 10 == 4 || this.bonusA == 3) {
						score = (int) (score + addCost(13, list, 65535));
					}
					break;
				default:
					break;
			}
		}
		// flowers holds tiles 61 to 68. Ids 61 to 64 form the first set and 65 to 68 the second.
		if (flowerCount > 0) {
			int firstSetCount = 0;
			for (int a = 0; a < 4; a++) {
				for (int b = 0; b < flowerCount; b++) {
					if (flowers[b] == a + 61) {
						firstSetCount++;
					}
				}
			}
			if (firstSetCount == 4) {
				score = (int) (score + addCost(14, list, 65535));
			}
			int secondSetCount = 0;
			for (int a = 0; a < 4; a++) {
				for (int b = 0; b < flowerCount; b++) {
					if (flowers[b] == a + 65) {
						secondSetCount++;
					}
				}
			}
			if (secondSetCount == 4) {
				score = (int) (score + addCost(15, list, 65535));
			}
			int[] ownFlowers = {0, 0, 0, 0, 0, 0, 0, 0, 0};
			for (int k = 0; k < flowerCount; k++) {
				// A flower counts as the player's own when its rank matches seat bonusA, with one
				// flower of that rank in each set. The index flowers % 10 is 1 to 8.
				if ((flowers[k] == 61 || flowers[k] == 65) && this.bonusA == 0) {
					ownFlowers[flowers[k] % 10] = 1;
				}
				if ((flowers[k] == 62 || flowers[k] == 66) && this.bonusA == 1) {
					ownFlowers[flowers[k] % 10] = 1;
				}
				if ((flowers[k] == 63 || flowers[k] == 67) && this.bonusA == 2) {
					ownFlowers[flowers[k] % 10] = 1;
				}
				if ((flowers[k] == 64 || flowers[k] == 68) && this.bonusA == 3) {
					ownFlowers[flowers[k] % 10] = 1;
				}
			}
			if (ownFlowers[1] == 1 && ownFlowers[5] == 1) {
				score = (int) (score + addCost(16, list, 65535));
			} else if (ownFlowers[1] == 1) {
				score = (int) (score + addCost(17, list, 65535));
			} else if (ownFlowers[5] == 1) {
				score = (int) (score + addCost(18, list, 65535));
			}
			if (ownFlowers[2] == 1 && ownFlowers[6] == 1) {
				score = (int) (score + addCost(19, list, 65535));
			} else if (ownFlowers[2] == 1) {
				score = (int) (score + addCost(20, list, 65535));
			} else if (ownFlowers[6] == 1) {
				score = (int) (score + addCost(21, list, 65535));
			}
			if (ownFlowers[3] == 1 && ownFlowers[7] == 1) {
				score = (int) (score + addCost(22, list, 65535));
			} else if (ownFlowers[3] == 1) {
				score = (int) (score + addCost(23, list, 65535));
			} else if (ownFlowers[7] == 1) {
				score = (int) (score + addCost(24, list, 65535));
			}
			if (ownFlowers[4] == 1 && ownFlowers[8] == 1) {
				score = (int) (score + addCost(25, list, 65535));
			} else if (ownFlowers[4] == 1) {
				score = (int) (score + addCost(26, list, 65535));
			} else if (ownFlowers[8] == 1) {
				score = (int) (score + addCost(27, list, 65535));
			}
		}
		if (this.kanTile == 1 || this.kanTile == 2) {
			score = (int) (score + addCost(45, list, 65535));
		}
		// Fires when the wall has fewer tiles left than minTilesLeft. The handChanged branch adds
		// item 46 together with item 4 in place of item 47.
		if (CodeHolder.tilesLeft - CodeHolder.tilesDrawn < CodeHolder.minTilesLeft) {
			score = (int) (this.handChanged ? (int) (score + addCost(46, list, 65535)) + addCost(4, list, -1) : score + addCost(47, list, 65535));
		}
		// Needs no called melds (meldTypes[0] == 0). doraCount and turnCount decide which of items
		// 41 to 43 applies.
		if (this.hasPending && this.meldTypes[0] == 0) {
			if (CodeHolder.turnCount == 0 && this.doraCount > 0) {
				score = (int) (score + addCost(41, list, 65535));
			}
			if (this.doraCount == 0) {
				if (this.handChanged) {
					score = (int) (score + addCost(42, list, 65535));
				} else if (CodeHolder.isDealer && !this.handChanged) {
					score = (int) (score + addCost(43, list, 65535));
				}
			}
		}
		// Only one wait item is scored: middle wait first, then edge, then pair.
		if (middleWait) {
			score = (int) (score + addCost(33, list, 65535));
		} else if (edgeWait) {
			score = (int) (score + addCost(34, list, 65535));
		} else if (pairWait) {
			score = (int) (score + addCost(35, list, 65535));
		}
		for (int k = 0; k < pungCount; k++) {
			switch (pungs[k][0]) {
				case 51:
					score = (int) (score + addCost(30, list, 65535));
					break;
				case 52:
					score = (int) (score + addCost(31, list, 65535));
					break;
				case 53:
					score = (int) (score + addCost(32, list, 65535));
					break;
				default:
					break;
			}
		}
		// The checks in this block run only for a normal four-group hand, when no special hand
		// flag or countTriplets value is set.
		if (!this.hasKan && this.countTriplets <= 0 && !this.allPungs && !this.hasDora && !this.bonusFlag && !this.checkedWin) {
			// Four groups that are called or made from called melds, with a pair right at
			// startIndex. This means nothing concealed but the pair is left.
			if (suit1Counts[1] + suit2Counts[1] + suit3Counts[1] + windCounts[1] + dragonCounts[1] + suit1Counts[3] + suit2Counts[3] + suit3Counts[3] + windCounts[3] + dragonCounts[3] + suit1Counts[5] + suit2Counts[5] + suit3Counts[5] == 4 && !this.handChanged && start == pairIndex) {
				score = (int) ((int) (score + addCost(44, list, 65535)) + addCost(35, list, -1));
			}
			if (pungCount >= 3) {
				scratch[0] = 0;
				scratch[1] = 0;
				scratch[2] = 0;
				for (int k = 0; k < pungCount; k++) {
					// Marks a pung of rank 8 in each suit, indexed by suit minus one (0 to 2).
					if (pungs[k][0] <= 40 && pungs[k][0] % 10 == 8) {
						scratch[pungs[k][0] / 10 - 1] = 1;
					}
				}
				if (scratch[0] == 1 && scratch[1] == 1 && scratch[2] == 1) {
					switch (pair[0]) {
						case 41:
							score = (int) (score + addCost(66, list, 65535));
							break;
						case 42:
							score = (int) (score + addCost(67, list, 65535));
							break;
						case 43:
							score = (int) (score + addCost(68, list, 65535));
							break;
						case 44:
							score = (int) (score + addCost(69, list, 65535));
							break;
						default:
							break;
					}
				}
			}
			if (pungCount >= 2) {
				// Starts with the target tiles 21, 41 and 42 and zeroes each one found among the
				// pungs. leftInPungs reaching 3 means all three were found. Otherwise the pair may
				// supply the last missing one.
				scratch[0] = 21;
				scratch[1] = 41;
				scratch[2] = 42;
				for (int k = 0; k < pungCount; k++) {
					for (int m = 0; m < 3; m++) {
						if (pungs[k][0] == scratch[m]) {
							scratch[m] = 0;
							break;
						}
					}
				}
				int leftInPungs;
				for (leftInPungs = 0; leftInPungs < 3 && scratch[leftInPungs] == 0; leftInPungs++) {
				}
				if (leftInPungs < 3) {
					for (int m = 0; m < 3; m++) {
						if (pair[0] == scratch[m]) {
							scratch[m] = 0;
							break;
						}
					}
					int leftWithPair;
					for (leftWithPair = 0; leftWithPair < 3 && scratch[leftWithPair] == 0; leftWithPair++) {
					}
					if (leftWithPair >= 3) {
						score = (int) (score + addCost(116, list, 65535));
					}
				} else {
					score = (int) (score + addCost(115, list, 65535));
				}
			}
			scratch[0] = 21;
			scratch[1] = 29;
			int edgePungs = 0;
			for (int k = 0; k < pungCount; k++) {
				// edgePungs is set to 100 as a sentinel that disqualifies the hand once a
				// non-matching tile outside suit 2 appears. Pungs of other suit-2 tiles are
				// allowed but not counted.
				if (pungs[k][0] != scratch[0] && pungs[k][0] != scratch[1]) {
					if (pungs[k][0] / 10 != 2) {
						edgePungs = 100;
						break;
					}
				} else {
					edgePungs++;
				}
			}
			if (edgePungs == 2) {
				for (int k = 0; k < chowCount; k++) {
					for (int m = 0; m < 3; m++) {
						if (chows[k][m] / 10 != 2) {
							edgePungs = 100;
							break;
						}
					}
				}
				if (pair[0] / 10 == 2 && edgePungs == 2) {
					score = (int) (score + addCost(117, list, 65535));
				}
			}
			scratch[0] = 0;
			scratch[1] = 0;
			scratch[2] = 0;
			for (int k = 0; k < pungCount; k++) {
				switch (pungs[k][0]) {
					case 43:
						scratch[0]++;
						break;
					case 44:
						scratch[1]++;
						break;
					case 53:
						scratch[2]++;
						break;
					default:
						break;
				}
			}
			if (scratch[0] + scratch[1] + scratch[2] == 3) {
				score = (int) (score + addCost(118, list, 65535));
			} else if (scratch[0] + scratch[1] + scratch[2] == 2 && ((scratch[0] == 0 && pair[0] == 42) || (scratch[1] == 0 && pair[0] == 44) || (scratch[2] == 0 && pair[0] == 53))) {
				score = (int) (score + addCost(119, list, 65535));
			}
			scratch[0] = 0;
			scratch[1] = 0;
			scratch[2] = 0;
			scratch[3] = 0;
			for (int k = 0; k < pungCount; k++) {
				switch (pungs[k][0]) {
					case 31:
						scratch[0]++;
						break;
					case 35:
						scratch[1]++;
						break;
					case 41:
					case 42:
					case 43:
					case 44:
						scratch[3]++;
						break;
					case 53:
						scratch[2]++;
						break;
					default:
						break;
				}
			}
			if (scratch[0] == 1 && scratch[1] == 1 && scratch[2] == 1 && scratch[3] == 1) {
				score = (int) (score + addCost(120, list, 65535));
			}
			boolean hasTerminalOrHonor = false;
			for (int p = 1; p <= end; p++) {
				// The % 100 lets a tile still carrying the +100 kong flag be read as an honor test
				// on its plain code.
				if (tiles[p] % 100 > 40 || tiles[p] % 10 == 1 || tiles[p] % 10 == 9) {
					hasTerminalOrHonor = true;
					break;
				}
			}
			if (!hasTerminalOrHonor) {
				score = (int) (score + addCost(132, list, 65535));
			}
			// Four chows, no flowers and calledTsumo. The pair must be a suit tile, or a wind that
			// is neither the round wind digit nor the round wind's rank.
			if (suit1Counts[5] + suit2Counts[5] + suit3Counts[5] + suit1Counts[6] + suit2Counts[6] + suit3Counts[6] == 4 && flowerCount == 0 && this.calledTsumo) {
				if (pair[1] <= 39) {
					score = (int) (score + addCost(39, list, 65535));
				} else if (pair[1] >= 41 && pair[1] <= 44 && CodeHolder.roundWind % 10 != pair[1] % 10 && CodeHolder.roundWind / 10 != pair[1] % 10) {
					score = (int) (score + addCost(39, list, 65535));
				}
			}
			// Only hands with no wind or dragon group or pair go through the rank-band checks
			// below.
			if (windCounts[1] + windCounts[2] + windCounts[3] + windCounts[4] + windCounts[5] + windCounts[6] + windCounts[7] + dragonCounts[1] + dragonCounts[2] + dragonCounts[3] + dragonCounts[4] + dragonCounts[5] + dragonCounts[6] + dragonCounts[7] == 0) {
				int subtotal = (int) (score + addCost(149, list, 65535));
				// scratch: groups in ranks 1-3, 4-6 and 7-9
				scratch[0] = 0;
				scratch[1] = 0;
				scratch[2] = 0;
				for (int k = 0; k < chowCount; k++) {
					// The value -100 marks a group that spans two bands, so the band totals cannot
					// reach 5. A band of 5 means all four groups and the pair lie in ranks 1-3,
					// 4-6 or 7-9.
					if (chows[k][0] % 10 < 4 && chows[k][1] % 10 < 4 && chows[k][2] % 10 < 4) {
						scratch[0]++;
					} else if (chows[k][0] % 10 > 3 && chows[k][0] % 10 < 7 && chows[k][1] % 10 > 3 && chows[k][1] % 10 < 7 && chows[k][2] % 10 > 3 && chows[k][2] % 10 < 7) {
						scratch[1]++;
					} else if (chows[k][0] % 10 > 6 && chows[k][1] % 10 > 6 && chows[k][2] % 10 > 6) {
						scratch[2]++;
					} else {
						scratch[2] = -100;
						scratch[1] = -100;
						scratch[0] = -100;
						break;
					}
				}
				if (scratch[0] >= 0 && scratch[1] >= 0 && scratch[2] >= 0) {
					for (int k = 0; k < pungCount; k++) {
						if (pungs[k][0] % 10 < 4) {
							scratch[0]++;
						} else if (pungs[k][0] % 10 > 3 && pungs[k][0] % 10 < 7) {
							scratch[1]++;
						} else if (pungs[k][0] % 10 <= 6) {
							scratch[2] = -100;
							scratch[1] = -100;
							scratch[0] = -100;
							break;
						} else {
							scratch[2]++;
						}
					}
				}
				if (scratch[0] >= 0 && scratch[1] >= 0 && scratch[2] >= 0 && pair[0] / 10 < 4) {
					if (pair[0] % 10 > 0 && pair[0] % 10 < 4) {
						scratch[0]++;
					} else if (pair[0] % 10 > 3 && pair[0] % 10 < 7) {
						scratch[1]++;
					} else if (pair[0] % 10 > 6) {
						scratch[2]++;
					} else {
						scratch[2] = -100;
						scratch[1] = -100;
						scratch[0] = -100;
					}
				}
				if (scratch[0] == 5) {
					subtotal = (int) ((int) (subtotal + addCost(123, list, 65535)) + addCost(149, list, -1));
				} else if (scratch[1] == 5) {
					subtotal = (int) ((int) ((int) (subtotal + addCost(122, list, 65535)) + addCost(149, list, -1)) + addCost(132, list, -1));
				} else if (scratch[2] == 5) {
					subtotal = (int) ((int) (subtotal + addCost(121, list, 65535)) + addCost(149, list, -1));
				}
				int terminalChows = 0;
				for (int k = 0; k < chowCount; k++) {
					if (chows[k][0] % 10 == 1 || chows[k][2] % 10 == 9) {
						terminalChows++;
					}
				}
				boolean terminalPung = false;
				for (int k = 0; k < pungCount; k++) {
					if (pungs[k][0] % 10 == 1 || pungs[k][0] % 10 == 9) {
						terminalPung = true;
						break;
					}
				}
				// Precedence makes this read as (no terminal pung and a rank-1 pair) or any rank-9
				// pair.
				if ((!terminalPung && pair[0] % 10 == 1) || pair[0] % 10 == 9) {
					if (terminalChows == 0) {
						subtotal = (int) (subtotal + addCost(130, list, 65535));
					}
					terminalPung = true;
				}
				if (!terminalPung) {
					if (terminalChows == 1) {
						subtotal = (int) (subtotal + addCost(129, list, 65535));
					} else if (terminalChows == 4 && pair[0] % 10 != 1 && pair[0] % 10 != 9) {
						subtotal = (int) (subtotal + addCost(131, list, 65535));
					}
				}
				score = subtotal;
				// scratch: groups below 5 and above 5
				scratch[0] = 0;
				scratch[1] = 0;
				for (int k = 0; k < chowCount; k++) {
					if (chows[k][0] % 10 < 5 && chows[k][1] % 10 < 5 && chows[k][2] % 10 < 5) {
						scratch[0]++;
					} else if (chows[k][0] % 10 <= 5 || chows[k][1] % 10 <= 5 || chows[k][2] % 10 <= 5) {
						scratch[1] = -100;
						scratch[0] = -100;
						break;
					} else {
						scratch[1]++;
					}
				}
				if (scratch[0] >= 0 && scratch[1] >= 0) {
					for (int k = 0; k < pungCount; k++) {
						if (pungs[k][0] % 10 < 5) {
							scratch[0]++;
						} else if (pungs[k][0] % 10 <= 5) {
							scratch[1] = -100;
							scratch[0] = -100;
							break;
						} else {
							scratch[1]++;
						}
					}
				}
				if (scratch[0] >= 0 && scratch[1] >= 0 && pair[0] / 10 < 4) {
					if (pair[0] % 10 < 5) {
						scratch[0]++;
					} else if (pair[0] % 10 > 5) {
						scratch[1]++;
					} else {
						scratch[1] = -100;
						scratch[0] = -100;
					}
				}
				if (scratch[1] == 5) {
					score = (int) ((int) (score + addCost(124, list, 65535)) + addCost(149, list, -1));
				} else if (scratch[0] == 5) {
					score = (int) ((int) (score + addCost(125, list, 65535)) + addCost(149, list, -1));
				}
			}
			int fiveGroups = 0;
			for (int k = 0; k < chowCount; k++) {
				if (chows[k][0] % 10 == 5 || chows[k][1] % 10 == 5 || chows[k][2] % 10 == 5) {
					fiveGroups++;
				}
			}
			for (int k = 0; k < pungCount; k++) {
				if (pungs[k][0] % 10 == 5) {
					fiveGroups++;
				}
			}
			// All five units contain a 5: every chow, pung and the pair.
			if ((pair[0] % 10 == 5 ? fiveGroups + 1 : fiveGroups) == 5) {
				score = (int) ((int) (score + addCost(126, list, 65535)) + addCost(132, list, -1));
			}
			scratch[0] = suit1Counts[1] + suit1Counts[2] + suit1Counts[3] + suit1Counts[4] + suit1Counts[5] + suit1Counts[6] + suit1Counts[7];
			scratch[1] = suit2Counts[1] + suit2Counts[2] + suit2Counts[3] + suit2Counts[4] + suit2Counts[5] + suit2Counts[6] + suit2Counts[7];
			scratch[2] = suit3Counts[1] + suit3Counts[2] + suit3Counts[3] + suit3Counts[4] + suit3Counts[5] + suit3Counts[6] + suit3Counts[7];
			scratch[3] = windCounts[1] + windCounts[2] + windCounts[3] + windCounts[4] + windCounts[5] + windCounts[6] + windCounts[7];
			scratch[4] = dragonCounts[1] + dragonCounts[2] + dragonCounts[3] + dragonCounts[4] + dragonCounts[5] + dragonCounts[6] + dragonCounts[7];
			// Exactly one group or pair from each of the five kinds scores item 127. Otherwise,
			// missing exactly one kind scores item 144.
			if (scratch[0] == 1 && scratch[1] == 1 && scratch[2] == 1 && scratch[3] == 1 && scratch[4] == 1) {
				score = (int) (score + addCost(127, list, 65535));
			} else {
				int emptyKinds = 0;
				for (int k = 0; k < 5; k++) {
					if (scratch[k] == 0) {
						emptyKinds++;
					}
				}
				if (emptyKinds == 1) {
					score = (int) (score + addCost(144, list, 65535));
				}
			}
			// Item 128 is for a winning 5 that sits in the middle of a chow and appears only once
			// in the hand.
			if (this.extra < 40 && this.extra % 10 == 5) {
				boolean inChowMiddle = false;
				for (int k = 0; k < chowCount; k++) {
					if (chows[k][1] == this.extra) {
						inChowMiddle = true;
						break;
					}
				}
				if (inChowMiddle) {
					int copies = 0;
					for (int p = 1; p <= end; p++) {
						if (tiles[p] == this.extra) {
							copies++;
						}
					}
					if (copies == 1) {
						score = (int) (score + addCost(128, list, 65535));
					}
				}
			}
			for (int k = 0; k < pungCount; k++) {
				if (pungs[k][0] <= 40 && (pungs[k][0] % 10 == 1 || pungs[k][0] % 10 == 9)) {
					score = (int) (score + addCost(148, list, 65535));
					break;
				}
			}
			int[] tilesCopy = new int[25];
			for (int k = 0; k < 20; k++) {
				tilesCopy[k] = tiles[k];
			}
			scratch[0] = 21;
			scratch[1] = 25;
			scratch[2] = 27;
			scratch[3] = 29;
			scratch[4] = 52;
			boolean outsideFirstSet = false;
			for (int p = 1; p <= end; p++) {
				int m;
				// Every tile must be one of 21, 25, 27, 29 or 52 for item 151.
				for (m = 0; m < 5 && tiles[p] != scratch[m]; m++) {
				}
				if (m >= 5) {
					outsideFirstSet = true;
					break;
				}
			}
			if (!outsideFirstSet) {
				score = (int) (score + addCost(151, list, 65535));
			}
			int[] secondSet = {22, 24, 25, 26, 28, 31, 32, 33, 34, 35, 38, 39, 53};
			boolean outsideSecondSet = false;
			for (int p = 1; p <= end; p++) {
				int m;
				for (m = 0; m < 13 && tiles[p] != secondSet[m]; m++) {
				}
				if (m >= 13) {
					outsideSecondSet = true;
					break;
				}
			}
			if (!outsideSecondSet) {
				score = (int) ((int) (score + addCost(145, list, 65535)) + addCost(144, list, -1));
			}
			int extraCopies = 0;
			for (int p = 1; p <= end; p++) {
				if (tiles[p] == this.extra) {
					extraCopies++;
				}
			}
			if (extraCopies == 4) {
				score = (int) (score + addCost(147, list, 65535));
			}
			if (pair[0] != this.extra) {
				// Skipped when the winning tile is the pair. The required count drops from 4 to 3
				// when handChanged is set.
				int tileCount = CodeHolder.countTiles(this.count, this.extra);
				if (this.handChanged ? tileCount == 3 : tileCount == 4) {
					score = (int) (score + addCost(146, list, 65535));
				}
			}
			// Fully concealed single-suit check. Each rank count is taken away from the pattern
			// 3,1,1,1,1,1,1,1,3, plus one for the winning tile's rank. All nine must end at zero.
			if (concealed && this.meldTypes[0] == 0) {
				// required count of each rank, 1 to 9
				scratch[0] = 3;
				scratch[1] = 1;
				scratch[2] = 1;
				scratch[3] = 1;
				scratch[4] = 1;
				scratch[5] = 1;
				scratch[6] = 1;
				scratch[7] = 1;
				scratch[8] = 3;
				if (this.extra < 40) {
					int extraRank = this.extra % 10 - 1;
					if (extraRank > -1 && extraRank < 9) {
						scratch[extraRank]++;
					}
				}
				int handSuit = 0;
				// The suit comes from the first tile, and the scan stops at the first tile of
				// another suit. Any later tiles are not subtracted, so their ranks stay unmatched.
				for (int p = 1; p <= end; p++) {
					if (handSuit == 0) {
						handSuit = tiles[p] / 10;
						int tileRank = tiles[p] % 10 - 1;
						if (tileRank >= 0 && tileRank < 9) {
							scratch[tileRank]--;
						}
					} else {
						if (tiles[p] / 10 != handSuit) {
							break;
						}
						int tileRank = tiles[p] % 10 - 1;
						if (tileRank >= 0 && tileRank < 9) {
							scratch[tileRank]--;
						}
					}
				}
				int unmatched;
				for (unmatched = 0; unmatched < 9 && scratch[unmatched] == 0; unmatched++) {
				}
				if (unmatched >= 9) {
					score = (int) ((int) ((int) ((int) (score + addCost(63, list, 65535)) + addCost(49, list, -1)) + addCost(3, list, -1)) + addCost(148, list, -1));
				}
			}
			scratch[0] = 0;
			scratch[1] = 0;
			scratch[2] = 0;
			scratch[3] = 0;
			int starts = 0;
			// Collects up to two chows starting at rank 1, then any chows starting at rank 7, into
			// scratch[0..3].
			for (int k = 0; k < chowCount; k++) {
				if (chows[k][0] % 10 == 1) {
					scratch[starts] = chows[k][0];
					starts++;
				}
				if (starts == 2) {
					break;
				}
			}
			for (int k = 0; k < chowCount; k++) {
				if (chows[k][0] % 10 == 7) {
					scratch[starts] = chows[k][0];
					starts++;
				}
			}
			// The pairing loop below zeroes the entries it matches, so a copy is kept for the
			// second pass.
			int[] savedStarts = new int[9];
			for (int k = 0; k < 9; k++) {
				savedStarts[k] = scratch[k];
			}
			int linked = 0;
			int firstSuit = -1;
			for (int a = 0; a < 4; a++) {
				// firstSuit is fixed by the first rank-1 chow. Both 1-7 links must be in that
				// suit, with a rank-5 pair of the same suit.
				if (scratch[a] % 10 == 1) {
					if (firstSuit == -1) {
						firstSuit = scratch[a] / 10;
					}
					for (int b = a + 1; b < 4; b++) {
						if (scratch[b] % 10 == 7 && firstSuit == scratch[b] / 10) {
							linked++;
							scratch[b] = 0;
							scratch[a] = 0;
							break;
						}
					}
				}
			}
			if (linked == 2 && pair[0] / 10 == firstSuit && pair[0] % 10 == 5) {
				score = (int) ((int) ((int) ((int) (score + addCost(75, list, 65535)) + addCost(37, list, -1)) + addCost(39, list, -1)) + addCost(49, list, -1));
			} else {
				for (int k = 0; k < 9; k++) {
					scratch[k] = savedStarts[k];
				}
				int[] linkedSuits = {0, 0, 0, 0};
				int linkCount = 0;
				for (int a = 0; a < 4; a++) {
					if (scratch[a] % 10 == 1) {
						int suit = scratch[a] / 10;
						for (int b = a + 1; b < 4; b++) {
							if (scratch[b] % 10 == 7 && suit == scratch[b] / 10) {
								linkedSuits[linkCount] = suit;
								scratch[b] = 0;
								scratch[a] = 0;
								linkCount++;
								break;
							}
						}
					}
				}
				if (linkCount == 1) {
					score = (int) (score + addCost(37, list, 65535));
				} else if (linkCount == 2) {
					score = (int) (score + addCost(37, list, 65535));
					if (pair[0] % 10 != 1 && pair[0] % 10 != 5) {
						if (pair[0] == 22 || pair[0] == 24) {
							score = (int) (score + addCost(80, list, 65535));
						}
					} else {
						int thirdSuit;
						// Finds the third suit, the one used by neither link, provided the pair is
						// in it. It is 0 when the pair is in a linked suit.
						if (((linkedSuits[0] == 1 && linkedSuits[1] == 2) || (linkedSuits[0] == 2 && linkedSuits[1] == 1)) && pair[0] / 10 == 3) {
							thirdSuit = 3;
						} else if (((linkedSuits[0] == 1 && linkedSuits[1] == 3) || (linkedSuits[0] == 3 && linkedSuits[1] == 1)) && pair[0] / 10 == 2) {
							thirdSuit = 2;
						} else if (((linkedSuits[0] == 2 && linkedSuits[1] == 3) || (linkedSuits[0] == 3 && linkedSuits[1] == 2)) && pair[0] / 10 == 1) {
							thirdSuit = 1;
						} else {
							thirdSuit = 0;
						}
						if (pair[0] % 10 == 1) {
							switch (thirdSuit) {
								case 1:
									score = (int) (score + addCost(79, list, 65535));
									break;
								case 2:
									score = (int) (score + addCost(77, list, 65535));
									break;
								case 3:
									score = (int) (score + addCost(78, list, 65535));
									break;
								default:
									break;
							}
						} else if (thirdSuit > 0) {
							score = (int) ((int) ((int) ((int) ((int) (score + addCost(76, list, 65535)) + addCost(37, list, -1)) + addCost(114, list, -1)) + addCost(149, list, -1)) + addCost(39, list, -1));
						}
					}
				}
			}
			if (chowCount == 4) {
				// Four identical chows; since they are sorted, equal first tiles are enough.
				if (chows[0][0] == chows[1][0] && chows[0][0] == chows[2][0] && chows[0][0] == chows[3][0]) {
					score = (int) ((int) ((int) ((int) ((int) ((int) (score + addCost(101, list, 65535)) + addCost(105, list, -1)) + addCost(113, list, -1)) + addCost(112, list, -1)) + addCost(147, list, -1)) + addCost(48, list, -1));
				}
			} else if (chowCount == 3 && chows[0][0] == chows[1][0] && chows[0][0] == chows[2][0]) {
				score = (int) ((int) (score + addCost(104, list, 65535)) + addCost(105, list, -1));
			}
			if (chowCount >= 3) {
				boolean sameNumberThreeSuits = false;
				search:
				for (int a = 0; a < chowCount; a++) {
					for (int b = a + 1; b < chowCount; b++) {
						// Looks for three chows with the same starting rank and differing suits,
						// where a differs from b and b from c. The check does not test a against
						// c.
						if (chows[a][0] % 10 == chows[b][0] % 10 && chows[a][0] / 10 != chows[b][0] / 10) {
							for (int c = b + 1; c < chowCount; c++) {
								if (chows[b][0] % 10 == chows[c][0] % 10 && chows[b][0] / 10 != chows[c][0] / 10) {
									sameNumberThreeSuits = true;
									break search;
								}
							}
						}
					}
				}
				if (sameNumberThreeSuits) {
					score = (int) (score + addCost(111, list, 65535));
				}
			}
			if (pungCount > 2) {
				// scratch 0-3: pung tiles, 4-7: their ranks
				scratch[0] = 0;
				scratch[1] = 0;
				scratch[2] = 0;
				scratch[3] = 0;
				scratch[4] = 0;
				scratch[5] = 0;
				scratch[6] = 0;
				scratch[7] = 0;
				for (int k = 0; k < pungCount; k++) {
					// Honor pungs are left as 0 in both halves, so the rank sort and the run scan
					// skip them.
					if (pungs[k][0] <= 40) {
						scratch[k] = pungs[k][0];
						scratch[k + 4] = pungs[k][0] % 10;
					}
				}
				for (int a = 0; a < 4; a++) {
					if (scratch[a + 4] != 0) {
						for (int b = 0; b < 4; b++) {
							if (scratch[b + 4] != 0 && scratch[a + 4] < scratch[b + 4]) {
								int swapTile = scratch[a];
								scratch[a] = scratch[b];
								scratch[b] = swapTile;
								int swapRank = scratch[a + 4];
								scratch[a + 4] = scratch[b + 4];
								scratch[b + 4] = swapRank;
							}
						}
					}
				}
				int lastRank = 0;
				int run = 0;
				// Counts consecutive pung ranks in sorted order. For example, ranks 2,3,4,5 give
				// run 4; a gap resets the count only while run is below 2.
				for (int k = 0; k < 4; k++) {
					int rank = scratch[k + 4];
					if (rank == 0) {
						break;
					}
					if (lastRank == 0) {
						lastRank = rank;
					} else {
						if (lastRank != rank - 1) {
							if (run < 2) {
								lastRank = 0;
								run = 0;
							}
							continue;
						}
						lastRank = rank;
					}
					run++;
				}
				if (run == 4) {
					if (scratch[0] / 10 == scratch[1] / 10 && scratch[0] / 10 == scratch[2] / 10 && scratch[0] / 10 == scratch[3] / 10) {
						score = (int) ((int) ((int) (score + addCost(102, list, 65535)) + addCost(101, list, -1)) + addCost(104, list, -1));
					} else if ((scratch[0] / 10 == scratch[1] / 10 && scratch[0] / 10 == scratch[2] / 10) || (scratch[1] / 10 == scratch[2] / 10 && scratch[2] / 10 == scratch[3] / 10)) {
						score = (int) ((int) (score + addCost(105, list, 65535)) + addCost(104, list, -1));
					} else if ((scratch[0] / 10 != scratch[1] / 10 && scratch[0] / 10 != scratch[2] / 10 && scratch[1] / 10 != scratch[2] / 10) || (scratch[1] / 10 != scratch[2] / 10 && scratch[1] / 10 != scratch[3] / 10 && scratch[2] / 10 != scratch[3] / 10)) {
						score = (int) (score + addCost(107, list, 65535));
					} else {
						score = (int) (score + addCost(109, list, 65535));
					}
				} else if (run == 3) {
					if (scratch[0] / 10 == scratch[1] / 10 && scratch[0] / 10 == scratch[2] / 10) {
						score = (int) ((int) (score + addCost(105, list, 65535)) + addCost(104, list, -1));
					} else if (scratch[0] / 10 != scratch[1] / 10 && scratch[0] / 10 != scratch[2] / 10 && scratch[1] / 10 != scratch[2] / 10) {
						score = (int) (score + addCost(107, list, 65535));
					} else {
						score = (int) (score + addCost(109, list, 65535));
					}
				}
			}
			if (chowCount > 2) {
				// scratch 0-3: chow starts, 4-7: their ranks
				scratch[0] = 0;
				scratch[1] = 0;
				scratch[2] = 0;
				scratch[3] = 0;
				scratch[4] = 0;
				scratch[5] = 0;
				scratch[6] = 0;
				scratch[7] = 0;
				for (int k = 0; k < chowCount; k++) {
					scratch[k] = chows[k][0];
					scratch[k + 4] = chows[k][0] % 10;
				}
				for (int a = 0; a < 4; a++) {
					if (scratch[a + 4] != 0) {
						for (int b = 0; b < 4; b++) {
							if (scratch[b + 4] != 0 && scratch[a + 4] < scratch[b + 4]) {
								int swapTile = scratch[a];
								scratch[a] = scratch[b];
								scratch[b] = swapTile;
								int swapRank = scratch[a + 4];
								scratch[a + 4] = scratch[b + 4];
								scratch[b + 4] = swapRank;
							}
						}
					}
				}
				int run = 0;
				int lastRank = 0;
				for (int k = 0; k < 4; k++) {
					int rank = scratch[k + 4];
					if (rank != 0) {
						if (lastRank == 0) {
							lastRank = rank;
						} else {
							if (lastRank != rank - 1) {
								if (run < 2) {
									lastRank = rank;
									run = 1;
								}
								continue;
							}
							lastRank = rank;
						}
						run++;
					}
				}
				// When no run of three ranks one apart is found, the same scan is repeated for
				// ranks two apart. For example, chow starts 1,3,5,7 give run 4.
				if (run < 3) {
					run = 0;
					int lastSteppedRank = 0;
					for (int k = 0; k < 4; k++) {
						int rank = scratch[k + 4];
						if (rank != 0) {
							if (lastSteppedRank == 0) {
								lastSteppedRank = rank;
							} else {
								if (lastSteppedRank != rank - 2) {
									if (run < 2) {
										lastSteppedRank = rank;
										run = 1;
									}
									continue;
								}
								lastSteppedRank = rank;
							}
							run++;
						}
					}
				}
				if (run == 4) {
					if (scratch[0] / 10 == scratch[1] / 10 && scratch[0] / 10 == scratch[2] / 10 && scratch[0] / 10 == scratch[3] / 10) {
						score = (int) (score + addCost(103, list, 65535));
					} else if ((scratch[0] / 10 == scratch[1] / 10 && scratch[0] / 10 == scratch[2] / 10) || (scratch[1] / 10 == scratch[2] / 10 && scratch[2] / 10 == scratch[3] / 10)) {
						score = (int) (score + addCost(106, list, 65535));
					} else if ((scratch[0] / 10 == scratch[1] / 10 || scratch[0] / 10 == scratch[2] / 10 || scratch[1] / 10 == scratch[2] / 10) && (scratch[1] / 10 == scratch[2] / 10 || scratch[1] / 10 == scratch[3] / 10 || scratch[2] / 10 == scratch[3] / 10)) {
						score = (int) (score + addCost(110, list, 65535));
					} else {
						score = (int) (score + addCost(108, list, 65535));
					}
				} else if (run == 3) {
					if (scratch[0] / 10 == scratch[1] / 10 && scratch[0] / 10 == scratch[2] / 10) {
						score = (int) (score + addCost(106, list, 65535));
					} else if (scratch[0] / 10 == scratch[1] / 10 || scratch[0] / 10 == scratch[2] / 10 || scratch[1] / 10 == scratch[2] / 10) {
						score = (int) (score + addCost(110, list, 65535));
					} else {
						score = (int) (score + addCost(108, list, 65535));
					}
				}
			}
			scratch[0] = 0;
			scratch[1] = 0;
			scratch[2] = 0;
			scratch[3] = 0;
			scratch[4] = 0;
			scratch[5] = 0;
			scratch[6] = 0;
			scratch[7] = 0;
			scratch[8] = 0;
			for (int k = 0; k < chowCount; k++) {
				for (int m = 0; m < 3 && chows[k][m] > 10 && chows[k][m] < 20; m++) {
					scratch[chows[k][m] % 10 - 1]++;
				}
			}
			// Stops at the first pung outside suit 1. This relies on pungs being sorted ascending
			// so that suit-1 pungs come first.
			for (int k = 0; k < pungCount && pungs[k][0] > 10 && pungs[k][0] < 20; k++) {
				scratch[pungs[k][0] % 10 - 1]++;
			}
			if (pair[0] > 10 && pair[0] < 20) {
				scratch[pair[0] % 10 - 1]++;
			}
			int missingRank;
			for (missingRank = 0; missingRank < 9 && scratch[missingRank] != 0; missingRank++) {
			}
			// Every rank 1 to 9 of suit 1 is present, and the winning tile's rank appears exactly
			// once.
			if (missingRank >= 9 && this.extra / 10 == 1) {
				int extraRank = this.extra % 10 - 1;
				if (extraRank >= 0 && extraRank < 9 && scratch[extraRank] == 1) {
					score = (int) (score + addCost(143, list, 65535));
				}
			}
			boolean repeatedNumber = false;
			if (chowCount > 1) {
				for (int a = 0; a < chowCount; a++) {
					for (int b = a + 1; b < chowCount; b++) {
						if (chows[a][0] % 10 == chows[b][0] % 10) {
							repeatedNumber = true;
							break;
						}
					}
					if (repeatedNumber) {
						break;
					}
				}
			}
			if (repeatedNumber) {
				score = (int) (score + addCost(114, list, 65535));
			}
			int terminalGroups = 0;
			for (int k = 0; k < pungCount; k++) {
				if (pungs[k][0] < 40 && (pungs[k][0] % 10 == 1 || pungs[k][0] % 10 == 9)) {
					terminalGroups++;
				}
			}
			if (pair[0] % 10 == 1 || pair[0] % 10 == 9) {
				terminalGroups++;
			}
			// Indexes 5 and 6 are chows, so they are left out. Only honor pungs, kongs and pairs
			// count.
			int honorGroups = windCounts[1] + windCounts[2] + windCounts[3] + windCounts[4] + windCounts[7] + dragonCounts[1] + dragonCounts[2] + dragonCounts[3] + dragonCounts[4] + dragonCounts[7];
			if (honorGroups == 0 && terminalGroups == 5) {
				score = (int) ((int) ((int) ((int) ((int) (score + addCost(134, list, 65535)) + addCost(87, list, -1)) + addCost(98, list, -1)) + addCost(99, list, -1)) + addCost(149, list, -1));
			} else if (honorGroups > 0 && terminalGroups > 0 && honorGroups + terminalGroups == 5) {
				score = (int) ((int) (score + addCost(133, list, 65535)) + addCost(87, list, -1));
			}
			if (terminalGroups < 5) {
				int terminalChows = 0;
				for (int k = 0; k < chowCount; k++) {
					if (chows[k][0] % 10 == 1 || chows[k][2] % 10 == 9) {
						terminalChows++;
					}
				}
				if (honorGroups > 0 && terminalChows > 0 && honorGroups + terminalChows == 5) {
					score = (int) (score + addCost(135, list, 65535));
				}
			}
			if (concealed) {
				scratch[0] = 0;
				scratch[1] = 0;
				scratch[2] = 0;
				scratch[3] = 0;
				for (int k = 0; k < chowCount; k++) {
					scratch[k] = chows[k][0];
				}
				int identicalPairs = 0;
				// Relies on the ascending chow sort, so identical chows sit next to each other.
				// Each matched pair is zeroed so it is not counted twice.
				for (int k = 0; k < chowCount - 1; k++) {
					if (scratch[k] != 0 && scratch[k] == scratch[k + 1]) {
						scratch[k + 1] = 0;
						scratch[k] = 0;
						identicalPairs++;
					}
				}
				if (identicalPairs == 1) {
					score = (int) (score + addCost(113, list, 65535));
				} else if (identicalPairs == 2) {
					score = (int) ((int) (score + addCost(112, list, 65535)) + addCost(113, list, -1));
				}
			}
			if (chowCount >= 2) {
				int[] chowsPerSuit = {0, 0, 0};
				// Top ranks 3, 6 and 9 must all appear among the chows for a straight. scratch[8]
				// records whether the single-suit straight branch was scored.
				int[] missingEnds = {3, 6, 9};
				for (int k = 0; k < chowCount; k++) {
					int suit = chows[k][2] / 10;
					if (suit > 0 && suit < 4) {
						suit--;
						chowsPerSuit[suit]++;
					}
					int topRank = chows[k][2] % 10;
					for (int m = 0; m < 3; m++) {
						if (missingEnds[m] == topRank) {
							missingEnds[m] = 0;
							break;
						}
					}
				}
				scratch[8] = 0;
				if (missingEnds[0] + missingEnds[1] + missingEnds[2] == 0 && chowsPerSuit[0] + chowsPerSuit[1] + chowsPerSuit[2] >= 3) {
					if (chowsPerSuit[0] != 3 && chowsPerSuit[1] != 3 && chowsPerSuit[2] != 3) {
						if (chowsPerSuit[0] == 1 && chowsPerSuit[1] == 1 && chowsPerSuit[2] == 1) {
							score = (int) (score + addCost(72, list, 65535));
						} else if (chowsPerSuit[0] + chowsPerSuit[1] + chowsPerSuit[2] >= 3) {
							score = (int) (score + addCost(73, list, 65535));
						}
					} else {
						int straightSuit = chowsPerSuit[0] == 3 ? 1 : chowsPerSuit[1] == 3 ? 2 : chowsPerSuit[2] == 3 ? 3 : 0;
						int p;
						// p passes end only if every tile from slot 1 on is in the straight suit.
						// That choice picks item 70 over 71.
						for (p = 1; p <= end && tiles[p] / 10 == straightSuit; p++) {
						}
						int subtotal = (int) ((int) (score + addCost(p > end ? 70 : 71, list, 65535)) + addCost(85, list, -1));
						if (this.extra % 10 == 5 && this.extra / 10 == straightSuit) {
							subtotal = (int) (subtotal + addCost(84, list, 65535));
						} else if (this.extra % 10 == 1 && this.extra / 10 == straightSuit) {
							subtotal = (int) (subtotal + addCost(82, list, 65535));
						} else if (this.extra % 10 == 9 && this.extra / 10 == straightSuit) {
							subtotal = (int) (subtotal + addCost(83, list, 65535));
						}
						scratch[8] = 1;
						score = subtotal;
					}
				}
				if (scratch[8] == 0) {
					scratch[0] = 0;
					scratch[1] = 0;
					scratch[2] = 0;
					scratch[3] = 0;
					for (int k = 0; k < chowCount; k++) {
						scratch[k] = chows[k][0];
					}
					// suits of chow pairs three ranks apart go to scratch[4] and scratch[5]
					scratch[4] = 9;
					scratch[5] = 8;
					int spacedPairs = 0;
					for (int a = 0; a < chowCount; a++) {
						if (scratch[a] != 0 && scratch[a] % 10 < 5) {
							int suit = scratch[a] / 10;
							for (int b = 0; b < chowCount; b++) {
								// Pairs chows three ranks apart in the same suit, for example 21
								// and 24. Each chow is used in at most one pair.
								if (b != a && scratch[b] != 0 && scratch[b] / 10 == suit && scratch[a] + 3 == scratch[b]) {
									scratch[spacedPairs + 4] = scratch[a] / 10;
									scratch[b] = 0;
									scratch[a] = 0;
									spacedPairs++;
									break;
								}
							}
						}
					}
					if (spacedPairs == 2) {
						if (scratch[4] != scratch[5]) {
							score = (int) (score + addCost(85, list, 65535));
						} else if (pair[0] != 21) {
							score = (int) ((int) (score + addCost(86, list, 65535)) + addCost(85, list, -1));
						} else {
							score = (int) (score + addCost(81, list, 65535));
						}
					} else if (spacedPairs == 1) {
						score = (int) (score + addCost(85, list, 65535));
					}
				}
			}
			int kongCount = suit1Counts[1] + suit2Counts[1] + suit3Counts[1] + windCounts[1] + dragonCounts[1] + suit1Counts[2] + suit2Counts[2] + suit3Counts[2] + windCounts[2] + dragonCounts[2];
			if (kongCount == 3) {
				score = (int) (score + addCost(91, list, 65535));
			} else if (kongCount == 4) {
				score = (int) (score + addCost(90, list, 65535));
			}
			// Three or more kongs add item 91 or 90 and then only the listed removals. Otherwise,
			// concealed pung and kong counts pick item 100, 89 or 88.
			if (kongCount > 2) {
				score = (int) ((int) ((int) ((int) ((int) (score + addCost(100, list, -1)) + addCost(92, list, -1)) + addCost(93, list, -1)) + addCost(94, list, -1)) + addCost(95, list, -1));
			} else {
				int concealedSets = suit1Counts[2] + suit2Counts[2] + suit3Counts[2] + windCounts[2] + dragonCounts[2] + suit1Counts[4] + suit2Counts[4] + suit3Counts[4] + windCounts[4] + dragonCounts[4];
				if (concealedSets == 2) {
					score = (int) (score + addCost(100, list, 65535));
				} else if (concealedSets == 3) {
					score = (int) (score + addCost(89, list, 65535));
				} else if (concealedSets == 4) {
					score = (int) (score + addCost(88, list, 65535));
				}
			}
			int concealedKongs = suit1Counts[2] + suit2Counts[2] + suit3Counts[2] + windCounts[2] + dragonCounts[2];
			if (concealedKongs == 1) {
				score = (int) (score + addCost(94, list, 65535));
			} else if (concealedKongs == 2) {
				score = (int) ((int) ((int) (score + addCost(92, list, 65535)) + addCost(100, list, -1)) + addCost(94, list, -1));
			}
			int exposedKongs = suit1Counts[1] + suit2Counts[1] + suit3Counts[1] + windCounts[1] + dragonCounts[1];
			if (exposedKongs == 1) {
				score = (int) (score + addCost(95, list, 65535));
			} else if (exposedKongs == 2) {
				score = (int) ((int) (score + addCost(93, list, 65535)) + addCost(95, list, -1));
			}
			// Four pung-type groups of any kind, open or concealed. scratch[0] counts even-coded
			// suit pungs and scratch[1] odd-coded ones.
			if (suit1Counts[3] + suit2Counts[3] + suit3Counts[3] + windCounts[3] + dragonCounts[3] + suit1Counts[4] + suit2Counts[4] + suit3Counts[4] + windCounts[4] + dragonCounts[4] + suit1Counts[1] + suit2Counts[1] + suit3Counts[1] + windCounts[1] + dragonCounts[1] + suit1Counts[2] + suit2Counts[2] + suit3Counts[2] + windCounts[2] + dragonCounts[2] == 4) {
				scratch[0] = 0;
				scratch[1] = 0;
				for (int k = 0; k < pungCount; k++) {
					if (pungs[k][0] <= 40) {
						scratch[pungs[k][0] % 2]++;
					}
				}
				if (scratch[0] == 4 && pair[0] % 2 == 0) {
					score = (int) ((int) (score + addCost(96, list, 65535)) + addCost(132, list, -1));
				} else if (scratch[1] == 4 && pair[0] % 2 == 1) {
					score = (int) (score + addCost(97, list, 65535));
				}
				score = (int) (score + addCost(87, list, 65535));
			}
			for (int k = 0; k < 9; k++) {
				scratch[k] = 0;
			}
			for (int k = 0; k < pungCount; k++) {
				if (pungs[k][0] <= 40) {
					int pungRank = pungs[k][0] % 10 - 1;
					if (pungRank >= 0 && pungRank < 9) {
						scratch[pungRank]++;
					}
				}
			}
			// only the first rank held by two or three pungs scores
			for (int rank = 0; rank < 9; rank++) {
				if (scratch[rank] == 2) {
					score = (int) (score + addCost(99, list, 65535));
					break;
				}
				if (scratch[rank] == 3) {
					score = (int) ((int) (score + addCost(98, list, 65535)) + addCost(99, list, -1));
					break;
				}
			}
			int honorTotal = windCounts[1] + windCounts[2] + windCounts[3] + windCounts[4] + windCounts[7] + dragonCounts[1] + dragonCounts[2] + dragonCounts[3] + dragonCounts[4] + dragonCounts[7];
			int suit1Total = suit1Counts[1] + suit1Counts[2] + suit1Counts[3] + suit1Counts[4] + suit1Counts[5] + suit1Counts[6] + suit1Counts[7];
			if (honorTotal > 0 && suit1Total > 0 && suit1Total + honorTotal == 5) {
				score = (int) (score + addCost(48, list, 65535));
			}
			int suit2Total = suit2Counts[1] + suit2Counts[2] + suit2Counts[3] + suit2Counts[4] + suit2Counts[5] + suit2Counts[6] + suit2Counts[7];
			if (honorTotal > 0 && suit2Total > 0 && suit2Total + honorTotal == 5) {
				score = (int) (score + addCost(48, list, 65535));
			}
			int suit3Total = suit3Counts[1] + suit3Counts[2] + suit3Counts[3] + suit3Counts[4] + suit3Counts[5] + suit3Counts[6] + suit3Counts[7];
			if (honorTotal > 0 && suit3Total > 0 && honorTotal + suit3Total == 5) {
				score = (int) (score + addCost(48, list, 65535));
			}
			int dragonPungs = dragonCounts[1] + dragonCounts[2] + dragonCounts[3] + dragonCounts[4];
			if (dragonPungs == 3) {
				score = (int) ((int) ((int) ((int) (score + addCost(52, list, 65535)) + addCost(30, list, -1)) + addCost(31, list, -1)) + addCost(32, list, -1));
			} else if (dragonPungs == 2 && dragonCounts[7] == 1) {
				score = (int) ((int) ((int) ((int) (score + addCost(53, list, 65535)) + addCost(30, list, -1)) + addCost(31, list, -1)) + addCost(32, list, -1));
			} else if (dragonPungs == 2 && dragonCounts[7] != 1) {
				score = (int) ((int) ((int) ((int) (score + addCost(54, list, 65535)) + addCost(30, list, -1)) + addCost(31, list, -1)) + addCost(32, list, -1));
			}
			if (suit1Counts[1] + suit1Counts[2] + suit1Counts[3] + suit1Counts[4] + suit1Counts[5] + suit1Counts[6] + suit1Counts[7] == 5) {
				score = (int) ((int) (score + addCost(49, list, 65535)) + addCost(149, list, -1));
				int rankSum = 0;
				for (int p = 1; p <= end; p++) {
					// Sums the ranks of every tile with code up to 19.
					if (tiles[p] <= 19) {
						rankSum += tiles[p] % 10;
					}
				}
				if (rankSum >= 100) {
					score = (int) (score + addCost(150, list, 65535));
				}
			}
			if (suit2Counts[1] + suit2Counts[2] + suit2Counts[3] + suit2Counts[4] + suit2Counts[5] + suit2Counts[6] + suit2Counts[7] == 5) {
				score = (int) ((int) (score + addCost(49, list, 65535)) + addCost(149, list, -1));
			}
			if (suit3Counts[1] + suit3Counts[2] + suit3Counts[3] + suit3Counts[4] + suit3Counts[5] + suit3Counts[6] + suit3Counts[7] == 5) {
				score = (int) ((int) (score + addCost(49, list, 65535)) + addCost(149, list, -1));
			}
			if (windCounts[1] + windCounts[2] + windCounts[3] + windCounts[4] + windCounts[7] + dragonCounts[1] + dragonCounts[2] + dragonCounts[3] + dragonCounts[4] + dragonCounts[7] == 5) {
				score = (int) (score + addCost(51, list, 65535));
			}
			// scratch[6] marks whether tile 51 is in the hand
			scratch[6] = 0;
			scratch[0] = 22;
			scratch[1] = 23;
			scratch[2] = 24;
			scratch[3] = 26;
			scratch[4] = 28;
			scratch[5] = 51;
			boolean foreignTile = false;
			// Every tile must be one of 22, 23, 24, 26, 28 or 51. scratch[6] records whether 51
			// appears, which decides whether items 49 and 132 are added.
			for (int p = 1; p <= end; p++) {
				int m;
				for (m = 0; m < 6; m++) {
					if (tiles[p] == 51) {
						scratch[6] = 1;
					}
					if (tiles[p] == scratch[m]) {
						break;
					}
				}
				if (m >= 6) {
					foreignTile = true;
					break;
				}
			}
			if (!foreignTile) {
				int subtotal = (int) ((int) (score + addCost(50, list, 65535)) + addCost(48, list, -1));
				if (scratch[6] != 1) {
					score = (int) ((int) (subtotal + addCost(49, list, 65535)) + addCost(132, list, 65535));
				} else {
					score = subtotal;
				}
			}
			if (windCounts[1] + windCounts[2] + windCounts[3] + windCounts[4] == 3 && windCounts[7] == 1) {
				score = (int) ((int) (score + addCost(57, list, 65535)) + addCost(58, list, -1));
			}
			int windPungs = windCounts[1] + windCounts[2] + windCounts[3] + windCounts[4];
			if (windPungs == 4) {
				if (pair[0] == 51) {
					score = (int) (score + addCost(55, list, 65535));
				} else {
					score = (int) (score + addCost(56, list, 65535));
				}
				score = (int) ((int) ((int) ((int) ((int) ((int) ((int) ((int) ((int) ((int) (score + addCost(6, list, -1)) + addCost(7, list, -1)) + addCost(8, list, -1)) + addCost(9, list, -1)) + addCost(10, list, -1)) + addCost(11, list, -1)) + addCost(12, list, -1)) + addCost(13, list, -1)) + addCost(58, list, -1)) + addCost(87, list, -1));
			} else if (windPungs == 3) {
				boolean ownWindPung = false;
				for (int k = 0; k < pungCount; k++) {
					// A wind pung matches when its rank equals the round wind's rank or its rank
					// minus one equals seat bonusA.
					if (pungs[k][0] >= 40 && (pungs[k][0] / 10 == CodeHolder.roundWind / 10 || this.bonusA == pungs[k][0] % 10 - 1)) {
						ownWindPung = true;
						break;
					}
				}
				if (ownWindPung) {
					score = (int) (score + addCost(58, list, 65535));
				} else {
					score = (int) (score + addCost(59, list, 65535));
				}
			}
		}
		return finishCost(score, list);
	}
}
