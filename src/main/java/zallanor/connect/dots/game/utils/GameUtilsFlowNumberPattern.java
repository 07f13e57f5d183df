/*
 * Maps a Flow Number Pattern level number to its puzzle data. Dots, tiles and hints come from one
 * of five constant classes, chosen by 50-level band, while start cells, grid sizes, star times and
 * the number pattern are looked up here. getPuzzle ties the two halves together: it builds a
 * PuzzlePattern from the band's dot array and the start cell parsed from LEVEL_FLOWS_SART_POINT.
 * The array lookups read index level - 1, the routing methods compare against the limits 50, 100,
 * 150, 200 and 250, and getNumberPattern picks a shared pattern for each run of 25 levels. All of
 * this state is static, filled by the static initializer and the array literals.
 */
package zallanor.connect.dots.game.utils;

import android.graphics.Color;

import zallanor.connect.dots.game.constants.flow_number_pattern.GameConstantsFlowNumberPattern_100;
import zallanor.connect.dots.game.constants.flow_number_pattern.GameConstantsFlowNumberPattern_150;
import zallanor.connect.dots.game.constants.flow_number_pattern.GameConstantsFlowNumberPattern_200;
import zallanor.connect.dots.game.constants.flow_number_pattern.GameConstantsFlowNumberPattern_250;
import zallanor.connect.dots.game.constants.flow_number_pattern.GameConstantsFlowNumberPattern_50;
import zallanor.connect.dots.game.data.PuzzlePattern;
import zallanor.connect.dots.game.utils.GameUtilsConnectNumberPattern.NumberPatternLevel;

import java.util.HashMap;

/**
 * Level lookups for Flow Number Pattern (game type 5), levels 1 to 250. Tiles, dots and hints come
 * from GameConstantsFlowNumberPattern_50 to _250 (50 levels each); start cells, dimensions, stars
 * and number patterns are held here, indexed at level - 1. Dots are numbered from 1 ("A_1" on the
 * start cell); a pattern "0".."m" belongs to a level with m dots, its "0" counting as visited from
 * the start.
 */
public class GameUtilsFlowNumberPattern {

    /**
     * Equals the 250 entries in each of LEVEL_FLOWS_SART_POINT and MATRIX_DIMESON and the 250
     * hard-coded in the routing methods. Raising it alone would send levels above 250 to a null
     * result or an out-of-range array index.
     */
    public static int TOTAL_GAME_LEVEl = 250;

    /**
     * "a , b," seconds for levels 1 to 200 (a or less: three stars, b or less: two); levels above
     * 200 are scored with the entry 100 below.
     */
    public static HashMap<Integer, String> numberOfStars = new HashMap<>();

