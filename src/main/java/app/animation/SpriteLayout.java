/*
 * Holds fixed pixel geometry for drawing, as Rect and Point values. Most of it is in final array
 * tables that are written out literally and built with each instance: windows, melds, hand rows,
 * wall and discard slots, and tile centers. Most tables are grouped in fours, with one row or more
 * per group. A second set comes from integer array resources in loadSprites: action words and
 * their shifts, labels, seat and wind marks, and the baopai rects and shifts. Construct the object
 * with a Context, then call loadSprites before reading that second set. The baopai fields declared
 * here stay null until it runs.
 */
package app.animation;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;

import com.ralvenex.itw.itwmj13hd.R;

/**
 * Besides the constructor, loadSprites is the only method here, and every table is a public field
 * that callers read directly. The array fields are final only as references, so any holder can
 * still change their Rect and Point elements in place.
 */
public class SpriteLayout extends SpriteBase {
	
    /**
     * Only the constructor sets this. loadSprites reads it to reach Resources, so a null Context
     * makes loadSprites throw NullPointerException before anything is assigned.
     */
    private Context context = null;

	/**
	 * Plain constants of -12 and -16 pixels. No rect or point in this class is shifted by them.
	 */
	public final int offsetX = -12, offsetY = -16;
	
	/**
	 * A single shared Point instance, so any reader that changes it in place changes it for all
	 * other readers.
	 */
	public final Point tileOrigin = new Point(75, 345);
	/**
	 * A pixel height constant. No table in this class is computed from it, because every
	 * coordinate below is a literal.
	 */
	public final int smallTileHeight = 24;
	/**
	 * Matches the height of every rect in the first group of tileFaceRects. For example, Rect(0,
	 * 612, 33, 648) is 648 - 612 = 36 tall.
	 */
	public final int tileHeight = 36;

