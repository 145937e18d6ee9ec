package app.mahjong;
import java.util.ArrayList;

import n1.Action;

/**
 * Hand state of one player: the tiles in hand (called groups first, then the
 * free region from startIndex to handEnd), the group types and the discards,
 * with helpers for calls and for special hand checks.
 */
public class HandAnalyzer {

  protected boolean hasPending;
  final int seat;
  /** Called groups occupy the front; free tiles run from startIndex to handEnd; 0 = empty slot. */
  public int[] hand;
  public int[] calledTiles;
  /** Type of each group slot: 0=empty, 1=chi, 2=pon, 3=kan, 4=kan with its tiles marked +100 */
  public byte[] meldTypes;
  /** Discarded tiles, terminated by 0; a claimed discard gets +100. */
  public int[] discardPile;
  public int[] discardTurns;
  public int[] scratch;
  public ArrayList<Action> actionList;
  protected int[] handCopy;
  public int dealerSeat;
  public int scoreB;
  public int dealCount;
  public int drawCount;
  protected int flags;
  public long baseScore;
  public int count;
  public long fanTotal;
  public byte kind;
  public byte fuBase;
  public byte kanCount;
  public long bitMask;
  public byte flags2;
  public int fuCount;
  public int bonus;
  public String label;
  public String description;
  public byte kindCode;
  public int doraCount2;
  public int pairCount;
  public long elapsed;
  public byte lastKind;
  public int pointsLeft;
  public int auxValue;
  public byte lastDiscard;
  public boolean hasDraw;
  public int startIndex;
  public int handEnd;
  public boolean calledRon;
  public boolean calledTsumo;
  public int groupCount;
  public int chiCount;
  public int ponCount;
  public int chowCount;
  public int depth;
  public int kanTile;
  public int drawnTile;
  public int sequenceCount;
  public int furiten;
  public byte bonusA;
  public byte bonusB;
  public int doraCount;
  public int sideValue;
  public byte lastDrawKind;
  public byte lastDiscardKind;
  public boolean dirty;
  protected boolean checkedWin;
  protected boolean bonusFlag;
  protected boolean hasDora;
  protected boolean hasKan;
  protected boolean allPungs;
  protected boolean allowAll;
  protected boolean handChanged;
  protected int countTriplets;