    static {
        // In every entry the second number is twice the first, and the pairs used are 15/30,
        // 20/40, 25/50, 30/60, 35/70 and 40/80. Levels 1 to 21 all get 15 and 30.
        numberOfStars.put(1, "15 , 30,");
        numberOfStars.put(2, "15 , 30,");
        numberOfStars.put(3, "15 , 30,");
        numberOfStars.put(4, "15 , 30,");
        numberOfStars.put(5, "15 , 30,");
        numberOfStars.put(6, "15 , 30,");
        numberOfStars.put(7, "15 , 30,");
        numberOfStars.put(8, "15 , 30,");
        numberOfStars.put(9, "15 , 30,");
        numberOfStars.put(10, "15 , 30,");
        numberOfStars.put(11, "15 , 30,");
        numberOfStars.put(12, "15 , 30,");
        numberOfStars.put(13, "15 , 30,");
        numberOfStars.put(14, "15 , 30,");
        numberOfStars.put(15, "15 , 30,");
        numberOfStars.put(16, "15 , 30,");
        numberOfStars.put(17, "15 , 30,");
        numberOfStars.put(18, "15 , 30,");
        numberOfStars.put(19, "15 , 30,");
        numberOfStars.put(20, "15 , 30,");
        numberOfStars.put(21, "15 , 30,");
        // From 22 to 50 the entries switch between 15/30 and 20/40, so neighbouring levels need
        // not share a value; 24, 26, 29 and 33 stay at 15.
        numberOfStars.put(22, "20 , 40,");
        numberOfStars.put(23, "20 , 40,");
        numberOfStars.put(24, "15 , 30,");
        numberOfStars.put(25, "20 , 40,");
        numberOfStars.put(26, "15 , 30,");
        numberOfStars.put(27, "20 , 40,");
        numberOfStars.put(28, "20 , 40,");
        numberOfStars.put(29, "15 , 30,");
        numberOfStars.put(30, "20 , 40,");
        numberOfStars.put(31, "20 , 40,");
        numberOfStars.put(32, "20 , 40,");
        numberOfStars.put(33, "15 , 30,");
        numberOfStars.put(34, "20 , 40,");
        numberOfStars.put(35, "20 , 40,");
        numberOfStars.put(36, "20 , 40,");
        numberOfStars.put(37, "20 , 40,");
        numberOfStars.put(38, "20 , 40,");
        numberOfStars.put(39, "20 , 40,");
        numberOfStars.put(40, "20 , 40,");
        numberOfStars.put(41, "20 , 40,");
        numberOfStars.put(42, "20 , 40,");
        numberOfStars.put(43, "20 , 40,");
        numberOfStars.put(44, "20 , 40,");
        numberOfStars.put(45, "20 , 40,");
        numberOfStars.put(46, "20 , 40,");
        numberOfStars.put(47, "20 , 40,");
        numberOfStars.put(48, "20 , 40,");
        numberOfStars.put(49, "20 , 40,");
        numberOfStars.put(50, "20 , 40,");
        // Levels 51 to 100, the first 6 X 6 band, use only 20/40 and 25/50. The first 25/50 is at
        // 68, and 91 to 100 all use it.
        numberOfStars.put(51, "20 , 40,");
        numberOfStars.put(52, "20 , 40,");
        numberOfStars.put(53, "20 , 40,");
        numberOfStars.put(54, "20 , 40,");
        numberOfStars.put(55, "20 , 40,");
        numberOfStars.put(56, "20 , 40,");
        numberOfStars.put(57, "20 , 40,");
        numberOfStars.put(58, "20 , 40,");
        numberOfStars.put(59, "20 , 40,");
        numberOfStars.put(60, "20 , 40,");
        numberOfStars.put(61, "20 , 40,");
        numberOfStars.put(62, "20 , 40,");
        numberOfStars.put(63, "20 , 40,");
        numberOfStars.put(64, "20 , 40,");
        numberOfStars.put(65, "20 , 40,");
        numberOfStars.put(66, "20 , 40,");
        numberOfStars.put(67, "20 , 40,");
        numberOfStars.put(68, "25 , 50,");
        numberOfStars.put(69, "20 , 40,");
        numberOfStars.put(70, "20 , 40,");
        numberOfStars.put(71, "25 , 50,");
        numberOfStars.put(72, "20 , 40,");
        numberOfStars.put(73, "25 , 50,");
        numberOfStars.put(74, "20 , 40,");
        numberOfStars.put(75, "20 , 40,");
        numberOfStars.put(76, "20 , 40,");
        numberOfStars.put(77, "20 , 40,");
        numberOfStars.put(78, "25 , 50,");
        numberOfStars.put(79, "20 , 40,");
        numberOfStars.put(80, "25 , 50,");
        numberOfStars.put(81, "20 , 40,");
        numberOfStars.put(82, "25 , 50,");
        numberOfStars.put(83, "20 , 40,");
        numberOfStars.put(84, "20 , 40,");
        numberOfStars.put(85, "25 , 50,");
        numberOfStars.put(86, "25 , 50,");
        numberOfStars.put(87, "25 , 50,");
        numberOfStars.put(88, "25 , 50,");
        numberOfStars.put(89, "20 , 40,");
        numberOfStars.put(90, "20 , 40,");
        numberOfStars.put(91, "25 , 50,");
        numberOfStars.put(92, "25 , 50,");
        numberOfStars.put(93, "25 , 50,");
        numberOfStars.put(94, "25 , 50,");
        numberOfStars.put(95, "25 , 50,");
        numberOfStars.put(96, "25 , 50,");
        numberOfStars.put(97, "25 , 50,");
        numberOfStars.put(98, "25 , 50,");
        numberOfStars.put(99, "25 , 50,");
        numberOfStars.put(100, "25 , 50,");
        // From 101 to 150 the times rise to 30, 35 or 40 seconds, the highest in the table.
        numberOfStars.put(101, "30 , 60,");
        numberOfStars.put(102, "30 , 60,");
        numberOfStars.put(103, "30 , 60,");
        numberOfStars.put(104, "35 , 70,");
        numberOfStars.put(105, "35 , 70,");
        numberOfStars.put(106, "30 , 60,");
        numberOfStars.put(107, "30 , 60,");
        numberOfStars.put(108, "35 , 70,");
        numberOfStars.put(109, "35 , 70,");
        numberOfStars.put(110, "35 , 70,");
        numberOfStars.put(111, "35 , 70,");
        numberOfStars.put(112, "35 , 70,");
        numberOfStars.put(113, "35 , 70,");
        numberOfStars.put(114, "35 , 70,");
        numberOfStars.put(115, "35 , 70,");
        numberOfStars.put(116, "35 , 70,");
        numberOfStars.put(117, "35 , 70,");
        numberOfStars.put(118, "35 , 70,");
        numberOfStars.put(119, "35 , 70,");
        numberOfStars.put(120, "40 , 80,");
        numberOfStars.put(121, "35 , 70,");
        numberOfStars.put(122, "40 , 80,");
        numberOfStars.put(123, "40 , 80,");
        numberOfStars.put(124, "35 , 70,");
        numberOfStars.put(125, "35 , 70,");
        numberOfStars.put(126, "35 , 70,");
        numberOfStars.put(127, "30 , 60,");
        numberOfStars.put(128, "35 , 70,");
        numberOfStars.put(129, "35 , 70,");
        numberOfStars.put(130, "30 , 60,");
        numberOfStars.put(131, "35 , 70,");
        numberOfStars.put(132, "30 , 60,");
        numberOfStars.put(133, "35 , 70,");
        numberOfStars.put(134, "35 , 70,");
        numberOfStars.put(135, "35 , 70,");
        numberOfStars.put(136, "35 , 70,");
        numberOfStars.put(137, "40 , 80,");
        numberOfStars.put(138, "40 , 80,");
        numberOfStars.put(139, "35 , 70,");
        numberOfStars.put(140, "40 , 80,");
        numberOfStars.put(141, "35 , 70,");
        numberOfStars.put(142, "40 , 80,");
        numberOfStars.put(143, "35 , 70,");
        numberOfStars.put(144, "35 , 70,");
        numberOfStars.put(145, "40 , 80,");
        numberOfStars.put(146, "40 , 80,");
        numberOfStars.put(147, "35 , 70,");
        numberOfStars.put(148, "40 , 80,");
        numberOfStars.put(149, "40 , 80,");
        numberOfStars.put(150, "40 , 80,");
        // With the 7 X 7 grids from 151 the times fall back to mostly 30 and 35; in this range 155
        // is the only 25 and 200 the only 40.
        numberOfStars.put(151, "30 , 60,");
        numberOfStars.put(152, "30 , 60,");
        numberOfStars.put(153, "30 , 60,");
        numberOfStars.put(154, "30 , 60,");
        numberOfStars.put(155, "25 , 50,");
        numberOfStars.put(156, "30 , 60,");
        numberOfStars.put(157, "30 , 60,");
        numberOfStars.put(158, "30 , 60,");
        numberOfStars.put(159, "30 , 60,");
        numberOfStars.put(160, "30 , 60,");
        numberOfStars.put(161, "30 , 60,");
        numberOfStars.put(162, "30 , 60,");
        numberOfStars.put(163, "30 , 60,");
        numberOfStars.put(164, "30 , 60,");
        numberOfStars.put(165, "30 , 60,");
        numberOfStars.put(166, "30 , 60,");
        numberOfStars.put(167, "35 , 70,");
        numberOfStars.put(168, "35 , 70,");
        numberOfStars.put(169, "30 , 60,");
        numberOfStars.put(170, "35 , 70,");
        numberOfStars.put(171, "35 , 70,");
        numberOfStars.put(172, "30 , 60,");
        numberOfStars.put(173, "30 , 60,");
        numberOfStars.put(174, "30 , 60,");
        numberOfStars.put(175, "35 , 70,");
        numberOfStars.put(176, "30 , 60,");
        numberOfStars.put(177, "30 , 60,");
        numberOfStars.put(178, "30 , 60,");
        numberOfStars.put(179, "30 , 60,");
        numberOfStars.put(180, "30 , 60,");
        numberOfStars.put(181, "30 , 60,");
        numberOfStars.put(182, "30 , 60,");
        numberOfStars.put(183, "30 , 60,");
        numberOfStars.put(184, "30 , 60,");
        numberOfStars.put(185, "30 , 60,");
        numberOfStars.put(186, "35 , 70,");
        numberOfStars.put(187, "35 , 70,");
        numberOfStars.put(188, "35 , 70,");
        numberOfStars.put(189, "30 , 60,");
        numberOfStars.put(190, "35 , 70,");
        numberOfStars.put(191, "35 , 70,");
        numberOfStars.put(192, "35 , 70,");
        numberOfStars.put(193, "30 , 60,");
        numberOfStars.put(194, "35 , 70,");
        numberOfStars.put(195, "35 , 70,");
        numberOfStars.put(196, "30 , 60,");
        numberOfStars.put(197, "35 , 70,");
        numberOfStars.put(198, "35 , 70,");
        numberOfStars.put(199, "35 , 70,");
        // Key 200 is the highest put. With no entry for 201 to 250, numberOfStars.get returns null
        // for those levels.
        numberOfStars.put(200, "40 , 80,");
    }

