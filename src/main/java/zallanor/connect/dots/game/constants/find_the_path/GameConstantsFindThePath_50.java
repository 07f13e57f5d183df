/*
 * Holds static level data for a grid puzzle and hands it out by 1-based level number, through
 * public static fields and three switch-based static methods, so no instance is ever created. For
 * levels 1 to 100 it gives a board size, a start cell and a pair of star thresholds. For levels 1
 * to 50 it also gives the grid of open and blocked tags, the ordered dot cells and a hint route.
 * The tables line up by level: for each level 1 to 50, the start entry at index level-1 equals the
 * first dot from getLevel and the first hint cell, and the hint ends on the last dot. The only
 * state needing setup is the star map, which the static block fills when the class loads.
 */
package zallanor.connect.dots.game.constants.find_the_path;

import java.util.HashMap;

/**
 * Find the Path levels 1 to 50: tile tags ("A" open, "X" blocked), dot cells {row, col} and
 * hint paths; also the dimensions, start cells and star times of all 100 levels.
 */
public class GameConstantsFindThePath_50 {

    /**
     * Board size per level as text of the form "n X n", with the entry for level L at index L-1.
     * That gives 5 by 5 for levels 1-20, 6 by 6 for 21-55 and 7 by 7 for 56-100. Levels 1-50 match
     * the arrays getTileTag builds; level 21 (index 20, "6 X 6") is the first with 6 rows of 6
     * tags. Every board here is square, so the text does not show which number is rows. A caller
     * wanting integers must split around the X and trim, so "6 X 6" yields 6 and 6.
     */
    public static final String[] MATRIX_DIMESON = new String[]{
        "5 X 5", "5 X 5", "5 X 5", "5 X 5", "5 X 5", "5 X 5", "5 X 5", "5 X 5", "5 X 5", "5 X 5",
        "5 X 5", "5 X 5", "5 X 5", "5 X 5", "5 X 5", "5 X 5", "5 X 5", "5 X 5", "5 X 5", "5 X 5",
        "6 X 6", "6 X 6", "6 X 6", "6 X 6", "6 X 6", "6 X 6", "6 X 6", "6 X 6", "6 X 6", "6 X 6",
        "6 X 6", "6 X 6", "6 X 6", "6 X 6", "6 X 6", "6 X 6", "6 X 6", "6 X 6", "6 X 6", "6 X 6",
        "6 X 6", "6 X 6", "6 X 6", "6 X 6", "6 X 6", "6 X 6", "6 X 6", "6 X 6", "6 X 6", "6 X 6",
        "6 X 6", "6 X 6", "6 X 6", "6 X 6", "6 X 6", "7 X 7", "7 X 7", "7 X 7", "7 X 7", "7 X 7",
        "7 X 7", "7 X 7", "7 X 7", "7 X 7", "7 X 7", "7 X 7", "7 X 7", "7 X 7", "7 X 7", "7 X 7",
        "7 X 7", "7 X 7", "7 X 7", "7 X 7", "7 X 7", "7 X 7", "7 X 7", "7 X 7", "7 X 7", "7 X 7",
        "7 X 7", "7 X 7", "7 X 7", "7 X 7", "7 X 7", "7 X 7", "7 X 7", "7 X 7", "7 X 7", "7 X 7",
        "7 X 7", "7 X 7", "7 X 7", "7 X 7", "7 X 7", "7 X 7", "7 X 7", "7 X 7", "7 X 7", "7 X 7"};

    /**
     * Start cell per level as "row, col" text with a comma and a space, at index level-1. Index 0
     * holds "4, 2", which equals getLevel(1)[0] and getLevelHint(1)[0]. For levels 1-50, each
     * entry equals the first dot getLevel returns. Every entry lies inside its board from
     * MATRIX_DIMESON: values reach 5 only from level 21, and 6 only from level 56. For example,
     * index 55 is "2, 6" for the 7 by 7 level 56, while indexes 50-54 stay within 0-5 for the 6 by
     * 6 levels 51-55.
     */
    public static final String[] LEVEL_FLOWS_SART_POINT = new String[]{
        "4, 2", "0, 4", "2, 2", "4, 0", "4, 0", "1, 0", "2, 0", "0, 0", "2, 4", "0, 0",
        "0, 1", "2, 3", "2, 2", "1, 1", "1, 3", "1, 0", "1, 0", "3, 0", "3, 3", "2, 1",
        "0, 2", "5, 4", "4, 3", "2, 2", "0, 4", "1, 0", "4, 1", "1, 5", "2, 3", "1, 1",
        "4, 3", "5, 5", "2, 5", "1, 2", "3, 4", "5, 4", "1, 0", "4, 1", "4, 5", "1, 0",
        "4, 2", "4, 4", "5, 5", "0, 5", "0, 5", "5, 3", "5, 0", "5, 0", "3, 0", "5, 3",
        "3, 3", "5, 1", "3, 4", "4, 2", "1, 5", "2, 6", "1, 0", "5, 4", "2, 3", "5, 0",
        "3, 6", "0, 6", "4, 6", "5, 4", "4, 2", "2, 6", "3, 1", "1, 0", "1, 5", "5, 0",
        "1, 1", "1, 4", "4, 1", "4, 6", "5, 5", "5, 0", "2, 0", "2, 6", "3, 0", "1, 4",
        "3, 2", "0, 3", "1, 4", "0, 0", "2, 2", "2, 2", "5, 1", "4, 1", "2, 0", "6, 3",
        "0, 3", "3, 5", "6, 4", "1, 6", "1, 0", "0, 4", "2, 1", "5, 3", "2, 4", "2, 3"};