  /**
   * Checks the hand for the 1-4-7 / 2-5-8 / 3-6-9 pattern spread over three different suits.
   * When strict is false all nine pattern tiles must be present; a match sets checkedWin
   * and records the hand. When strict is true one of them may be missing and the matching
   * tiles are passed to recordVisible.
   */
  public boolean checkWinHand(boolean strict) {
    checkedWin = false;
    if (!GameSettings.options[74].enabled) return false;
    if (meldTypes[1] != 0) return false; // at most one called group

    // Each entry is {pattern value, hits}; pattern rows 0-2, 3-5 and 6-8 form the 1-4-7, 2-5-8 and
    // 3-6-9 lines, and value + suit*10 becomes the full tile once that line's suit is fixed.
    int[][] sets = {{1,0},{4,0},{7,0},{2,0},{5,0},{8,0},{3,0},{6,0},{9,0}};
    int[] cpy = new int[25];
    // Only the first 20 slots are copied; the rest of the 25-slot copy stays 0 and ends the scans
    // below.
    for (int i = 0; i < 20; i++) cpy[i] = hand[i];

    sortRange(cpy, 1, handEnd);
    for (int i = startIndex; i <= handEnd && cpy[i] != 0; i++) {
      // Tiles above 40 never match a pattern and stay in the copy for the run and triplet checks.
      if (cpy[i] > 40) continue;
      for (int u = 0; u < 9; u++) {
        if (cpy[i] % 10 == sets[u][0] % 10) {
          // A second copy of a pattern tile that is already counted is left in the copy.
          if (sets[u][1] != 0) break;
          if (sets[u][0] < 10) {
            // The first tile seen for a line fixes that line's suit for all three of its entries,
            // e.g. tile 24 with u=1 turns 1,4,7 into 21,24,27.
            int base = u / 3 * 3;
            for (int b = base; b < base + 3; b++)
              sets[b][0] += cpy[i] / 10 * 10;
            // Two lines may never share a suit; finding that rejects the hand at once.
            for (int a = 0; a < 3; a++) {
              if (sets[a * 3][0] < 10) continue;
              for (int b = a + 1; b < 3; b++)
                if (sets[b * 3][0] >= 10 && sets[a * 3][0] / 10 == sets[b * 3][0] / 10)
                  return false;
            }
          } else {
            // Once a line's suit is fixed, a pattern tile of another suit rejects the hand.
            if (sets[u][0] / 10 != cpy[i] / 10)
              return false;
          }
          sets[u][1]++;
          // Counted tiles are zeroed so only the leftover tiles remain for the run and triplet
          // checks.
          cpy[i] = 0;
          break;
        }
      }
    }

    // suitMap holds the suit fixed for each line, or 0 when a line saw no tile.
    int[] suitMap = {0, 0, 0};
    for (int s = 0; s < 3; s++)
      if (sets[s * 3][0] > 10)
        suitMap[s] = sets[s * 3][0] / 10;

    int suit;
    // Finds the lowest suit 1..3 not yet used by any line; stays 4 when all three are used.
    for (suit = 1; suit <= 3; suit++) {
      int next;
      for (next = 0; next < 3; next++)
        if (suitMap[next] == suit) break;
      if (next >= 3) break;
    }
    // Only the first line still without a suit gets the free suit, so a strict hand missing one
    // tile can still name it.
    for (int s = 0; s < 3; s++) {
      if (sets[s * 3][0] >= 10) continue;
      for (int g = 0; g < 3; g++)
        sets[s * 3 + g][0] += suit * 10;
      break;
    }

    int triplets = 0;
    for (int u = 0; u < 9; u++)
      if (sets[u][1] == 1) triplets++;

    // Non-strict needs all nine pattern tiles; strict accepts eight or nine.
    if (!strict && triplets != 9) return false;
    if (triplets < 8) return false;

    // Zeros sort behind the leftover tiles here, so cpyEnd ends on the first empty slot after
    // them.
    sortRange(cpy, 1, 19);
    int cpyEnd = 1;
    while (cpyEnd < 19 && cpy[cpyEnd] != 0) cpyEnd++;

    // The scan index is also the copy index, so each scan below runs at most once.
    if (strict) {
      int[] tmp = new int[25];
      // n is the leftover count less two, the last start index where a three-tile group still
      // fits.
      int n = cpyEnd - 2;
      int pos = 0;
      int ok = 0;
      if (triplets == 9) {
        while (pos < n) {
          for (pos = 0; pos < 20; pos++) tmp[pos] = cpy[pos];
          pos++;
          if (tryTakeSequence(1, pos, cpyEnd, tmp)) {
            // tmp[4] is read after the take as the tile to report.
            recordVisible(tmp[4]);
            ok++;
          }
        }
        int next = 0;
        while (next < n) {
          for (next = 0; next < 20; next++) tmp[next] = cpy[next];
          next++;
          if (tryTakeTriplet(1, next, tmp)) {
            recordVisible(tmp[4]);
            ok++;
          }
        }
        return ok > 0;
      } else {
        while (pos < n) {
          for (pos = 0; pos < 20; pos++) tmp[pos] = cpy[pos];
          pos++;
          // Requiring tmp[4] == tmp[5] means the remaining two tiles form a pair.
          if (tryTakeSequence(1, pos, cpyEnd, tmp) && tmp[4] == tmp[5]) {
            for (ok = 0; ok < 9; ok++)
              if (sets[ok][1] == 0) {
                recordVisible(sets[ok][0]);
                ok++;
                break;
              }
          }
        }
        int next = 0;
        while (next < n) {
          for (next = 0; next < 20; next++) tmp[next] = cpy[next];
          next++;
          if (tryTakeTriplet(1, next, tmp) && tmp[4] == tmp[5]) {
            for (ok = 0; ok < 9; ok++)
              if (sets[ok][1] == 0) {
                recordVisible(sets[ok][0]);
                ok++;
                break;
              }
          }
        }
        return ok > 0;
      }
    } else {
      int[] tmp = new int[25];
      int n = cpyEnd - 2;
      // The triplet scan below runs only when no run plus pair was found.
      boolean ok = false;
      int pos = 0;
      while (pos < n) {
        for (pos = 0; pos < 20; pos++) tmp[pos] = cpy[pos];
        pos++;
        if (tryTakeSequence(1, pos, cpyEnd, tmp) && tmp[4] == tmp[5]) {
          ok = true;
          break;
        }
      }
      if (!ok) {
        int next = 0;
        while (next < n) {
          for (next = 0; next < 20; next++) tmp[next] = cpy[next];
          next++;
          if (tryTakeTriplet(1, next, tmp) && tmp[4] == tmp[5]) {
            ok = true;
            break;
          }
        }
      }
      if (!ok) return false;
      checkedWin = true;
      for (int i = 0; i < 20; i++) cpy[i] = hand[i];
      // Slot 0 is not a tile slot, so it is cleared before the hand is recorded.
      cpy[0] = 0;
      recordHand(cpy, true, true);
      return true;
    }
  }