	/**
	 * Android Rect takes left, top, right, bottom, so a size is right - left by bottom - top.
	 * bannerRect is 106 x 20, dividerRect 7 x 78 and titleRect 312 x 36.
	 */
	public final Rect bannerRect = new Rect(178, 80, 284, 100);
	public final Rect dividerRect = new Rect(157, 2, 164, 80);
	public final Rect titleRect = new Rect(24, 20, 336, 56);
	/**
	 * Six rects in two columns: four stacked in x 0..360 and two in x 361..721, with heights 124,
	 * 144, 163, 181, 202 and 219. Rect right and bottom edges are exclusive, so Rect(0, 0, 360,
	 * 124) covers rows 0..123. The next rect starts at 125, which leaves row 124 uncovered. The
	 * same one-pixel gap falls at 269/270, 433/434 and 202/203.
	 */
	public final Rect[] windowRects = new Rect[] {
		new Rect(0, 0, 360, 124), new Rect(0, 125, 360, 269),
		new Rect(0, 270, 360, 433), new Rect(0, 434, 360, 615),
		new Rect(361, 0, 721, 202), new Rect(361, 203, 721, 422)
	};
	// 以下坐标表每行末尾为空 Rect/Point 占位
	public final Rect[][][] tileFaceRects = new Rect[][][] {
		{
			{
				new Rect(0, 612, 33, 648), new Rect(0, 576, 31, 612),
				new Rect(0, 540, 32, 576), new Rect(0, 504, 30, 540),
				new Rect(0, 468, 30, 504), new Rect(0, 432, 29, 468),
				new Rect(0, 396, 28, 432), new Rect(0, 360, 27, 396),
				new Rect(0, 324, 26, 360), new Rect(0, 288, 26, 324),
				new Rect(0, 252, 27, 288), new Rect(0, 216, 28, 252),
				new Rect(0, 180, 29, 216), new Rect(0, 144, 30, 180),
				new Rect(0, 108, 30, 144), new Rect(0, 72, 32, 108),
				new Rect(0, 36, 32, 72), new Rect(0, 0, 33, 36), new Rect(0, 0, 0, 0)
			},
			{
				new Rect(33, 612, 67, 648), new Rect(33, 576, 65, 612),
				new Rect(33, 540, 65, 576), new Rect(33, 504, 64, 540),
				new Rect(33, 468, 63, 504), new Rect(33, 432, 62, 468),
				new Rect(33, 396, 62, 432), new Rect(33, 360, 60, 396),
				new Rect(33, 324, 59, 360), new Rect(33, 288, 59, 324),
				new Rect(33, 252, 60, 288), new Rect(33, 216, 62, 252),
				new Rect(33, 180, 62, 216), new Rect(33, 144, 63, 180),
				new Rect(33, 108, 64, 144), new Rect(33, 72, 65, 108),
				new Rect(33, 36, 65, 72), new Rect(33, 0, 67, 36), new Rect(0, 0, 0, 0)
			}
		}, {
			{
				new Rect(69, 403, 98, 419), new Rect(69, 386, 99, 403),
				new Rect(69, 369, 99, 386), new Rect(69, 351, 100, 369),
				new Rect(69, 332, 100, 351), new Rect(69, 313, 101, 332),
				new Rect(69, 294, 103, 313), new Rect(69, 274, 103, 294),
				new Rect(69, 252, 104, 274), new Rect(69, 229, 105, 252),
				new Rect(69, 205, 107, 229), new Rect(69, 179, 108, 205),
				new Rect(69, 152, 108, 179), new Rect(69, 123, 109, 152),
				new Rect(69, 95, 111, 123), new Rect(69, 65, 112, 95),
				new Rect(69, 33, 113, 65), new Rect(69, 0, 115, 33), new Rect(0, 0, 0, 0)
			},
			{
				new Rect(115, 397, 145, 414), new Rect(115, 380, 145, 397),
				new Rect(115, 362, 146, 380), new Rect(115, 343, 146, 362),
				new Rect(115, 325, 147, 343), new Rect(115, 307, 148, 325),
				new Rect(115, 287, 148, 307), new Rect(115, 267, 149, 287),
				new Rect(115, 245, 151, 267), new Rect(115, 222, 152, 245),
				new Rect(115, 199, 152, 222), new Rect(115, 173, 154, 199),
				new Rect(115, 147, 154, 173), new Rect(115, 120, 155, 147),
				new Rect(115, 93, 157, 120), new Rect(115, 63, 158, 93),
				new Rect(115, 32, 160, 63), new Rect(115, 0, 161, 32), new Rect(0, 0, 0, 0)
			}
		}, {
			{
				new Rect(162, 425, 186, 450), new Rect(162, 400, 185, 425),
				new Rect(162, 375, 185, 400), new Rect(162, 350, 186, 375),
				new Rect(162, 325, 185, 350), new Rect(162, 300, 184, 325),
				new Rect(162, 275, 183, 300), new Rect(162, 250, 183, 275),
				new Rect(162, 225, 182, 250), new Rect(162, 200, 182, 225),
				new Rect(162, 175, 183, 200), new Rect(162, 150, 183, 175),
				new Rect(162, 125, 184, 150), new Rect(162, 100, 185, 125),
				new Rect(162, 75, 186, 100), new Rect(162, 50, 185, 75),
				new Rect(162, 25, 185, 50), new Rect(162, 0, 186, 25), new Rect(0, 0, 0, 0)
			},
			{
				new Rect(186, 425, 210, 450), new Rect(186, 400, 210, 425),
				new Rect(186, 375, 210, 400), new Rect(186, 350, 209, 375),
				new Rect(186, 325, 209, 350), new Rect(186, 300, 208, 325),
				new Rect(186, 275, 208, 300), new Rect(186, 250, 207, 275),
				new Rect(186, 225, 206, 250), new Rect(186, 200, 206, 225),
				new Rect(186, 175, 207, 200), new Rect(186, 150, 208, 175),
				new Rect(186, 125, 208, 150), new Rect(186, 100, 209, 125),
				new Rect(186, 75, 209, 100), new Rect(186, 50, 210, 75),
				new Rect(186, 25, 210, 50), new Rect(186, 0, 210, 25), new Rect(0, 0, 0, 0)
			}
		}, {
			{
				new Rect(211, 403, 240, 419), new Rect(211, 386, 241, 403),
				new Rect(211, 369, 241, 386), new Rect(211, 351, 242, 369),
				new Rect(211, 332, 242, 351), new Rect(211, 313, 243, 332),
				new Rect(211, 294, 245, 313), new Rect(211, 274, 245, 294),
				new Rect(211, 252, 246, 274), new Rect(211, 229, 247, 252),
				new Rect(211, 205, 249, 229), new Rect(211, 179, 250, 205),
				new Rect(211, 152, 250, 179), new Rect(211, 123, 251, 152),
				new Rect(211, 95, 253, 123), new Rect(211, 65, 254, 95),
				new Rect(211, 33, 255, 65), new Rect(211, 0, 257, 33), new Rect(0, 0, 0, 0)
			},
			{
				new Rect(257, 397, 287, 414), new Rect(257, 380, 287, 397),
				new Rect(257, 362, 288, 380), new Rect(257, 343, 288, 362),
				new Rect(257, 325, 289, 343), new Rect(257, 307, 290, 325),
				new Rect(257, 287, 290, 307), new Rect(257, 267, 291, 287),
				new Rect(257, 245, 293, 267), new Rect(257, 222, 294, 245),
				new Rect(257, 199, 294, 222), new Rect(257, 173, 296, 199),
				new Rect(257, 147, 296, 173), new Rect(257, 120, 297, 147),
				new Rect(257, 93, 299, 120), new Rect(257, 63, 300, 93),
				new Rect(257, 32, 302, 63), new Rect(257, 0, 303, 32), new Rect(0, 0, 0, 0)
			}
		}
	};
	/**
	 * Shaped [4][2][19]: four groups of two rows, each with 18 rects before the placeholder. In
	 * groups 0 and 2 a row shares one top and bottom and steps right by about 25 and 19 pixels,
	 * and the second row sits 12 and 9 pixels higher (338 vs 350, 162 vs 171). Neighbours overlap;
	 * the first two rects of group 0 share x 212..218. In groups 1 and 3 both coordinates move
	 * along the row: right and down from (572, 175) in group 1, left and down from (199, 171) in
	 * group 3. Both grow from 29 x 16 to 46 x 33.
	 */
	public final Rect[][][] meldRects = new Rect[][][] {
		{
			new Rect[] {
				new Rect(186, 350, 219, 386), new Rect(212, 350, 243, 386), new Rect(237, 350, 269, 386),
				new Rect(263, 350, 293, 386), new Rect(288, 350, 318, 386), new Rect(314, 350, 343, 386),
				new Rect(340, 350, 368, 386), new Rect(366, 350, 393, 386), new Rect(392, 350, 418, 386),
				new Rect(418, 350, 444, 386), new Rect(443, 350, 470, 386), new Rect(468, 350, 496, 386),
				new Rect(493, 350, 522, 386), new Rect(518, 350, 548, 386), new Rect(543, 350, 573, 386),
				new Rect(567, 350, 599, 386), new Rect(593, 350, 625, 386), new Rect(617, 350, 650, 386),
				new Rect(0, 0, 0, 0)
			}, new Rect[] {
				new Rect(185, 338, 219, 374), new Rect(211, 338, 243, 374), new Rect(236, 338, 268, 374),
				new Rect(262, 338, 293, 374), new Rect(288, 338, 318, 374), new Rect(314, 338, 343, 374),
				new Rect(339, 338, 368, 374), new Rect(366, 338, 393, 374), new Rect(392, 338, 418, 374),
				new Rect(418, 338, 444, 374), new Rect(443, 338, 470, 374), new Rect(467, 338, 496, 374),
				new Rect(493, 338, 522, 374), new Rect(518, 338, 548, 374), new Rect(543, 338, 574, 374),
				new Rect(568, 338, 600, 374), new Rect(593, 338, 625, 374), new Rect(617, 338, 651, 374),
				new Rect(0, 0, 0, 0)
			}
		}, {
			new Rect[] {
				new Rect(572, 175, 601, 191), new Rect(576, 183, 606, 200), new Rect(579, 191, 609, 208),
				new Rect(582, 201, 613, 219), new Rect(586, 210, 617, 229), new Rect(590, 219, 622, 238),
				new Rect(594, 229, 628, 248), new Rect(598, 239, 632, 259), new Rect(603, 249, 638, 271),
				new Rect(607, 260, 643, 283), new Rect(612, 272, 650, 296), new Rect(616, 284, 655, 310),
				new Rect(621, 296, 660, 321), new Rect(626, 309, 666, 338), new Rect(631, 323, 673, 351),
				new Rect(637, 338, 680, 368), new Rect(643, 353, 687, 385), new Rect(650, 371, 696, 404),
				new Rect(0, 0, 0, 0)
			}, new Rect[] {
				new Rect(572, 164, 602, 181), new Rect(576, 172, 606, 189), new Rect(579, 180, 610, 198),
				new Rect(583, 189, 614, 208), new Rect(587, 199, 619, 217), new Rect(591, 208, 624, 226),
				new Rect(595, 217, 628, 237), new Rect(599, 227, 633, 247), new Rect(603, 237, 639, 259),
				new Rect(608, 248, 645, 271), new Rect(614, 260, 651, 283), new Rect(618, 271, 657, 297),
				new Rect(623, 284, 662, 310), new Rect(629, 297, 669, 324), new Rect(633, 310, 675, 337),
				new Rect(639, 324, 682, 354), new Rect(644, 339, 689, 370), new Rect(652, 357, 698, 389),
				new Rect(0, 0, 0, 0)
			}
		}, {
			new Rect[] {
				new Rect(240, 171, 264, 196), new Rect(259, 171, 282, 196), new Rect(278, 171, 301, 196),
				new Rect(296, 171, 320, 196), new Rect(315, 171, 338, 196), new Rect(335, 171, 357, 196),
				new Rect(354, 171, 375, 196), new Rect(373, 171, 394, 196), new Rect(392, 171, 412, 196),
				new Rect(412, 171, 432, 196), new Rect(430, 171, 451, 196), new Rect(449, 171, 470, 196),
				new Rect(467, 171, 489, 196), new Rect(486, 171, 509, 196), new Rect(505, 171, 529, 196),
				new Rect(523, 171, 546, 196), new Rect(542, 171, 565, 196), new Rect(560, 171, 584, 196),
				new Rect(0, 0, 0, 0)
			}, new Rect[] {
				new Rect(239, 162, 263, 187), new Rect(258, 162, 282, 187), new Rect(277, 162, 301, 187),
				new Rect(296, 162, 319, 187), new Rect(315, 162, 338, 187), new Rect(334, 162, 356, 187),
				new Rect(353, 162, 375, 187), new Rect(374, 162, 395, 187), new Rect(392, 162, 412, 187),
				new Rect(412, 162, 432, 187), new Rect(430, 162, 451, 187), new Rect(449, 162, 471, 187),
				new Rect(468, 162, 490, 187), new Rect(486, 162, 509, 187), new Rect(505, 162, 528, 187),
				new Rect(523, 162, 547, 187), new Rect(542, 162, 566, 187), new Rect(561, 162, 585, 187),
				new Rect(0, 0, 0, 0)
			}
		}, {
			new Rect[] {
				new Rect(199, 171, 228, 187), new Rect(195, 179, 225, 196), new Rect(192, 188, 222, 205),
				new Rect(188, 197, 219, 215), new Rect(184, 206, 215, 225), new Rect(180, 215, 212, 234),
				new Rect(174, 225, 208, 244), new Rect(171, 235, 205, 255), new Rect(166, 245, 200, 267),
				new Rect(161, 256, 197, 279), new Rect(155, 268, 193, 292), new Rect(150, 280, 189, 306),
				new Rect(145, 292, 184, 319), new Rect(139, 305, 179, 334), new Rect(133, 319, 175, 347),
				new Rect(126, 334, 169, 364), new Rect(119, 349, 163, 381), new Rect(111, 367, 157, 400),
				new Rect(0, 0, 0, 0)
			}, new Rect[] {
				new Rect(197, 160, 227, 177), new Rect(194, 168, 224, 185), new Rect(190, 176, 221, 194),
				new Rect(186, 185, 217, 204), new Rect(182, 195, 214, 213), new Rect(178, 204, 211, 222),
				new Rect(174, 213, 207, 233), new Rect(169, 223, 203, 243), new Rect(164, 233, 200, 255),
				new Rect(159, 244, 196, 267), new Rect(154, 256, 191, 279), new Rect(148, 267, 187, 293),
				new Rect(143, 280, 182, 306), new Rect(137, 293, 177, 320), new Rect(131, 306, 173, 333),
				new Rect(124, 320, 167, 350), new Rect(117, 335, 162, 366), new Rect(109, 353, 155, 385),
				new Rect(0, 0, 0, 0)
			}
		}
	};
	/**
	 * Five rows of 16 rects before the placeholder, with tops at 218, 236, 254, 273 and 292 going
	 * down. Each lower row starts further left (240, 234, 229, 223, 217), and its rects grow from
	 * 27 x 27 in the first row to 28 x 30 in the last. The same five y values are the y
	 * coordinates of the second and fourth groups of tileCenters.
	 */
	public final Rect[][] handTileRects = new Rect[][] {
		{
			new Rect(240, 218, 267, 245), new Rect(259, 218, 286, 245), new Rect(279, 218, 306, 245),
			new Rect(299, 218, 326, 245), new Rect(319, 218, 346, 245), new Rect(339, 218, 366, 245),
			new Rect(360, 218, 387, 245), new Rect(380, 218, 407, 245), new Rect(401, 218, 428, 245),
			new Rect(420, 218, 447, 245), new Rect(440, 218, 467, 245), new Rect(459, 218, 486, 245),
			new Rect(479, 218, 506, 245), new Rect(499, 218, 526, 245), new Rect(518, 218, 545, 245),
			new Rect(538, 218, 565, 245), new Rect(0, 0, 0, 0)
		}, new Rect[] {
			new Rect(234, 236, 261, 263), new Rect(255, 236, 282, 263), new Rect(275, 236, 302, 263),
			new Rect(295, 236, 322, 263), new Rect(316, 236, 343, 263), new Rect(337, 236, 364, 263),
			new Rect(358, 236, 385, 263), new Rect(379, 236, 406, 263), new Rect(401, 236, 428, 263),
			new Rect(421, 236, 448, 263), new Rect(441, 236, 468, 263), new Rect(461, 236, 488, 263),
			new Rect(482, 236, 509, 263), new Rect(502, 236, 529, 263), new Rect(522, 236, 549, 263),
			new Rect(543, 236, 570, 263), new Rect(0, 0, 0, 0)
		}, new Rect[] {
			new Rect(229, 254, 256, 282), new Rect(250, 254, 277, 282), new Rect(271, 254, 298, 282),
			new Rect(292, 254, 319, 282), new Rect(314, 254, 341, 282), new Rect(335, 254, 362, 282),
			new Rect(357, 254, 384, 282), new Rect(379, 254, 406, 282), new Rect(401, 254, 428, 282),
			new Rect(422, 254, 449, 282), new Rect(443, 254, 470, 282), new Rect(463, 254, 490, 282),
			new Rect(484, 254, 511, 282), new Rect(505, 254, 532, 282), new Rect(526, 254, 553, 282),
			new Rect(547, 254, 574, 282), new Rect(0, 0, 0, 0)
		}, new Rect[] {
			new Rect(223, 273, 250, 302), new Rect(245, 273, 272, 302), new Rect(267, 273, 294, 302),
			new Rect(289, 273, 316, 302), new Rect(311, 273, 338, 302), new Rect(333, 273, 360, 302),
			new Rect(356, 273, 383, 302), new Rect(378, 273, 405, 302), new Rect(401, 273, 428, 302),
			new Rect(422, 273, 449, 302), new Rect(444, 273, 471, 302), new Rect(466, 273, 493, 302),
			new Rect(487, 273, 514, 302), new Rect(509, 273, 536, 302), new Rect(531, 273, 558, 302),
			new Rect(552, 273, 579, 302), new Rect(0, 0, 0, 0)
		}, new Rect[] {
			new Rect(217, 292, 245, 322), new Rect(239, 292, 267, 322), new Rect(262, 292, 290, 322),
			new Rect(285, 292, 313, 322), new Rect(308, 292, 336, 322), new Rect(331, 292, 359, 322),
			new Rect(354, 292, 382, 322), new Rect(377, 292, 405, 322), new Rect(401, 292, 429, 322),
			new Rect(423, 292, 451, 322), new Rect(445, 292, 473, 322), new Rect(468, 292, 496, 322),
			new Rect(490, 292, 518, 322), new Rect(513, 292, 541, 322), new Rect(535, 292, 563, 322),
			new Rect(557, 292, 585, 322), new Rect(0, 0, 0, 0)
		}
	};
	/**
	 * Shaped [4][25]: 24 points and then Point(0, 0) per group. Groups 0 and 2 run as rows of ten,
	 * ten and four, at y 307/288/269 and 198/216/234. Groups 1 and 3 run as four columns of five
	 * points each at y 218..292, followed by two pairs at y 243 and 262.
	 */
	public final Point[][] tileCenters = new Point[][] {
		{
			new Point(285, 307), new Point(308, 307), new Point(331, 307), new Point(354, 307), new Point(377, 307),
			new Point(401, 307), new Point(423, 307), new Point(445, 307), new Point(468, 307), new Point(490, 307),
			new Point(289, 288), new Point(311, 288), new Point(333, 288), new Point(356, 288), new Point(378, 288),
			new Point(401, 288), new Point(422, 288), new Point(444, 288), new Point(466, 288), new Point(487, 288),
			new Point(357, 269), new Point(379, 269), new Point(401, 269), new Point(422, 269), new Point(0, 0)
		}, new Point[] {
			new Point(565, 218), new Point(570, 236), new Point(574, 254), new Point(579, 273), new Point(584, 292),
			new Point(545, 218), new Point(549, 236), new Point(553, 254), new Point(558, 273), new Point(562, 292),
			new Point(526, 218), new Point(529, 236), new Point(532, 254), new Point(536, 273), new Point(540, 292),
			new Point(506, 218), new Point(509, 236), new Point(511, 254), new Point(514, 273), new Point(517, 292),
			new Point(489, 243), new Point(491, 262), new Point(467, 243), new Point(468, 262), new Point(0, 0)
		}, new Point[] {
			new Point(299, 198), new Point(319, 198), new Point(339, 198), new Point(360, 198), new Point(380, 198),
			new Point(401, 198), new Point(420, 198), new Point(440, 198), new Point(459, 198), new Point(479, 198),
			new Point(295, 216), new Point(316, 216), new Point(337, 216), new Point(358, 216), new Point(379, 216),
			new Point(401, 216), new Point(421, 216), new Point(441, 216), new Point(461, 216), new Point(482, 216),
			new Point(358, 234), new Point(379, 234), new Point(401, 234), new Point(421, 234), new Point(0, 0)
		}, new Point[] {
			new Point(211, 218), new Point(205, 236), new Point(200, 254), new Point(194, 273), new Point(188, 292),
			new Point(230, 218), new Point(226, 236), new Point(221, 254), new Point(216, 273), new Point(210, 292),
			new Point(250, 218), new Point(246, 236), new Point(242, 254), new Point(238, 273), new Point(233, 292),
			new Point(270, 218), new Point(266, 236), new Point(263, 254), new Point(260, 273), new Point(256, 292),
			new Point(287, 243), new Point(284, 262), new Point(308, 243), new Point(306, 262), new Point(0, 0)
		}
	};
	/**
	 * Four rows of eight rects plus the placeholder. Row 0 is 51 x 47 and steps right by 35 (34
	 * once, from 292 to 326). Rows 1 and 3 are 39 x 26, moving up-left from (637, 253) and
	 * down-left from (162, 182). Row 2 is 27 x 25 and steps left by 19 to 21 pixels.
	 */
	public final Rect[][] wallRects = new Rect[][] {
		new Rect[] {
			new Rect(152, 374, 203, 421), new Rect(187, 374, 238, 421), new Rect(222, 374, 273, 421),
			new Rect(257, 374, 308, 421), new Rect(292, 374, 343, 421), new Rect(326, 374, 377, 421),
			new Rect(361, 374, 412, 421), new Rect(396, 374, 447, 421), new Rect(0, 0, 0, 0)
		}, new Rect[] {
			new Rect(637, 253, 676, 279), new Rect(632, 241, 671, 267), new Rect(627, 230, 666, 256),
			new Rect(623, 220, 662, 246), new Rect(620, 210, 659, 236), new Rect(614, 200, 653, 226),
			new Rect(610, 191, 649, 217), new Rect(606, 182, 645, 208), new Rect(0, 0, 0, 0)
		}, new Rect[] {
			new Rect(530, 145, 557, 170), new Rect(510, 145, 537, 170), new Rect(491, 145, 518, 170),
			new Rect(471, 145, 498, 170), new Rect(452, 145, 479, 170), new Rect(432, 145, 459, 170),
			new Rect(411, 145, 438, 170), new Rect(391, 145, 418, 170), new Rect(0, 0, 0, 0)
		}, new Rect[] {
			new Rect(162, 182, 201, 208), new Rect(157, 191, 196, 217), new Rect(153, 200, 192, 226),
			new Rect(148, 210, 187, 236), new Rect(142, 220, 181, 246), new Rect(136, 230, 175, 256),
			new Rect(131, 241, 170, 267), new Rect(125, 253, 164, 279), new Rect(0, 0, 0, 0)
		}
	};
	/**
	 * Shaped [4][2][20], with filled rects first in each row and zero-width rects after them. Zero
	 * width makes Rect.isEmpty() true for those entries. Each row fills 14 slots except the first
	 * row of group 2, which fills 17 and leaves 3. Within group 0, second-row rects are 43 x 67,
	 * against 66 x 60 in the first row.
	 */
	public final Rect[][][] discardRects = new Rect[][][] {
		{
			new Rect[] {
				new Rect(44, 411, 110, 471), new Rect(88, 411, 154, 471), new Rect(132, 411, 198, 471),
				new Rect(176, 411, 242, 471), new Rect(220, 411, 286, 471), new Rect(265, 411, 331, 471),
				new Rect(309, 411, 375, 471), new Rect(354, 411, 420, 471), new Rect(399, 411, 465, 471),
				new Rect(443, 411, 509, 471), new Rect(486, 411, 552, 471), new Rect(528, 411, 594, 471),
				new Rect(570, 411, 636, 471), new Rect(612, 411, 678, 471), new Rect(0, 0, 0, 0),
				new Rect(0, 0, 0, 0), new Rect(0, 0, 0, 0), new Rect(0, 0, 0, 0),
				new Rect(0, 0, 0, 0), new Rect(0, 0, 0, 0)
			}, new Rect[] {
				new Rect(48, 404, 91, 471), new Rect(93, 404, 136, 471), new Rect(138, 404, 181, 471),
				new Rect(183, 404, 226, 471), new Rect(228, 404, 271, 471), new Rect(274, 404, 317, 471),
				new Rect(319, 404, 362, 471), new Rect(365, 404, 408, 471), new Rect(410, 404, 453, 471),
				new Rect(454, 404, 497, 471), new Rect(496, 404, 539, 471), new Rect(540, 404, 583, 471),
				new Rect(582, 404, 625, 471), new Rect(627, 404, 670, 471), new Rect(10, 0, 10, 0),
				new Rect(10, 0, 10, 0), new Rect(0, 0, 0, 0), new Rect(0, 0, 0, 0),
				new Rect(0, 0, 0, 0), new Rect(0, 0, 0, 0)
			}
		}, {
			new Rect[] {
				new Rect(734, 362, 797, 407), new Rect(724, 342, 787, 387), new Rect(713, 322, 776, 367),
				new Rect(704, 304, 767, 349), new Rect(695, 287, 758, 332), new Rect(686, 272, 749, 317),
				new Rect(679, 257, 742, 302), new Rect(671, 242, 734, 287), new Rect(663, 228, 726, 273),
				new Rect(657, 215, 720, 260), new Rect(650, 203, 713, 248), new Rect(644, 191, 707, 236),
				new Rect(639, 180, 702, 225), new Rect(633, 169, 696, 214), new Rect(0, 0, 0, 0),
				new Rect(0, 0, 0, 0), new Rect(0, 0, 0, 0), new Rect(0, 0, 0, 0),
				new Rect(0, 0, 0, 0), new Rect(0, 0, 0, 0)
			}, new Rect[] {
				new Rect(750, 341, 813, 410), new Rect(737, 318, 800, 387), new Rect(726, 299, 789, 368),
				new Rect(716, 280, 779, 349), new Rect(706, 263, 769, 332), new Rect(697, 247, 760, 316),
				new Rect(688, 232, 751, 301), new Rect(680, 218, 743, 287), new Rect(673, 205, 736, 274),
				new Rect(665, 192, 728, 261), new Rect(659, 180, 722, 249), new Rect(653, 170, 716, 239),
				new Rect(646, 159, 709, 228), new Rect(640, 148, 703 ,217), new Rect(0, 0, 0, 0),
				new Rect(0, 0, 0, 0), new Rect(0, 0, 0, 0), new Rect(0, 0, 0, 0),
				new Rect(0, 0, 0, 0), new Rect(0, 0, 0, 0)
			}
		}, {
			new Rect[] {
				new Rect(581, 124, 620, 158), new Rect(554, 124, 593, 158), new Rect(528, 124, 567, 158),
				new Rect(502, 124, 541, 158), new Rect(476, 124, 515, 158), new Rect(450, 124, 489, 158),
				new Rect(424, 124, 463, 158), new Rect(398, 124, 437, 158), new Rect(371, 124, 410, 158),
				new Rect(343, 124, 382, 158), new Rect(316, 124, 355 ,158), new Rect(289, 124, 328, 158),
				new Rect(261, 124, 300, 158), new Rect(234, 124, 273, 158), new Rect(207, 124, 246, 158),
				new Rect(179, 124, 218 ,158), new Rect(145, 124, 184, 158), new Rect(0, 0, 0, 0),
				new Rect(0, 0, 0, 0), new Rect(0, 0, 0, 0)
			}, new Rect[] {
				new Rect(576, 107, 615, 146), new Rect(552, 107, 591, 146), new Rect(527, 107, 566, 146),
				new Rect(503, 107, 542, 146), new Rect(477, 107, 516, 146), new Rect(451, 107, 490, 146),
				new Rect(425, 107, 464, 146), new Rect(399, 107, 438, 146), new Rect(373, 107, 412, 146),
				new Rect(347, 107, 386, 146), new Rect(321, 107, 360 ,146), new Rect(295, 107, 334, 146),
				new Rect(269, 107, 308, 146), new Rect(242, 107 ,281, 146), new Rect(0, 0, 0, 0),
				new Rect(0, 0, 0, 0), new Rect(0, 0, 0, 0), new Rect(0, 0, 0, 0),
				new Rect(0, 0, 0, 0), new Rect(0, 0, 0, 0)
			}
		}, {
			new Rect[] {
				new Rect(129, 163, 192, 208), new Rect(123, 174, 186, 219), new Rect(115, 185, 178, 230),
				new Rect(108, 197, 171, 242), new Rect(100, 209, 163, 254), new Rect(92, 222, 153, 267),
				new Rect(83, 236, 144, 281), new Rect(72, 251, 135, 296), new Rect(62, 266, 125, 311),
				new Rect(51, 282, 114, 327), new Rect(41, 299, 104, 344), new Rect(30, 317 ,93, 362),
				new Rect(17, 337, 80, 382), new Rect(5, 357, 66 ,402), new Rect(0, 0, 0, 0),
				new Rect(0, 0, 0, 0), new Rect(0, 0, 0, 0), new Rect(0, 0, 0, 0),
				new Rect(0, 0, 0, 0), new Rect(0, 0, 0, 0)
			}, new Rect[] {
				new Rect(139, 142, 203 ,211), new Rect(131, 153 ,195, 222), new Rect(123, 164, 189, 233),
				new Rect(116, 174, 181 ,243), new Rect(109, 186, 173, 255), new Rect(100, 199, 163, 268),
				new Rect(90, 212, 155, 281), new Rect(80, 226 ,145, 295), new Rect(69, 241, 136, 310),
				new Rect(59, 257, 126 ,326), new Rect(46, 274, 112, 343), new Rect(34, 293, 98 ,362),
				new Rect(22, 312, 86 ,381), new Rect(5, 335, 69, 404), new Rect(0, 0, 0, 0),
				new Rect(0, 0, 0, 0), new Rect(0, 0, 0, 0), new Rect(0, 0, 0, 0),
				new Rect(0, 0, 0, 0), new Rect(0, 0, 0, 0)
			}
		}
	};