    /**
     * Maps each level from 1 to 100 to two star thresholds written as "a , b,", and in every entry
     * b is exactly twice a. The map is public, static and not final, so any code can replace it or
     * change entries; here it is filled only by the static block below. A get for a key outside
     * 1-100 returns null, as HashMap does for absent keys. Splitting "15 , 30," on commas gives
     * "15 " and " 30", because Java's split drops the trailing empty string, so each piece still
     * needs trimming.
     */
    public static HashMap<Integer, String> numberOfStars = new HashMap<>();

    static {
        // Levels 1-20, the 5 by 5 boards, all share the lowest pair, 15 and 30.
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
        // From level 21, where boards grow to 6 by 6, the pair rises to 20 and 40.
        numberOfStars.put(21, "20 , 40,");
        numberOfStars.put(22, "20 , 40,");
        numberOfStars.put(23, "20 , 40,");
        numberOfStars.put(24, "20 , 40,");
        numberOfStars.put(25, "20 , 40,");
        numberOfStars.put(26, "20 , 40,");
        numberOfStars.put(27, "20 , 40,");
        numberOfStars.put(28, "20 , 40,");
        numberOfStars.put(29, "20 , 40,");
        numberOfStars.put(30, "20 , 40,");
        numberOfStars.put(31, "20 , 40,");
        numberOfStars.put(32, "20 , 40,");
        numberOfStars.put(33, "20 , 40,");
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
        // Level 50 is the first to use 25 and 50, yet levels 51 and 52 drop back to 20 and 40. The
        // pairs are therefore set per level and do not rise steadily with the level number.
        numberOfStars.put(50, "25 , 50,");
        numberOfStars.put(51, "20 , 40,");
        numberOfStars.put(52, "20 , 40,");
        numberOfStars.put(53, "25 , 50,");
        numberOfStars.put(54, "20 , 40,");
        numberOfStars.put(55, "20 , 40,");
        numberOfStars.put(56, "25 , 50,");
        // Level 57, a 7 by 7 board, is the first to reach 30 and 60, which most later levels keep.
        numberOfStars.put(57, "30 , 60,");
        numberOfStars.put(58, "25 , 50,");
        numberOfStars.put(59, "30 , 60,");
        numberOfStars.put(60, "30 , 60,");
        numberOfStars.put(61, "30 , 60,");
        numberOfStars.put(62, "25 , 50,");
        numberOfStars.put(63, "30 , 60,");
        numberOfStars.put(64, "30 , 60,");
        numberOfStars.put(65, "30 , 60,");
        numberOfStars.put(66, "30 , 60,");
        numberOfStars.put(67, "30 , 60,");
        numberOfStars.put(68, "30 , 60,");
        numberOfStars.put(69, "30 , 60,");
        numberOfStars.put(70, "30 , 60,");
        numberOfStars.put(71, "30 , 60,");
        numberOfStars.put(72, "30 , 60,");
        numberOfStars.put(73, "30 , 60,");
        numberOfStars.put(74, "30 , 60,");
        numberOfStars.put(75, "30 , 60,");
        numberOfStars.put(76, "30 , 60,");
        numberOfStars.put(77, "30 , 60,");
        numberOfStars.put(78, "30 , 60,");
        numberOfStars.put(79, "30 , 60,");
        numberOfStars.put(80, "30 , 60,");
        numberOfStars.put(81, "30 , 60,");
        // Levels 82 and 83 take the largest pair, 35 and 70, and level 84 returns to 30 and 60;
        // the larger pair recurs among the last levels.
        numberOfStars.put(82, "35 , 70,");
        numberOfStars.put(83, "35 , 70,");
        numberOfStars.put(84, "30 , 60,");
        numberOfStars.put(85, "30 , 60,");
        numberOfStars.put(86, "30 , 60,");
        numberOfStars.put(87, "30 , 60,");
        numberOfStars.put(88, "30 , 60,");
        numberOfStars.put(89, "35 , 70,");
        numberOfStars.put(90, "30 , 60,");
        numberOfStars.put(91, "30 , 60,");
        numberOfStars.put(92, "35 , 70,");
        numberOfStars.put(93, "30 , 60,");
        numberOfStars.put(94, "35 , 70,");
        numberOfStars.put(95, "30 , 60,");
        numberOfStars.put(96, "35 , 70,");
        numberOfStars.put(97, "30 , 60,");
        numberOfStars.put(98, "35 , 70,");
        numberOfStars.put(99, "35 , 70,");
        // Keys run without a gap from 1 to 100, the same span as the two arrays above, which have
        // 100 entries each.
        numberOfStars.put(100, "35 , 70,");
    }