  /** Copies the whole state of another analyzer into this one. */
  public void copyFrom(HandAnalyzer other) {
    dealerSeat = other.dealerSeat; scoreB = other.scoreB; dealCount = other.dealCount;
    drawCount = other.drawCount; flags = other.flags; baseScore = other.baseScore;
    count = other.count; fanTotal = other.fanTotal; doraCount2 = other.doraCount2;
    kind = other.kind; fuBase = other.fuBase; kindCode = other.kindCode;
    kanCount = other.kanCount; bitMask = other.bitMask; flags2 = other.flags2;
    fuCount = other.fuCount; bonus = other.bonus; label = other.label;
    description = other.description; pairCount = other.pairCount; elapsed = other.elapsed;
    for (int c = 0; c < 20; c++) hand[c] = other.hand[c];
    for (int c = 0; c < 8; c++) calledTiles[c] = other.calledTiles[c];
    for (int c = 0; c < 4; c++) meldTypes[c] = other.meldTypes[c];
    for (int c = 0; c < 40; c++) discardPile[c] = other.discardPile[c];
    for (int c = 0; c < 40; c++) discardTurns[c] = other.discardTurns[c];
    pointsLeft = other.pointsLeft; lastKind = other.lastKind; lastDiscard = other.lastDiscard;
    startIndex = other.startIndex; handEnd = other.handEnd;
    calledRon = other.calledRon; calledTsumo = other.calledTsumo;
    groupCount = other.groupCount; chiCount = other.chiCount;
    ponCount = other.ponCount; chowCount = other.chowCount;
    depth = other.depth; kanTile = other.kanTile;
    drawnTile = other.drawnTile; sequenceCount = other.sequenceCount;
    furiten = other.furiten; hasDraw = other.hasDraw;
    bonusA = other.bonusA; bonusB = other.bonusB; doraCount = other.doraCount;
    sideValue = other.sideValue; lastDrawKind = other.lastDrawKind;
    lastDiscardKind = other.lastDiscardKind;
    // Action objects are shared with the other analyzer; only the list itself is new.
    actionList.clear();
    for (int c = 0; c < other.actionList.size(); c++)
      actionList.add(other.actionList.get(c));
    for (int c = 0; c < 20; c++) scratch[c] = other.scratch[c];
    flags = other.flags;
    for (int c = 0; c < 20; c++) handCopy[c] = other.handCopy[c];

    checkedWin = other.checkedWin; bonusFlag = other.bonusFlag;
    hasDora = other.hasDora; hasKan = other.hasKan;
    allPungs = other.allPungs; countTriplets = other.countTriplets;
    handChanged = other.handChanged; allowAll = other.allowAll;
    hasPending = other.hasPending;
  }

