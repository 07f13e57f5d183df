package zallanor.connect.dots.game.utils;

import android.graphics.Color;

import zallanor.connect.dots.game.constants.flow_the_dots.GameConstantsFlowTheDots_100;
import zallanor.connect.dots.game.constants.flow_the_dots.GameConstantsFlowTheDots_50;
import zallanor.connect.dots.game.data.Puzzle;

/**
 * Level lookups for Flow the Dots (game type 2), levels 1 to 100. Tiles, dots and hints of levels
 * 1-50 come from GameConstantsFlowTheDots_50 and of 51-100 from GameConstantsFlowTheDots_100;
 * dimensions, start cells and stars of every level from GameConstantsFlowTheDots_50.
 */
public class GameUtilsFlowTheDots {

    public static final int TOTAL_GAME_LEVEl = GameConstantsFlowTheDots_50.MATRIX_DIMESON.length;

    /**
     * Levels up to 50 go to the first table, 51 to 100 to the second, anything above gets null.
     */
    public static String[][] getTileTag(int level) {
        if (level <= 50) {
            return GameConstantsFlowTheDots_50.getTileTag(level);
        } else if (level <= 100) {
            return GameConstantsFlowTheDots_100.getTileTag(level);
        }
        return null;
    }

    private static int[][] getLevel(int level) {
        if (level <= 50) {
            return GameConstantsFlowTheDots_50.getLevel(level);
        } else if (level <= 100) {
            return GameConstantsFlowTheDots_100.getLevel(level);
        }
        return null;
    }

    public static int[][] getLevelHint(int level) {
        if (level <= 50) {
            return GameConstantsFlowTheDots_50.getLevelHint(level);
        } else if (level <= 100) {
            return GameConstantsFlowTheDots_100.getLevelHint(level);
        }
        return null;
    }

    /**
     * Parses the level's "row, col" start entry (level is 1-based) into {row, col}.
     */
    public static int[] getLevelStartingIndex(int level) {
        String[] parts = GameConstantsFlowTheDots_50.LEVEL_FLOWS_SART_POINT[level - 1].split(",");
        return new int[]{Integer.parseInt(parts[0].trim()), Integer.parseInt(parts[1].trim())};
    }

    /**
     * The level's "R X C" entry, unparsed.
     */
    public static String getMatrixDimenson(int level) {
        return GameConstantsFlowTheDots_50.MATRIX_DIMESON[level - 1];
    }

    /**
     * One red flow per dot of the level, with the start cell passed along. The level must be 1 to
     * 100.
     */
    public static Puzzle getPuzzle(int level) {
        Puzzle puzzle = new Puzzle();
        int[][] dots = getLevel(level);
        int[] start = getLevelStartingIndex(level);
        puzzle.setFlows(dots, Color.RED, start[0], start[1]);
        puzzle.setSize(dots.length);
        return puzzle;
    }
}