    /**
     * Returns the grid of tags for levels 1-50, indexed [row][col], where "A" marks an open cell
     * and "X" a blocked one. The level 5 hint shows the order: it steps from (3,2) to (3,3), and
     * tags[3][2] and tags[3][3] are both "A", while the swapped tags[2][3] is "X". Each call
     * evaluates a new array expression, so a caller can mark cells in the result without changing
     * what the next call returns.
     */
    public static String[][] getTileTag(int level) {
        switch (level) {
            // Level 1 has 17 open cells. Its dots (4,2), (3,0) and (2,2) are all "A", and its
            // 9-cell hint covers only some of the open cells. So a hint need not pass through
            // every open cell of its grid.
            case 1: return new String[][]{
                {"A", "X", "X", "X", "A"},
                {"A", "A", "X", "X", "A"},
                {"A", "A", "A", "X", "A"},
                {"A", "A", "A", "A", "A"},
                {"A", "A", "A", "X", "X"}};
            case 2: return new String[][]{
                {"X", "X", "A", "A", "A"},
                {"A", "A", "X", "X", "A"},
                {"X", "A", "A", "A", "A"},
                {"A", "X", "A", "A", "X"},
                {"A", "A", "A", "A", "X"}};
            case 3: return new String[][]{
                {"A", "A", "A", "A", "A"},
                {"A", "X", "A", "A", "A"},
                {"A", "X", "A", "X", "A"},
                {"X", "X", "X", "A", "A"},
                {"X", "X", "A", "A", "X"}};
            case 4: return new String[][]{
                {"A", "A", "A", "A", "A"},
                {"A", "A", "X", "X", "A"},
                {"A", "X", "X", "X", "A"},
                {"A", "A", "A", "A", "X"},
                {"A", "A", "X", "A", "X"}};
            // In level 5, rows 1 and 2 are blocked except column 0. The hint route from (4,0) to
            // (3,4) therefore stays in rows 3 and 4, going up into row 3 only at columns 2 to 4,
            // where that row is open.
            case 5: return new String[][]{
                {"A", "A", "A", "A", "A"},
                {"A", "X", "X", "X", "X"},
                {"A", "X", "X", "X", "X"},
                {"A", "X", "A", "A", "A"},
                {"A", "A", "A", "A", "A"}};
            case 6: return new String[][]{
                {"X", "A", "X", "X", "A"},
                {"A", "A", "A", "A", "A"},
                {"A", "X", "A", "X", "X"},
                {"A", "A", "X", "X", "X"},
                {"A", "A", "A", "A", "A"}};
            case 7: return new String[][]{
                {"X", "A", "A", "A", "X"},
                {"A", "A", "A", "A", "A"},
                {"A", "A", "A", "X", "A"},
                {"A", "X", "X", "X", "A"},
                {"A", "X", "X", "A", "A"}};
            case 8: return new String[][]{
                {"A", "A", "A", "A", "A"},
                {"A", "A", "X", "X", "A"},
                {"A", "A", "A", "X", "A"},
                {"X", "X", "X", "A", "A"},
                {"X", "A", "A", "A", "X"}};
            case 9: return new String[][]{
                {"A", "X", "A", "X", "X"},
                {"A", "A", "A", "X", "X"},
                {"X", "X", "A", "A", "A"},
                {"X", "A", "A", "A", "A"},
                {"X", "A", "A", "A", "A"}};
            case 10: return new String[][]{
                {"A", "A", "A", "A", "X"},
                {"A", "X", "X", "A", "X"},
                {"A", "A", "X", "A", "A"},
                {"A", "X", "A", "X", "X"},
                {"A", "A", "A", "A", "X"}};
            case 11: return new String[][]{
                {"A", "A", "A", "A", "A"},
                {"A", "A", "A", "X", "X"},
                {"A", "X", "A", "X", "X"},
                {"A", "X", "A", "A", "X"},
                {"A", "X", "A", "A", "X"}};
            case 12: return new String[][]{
                {"X", "X", "A", "A", "A"},
                {"X", "A", "A", "A", "A"},
                {"X", "A", "A", "A", "A"},
                {"A", "A", "X", "X", "A"},
                {"A", "X", "X", "X", "A"}};
            case 13: return new String[][]{
                {"X", "A", "X", "A", "X"},
                {"X", "A", "A", "A", "X"},
                {"A", "A", "A", "A", "X"},
                {"A", "A", "A", "A", "A"},
                {"A", "A", "X", "X", "X"}};
            case 14: return new String[][]{
                {"A", "X", "A", "A", "A"},
                {"A", "A", "A", "A", "A"},
                {"X", "X", "X", "A", "A"},
                {"X", "X", "A", "A", "X"},
                {"X", "A", "A", "A", "X"}};
            case 15: return new String[][]{
                {"X", "X", "X", "X", "X"},
                {"A", "A", "A", "A", "A"},
                {"X", "A", "A", "A", "X"},
                {"X", "A", "X", "A", "A"},
                {"A", "A", "A", "A", "A"}};
            case 16: return new String[][]{
                {"A", "A", "A", "A", "A"},
                {"A", "X", "A", "A", "A"},
                {"A", "A", "X", "A", "X"},
                {"X", "A", "X", "A", "A"},
                {"X", "A", "X", "X", "X"}};
            case 17: return new String[][]{
                {"A", "A", "A", "A", "A"},
                {"A", "X", "A", "A", "A"},
                {"X", "X", "A", "X", "X"},
                {"X", "A", "A", "A", "A"},
                {"X", "X", "A", "X", "A"}};
            case 18: return new String[][]{
                {"A", "A", "A", "X", "X"},
                {"A", "A", "A", "A", "X"},
                {"A", "A", "A", "X", "X"},
                {"A", "X", "A", "X", "X"},
                {"X", "A", "A", "A", "A"}};
            case 19: return new String[][]{
                {"X", "X", "X", "A", "A"},
                {"X", "A", "X", "X", "A"},
                {"A", "A", "A", "X", "A"},
                {"A", "A", "A", "A", "A"},
                {"A", "X", "A", "A", "A"}};
            case 20: return new String[][]{
                {"A", "A", "X", "X", "X"},
                {"A", "X", "A", "A", "A"},
                {"A", "A", "A", "X", "A"},
                {"A", "A", "A", "X", "X"},
                {"A", "A", "A", "X", "X"}};
            // From level 21, grids have six rows of six tags, matching the "6 X 6" at index 20 of
            // MATRIX_DIMESON and the start and dot values that now reach 5.
            case 21: return new String[][]{
                {"A", "A", "A", "A", "A", "X"},
                {"A", "A", "A", "X", "X", "A"},
                {"X", "A", "A", "A", "A", "A"},
                {"A", "A", "X", "X", "A", "X"},
                {"A", "X", "X", "X", "A", "A"},
                {"A", "A", "A", "X", "X", "X"}};
            case 22: return new String[][]{
                {"X", "A", "A", "A", "A", "X"},
                {"X", "A", "X", "A", "X", "X"},
                {"A", "A", "X", "A", "X", "A"},
                {"X", "X", "A", "A", "A", "A"},
                {"A", "X", "X", "A", "A", "A"},
                {"A", "A", "A", "A", "A", "X"}};
            case 23: return new String[][]{
                {"A", "A", "A", "A", "A", "A"},
                {"X", "X", "A", "A", "X", "A"},
                {"A", "A", "A", "X", "X", "A"},
                {"X", "A", "X", "A", "X", "A"},
                {"X", "X", "X", "A", "A", "A"},
                {"X", "A", "A", "A", "A", "A"}};
            case 24: return new String[][]{
                {"X", "X", "X", "A", "X", "X"},
                {"X", "A", "A", "A", "X", "A"},
                {"A", "A", "A", "X", "A", "A"},
                {"A", "A", "X", "X", "X", "A"},
                {"A", "A", "X", "A", "A", "A"},
                {"A", "A", "A", "A", "A", "A"}};
            case 25: return new String[][]{
                {"X", "X", "X", "X", "A", "A"},
                {"X", "A", "X", "A", "X", "A"},
                {"X", "A", "A", "A", "A", "A"},
                {"A", "A", "X", "A", "A", "A"},
                {"A", "A", "X", "A", "A", "A"},
                {"X", "A", "X", "X", "A", "A"}};
            case 26: return new String[][]{
                {"A", "A", "A", "A", "A", "A"},
                {"A", "A", "A", "A", "X", "A"},
                {"A", "A", "A", "A", "A", "A"},
                {"A", "X", "X", "X", "X", "A"},
                {"A", "A", "X", "X", "X", "X"},
                {"A", "A", "A", "X", "X", "X"}};
            case 27: return new String[][]{
                {"X", "A", "A", "X", "X", "X"},
                {"X", "X", "A", "A", "A", "A"},
                {"A", "X", "X", "A", "X", "X"},
                {"A", "A", "X", "A", "A", "X"},
                {"A", "A", "A", "A", "A", "A"},
                {"A", "A", "A", "A", "A", "A"}};
            case 28: return new String[][]{
                {"A", "X", "X", "A", "A", "A"},
                {"A", "A", "A", "A", "X", "A"},
                {"X", "A", "X", "A", "X", "X"},
                {"A", "A", "X", "A", "A", "A"},
                {"A", "X", "X", "A", "A", "A"},
                {"A", "X", "X", "A", "A", "A"}};
            case 29: return new String[][]{
                {"X", "X", "X", "A", "A", "A"},
                {"X", "A", "A", "A", "X", "A"},
                {"X", "A", "A", "A", "A", "A"},
                {"X", "X", "A", "A", "A", "X"},
                {"A", "X", "X", "A", "X", "X"},
                {"A", "A", "A", "A", "A", "A"}};
            case 30: return new String[][]{
                {"X", "X", "A", "X", "A", "X"},
                {"A", "A", "A", "A", "A", "A"},
                {"A", "A", "A", "X", "X", "X"},
                {"A", "A", "X", "X", "A", "X"},
                {"A", "A", "A", "A", "A", "X"},
                {"A", "A", "A", "X", "A", "X"}};
            case 31: return new String[][]{
                {"A", "A", "A", "A", "A", "A"},
                {"A", "A", "X", "A", "X", "X"},
                {"A", "X", "X", "A", "X", "X"},
                {"A", "X", "X", "A", "A", "A"},
                {"X", "A", "A", "A", "A", "A"},
                {"X", "X", "A", "A", "A", "A"}};
            case 32: return new String[][]{
                {"X", "X", "X", "X", "X", "A"},
                {"A", "A", "A", "X", "X", "A"},
                {"X", "X", "A", "A", "A", "A"},
                {"X", "A", "X", "X", "A", "A"},
                {"A", "A", "A", "A", "A", "X"},
                {"A", "A", "A", "A", "A", "A"}};
            case 33: return new String[][]{
                {"X", "A", "X", "A", "A", "A"},
                {"A", "A", "X", "A", "A", "A"},
                {"X", "A", "A", "A", "A", "A"},
                {"X", "X", "A", "A", "A", "A"},
                {"A", "A", "A", "X", "X", "A"},
                {"X", "X", "X", "X", "X", "A"}};
            case 34: return new String[][]{
                {"X", "X", "A", "A", "A", "A"},
                {"A", "A", "A", "X", "X", "A"},
                {"A", "X", "A", "X", "X", "A"},
                {"X", "A", "X", "A", "A", "A"},
                {"A", "A", "X", "X", "X", "A"},
                {"A", "A", "A", "A", "A", "A"}};
            case 35: return new String[][]{
                {"X", "A", "A", "A", "A", "A"},
                {"X", "A", "X", "A", "A", "A"},
                {"X", "A", "A", "A", "A", "A"},
                {"X", "X", "X", "A", "A", "A"},
                {"X", "X", "A", "X", "A", "A"},
                {"X", "X", "A", "A", "A", "X"}};
            case 36: return new String[][]{
                {"A", "A", "A", "A", "A", "A"},
                {"A", "X", "X", "X", "A", "A"},
                {"A", "A", "A", "X", "A", "A"},
                {"A", "X", "A", "X", "X", "A"},
                {"X", "X", "X", "X", "A", "A"},
                {"X", "A", "A", "A", "A", "X"}};
            case 37: return new String[][]{
                {"X", "A", "A", "A", "A", "A"},
                {"A", "A", "A", "A", "A", "A"},
                {"A", "X", "A", "X", "A", "A"},
                {"A", "A", "X", "X", "X", "A"},
                {"X", "X", "X", "A", "A", "A"},
                {"X", "X", "X", "A", "A", "X"}};
            case 38: return new String[][]{
                {"A", "A", "A", "A", "A", "A"},
                {"A", "X", "X", "A", "X", "X"},
                {"A", "A", "X", "A", "A", "X"},
                {"A", "A", "X", "X", "A", "A"},
                {"A", "A", "A", "X", "X", "X"},
                {"A", "A", "A", "A", "X", "X"}};
            case 39: return new String[][]{
                {"A", "X", "A", "A", "X", "X"},
                {"A", "X", "A", "A", "X", "X"},
                {"A", "A", "A", "A", "A", "A"},
                {"X", "A", "X", "A", "A", "X"},
                {"A", "A", "A", "X", "A", "A"},
                {"X", "A", "A", "X", "A", "X"}};
            case 40: return new String[][]{
                {"A", "A", "A", "A", "A", "A"},
                {"A", "A", "X", "X", "A", "A"},
                {"X", "A", "X", "A", "A", "A"},
                {"X", "A", "X", "A", "A", "A"},
                {"A", "A", "A", "X", "X", "X"},
                {"X", "X", "A", "A", "X", "X"}};
            case 41: return new String[][]{
                {"X", "A", "A", "A", "A", "X"},
                {"A", "A", "A", "X", "X", "X"},
                {"A", "A", "A", "A", "A", "A"},
                {"X", "A", "A", "X", "X", "A"},
                {"A", "A", "A", "X", "X", "A"},
                {"A", "X", "X", "X", "A", "A"}};
            case 42: return new String[][]{
                {"A", "A", "A", "A", "A", "A"},
                {"A", "A", "A", "A", "X", "A"},
                {"X", "A", "A", "A", "A", "A"},
                {"X", "A", "X", "X", "X", "A"},
                {"A", "A", "X", "X", "A", "A"},
                {"A", "X", "X", "X", "X", "X"}};
            case 43: return new String[][]{
                {"X", "X", "X", "X", "A", "X"},
                {"A", "A", "A", "A", "A", "A"},
                {"X", "X", "X", "X", "A", "A"},
                {"X", "X", "X", "A", "A", "A"},
                {"A", "A", "X", "A", "A", "A"},
                {"A", "A", "A", "A", "A", "A"}};
            case 44: return new String[][]{
                {"X", "X", "X", "A", "X", "A"},
                {"A", "A", "A", "A", "A", "A"},
                {"X", "X", "X", "X", "X", "A"},
                {"X", "X", "A", "A", "A", "A"},
                {"X", "X", "A", "A", "A", "A"},
                {"A", "A", "A", "A", "A", "A"}};
            case 45: return new String[][]{
                {"A", "A", "A", "A", "A", "A"},
                {"A", "A", "A", "A", "A", "X"},
                {"A", "A", "X", "A", "A", "X"},
                {"A", "X", "X", "X", "A", "X"},
                {"X", "X", "A", "A", "A", "X"},
                {"X", "A", "A", "X", "A", "X"}};
            case 46: return new String[][]{
                {"X", "A", "A", "A", "X", "X"},
                {"A", "A", "X", "A", "A", "X"},
                {"A", "X", "A", "A", "A", "X"},
                {"A", "X", "A", "A", "X", "X"},
                {"A", "A", "A", "X", "X", "X"},
                {"A", "A", "A", "A", "A", "A"}};
            case 47: return new String[][]{
                {"A", "A", "A", "A", "A", "A"},
                {"A", "X", "A", "X", "A", "A"},
                {"A", "X", "A", "X", "X", "A"},
                {"A", "X", "X", "X", "X", "A"},
                {"A", "A", "A", "X", "A", "A"},
                {"A", "A", "X", "X", "A", "X"}};
            case 48: return new String[][]{
                {"A", "A", "A", "A", "A", "A"},
                {"A", "A", "A", "X", "X", "X"},
                {"A", "A", "X", "A", "A", "A"},
                {"X", "A", "X", "A", "X", "X"},
                {"X", "A", "A", "A", "A", "X"},
                {"A", "A", "X", "A", "X", "X"}};
            case 49: return new String[][]{
                {"A", "A", "X", "X", "A", "X"},
                {"A", "X", "X", "X", "A", "A"},
                {"A", "X", "X", "X", "X", "A"},
                {"A", "A", "A", "A", "X", "A"},
                {"A", "A", "A", "X", "X", "A"},
                {"A", "X", "A", "A", "A", "A"}};
            case 50: return new String[][]{
                {"X", "A", "A", "A", "A", "A"},
                {"X", "A", "X", "A", "A", "A"},
                {"A", "X", "X", "A", "A", "A"},
                {"A", "A", "A", "X", "X", "A"},
                {"A", "X", "A", "A", "A", "A"},
                {"X", "X", "A", "A", "X", "X"}};
        }
        // Any level without a case, including 0, negatives and levels 51-100, falls through to
        // null, so callers must check the result before indexing it.
        return null;
    }