	// 爆牌图片
	public Rect bigBaopaiRect = null;
	/**
	 * Both baopai rects are null from construction until loadSprites assigns them from
	 * misc_baopaibig_src and misc_baopaismall_src. Code that reads them earlier gets null.
	 */
	public Rect smallBaopaiRect = null;

	// 爆牌位置
	public Point smallBaopaiShift = null;
	/**
	 * Null until loadSprites runs. Each shift takes only ints 0 and 1 of its resource array as x
	 * and y, and ignores any further ints.
	 */
	public Point bigBaopaiShift = null;

	/**
	 * Only stores the Context. No resource is read here, so a missing resource cannot fail
	 * construction, and every resource-backed field waits for loadSprites.
	 */
	public SpriteLayout(Context context) {
		this.context = context;
	}

    /**
     * Reads each integer array resource in turn and turns it into a Rect (ints 0..3 as left, top,
     * right, bottom) or a Point (ints 0..1 as x, y). These go to the inherited fields
     * actionShifts, actionRects, frameRect, listenRect, pleaseGetCardRect, masterRect, zhuangRect,
     * selectTitleRects, seatRects, bigWindRects, smallWindRects and flowerRects, and to the baopai
     * fields here. Each call builds new arrays and objects and replaces the old references. An id
     * with no resource throws Resources.NotFoundException, and too short an array throws
     * ArrayIndexOutOfBoundsException. In both cases fields assigned earlier in the call keep their
     * new values.
     */
    public void loadSprites() {
    	// The values read depend on the resource configuration this Context resolves to, so two
    	// Contexts with different configurations can load different geometry.
    	Resources resource = context.getResources();

		// Only indexes 0 and 1 of each shift array are used, so each array needs at least two
		// ints.
		int[] actWordEatShift         = resource.getIntArray(R.array.misc_act_word_eat_shift);
		int[] actWordPonShift         = resource.getIntArray(R.array.misc_act_word_pon_shift);
    	int[] actWordGangShift        = resource.getIntArray(R.array.misc_act_word_gang_shift);
    	int[] actWordListenShift      = resource.getIntArray(R.array.misc_act_word_listen_shift);
    	int[] actWordHuShift          = resource.getIntArray(R.array.misc_act_word_hu_shift);
		int[] actWordZhimoShift       = resource.getIntArray(R.array.misc_act_word_zhimo_shift);
		int[] actWordBuhuaShift       = resource.getIntArray(R.array.misc_act_word_buhua_shift);

		// Ten slots in the order eat, pon, gang, listen, hu, zhimo, buhua, then Point(0, 0)
		// fillers at indexes 7 to 9. actionRects keeps this order for its first seven entries. At
		// index 7 it holds the rect from misc_act_gun_src, where this array holds (0, 0).
		actionShifts = new Point[] {new Point(actWordEatShift[0],       actWordEatShift[1]), 
									new Point(actWordPonShift[0],       actWordPonShift[1]),
									new Point(actWordGangShift[0],      actWordGangShift[1]), 
									new Point(actWordListenShift[0],    actWordListenShift[1]),
									new Point(actWordHuShift[0],        actWordHuShift[1]), 
									new Point(actWordZhimoShift[0],     actWordZhimoShift[1]),
									new Point(actWordBuhuaShift[0],     actWordBuhuaShift[1]), 
									new Point(0x00, 0x00),
									new Point(0x00, 0x00),
									new Point(0x00, 0x00)};

		// Each *_src array is read at indexes 0 to 3 and passed to Rect in that order, so it must
		// list left, top, right, bottom. For example, ints {10, 20, 40, 60} give a 30 x 40 rect.
		// Only the first four ints are used.
		int[] miscActEatSrc       = resource.getIntArray(R.array.misc_act_eat_src);
		int[] miscActPonSrc         = resource.getIntArray(R.array.misc_act_pon_src);
    	int[] miscActGangSrc        = resource.getIntArray(R.array.misc_act_gang_src);
    	int[] miscActListenSrc      = resource.getIntArray(R.array.misc_act_listen_src);
    	int[] miscActHuSrc          = resource.getIntArray(R.array.misc_act_hu_src);
		int[] miscActZhimoSrc       = resource.getIntArray(R.array.misc_act_zhimo_src);
		int[] miscActBuhuaSrc       = resource.getIntArray(R.array.misc_act_buhua_src);
		// misc_act_gun_src is the only action source read here without a matching *_shift
		// resource.
		int[] miscActGunSrc         = resource.getIntArray(R.array.misc_act_gun_src);

		// Ten slots: eight resource-backed rects at indexes 0 to 7, ending with gun, then Rect(0,
		// 0, 0, 0) at 8 and 9. This keeps the array the same length as actionShifts.
		actionRects = new Rect[] {new Rect(miscActEatSrc[0],         miscActEatSrc[1],             miscActEatSrc[2],          miscActEatSrc[3]), 
								  new Rect(miscActPonSrc[0],         miscActPonSrc[1],             miscActPonSrc[2],          miscActPonSrc[3]), 
								  new Rect(miscActGangSrc[0],        miscActGangSrc[1],            miscActGangSrc[2],         miscActGangSrc[3]),  
								  new Rect(miscActListenSrc[0],      miscActListenSrc[1],          miscActListenSrc[2],       miscActListenSrc[3]),
								  new Rect(miscActHuSrc[0],          miscActHuSrc[1],              miscActHuSrc[2],           miscActHuSrc[3]),
								  new Rect(miscActZhimoSrc[0],       miscActZhimoSrc[1],           miscActZhimoSrc[2],        miscActZhimoSrc[3]),
								  new Rect(miscActBuhuaSrc[0],       miscActBuhuaSrc[1],           miscActBuhuaSrc[2],        miscActBuhuaSrc[3]),
								  new Rect(miscActGunSrc[0],         miscActGunSrc[1],             miscActGunSrc[2],          miscActGunSrc[3]),
								  new Rect(0,                        0,                            0,                         0),
								  new Rect(0,                        0,                            0,                         0)};

		// frameRect, listenRect, pleaseGetCardRect, masterRect and zhuangRect are single rects,
		// each built from one four-int resource with no placeholder.
		int[] miscActFrameSrc        = resource.getIntArray(R.array.misc_act_frame_src);
		frameRect                  = new Rect(miscActFrameSrc[0],       miscActFrameSrc[1],             miscActFrameSrc[2],          miscActFrameSrc[3]);

		int[] miscListenSrc         = resource.getIntArray(R.array.misc_listen_src);
		listenRect                 = new Rect(miscListenSrc[0],         miscListenSrc[1],              miscListenSrc[2],           miscListenSrc[3]);

		int[] miscPleasegetcardSrc      = resource.getIntArray(R.array.misc_pleasegetcard_src);
		pleaseGetCardRect              = new Rect(miscPleasegetcardSrc[0],       miscPleasegetcardSrc[1],            miscPleasegetcardSrc[2],         miscPleasegetcardSrc[3]);

		int[] miscMasterSrc             = resource.getIntArray(R.array.misc_master_src);
		masterRect                     = new Rect(miscMasterSrc[0],        miscMasterSrc[1],             miscMasterSrc[2],          miscMasterSrc[3]);

		int[] miscZhuangSrc          = resource.getIntArray(R.array.misc_zhuang_src);
		zhuangRect                  = new Rect(miscZhuangSrc[0],         miscZhuangSrc[1],              miscZhuangSrc[2],           miscZhuangSrc[3]);
			
		int[] miscSelecteattitleSrc     = resource.getIntArray(R.array.misc_selecteattitle_src);
		int[] miscSelectgangtitleSrc    = resource.getIntArray(R.array.misc_selectgangtitle_src);
		// Three slots: the eat title at 0, the gang title at 1, and an empty rect at 2.
		selectTitleRects               = new Rect[] {new Rect(miscSelecteattitleSrc[0],    miscSelecteattitleSrc[1],         miscSelecteattitleSrc[2],      miscSelecteattitleSrc[3]), 
								                     new Rect(miscSelectgangtitleSrc[0],   miscSelectgangtitleSrc[1],        miscSelectgangtitleSrc[2],     miscSelectgangtitleSrc[3]),  
								                     new Rect(0,                           0,                                0,                             0)};

		int[] miscEastSrc            = resource.getIntArray(R.array.misc_east_src);
		int[] miscSouthSrc           = resource.getIntArray(R.array.misc_south_src);
		int[] miscWestSrc            = resource.getIntArray(R.array.misc_west_src);
		int[] miscNorthSrc           = resource.getIntArray(R.array.misc_north_src);
		int[] miscHomeSrc            = resource.getIntArray(R.array.misc_home_src);
		// Six slots: east 0, south 1, west 2, north 3, home 4, and an empty rect at 5.
		// bigWindRects and smallWindRects use the same east, south, west, north order at 0 to 3.
		seatRects                   = new Rect[] {new Rect(miscEastSrc[0],       miscEastSrc[1],               miscEastSrc[2],            miscEastSrc[3]),     
								              		  new Rect(miscSouthSrc[0],      miscSouthSrc[1],              miscSouthSrc[2],           miscSouthSrc[3]),
								              		  new Rect(miscWestSrc[0],       miscWestSrc[1],               miscWestSrc[2],            miscWestSrc[3]),     
								              		  new Rect(miscNorthSrc[0],      miscNorthSrc[1],              miscNorthSrc[2],           miscNorthSrc[3]),      
								              		  new Rect(miscHomeSrc[0],       miscHomeSrc[1],               miscHomeSrc[2],            miscHomeSrc[3]),   
								              		  new Rect(0,                    0,                            0,                         0)}; 

		int[] miscEastbigSrc          = resource.getIntArray(R.array.misc_eastbig_src);
		int[] miscSouthbigSrc         = resource.getIntArray(R.array.misc_southbig_src);
		int[] miscWestbigSrc          = resource.getIntArray(R.array.misc_westbig_src);
		int[] miscNorthbigSrc         = resource.getIntArray(R.array.misc_northbig_src);
		int[] miscWindbigSrc          = resource.getIntArray(R.array.misc_windbig_src);
		int[] miscJubigSrc            = resource.getIntArray(R.array.misc_jubig_src);
		// Seven slots: the four winds at 0 to 3, then wind at 4 and ju at 5 from their own
		// resources, then an empty rect at 6.
		bigWindRects                = new Rect[] {new Rect(miscEastbigSrc[0],       miscEastbigSrc[1],               miscEastbigSrc[2],            miscEastbigSrc[3]),     
								              		  new Rect(miscSouthbigSrc[0],      miscSouthbigSrc[1],              miscSouthbigSrc[2],           miscSouthbigSrc[3]),
								              		  new Rect(miscWestbigSrc[0],       miscWestbigSrc[1],               miscWestbigSrc[2],            miscWestbigSrc[3]),     
								              		  new Rect(miscNorthbigSrc[0],      miscNorthbigSrc[1],              miscNorthbigSrc[2],           miscNorthbigSrc[3]),      
								              		  new Rect(miscWindbigSrc[0],       miscWindbigSrc[1],               miscWindbigSrc[2],            miscWindbigSrc[3]), 
								              		  new Rect(miscJubigSrc[0],         miscJubigSrc[1],                 miscJubigSrc[2],              miscJubigSrc[3]),
								              		  new Rect(0,                       0,                               0,                            0)}; 

		int[] miscEastsmallSrc          = resource.getIntArray(R.array.misc_eastsmall_src);
		int[] miscSouthsmallSrc         = resource.getIntArray(R.array.misc_southsmall_src);
		int[] miscWestsmallSrc          = resource.getIntArray(R.array.misc_westsmall_src);
		int[] miscNorthsmallSrc         = resource.getIntArray(R.array.misc_northsmall_src);
		int[] miscWindsmallSrc          = resource.getIntArray(R.array.misc_windsmall_src);
		int[] miscJusmallSrc            = resource.getIntArray(R.array.misc_jusmall_src);
		// Built slot for slot like bigWindRects from the small resources, so one index picks the
		// matching entry in both arrays.
		smallWindRects                = new Rect[] {new Rect(miscEastsmallSrc[0],       miscEastsmallSrc[1],               miscEastsmallSrc[2],            miscEastsmallSrc[3]),     
								              		  	new Rect(miscSouthsmallSrc[0],      miscSouthsmallSrc[1],              miscSouthsmallSrc[2],           miscSouthsmallSrc[3]),
								              		  	new Rect(miscWestsmallSrc[0],       miscWestsmallSrc[1],               miscWestsmallSrc[2],            miscWestsmallSrc[3]),     
								              		  	new Rect(miscNorthsmallSrc[0],      miscNorthsmallSrc[1],              miscNorthsmallSrc[2],           miscNorthsmallSrc[3]),      
								              		  	new Rect(miscWindsmallSrc[0],       miscWindsmallSrc[1],               miscWindsmallSrc[2],            miscWindsmallSrc[3]), 
								              		  	new Rect(miscJusmallSrc[0],         miscJusmallSrc[1],                 miscJusmallSrc[2],              miscJusmallSrc[3]),   
								              		  	new Rect(0,                         0,                                 0,                              0)}; 

		int[] miscLiujuSrc            = resource.getIntArray(R.array.misc_liuju_src);
		int[] miscBuhuaSrc            = resource.getIntArray(R.array.misc_buhua_src);
		// Three slots: liuju at 0, buhua at 1, and an empty rect at 2. misc_buhua_src is a
		// different resource from misc_act_buhua_src, which feeds actionRects[6].
		flowerRects                 = new Rect[] {new Rect(miscLiujuSrc[0],         miscLiujuSrc[1],             miscLiujuSrc[2],                miscLiujuSrc[3]),       
                                                  new Rect(miscBuhuaSrc[0],         miscBuhuaSrc[1],             miscBuhuaSrc[2],                miscBuhuaSrc[3]),  
                                                  new Rect(0,                       0,                           0,                              0)}; 	
										
		// Each load allocates a new Rect or Point for the baopai fields. A reference taken before
		// a later loadSprites call keeps the old values.
		int[] miscBaopaibigSrc        = resource.getIntArray(R.array.misc_baopaibig_src);
		bigBaopaiRect               = new Rect(miscBaopaibigSrc[0],      miscBaopaibigSrc[1],                   miscBaopaibigSrc[2],              miscBaopaibigSrc[3]);

		int[] miscBaopaismallSrc        = resource.getIntArray(R.array.misc_baopaismall_src);
		smallBaopaiRect               = new Rect(miscBaopaismallSrc[0],      miscBaopaismallSrc[1],                   miscBaopaismallSrc[2],              miscBaopaismallSrc[3]);

		int[] miscBaopaismallShift      = resource.getIntArray(R.array.misc_baopaismall_shift);
		smallBaopaiShift              = new Point(miscBaopaismallShift[0],    miscBaopaismallShift[1]);

		// This is the method's last assignment. If any earlier getIntArray call or index access
		// throws, bigBaopaiShift keeps its previous value, which is null on the first call.
		int[] miscBaopaibigShift      = resource.getIntArray(R.array.misc_baopaibig_shift);
		bigBaopaiShift              = new Point(miscBaopaibigShift[0],      miscBaopaibigShift[1]);
	}
}