  /** Counts the copies of a tile in the called groups and in the discard pile. */
  public int countTile(int tile) {
    int cnt = 0;
    int i = 1;
    // Tile slots start at 1; a group takes 3 slots for chi and pon and 4 for either kan.
    for (int m = 0; m < 4; m++) {
      byte mt = meldTypes[m];
      if (mt == 0) break;
      if (mt == 1) {
        // A chi holds at most one copy of a tile, so the scan stops on the first match.
        for (int t = i; t < i + 3; t++)
          if (hand[t] == tile) { cnt++; break; }
        i += 3;
      } else if (mt == 2) {
        if (hand[i] == tile) cnt += 3;
        i += 3;
      } else if (mt == 3) {
        if (hand[i] == tile) cnt += 4;
        i += 4;
      } else if (mt == 4) {
        // Marked kan tiles carry +100 and never equal a plain tile, so they add nothing.
        i += 4;
      }
    }
    // The pile ends at its first 0; claimed discards are +100 and are not counted.
    for (int c = 0; discardPile[c] != 0; c++)
      if (discardPile[c] == tile) cnt++;
    return cnt;
  }

  /**
   * Try to establish a chi group from hand tiles.
   * If calledTile is one of calls[], the other two entries are the tiles to use;
   * otherwise a run is searched in the free region.
   * Returns true if a run was formed; the tiles are moved to the front of the free region
   * and calls[] receives the run in its stored order.
   */
  public boolean tryChi(int calledTile, int[] calls) {
    int[] pair = new int[2];
    boolean found = false;
    if (calledTile == calls[0])
      { pair[0] = calls[1]; pair[1] = calls[2]; found = true; }
    else if (calledTile == calls[1])
      { pair[0] = calls[0]; pair[1] = calls[2]; found = true; }
    else if (calledTile == calls[2])
      { pair[0] = calls[0]; pair[1] = calls[1]; found = true; }
    else {
      int v = calledTile % 10;
      boolean f1 = false, f2 = false;
      // Middle values first try the closed wait, then the lower run, then the upper run.
      if (v > 1 && v < 9) {
        for (int k = startIndex; k <= handEnd; k++) {
          if (hand[k] == calledTile - 1) f1 = true;
          if (hand[k] == calledTile + 1) f2 = true;
        }
        if (f1 && f2) {
          pair[0] = calledTile - 1; pair[1] = calledTile + 1; found = true;
        } else {
          f1 = false; f2 = false;
          if (v > 2) {
            for (int k = startIndex; k <= handEnd; k++) {
              if (hand[k] == calledTile - 1) f1 = true;
              if (hand[k] == calledTile - 2) f2 = true;
            }
            if (f1 && f2) {
              pair[0] = calledTile - 1; pair[1] = calledTile - 2; found = true;
            } else {
              f1 = false; f2 = false;
              if (v < 8) {
                for (int k = startIndex; k <= handEnd; k++) {
                  if (hand[k] == calledTile + 1) f1 = true;
                  if (hand[k] == calledTile + 2) f2 = true;
                }
                if (f1 && f2) {
                  pair[0] = calledTile + 1; pair[1] = calledTile + 2; found = true;
                }
              }
            }
          } else if (v < 8) {
            // v == 2 here
            for (int k = startIndex; k <= handEnd; k++) {
              if (hand[k] == calledTile + 1) f1 = true;
              if (hand[k] == calledTile + 2) f2 = true;
            }
            if (f1 && f2) {
              pair[0] = calledTile + 1; pair[1] = calledTile + 2; found = true;
            } else {
              f1 = false; f2 = false;
              if (v > 2) {
                for (int k = startIndex; k <= handEnd; k++) {
                  if (hand[k] == calledTile - 1) f1 = true;
                  if (hand[k] == calledTile - 2) f2 = true;
                }
                if (f1 && f2) {
                  pair[0] = calledTile - 1; pair[1] = calledTile - 2; found = true;
                }
              }
            }
          }
        }
      } else if (v == 1) {
        for (int k = startIndex; k <= handEnd; k++) {
          if (hand[k] == calledTile + 1) f1 = true;
          if (hand[k] == calledTile + 2) f2 = true;
        }
        if (f1 && f2) {
          pair[0] = calledTile + 1; pair[1] = calledTile + 2; found = true;
        }
      } else if (v == 9) {
        for (int k = startIndex; k <= handEnd; k++) {
          if (hand[k] == calledTile - 1) f1 = true;
          if (hand[k] == calledTile - 2) f2 = true;
        }
        if (f1 && f2) {
          pair[0] = calledTile - 1; pair[1] = calledTile - 2; found = true;
        }
      }
    }
    if (!found) return false;

    // Scan hand for pair[0] then pair[1], move into meld
    int pos1 = -1, pos2 = -1;
    for (int k = startIndex; k <= handEnd; k++) {
      // pos2 must come after pos1; for a sorted free region this holds for a run of rising values.
      if (hand[k] == pair[0] && pos1 < 0) { pos1 = k; continue; }
      if (hand[k] == pair[1] && pos1 >= 0) { pos2 = k; break; }
    }
    if (pos1 < 0 || pos2 < 0) return false;
    // The called tile is parked in the slot just past the free region before being swapped into
    // the run.
    hand[handEnd + 1] = calledTile;
    int tmp;
    // Place the run at the front of the free region: pair[0], called tile, pair[1]
    if (pos1 == startIndex && pos2 == startIndex + 1) {
      tmp = hand[startIndex]; hand[startIndex] = hand[pos1]; hand[pos1] = tmp;
      tmp = hand[startIndex + 1]; hand[startIndex + 1] = hand[handEnd + 1]; hand[handEnd + 1] = tmp;
      // This swap only undoes the previous one when both tiles sit in place, returning the called
      // tile beyond the run.
      tmp = hand[startIndex + 2]; hand[startIndex + 2] = hand[handEnd + 1]; hand[handEnd + 1] = tmp;
    } else {
      tmp = hand[startIndex]; hand[startIndex] = hand[pos1]; hand[pos1] = tmp;
      tmp = hand[startIndex + 1]; hand[startIndex + 1] = hand[handEnd + 1]; hand[handEnd + 1] = tmp;
      tmp = hand[startIndex + 2]; hand[startIndex + 2] = hand[pos2]; hand[pos2] = tmp;
    }
    // The three run slots leave the free region and join the called groups.
    startIndex += 3;
    for (int m = 0; m < 4; m++)
      if (meldTypes[m] == 0) { meldTypes[m] = 1; break; }
    sortHand(-1);
    // The region grows by one because the called tile now sits inside the hand.
    handEnd++;
    hasPending = false;
    dirty = false;
    // calls receives the run as lower tile, called tile, other tile, not in numeric order.
    calls[0] = pair[0];
    calls[1] = calledTile;
    calls[2] = pair[1];
    return true;
  }