    /**
     * Returns the dot cells of a level as {row, col} pairs in order, with a new array on each
     * call. Levels 1-25 have three dots and levels 26-50 have four. For every level 1-50 the first
     * pair equals that level's LEVEL_FLOWS_SART_POINT entry, and the last pair is the final cell
     * of getLevelHint for the same level.
     */
    public static int[][] getLevel(int level) {
        switch (level) {
            // Level 1 traced: the first dot (4,2) matches the start text "4, 2" at index 0. The
            // hint meets (3,0) at position 3 and ends on (2,2) at position 8, so the dots appear
            // along the route in the order listed here.
            case 1: return new int[][]{{4, 2}, {3, 0}, {2, 2}};
            case 2: return new int[][]{{0, 4}, {2, 3}, {3, 3}};
            case 3: return new int[][]{{2, 2}, {0, 4}, {0, 1}};
            case 4: return new int[][]{{4, 0}, {1, 0}, {1, 1}};
            case 5: return new int[][]{{4, 0}, {3, 3}, {3, 4}};
            case 6: return new int[][]{{1, 0}, {4, 1}, {4, 4}};
            case 7: return new int[][]{{2, 0}, {1, 2}, {2, 4}};
            case 8: return new int[][]{{0, 0}, {2, 1}, {0, 4}};
            case 9: return new int[][]{{2, 4}, {4, 2}, {2, 3}};
            case 10: return new int[][]{{0, 0}, {3, 0}, {4, 2}};
            case 11: return new int[][]{{0, 1}, {1, 2}, {0, 4}};
            case 12: return new int[][]{{2, 3}, {0, 3}, {1, 3}};
            case 13: return new int[][]{{2, 2}, {4, 0}, {3, 2}};
            case 14: return new int[][]{{1, 1}, {2, 3}, {0, 4}};
            case 15: return new int[][]{{1, 3}, {4, 4}, {4, 0}};
            case 16: return new int[][]{{1, 0}, {0, 2}, {1, 2}};
            case 17: return new int[][]{{1, 0}, {0, 4}, {1, 2}};
            case 18: return new int[][]{{3, 0}, {2, 1}, {0, 1}};
            case 19: return new int[][]{{3, 3}, {3, 2}, {3, 0}};
            case 20: return new int[][]{{2, 1}, {4, 1}, {2, 0}};
            case 21: return new int[][]{{0, 2}, {1, 0}, {5, 0}};
            case 22: return new int[][]{{5, 4}, {3, 5}, {4, 0}};
            case 23: return new int[][]{{4, 3}, {4, 5}, {2, 2}};
            case 24: return new int[][]{{2, 2}, {4, 0}, {1, 5}};
            case 25: return new int[][]{{0, 4}, {2, 3}, {4, 5}};
            // Level 26 is the first with four dots. Its hint meets (1,0), (1,1), (0,3) and (2,4)
            // at positions 0, 3, 8 and 13 of its 14 cells, in the same order as this array.
            case 26: return new int[][]{{1, 0}, {1, 1}, {0, 3}, {2, 4}};
            case 27: return new int[][]{{4, 1}, {4, 0}, {4, 2}, {4, 4}};
            case 28: return new int[][]{{1, 5}, {0, 3}, {3, 3}, {5, 4}};
            case 29: return new int[][]{{2, 3}, {3, 4}, {1, 5}, {1, 2}};
            case 30: return new int[][]{{1, 1}, {4, 0}, {4, 2}, {2, 2}};
            case 31: return new int[][]{{4, 3}, {5, 5}, {2, 3}, {1, 0}};
            case 32: return new int[][]{{5, 5}, {5, 2}, {4, 3}, {2, 5}};
            case 33: return new int[][]{{2, 5}, {0, 4}, {2, 3}, {4, 5}};
            case 34: return new int[][]{{1, 2}, {1, 5}, {5, 4}, {5, 0}};
            case 35: return new int[][]{{3, 4}, {1, 5}, {0, 2}, {2, 2}};
            case 36: return new int[][]{{5, 4}, {2, 4}, {0, 3}, {0, 0}};
            case 37: return new int[][]{{1, 0}, {0, 4}, {2, 4}, {2, 2}};
            case 38: return new int[][]{{4, 1}, {4, 0}, {2, 0}, {1, 3}};
            case 39: return new int[][]{{4, 5}, {2, 4}, {0, 3}, {0, 0}};
            case 40: return new int[][]{{1, 0}, {1, 5}, {3, 4}, {1, 4}};
            case 41: return new int[][]{{4, 2}, {0, 2}, {2, 0}, {5, 0}};
            case 42: return new int[][]{{4, 4}, {0, 4}, {0, 0}, {2, 2}};
            case 43: return new int[][]{{5, 5}, {3, 4}, {5, 2}, {4, 1}};
            case 44: return new int[][]{{0, 5}, {4, 5}, {3, 4}, {3, 2}};
            case 45: return new int[][]{{0, 5}, {0, 2}, {2, 0}, {2, 4}};
            case 46: return new int[][]{{5, 3}, {5, 0}, {0, 2}, {2, 2}};
            case 47: return new int[][]{{5, 0}, {2, 0}, {1, 5}, {4, 5}};
            case 48: return new int[][]{{5, 0}, {2, 0}, {1, 2}, {0, 5}};
            case 49: return new int[][]{{3, 0}, {4, 2}, {4, 5}, {1, 5}};
            case 50: return new int[][]{{5, 3}, {4, 3}, {2, 3}, {0, 5}};
        }
        // Levels outside 1-50 return null here as well, even those that have a size, start cell
        // and stars above.
        return null;
    }