    /**
     * Holds one string per level at index level - 1, split on the comma and trimmed by
     * getLevelStartingIndex. The coordinates are 0-based against the grid at the same index of
     * MATRIX_DIMESON: level 151 reads "5, 6", and 6 is the last index of its 7 X 7 grid.
     */
    public static final String[] LEVEL_FLOWS_SART_POINT = new String[]{
        "0, 3", "2, 0", "2, 2", "2, 3", "3, 3", "4, 1", "3, 0", "3, 2", "0, 4", "4, 0",
        "3, 4", "4, 1", "2, 1", "1, 2", "1, 2", "4, 3", "2, 2", "3, 4", "3, 0", "3, 4",
        "2, 0", "4, 4", "1, 4", "1, 1", "0, 3", "2, 0", "0, 4", "4, 1", "1, 0", "4, 3",
        "2, 3", "3, 0", "2, 4", "3, 2", "3, 2", "3, 3", "4, 0", "2, 3", "1, 0", "2, 2",
        "1, 3", "0, 2", "0, 3", "4, 3", "4, 4", "0, 0", "0, 1", "4, 2", "2, 4", "1, 2",
        "0, 1", "0, 4", "1, 5", "1, 5", "4, 0", "4, 4", "2, 2", "3, 5", "1, 4", "0, 1",
        "4, 5", "3, 0", "2, 4", "1, 3", "2, 0", "4, 0", "1, 1", "2, 3", "5, 5", "4, 1",
        "1, 3", "2, 5", "1, 5", "4, 2", "1, 1", "2, 3", "3, 1", "1, 5", "3, 4", "5, 1",
        "1, 2", "5, 5", "2, 0", "4, 0", "4, 4", "3, 2", "2, 1", "4, 4", "3, 2", "0, 4",
        "3, 3", "1, 5", "5, 5", "3, 4", "1, 3", "3, 2", "0, 1", "5, 4", "1, 0", "2, 3",
        "3, 4", "1, 0", "2, 5", "3, 1", "4, 0", "5, 4", "2, 2", "1, 0", "0, 2", "4, 1",
        "0, 2", "4, 1", "1, 5", "2, 2", "2, 0", "4, 5", "3, 1", "1, 2", "3, 2", "1, 4",
        "3, 1", "1, 3", "4, 0", "0, 2", "1, 3", "2, 3", "0, 1", "2, 4", "2, 3", "3, 5",
        "5, 1", "3, 0", "5, 0", "2, 1", "4, 5", "5, 3", "0, 3", "0, 0", "0, 5", "3, 3",
        "5, 0", "4, 1", "2, 5", "4, 2", "2, 4", "1, 0", "3, 0", "3, 5", "0, 3", "1, 4",
        "5, 6", "6, 6", "6, 2", "1, 6", "1, 6", "2, 2", "2, 1", "1, 1", "0, 6", "1, 5",
        "5, 1", "1, 3", "0, 5", "5, 3", "6, 1", "1, 1", "4, 3", "5, 3", "5, 3", "0, 3",
        "1, 4", "4, 5", "6, 3", "0, 5", "0, 1", "0, 1", "5, 6", "0, 5", "5, 2", "5, 6",
        "0, 0", "3, 6", "2, 1", "3, 0", "5, 4", "3, 0", "6, 5", "3, 6", "6, 1", "5, 2",
        "0, 5", "3, 0", "1, 3", "3, 0", "0, 5", "3, 4", "2, 1", "6, 4", "2, 1", "1, 4",
        "6, 5", "4, 6", "2, 5", "1, 0", "1, 4", "2, 3", "4, 1", "4, 2", "5, 2", "4, 3",
        "5, 4", "3, 5", "2, 6", "4, 3", "4, 5", "3, 4", "0, 5", "5, 5", "6, 5", "6, 1",
        "3, 5", "2, 0", "6, 3", "0, 1", "1, 6", "4, 0", "0, 6", "1, 5", "6, 6", "3, 4",
        "0, 2", "3, 0", "0, 2", "3, 4", "6, 1", "3, 2", "5, 4", "0, 5", "3, 6", "0, 5",
        "2, 2", "0, 3", "6, 1", "5, 6", "6, 5", "1, 3", "2, 3", "3, 6", "6, 3", "3, 5"};