  /*
   * Attempt to create or upgrade a kan with the given tile.
   * kind: 1=pon→kan with the matching free tile, 2=four free tiles→kan
   * (marked +100 when calledLive), 3=four free tiles→marked kan.
   * Returns the melded tile value, or 0 on failure.
   */
  public int tryMeld(int kind, boolean calledLive, int tile) {
    switch (kind) {
      case 1: {
        int pos = 1;
        for (int m = 0; m < 4; m++) {
          byte mdt = meldTypes[m];
          if (mdt == 0) break;
          // Each kan takes four slots, so pos moves by 4 to reach the next group.
          if (mdt == 3 || mdt == 4) {
            pos += 4;
            continue;
          }
          if (mdt == 2 && hand[pos] == tile) {
            meldTypes[m] = 3;
            // Remove the free copy and shift it behind the pon
            int k = startIndex;
            while (k <= handEnd) {
              if (hand[k] != tile) {
                k++;
                continue;
              }
              // The free copy is shifted down so it lands right behind the pon, turning the three
              // slots into four.
              for (; k >= pos + 3; k--)
                hand[k] = hand[k - 1];
              break;
            }
            // The kan now has four slots, so the free region starts one later.
            startIndex++;
            sortHand(-1);
            kanTile = 1;
            hasPending = false;
            dirty = false;
            return tile;
          }
          if (mdt == 1 || mdt == 2) pos += 3;
        }
        return 0;
      }
      case 2:
        for (int i = startIndex; i <= handEnd - 3; i++) {
          if (tile == hand[i] && tile == hand[i+1]
                && tile == hand[i+2] && tile == hand[i+3]) {
            int saved = 0;
            for (int t = 0; t < 4; t++) {
              saved = hand[i + t];
              // With calledLive each moved tile is stored +100 and the returned value carries it.
              if (calledLive) saved += 100;
              // Each kan tile swaps with the slot at the front of the free region before
              // startIndex moves by four.
              hand[i + t] = hand[startIndex + t];
              hand[startIndex + t] = saved;
            }
            startIndex += 4;
            sortHand(-1);
            kanTile = 2;
            hasPending = false;
            dirty = false;
            for (int m = 0; m < 4; m++) {
              if (meldTypes[m] != 0) continue;
              if (calledLive) meldTypes[m] = 4;
              else meldTypes[m] = 3;
              break;
            }
            return saved;
          }
        }
        return 0;
      case 3:
        for (int i = startIndex; i <= handEnd - 3; i++) {
          if (tile == hand[i] && tile == hand[i+1]
                && tile == hand[i+2] && tile == hand[i+3]) {
            int saved = 0;
            for (int t = 0; t < 4; t++) {
              // This kind always marks the four tiles with +100.
              saved = hand[i + t] + 100;
              hand[i + t] = hand[startIndex + t];
              hand[startIndex + t] = saved;
            }
            startIndex += 4;
            sortHand(-1);
            kanTile = 2;
            hasPending = false;
            dirty = false;
            for (int m = 0; m < 4; m++)
              if (meldTypes[m] == 0) { meldTypes[m] = 4; break; }
            return saved;
          }
        }
        return 0;
    }
    return 0;
  }