    /**
     * Returns one route for a level as an ordered list of {row, col} cells, as a new array per
     * call, or null outside 1-50. For each level 1-50 the route starts on getLevel's first dot and
     * ends on its last. In the level 1 trace each step changes the row or the column by exactly
     * one. Route length varies with the level, from 7 cells for level 10 to 16 cells for level 50.
     * A caller walking it should use the array length rather than the dot count or the board size.
     */
    public static int[][] getLevelHint(int level) {
        switch (level) {
            // Level 1 route: it goes west along row 4 to (4,0), up to (3,0) and (2,0), then
            // through (2,1), (3,1) and (3,2) to (2,2). Each of these cells is "A" in the level 1
            // grid, and the route is 9 cells long.
            case 1: return new int[][]{{4, 2}, {4, 1}, {4, 0}, {3, 0}, {2, 0}, {2, 1}, {3, 1}, {3, 2}, {2, 2}};
            case 2: return new int[][]{{0, 4}, {1, 4}, {2, 4}, {2, 3}, {2, 2}, {3, 2}, {4, 2}, {4, 3}, {3, 3}};
            case 3: return new int[][]{{2, 2}, {1, 2}, {1, 3}, {1, 4}, {0, 4}, {0, 3}, {0, 2}, {0, 1}};
            case 4: return new int[][]{{4, 0}, {4, 1}, {3, 1}, {3, 0}, {2, 0}, {1, 0}, {0, 0}, {0, 1}, {1, 1}};
            case 5: return new int[][]{{4, 0}, {4, 1}, {4, 2}, {3, 2}, {3, 3}, {4, 3}, {4, 4}, {3, 4}};
            case 6: return new int[][]{{1, 0}, {2, 0}, {3, 0}, {3, 1}, {4, 1}, {4, 2}, {4, 3}, {4, 4}};
            case 7: return new int[][]{{2, 0}, {1, 0}, {1, 1}, {2, 1}, {2, 2}, {1, 2}, {1, 3}, {1, 4}, {2, 4}};
            case 8: return new int[][]{{0, 0}, {1, 0}, {2, 0}, {2, 1}, {1, 1}, {0, 1}, {0, 2}, {0, 3}, {0, 4}};
            case 9: return new int[][]{{2, 4}, {3, 4}, {4, 4}, {4, 3}, {4, 2}, {3, 2}, {3, 3}, {2, 3}};
            // Level 10 is the shortest route, 7 cells. It runs straight down column 0 through the
            // dots (0,0) and (3,0), then east along row 4 to the last dot (4,2), using the open
            // column 0 and the open start of row 4.
            case 10: return new int[][]{{0, 0}, {1, 0}, {2, 0}, {3, 0}, {4, 0}, {4, 1}, {4, 2}};
            case 11: return new int[][]{{0, 1}, {0, 0}, {1, 0}, {1, 1}, {1, 2}, {0, 2}, {0, 3}, {0, 4}};
            case 12: return new int[][]{{2, 3}, {2, 4}, {1, 4}, {0, 4}, {0, 3}, {0, 2}, {1, 2}, {1, 3}};
            case 13: return new int[][]{{2, 2}, {2, 1}, {2, 0}, {3, 0}, {4, 0}, {4, 1}, {3, 1}, {3, 2}};
            case 14: return new int[][]{{1, 1}, {1, 2}, {0, 2}, {0, 3}, {1, 3}, {2, 3}, {2, 4}, {1, 4}, {0, 4}};
            case 15: return new int[][]{{1, 3}, {2, 3}, {3, 3}, {3, 4}, {4, 4}, {4, 3}, {4, 2}, {4, 1}, {4, 0}};
            case 16: return new int[][]{{1, 0}, {0, 0}, {0, 1}, {0, 2}, {0, 3}, {0, 4}, {1, 4}, {1, 3}, {1, 2}};
            case 17: return new int[][]{{1, 0}, {0, 0}, {0, 1}, {0, 2}, {0, 3}, {0, 4}, {1, 4}, {1, 3}, {1, 2}};
            case 18: return new int[][]{{3, 0}, {2, 0}, {1, 0}, {1, 1}, {2, 1}, {2, 2}, {1, 2}, {0, 2}, {0, 1}};
            case 19: return new int[][]{{3, 3}, {3, 4}, {4, 4}, {4, 3}, {4, 2}, {3, 2}, {3, 1}, {2, 1}, {2, 0}, {3, 0}};
            case 20: return new int[][]{{2, 1}, {3, 1}, {3, 2}, {4, 2}, {4, 1}, {4, 0}, {3, 0}, {2, 0}};
            case 21: return new int[][]{{0, 2}, {0, 1}, {0, 0}, {1, 0}, {1, 1}, {1, 2}, {2, 2}, {2, 1}, {3, 1}, {3, 0}, {4, 0}, {5, 0}};
            case 22: return new int[][]{{5, 4}, {4, 4}, {4, 5}, {3, 5}, {3, 4}, {3, 3}, {4, 3}, {5, 3}, {5, 2}, {5, 1}, {5, 0}, {4, 0}};
            case 23: return new int[][]{{4, 3}, {5, 3}, {5, 4}, {4, 4}, {4, 5}, {3, 5}, {2, 5}, {1, 5}, {0, 5}, {0, 4}, {0, 3}, {0, 2}, {1, 2}, {2, 2}};
            case 24: return new int[][]{{2, 2}, {2, 1}, {2, 0}, {3, 0}, {4, 0}, {5, 0}, {5, 1}, {5, 2}, {5, 3}, {5, 4}, {4, 4}, {4, 5}, {3, 5}, {2, 5}, {1, 5}};
            case 25: return new int[][]{{0, 4}, {0, 5}, {1, 5}, {2, 5}, {3, 5}, {3, 4}, {2, 4}, {2, 3}, {3, 3}, {4, 3}, {4, 4}, {4, 5}};
            case 26: return new int[][]{{1, 0}, {0, 0}, {0, 1}, {1, 1}, {1, 2}, {2, 2}, {2, 3}, {1, 3}, {0, 3}, {0, 4}, {0, 5}, {1, 5}, {2, 5}, {2, 4}};
            case 27: return new int[][]{{4, 1}, {3, 1}, {3, 0}, {4, 0}, {5, 0}, {5, 1}, {5, 2}, {4, 2}, {4, 3}, {5, 3}, {5, 4}, {5, 5}, {4, 5}, {4, 4}};
            case 28: return new int[][]{{1, 5}, {0, 5}, {0, 4}, {0, 3}, {1, 3}, {2, 3}, {3, 3}, {3, 4}, {3, 5}, {4, 5}, {4, 4}, {4, 3}, {5, 3}, {5, 4}};
            case 29: return new int[][]{{2, 3}, {2, 2}, {3, 2}, {3, 3}, {3, 4}, {2, 4}, {2, 5}, {1, 5}, {0, 5}, {0, 4}, {0, 3}, {1, 3}, {1, 2}};
            case 30: return new int[][]{{1, 1}, {1, 0}, {2, 0}, {3, 0}, {4, 0}, {5, 0}, {5, 1}, {5, 2}, {4, 2}, {4, 1}, {3, 1}, {2, 1}, {2, 2}};
            case 31: return new int[][]{{4, 3}, {5, 3}, {5, 4}, {5, 5}, {4, 5}, {4, 4}, {3, 4}, {3, 3}, {2, 3}, {1, 3}, {0, 3}, {0, 2}, {0, 1}, {0, 0}, {1, 0}};
            case 32: return new int[][]{{5, 5}, {5, 4}, {5, 3}, {5, 2}, {5, 1}, {5, 0}, {4, 0}, {4, 1}, {4, 2}, {4, 3}, {4, 4}, {3, 4}, {3, 5}, {2, 5}};
            case 33: return new int[][]{{2, 5}, {1, 5}, {0, 5}, {0, 4}, {0, 3}, {1, 3}, {1, 4}, {2, 4}, {2, 3}, {3, 3}, {3, 4}, {3, 5}, {4, 5}};
            case 34: return new int[][]{{1, 2}, {0, 2}, {0, 3}, {0, 4}, {0, 5}, {1, 5}, {2, 5}, {3, 5}, {4, 5}, {5, 5}, {5, 4}, {5, 3}, {5, 2}, {5, 1}, {5, 0}};
            case 35: return new int[][]{{3, 4}, {3, 5}, {2, 5}, {2, 4}, {1, 4}, {1, 5}, {0, 5}, {0, 4}, {0, 3}, {0, 2}, {0, 1}, {1, 1}, {2, 1}, {2, 2}};
            case 36: return new int[][]{{5, 4}, {4, 4}, {4, 5}, {3, 5}, {2, 5}, {2, 4}, {1, 4}, {1, 5}, {0, 5}, {0, 4}, {0, 3}, {0, 2}, {0, 1}, {0, 0}};
            case 37: return new int[][]{{1, 0}, {1, 1}, {0, 1}, {0, 2}, {0, 3}, {0, 4}, {0, 5}, {1, 5}, {2, 5}, {2, 4}, {1, 4}, {1, 3}, {1, 2}, {2, 2}};
            case 38: return new int[][]{{4, 1}, {5, 1}, {5, 0}, {4, 0}, {3, 0}, {3, 1}, {2, 1}, {2, 0}, {1, 0}, {0, 0}, {0, 1}, {0, 2}, {0, 3}, {1, 3}};
            case 39: return new int[][]{{4, 5}, {4, 4}, {3, 4}, {2, 4}, {2, 3}, {1, 3}, {0, 3}, {0, 2}, {1, 2}, {2, 2}, {2, 1}, {2, 0}, {1, 0}, {0, 0}};
            case 40: return new int[][]{{1, 0}, {0, 0}, {0, 1}, {0, 2}, {0, 3}, {0, 4}, {0, 5}, {1, 5}, {2, 5}, {3, 5}, {3, 4}, {3, 3}, {2, 3}, {2, 4}, {1, 4}};
            case 41: return new int[][]{{4, 2}, {3, 2}, {2, 2}, {1, 2}, {0, 2}, {0, 1}, {1, 1}, {1, 0}, {2, 0}, {2, 1}, {3, 1}, {4, 1}, {4, 0}, {5, 0}};
            case 42: return new int[][]{{4, 4}, {4, 5}, {3, 5}, {2, 5}, {1, 5}, {0, 5}, {0, 4}, {0, 3}, {0, 2}, {0, 1}, {0, 0}, {1, 0}, {1, 1}, {1, 2}, {2, 2}};
            case 43: return new int[][]{{5, 5}, {5, 4}, {4, 4}, {4, 5}, {3, 5}, {3, 4}, {3, 3}, {4, 3}, {5, 3}, {5, 2}, {5, 1}, {5, 0}, {4, 0}, {4, 1}};
            case 44: return new int[][]{{0, 5}, {1, 5}, {2, 5}, {3, 5}, {4, 5}, {5, 5}, {5, 4}, {4, 4}, {3, 4}, {3, 3}, {4, 3}, {5, 3}, {5, 2}, {4, 2}, {3, 2}};
            case 45: return new int[][]{{0, 5}, {0, 4}, {0, 3}, {0, 2}, {0, 1}, {0, 0}, {1, 0}, {2, 0}, {2, 1}, {1, 1}, {1, 2}, {1, 3}, {2, 3}, {2, 4}};
            case 46: return new int[][]{{5, 3}, {5, 2}, {5, 1}, {5, 0}, {4, 0}, {3, 0}, {2, 0}, {1, 0}, {1, 1}, {0, 1}, {0, 2}, {0, 3}, {1, 3}, {2, 3}, {2, 2}};
            case 47: return new int[][]{{5, 0}, {4, 0}, {3, 0}, {2, 0}, {1, 0}, {0, 0}, {0, 1}, {0, 2}, {0, 3}, {0, 4}, {1, 4}, {1, 5}, {2, 5}, {3, 5}, {4, 5}};
            case 48: return new int[][]{{5, 0}, {5, 1}, {4, 1}, {3, 1}, {2, 1}, {2, 0}, {1, 0}, {0, 0}, {0, 1}, {1, 1}, {1, 2}, {0, 2}, {0, 3}, {0, 4}, {0, 5}};
            case 49: return new int[][]{{3, 0}, {4, 0}, {4, 1}, {3, 1}, {3, 2}, {4, 2}, {5, 2}, {5, 3}, {5, 4}, {5, 5}, {4, 5}, {3, 5}, {2, 5}, {1, 5}};
            // Level 50 is the longest route, 16 cells. It meets its dots (5,3), (4,3), (2,3) and
            // (0,5) at positions 0, 3, 11 and 15, and it loops up the open column 5 before coming
            // back through (2,4) and (2,3).
            case 50: return new int[][]{{5, 3}, {5, 2}, {4, 2}, {4, 3}, {4, 4}, {4, 5}, {3, 5}, {2, 5}, {1, 5}, {1, 4}, {2, 4}, {2, 3}, {1, 3}, {0, 3}, {0, 4}, {0, 5}};
        }
        // Any level other than 1-50 reaches this null, the same as in the two methods above.
        return null;
    }
}