    /**
     * The "N X N" strings are returned unparsed by getMatrixDimenson. Indices 0-49 (levels 1-50)
     * are 5 X 5, 50-149 are 6 X 6 and 150-249 are 7 X 7, so each 25-level range of
     * getNumberPattern lies inside a single grid size.
     */
    public static final String[] MATRIX_DIMESON = new String[]{
        "5 X 5", "5 X 5", "5 X 5", "5 X 5", "5 X 5", "5 X 5", "5 X 5", "5 X 5", "5 X 5", "5 X 5",
        "5 X 5", "5 X 5", "5 X 5", "5 X 5", "5 X 5", "5 X 5", "5 X 5", "5 X 5", "5 X 5", "5 X 5",
        "5 X 5", "5 X 5", "5 X 5", "5 X 5", "5 X 5", "5 X 5", "5 X 5", "5 X 5", "5 X 5", "5 X 5",
        "5 X 5", "5 X 5", "5 X 5", "5 X 5", "5 X 5", "5 X 5", "5 X 5", "5 X 5", "5 X 5", "5 X 5",
        "5 X 5", "5 X 5", "5 X 5", "5 X 5", "5 X 5", "5 X 5", "5 X 5", "5 X 5", "5 X 5", "5 X 5",
        "6 X 6", "6 X 6", "6 X 6", "6 X 6", "6 X 6", "6 X 6", "6 X 6", "6 X 6", "6 X 6", "6 X 6",
        "6 X 6", "6 X 6", "6 X 6", "6 X 6", "6 X 6", "6 X 6", "6 X 6", "6 X 6", "6 X 6", "6 X 6",
        "6 X 6", "6 X 6", "6 X 6", "6 X 6", "6 X 6", "6 X 6", "6 X 6", "6 X 6", "6 X 6", "6 X 6",
        "6 X 6", "6 X 6", "6 X 6", "6 X 6", "6 X 6", "6 X 6", "6 X 6", "6 X 6", "6 X 6", "6 X 6",
        "6 X 6", "6 X 6", "6 X 6", "6 X 6", "6 X 6", "6 X 6", "6 X 6", "6 X 6", "6 X 6", "6 X 6",
        "6 X 6", "6 X 6", "6 X 6", "6 X 6", "6 X 6", "6 X 6", "6 X 6", "6 X 6", "6 X 6", "6 X 6",
        "6 X 6", "6 X 6", "6 X 6", "6 X 6", "6 X 6", "6 X 6", "6 X 6", "6 X 6", "6 X 6", "6 X 6",
        "6 X 6", "6 X 6", "6 X 6", "6 X 6", "6 X 6", "6 X 6", "6 X 6", "6 X 6", "6 X 6", "6 X 6",
        "6 X 6", "6 X 6", "6 X 6", "6 X 6", "6 X 6", "6 X 6", "6 X 6", "6 X 6", "6 X 6", "6 X 6",
        "6 X 6", "6 X 6", "6 X 6", "6 X 6", "6 X 6", "6 X 6", "6 X 6", "6 X 6", "6 X 6", "6 X 6",
        "7 X 7", "7 X 7", "7 X 7", "7 X 7", "7 X 7", "7 X 7", "7 X 7", "7 X 7", "7 X 7", "7 X 7",
        "7 X 7", "7 X 7", "7 X 7", "7 X 7", "7 X 7", "7 X 7", "7 X 7", "7 X 7", "7 X 7", "7 X 7",
        "7 X 7", "7 X 7", "7 X 7", "7 X 7", "7 X 7", "7 X 7", "7 X 7", "7 X 7", "7 X 7", "7 X 7",
        "7 X 7", "7 X 7", "7 X 7", "7 X 7", "7 X 7", "7 X 7", "7 X 7", "7 X 7", "7 X 7", "7 X 7",
        "7 X 7", "7 X 7", "7 X 7", "7 X 7", "7 X 7", "7 X 7", "7 X 7", "7 X 7", "7 X 7", "7 X 7",
        "7 X 7", "7 X 7", "7 X 7", "7 X 7", "7 X 7", "7 X 7", "7 X 7", "7 X 7", "7 X 7", "7 X 7",
        "7 X 7", "7 X 7", "7 X 7", "7 X 7", "7 X 7", "7 X 7", "7 X 7", "7 X 7", "7 X 7", "7 X 7",
        "7 X 7", "7 X 7", "7 X 7", "7 X 7", "7 X 7", "7 X 7", "7 X 7", "7 X 7", "7 X 7", "7 X 7",
        "7 X 7", "7 X 7", "7 X 7", "7 X 7", "7 X 7", "7 X 7", "7 X 7", "7 X 7", "7 X 7", "7 X 7",
        "7 X 7", "7 X 7", "7 X 7", "7 X 7", "7 X 7", "7 X 7", "7 X 7", "7 X 7", "7 X 7", "7 X 7"};