  /** Append a tile to the non-called hand region. */
  public void addTile2(int tile) {
    // Slot 19 is the last slot used, so a tile added to a full hand is dropped.
    if (handEnd < 19)
      hand[++handEnd] = tile;
  }

  /** Mark the last-discarded tile in discard pile as claimed (taken by a meld). */
  public void markDiscardTaken(int tile) {
    int pos = 0;
    while (discardPile[pos] != 0) pos++;
    allowAll = false;
    // Only the latest discard is checked, and only while the pile holds at most 24 entries.
    if (pos > 0 && pos <= 24)
      if (discardPile[pos - 1] == tile)
        discardPile[pos - 1] += 100;
  }

  /**
   * Returns the index of the first tile valued 61..68 in the hand, or 0 if none.
   * The slot after handEnd is included when isPlayableTile accepts its tile.
   */
  public int findSpecialTile() {
    // The tile in the slot past handEnd counts only when isPlayableTile accepts it.
    int scanEnd = isPlayableTile(hand[handEnd + 1]) ? handEnd + 1 : handEnd;
    for (int i = 1; i <= scanEnd; i++)
      if (hand[i] > 60 && hand[i] < 69)
        return i;
    return 0;
  }

  /** A saved tile array and action list with an associated score. */
  public class Backup  
  {
    public int score;
    public int[] tiles = new int[25];
    public ArrayList<Action> actions = new ArrayList<>();
  }

}
