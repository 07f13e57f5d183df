package zallanor.connect.dots.game.utils;

import android.graphics.Color;

import zallanor.connect.dots.game.data.HexPuzzle;

/**
 * The one Hex Master level (game type 3); every level number gets it. HexBoard reads the tiles as
 * [col][row] from 1 on a hexagon with 4 cells a side (column c holds rows 1 to 7 - |4 - c|), the
 * unused slots are "X"; dots are {col, row} and the start cell is returned as {row, col}.
 */
public class GameUtilsHexMaster {

    private static final int[][] DOTS = new int[][]{{4, 1}, {1, 4}, {7, 2}, {4, 7}};

    public static HexPuzzle getPuzzle(int level) {
        HexPuzzle puzzle = new HexPuzzle();
        int[] start = getLevelStartingIndex(level);
        puzzle.setFlows(DOTS, Color.RED, start[0], start[1]);
        puzzle.setSize(DOTS.length);
        return puzzle;
    }

    public static int[] getLevelStartingIndex(int level) {
        return new int[]{1, 4};
    }

    public static String getMatrixDimenson(int level) {
        return "8 X 8";
    }

    public static String[][] getTileTag(int level) {
        return new String[][]{
            {"X", "X", "X", "X", "X", "X", "X", "X"},
            {"X", "A", "A", "A", "A", "X", "X", "X"},
            {"X", "A", "X", "A", "A", "A", "X", "X"},
            {"X", "A", "A", "X", "A", "A", "A", "X"},
            {"X", "A", "A", "A", "X", "A", "A", "A"},
            {"X", "A", "A", "A", "A", "X", "A", "X"},
            {"X", "A", "X", "A", "A", "A", "X", "X"},
            {"X", "A", "A", "A", "A", "X", "X", "X"}};
    }
}