    /**
     * Routes by the first band limit the level does not exceed and passes the level number on
     * unchanged, so the _100 table receives 51 to 100, not 1 to 50. No lower bound is checked: 0
     * or a negative level goes to the _50 table, and only levels above 250 reach the null return.
     */
    private static int[][] getLevel(int levelNumber) {
        if (levelNumber <= 50)
            return GameConstantsFlowNumberPattern_50.getLevel(levelNumber);
        else if (levelNumber <= 100)
            return GameConstantsFlowNumberPattern_100.getLevel(levelNumber);
        else if (levelNumber <= 150)
            return GameConstantsFlowNumberPattern_150.getLevel(levelNumber);
        else if (levelNumber <= 200)
            return GameConstantsFlowNumberPattern_200.getLevel(levelNumber);
        else if (levelNumber <= 250)
            return GameConstantsFlowNumberPattern_250.getLevel(levelNumber);
        return null;
    }

    /**
     * Parses the start entry into two ints. For level 1 it reads index 0, "0, 3", which splits
     * into "0" and " 3"; trim removes the space and parseInt gives {0, 3}. Level 0 or 251 indexes
     * outside the 250-entry array and throws ArrayIndexOutOfBoundsException.
     */
    public static int[] getLevelStartingIndex(int levelNumber) {
        String[] parts = LEVEL_FLOWS_SART_POINT[levelNumber - 1].split(",");
        return new int[]{Integer.parseInt(parts[0].trim()), Integer.parseInt(parts[1].trim())};
    }

