/*
 * Maps a level number to its puzzle data by sending levels up to 50 to one constants class and
 * levels 51 to 100 to another, with null above 100. Tile tags, cell grids and hints all go through
 * this split. The start point and matrix dimension are always read from the first class's string
 * tables at index level minus one. getPuzzle joins a cell grid and a start point into a Puzzle, so
 * callers pass level numbers that start at 1.
 */
package zallanor.connect.dots.game.utils;

import android.graphics.Color;

import zallanor.connect.dots.game.constants.find_the_path.GameConstantsFindThePath_100;
import zallanor.connect.dots.game.constants.find_the_path.GameConstantsFindThePath_50;
import zallanor.connect.dots.game.data.Puzzle;

public class GameUtilsFindThePath {
    /**
     * The level count is the number of entries in the first class's dimension table.
     */
    public static final int TOTAL_GAME_LEVEl = GameConstantsFindThePath_50.MATRIX_DIMESON.length;

    /**
     * Each constant equals its own number; only LEVEL_50 and LEVEL_100 are used here, as the
     * bounds of the split.
     */
    public interface GameLevel {
        int LEVEL_ONE = 1;
        int LEVEL_TWO = 2;
        int LEVEL_THREE = 3;
        int LEVEL_FOUR = 4;
        int LEVEL_FIVE = 5;
        int LEVEL_SIX = 6;
        int LEVEL_SEVEN = 7;
        int LEVEL_EIGHT = 8;
        int LEVEL_NINE = 9;
        int LEVEL_TEN = 10;
        int LEVEL_ELEVEN = 11;
        int LEVEL_TWELVE = 12;
        int LEVEL_THIRTEEN = 13;
        int LEVEL_FOURTEEN = 14;
        int LEVEL_FIFTEEN = 15;
        int LEVEL_SIXTEEN = 16;
        int LEVEL_SEVENTEEN = 17;
        int LEVEL_EIGHTEEN = 18;
        int LEVEL_NINETEEN = 19;
        int LEVEL_20 = 20;
        int LEVEL_21 = 21;
        int LEVEL_22 = 22;
        int LEVEL_23 = 23;
        int LEVEL_24 = 24;
        int LEVEL_25 = 25;
        int LEVEL_26 = 26;
        int LEVEL_27 = 27;
        int LEVEL_28 = 28;
        int LEVEL_29 = 29;
        int LEVEL_30 = 30;
        int LEVEL_31 = 31;
        int LEVEL_32 = 32;
        int LEVEL_33 = 33;
        int LEVEL_34 = 34;
        int LEVEL_35 = 35;
        int LEVEL_36 = 36;
        int LEVEL_37 = 37;
        int LEVEL_38 = 38;
        int LEVEL_39 = 39;
        int LEVEL_40 = 40;
        int LEVEL_41 = 41;
        int LEVEL_42 = 42;
        int LEVEL_43 = 43;
        int LEVEL_44 = 44;
        int LEVEL_45 = 45;
        int LEVEL_46 = 46;
        int LEVEL_47 = 47;
        int LEVEL_48 = 48;
        int LEVEL_49 = 49;
        int LEVEL_50 = 50;
        int LEVEL_51 = 51;
        int LEVEL_52 = 52;
        int LEVEL_53 = 53;
        int LEVEL_54 = 54;
        int LEVEL_55 = 55;
        int LEVEL_56 = 56;
        int LEVEL_57 = 57;
        int LEVEL_58 = 58;
        int LEVEL_59 = 59;
        int LEVEL_60 = 60;
        int LEVEL_61 = 61;
        int LEVEL_62 = 62;
        int LEVEL_63 = 63;
        int LEVEL_64 = 64;
        int LEVEL_65 = 65;
        int LEVEL_66 = 66;
        int LEVEL_67 = 67;
        int LEVEL_68 = 68;
        int LEVEL_69 = 69;
        int LEVEL_70 = 70;
        int LEVEL_71 = 71;
        int LEVEL_72 = 72;
        int LEVEL_73 = 73;
        int LEVEL_74 = 74;
        int LEVEL_75 = 75;
        int LEVEL_76 = 76;
        int LEVEL_77 = 77;
        int LEVEL_78 = 78;
        int LEVEL_79 = 79;
        int LEVEL_80 = 80;
        int LEVEL_81 = 81;
        int LEVEL_82 = 82;
        int LEVEL_83 = 83;
        int LEVEL_84 = 84;
        int LEVEL_85 = 85;
        int LEVEL_86 = 86;
        int LEVEL_87 = 87;
        int LEVEL_88 = 88;
        int LEVEL_89 = 89;
        int LEVEL_90 = 90;
        int LEVEL_91 = 91;
        int LEVEL_92 = 92;
        int LEVEL_93 = 93;
        int LEVEL_94 = 94;
        int LEVEL_95 = 95;
        int LEVEL_96 = 96;
        int LEVEL_97 = 97;
        int LEVEL_98 = 98;
        int LEVEL_99 = 99;
        int LEVEL_100 = 100;
    }

    public static String[][] getTileTag(int level) {
        // Zero and negative levels also pass this test and go to the first class.
        if (level <= GameLevel.LEVEL_50) {
            return GameConstantsFindThePath_50.getTileTag(level);
        } else if (level > GameLevel.LEVEL_50 && level <= GameLevel.LEVEL_100) {
            return GameConstantsFindThePath_100.getTileTag(level);
        }
        // Levels above 100 match neither branch and get null.
        return null;
    }

    /**
     * Private because getPuzzle is the only caller shown; it uses the same 50/100 split as the
     * other lookups.
     */
    private static int[][] getLevel(int level) {
        if (level <= GameLevel.LEVEL_50) {
            return GameConstantsFindThePath_50.getLevel(level);
        } else if (level > GameLevel.LEVEL_50 && level <= GameLevel.LEVEL_100) {
            return GameConstantsFindThePath_100.getLevel(level);
        }
        return null;
    }

    public static int[][] getLevelHint(int level) {
        if (level <= GameLevel.LEVEL_50) {
            return GameConstantsFindThePath_50.getLevelHint(level);
        } else if (level > GameLevel.LEVEL_50 && level <= GameLevel.LEVEL_100) {
            return GameConstantsFindThePath_100.getLevelHint(level);
        }
        return null;
    }

    public static int[] getLevelStartingIndex(int level) {
        // Level 1 reads entry 0, so level 0 or a level past the table's end throws
        // ArrayIndexOutOfBoundsException; this table is used for levels above 50 too.
        String[] parts = GameConstantsFindThePath_50.LEVEL_FLOWS_SART_POINT[level - 1].split(",");
        // An entry such as "2, 3" yields {2, 3}; trim allows spaces around the comma, and a
        // non-numeric part throws NumberFormatException.
        return new int[]{Integer.parseInt(parts[0].trim()), Integer.parseInt(parts[1].trim())};
    }

    public static String getMatrixDimenson(int level) {
        // Returns the raw string for the level, not parsed into numbers.
        return GameConstantsFindThePath_50.MATRIX_DIMESON[level - 1];
    }

    public static Puzzle getPuzzle(int level) {
        Puzzle puzzle = new Puzzle();
        // For a level above 100 this is null, and dots.length below then throws
        // NullPointerException.
        int[][] dots = getLevel(level);
        int[] start = getLevelStartingIndex(level);
        // The first start value is passed as the row and the second as the column, and the flow
        // colour is always red.
        puzzle.setFlows(dots, Color.RED, start[0], start[1]);
        // The size is the outer length of the grid, the number of rows it holds.
        puzzle.setSize(dots.length);
        return puzzle;
    }
}