    /**
     * Returns the stored string as is, and callers parse it. Level 51 reads index 50 and gets "6 X
     * 6"; like getLevelStartingIndex, it throws for levels outside 1 to 250.
     */
    public static String getMatrixDimenson(int levelNumber) {
        return MATRIX_DIMESON[levelNumber - 1];
    }

    /**
     * Uses the same band limits as getLevel, so a level's tile grid and its dots come from the
     * same constants class.
     */
    public static String[][] getTileTag(int levelNumber) {
        if (levelNumber <= 50)
            return GameConstantsFlowNumberPattern_50.getTileTag(levelNumber);
        else if (levelNumber <= 100)
            return GameConstantsFlowNumberPattern_100.getTileTag(levelNumber);
        else if (levelNumber <= 150)
            return GameConstantsFlowNumberPattern_150.getTileTag(levelNumber);
        else if (levelNumber <= 200)
            return GameConstantsFlowNumberPattern_200.getTileTag(levelNumber);
        else if (levelNumber <= 250)
            return GameConstantsFlowNumberPattern_250.getTileTag(levelNumber);
        return null;
    }

    /**
     * One red flow per dot, in number order. The level must be 1 to 250.
     */
    public static PuzzlePattern getPuzzle(int levelNumber) {
        PuzzlePattern puzzlePattern = new PuzzlePattern();
        // The dot array decides the flow count, and the two start values go to setFlows in the
        // order getLevelStartingIndex parsed them.
        int[][] flows = getLevel(levelNumber);
        int[] start = getLevelStartingIndex(levelNumber);
        puzzlePattern.setFlows(flows, Color.RED, start[0], start[1]);
        // The size is the number of dot rows in the level's array, so a level with m dot rows gets
        // size m.
        puzzlePattern.setSize(flows.length);
        return puzzlePattern;
    }

    /**
     * Hints use the same band limits as getLevel and getTileTag. A level above 250 gets null here,
     * where the array-based lookups would throw.
     */
    public static int[][] getLevelHint(int levelNumber) {
        if (levelNumber <= 50)
            return GameConstantsFlowNumberPattern_50.getLevelHint(levelNumber);
        else if (levelNumber <= 100)
            return GameConstantsFlowNumberPattern_100.getLevelHint(levelNumber);
        else if (levelNumber <= 150)
            return GameConstantsFlowNumberPattern_150.getLevelHint(levelNumber);
        else if (levelNumber <= 200)
            return GameConstantsFlowNumberPattern_200.getLevelHint(levelNumber);
        else if (levelNumber <= 250)
            return GameConstantsFlowNumberPattern_250.getLevelHint(levelNumber);
        return null;
    }

    /**
     * The number order of a level, shared by ranges of 25 levels; null outside 1..250.
     */
    public static String[] getNumberPattern(int levelNumber) {
        // This check comes first so that the final return serves only 226 to 250; without it, 0 or
        // 300 would also get NUMBER_PATTERN_13.
        if (levelNumber < 1 || levelNumber > 250)
            return null;
        // Each test is an upper bound, so level 25 still gets NUMBER_PATTERN_1 and level 26 moves
        // on to NUMBER_PATTERN_2.
        if (levelNumber <= 25)
            return NumberPatternLevel.NUMBER_PATTERN_1;
        if (levelNumber <= 50)
            return NumberPatternLevel.NUMBER_PATTERN_2;
        // The patterns are not taken in numeric order. 51-75 uses 6 and 76-100 uses 3, then 5, 9,
        // 10, 11, 12 and 13 follow, and 4, 7 and 8 are never returned here. Level 60, for example,
        // fails the 25 and 50 tests and stops at this line.
        if (levelNumber <= 75)
            return NumberPatternLevel.NUMBER_PATTERN_6;
        if (levelNumber <= 100)
            return NumberPatternLevel.NUMBER_PATTERN_3;
        if (levelNumber <= 125)
            return NumberPatternLevel.NUMBER_PATTERN_5;
        if (levelNumber <= 150)
            return NumberPatternLevel.NUMBER_PATTERN_9;
        if (levelNumber <= 175)
            return NumberPatternLevel.NUMBER_PATTERN_10;
        if (levelNumber <= 200)
            return NumberPatternLevel.NUMBER_PATTERN_11;
        if (levelNumber <= 225)
            return NumberPatternLevel.NUMBER_PATTERN_12;
        return NumberPatternLevel.NUMBER_PATTERN_13;
    }
}
