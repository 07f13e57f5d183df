/*
 * Plain JUnit with no Android runner: it pulls each level's static tables from the level-utility
 * classes and feeds them to one shared checker. Four grid modes pass through checkGrid, which
 * parses the "rows X cols" dimension and validates tile tags, dots, the start cell, the hint path
 * and the star pair. For the two number modes it also replays the hint against the number pattern.
 * Out-of-range lookups must return null, and the single hex level gets its own flood-fill
 * reachability check on a hexagonal layout.
 */
package zallanor.connect.dots;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;

import zallanor.connect.dots.game.constants.find_the_path.GameConstantsFindThePath_50;
import zallanor.connect.dots.game.constants.flow_the_dots.GameConstantsFlowTheDots_50;
import zallanor.connect.dots.game.data.Flow;
import zallanor.connect.dots.game.data.FlowPattern;
import zallanor.connect.dots.game.data.HexFlow;
import zallanor.connect.dots.game.data.Puzzle;
import zallanor.connect.dots.game.data.PuzzlePattern;
import zallanor.connect.dots.game.utils.GameUtilsConnectNumberPattern;
import zallanor.connect.dots.game.utils.GameUtilsFindThePath;
import zallanor.connect.dots.game.utils.GameUtilsFlowNumberPattern;
import zallanor.connect.dots.game.utils.GameUtilsFlowTheDots;
import zallanor.connect.dots.game.utils.GameUtilsHexMaster;

/**
 * Walks every level of every mode through the level-utility classes and checks the level rules:
 * tile table size, dots on open tiles with the start among them, a hint path from the start over
 * open tiles in single edge steps that reaches every dot and ends on one, star times, and in the
 * number modes the dot numbering and the order the board checks against getNumberPattern.
 */
public class LevelTablesTest {

    @Test
    public void everyLevelOfEveryModeFollowsTheLevelRules() {
        // Two modes hold 100 levels each, and Flow Number Pattern holds 250 dimension and start
        // entries; these counts fix the loop bounds below.
        assertEquals(100, GameUtilsFindThePath.TOTAL_GAME_LEVEl);
        assertEquals(100, GameUtilsFlowTheDots.TOTAL_GAME_LEVEl);
        assertEquals(250, GameUtilsFlowNumberPattern.MATRIX_DIMESON.length);
        assertEquals(250, GameUtilsFlowNumberPattern.LEVEL_FLOWS_SART_POINT.length);
        for (int l = 1; l <= 100; l++) {
            checkGrid("Find the Path", l, GameUtilsFindThePath.getMatrixDimenson(l),
                    GameUtilsFindThePath.getLevelStartingIndex(l), dots(GameUtilsFindThePath.getPuzzle(l)),
                    GameUtilsFindThePath.getTileTag(l), GameUtilsFindThePath.getLevelHint(l),
                    GameConstantsFindThePath_50.numberOfStars.get(l), null, -1);
            checkGrid("Flow the Dots", l, GameUtilsFlowTheDots.getMatrixDimenson(l),
                    GameUtilsFlowTheDots.getLevelStartingIndex(l), dots(GameUtilsFlowTheDots.getPuzzle(l)),
                    GameUtilsFlowTheDots.getTileTag(l), GameUtilsFlowTheDots.getLevelHint(l),
                    GameConstantsFlowTheDots_50.numberOfStars.get(l), null, -1);
            // Connect Number Pattern passes 0 as the number of its start dot, while Flow Number
            // Pattern below passes 1.
            checkGrid("Connect Number Pattern", l, GameUtilsConnectNumberPattern.getMatrixDimenson(l),
                    GameUtilsConnectNumberPattern.getLevelStartingIndex(l),
                    dots(GameUtilsConnectNumberPattern.getPuzzle(l)), GameUtilsConnectNumberPattern.getTileTag(l),
                    GameUtilsConnectNumberPattern.getLevelHint(l), GameUtilsConnectNumberPattern.numberOfStars.get(l),
                    GameUtilsConnectNumberPattern.getNumberPattern(l), 0);
        }
        for (int l = 1; l <= 250; l++) {
            checkGrid("Flow Number Pattern", l, GameUtilsFlowNumberPattern.getMatrixDimenson(l),
                    GameUtilsFlowNumberPattern.getLevelStartingIndex(l), dots(GameUtilsFlowNumberPattern.getPuzzle(l)),
                    GameUtilsFlowNumberPattern.getTileTag(l), GameUtilsFlowNumberPattern.getLevelHint(l),
                    GameUtilsFlowNumberPattern.numberOfStars.get(l <= 200 ? l : l - 100),
                    GameUtilsFlowNumberPattern.getNumberPattern(l), 1);
        }
        // Lookups one past the last level, and level 0, must yield null rather than throw.
        assertNull(GameUtilsFlowTheDots.getTileTag(101));
        assertNull(GameUtilsFlowNumberPattern.getLevelHint(251));
        assertNull(GameUtilsFlowNumberPattern.getNumberPattern(0));
        assertNull(GameUtilsFlowNumberPattern.getNumberPattern(251));
        checkHexLevel();
    }

    /**
     * Only each flow's start cell counts as a dot, stored as {row, col} in the flow list's order,
     * which the number-mode checks rely on.
     */
    private static int[][] dots(Puzzle puzzle) {
        int[][] out = new int[puzzle.getFlows().size()][];
        int i = 0;
        for (Flow f : puzzle.getFlows()) out[i++] = new int[]{f.getStart().getRow(), f.getStart().getCol()};
        return out;
    }

    /**
     * Same extraction for pattern puzzles, whose flows are FlowPattern rather than Flow.
     */
    private static int[][] dots(PuzzlePattern puzzle) {
        int[][] out = new int[puzzle.getFlows().size()][];
        int i = 0;
        for (FlowPattern f : puzzle.getFlows()) out[i++] = new int[]{f.getStart().getRow(), f.getStart().getCol()};
        return out;
    }

    /**
     * pattern is null for the plain modes; firstNumber is the number of the start dot in the
     * number modes.
     */
    private static void checkGrid(String mode, int level, String dim, int[] start, int[][] dots, String[][] tiles,
                                  int[][] hint, String stars, String[] pattern, int firstNumber) {
        String at = mode + " level " + level + ": ";
        // The dimension is split on an uppercase X and each side is trimmed, so "5 X 6" gives 5
        // rows and 6 columns; a lowercase x would fail to parse.
        String[] rc = dim.split("X");
        int rows = Integer.parseInt(rc[0].trim()), cols = Integer.parseInt(rc[1].trim());
        assertNotNull(at + "tile table", tiles);
        assertEquals(at + "tile rows", rows, tiles.length);
        for (String[] row : tiles) {
            assertEquals(at + "tile columns", cols, row.length);
            // Open tiles are "A" and blocked ones "X"; numbered tags such as "A_3" are accepted
            // only when a pattern is given.
            for (String t : row) assertTrue(at + "tag " + t, t.equals("A") || t.equals("X") || (pattern != null && t.matches("A_\\d+")));
        }
        // dots: distinct, on open tiles, start among them; number modes: tagged in flow order from firstNumber
        Set<Integer> dotCells = new HashSet<>();
        boolean startIsDot = false;
        for (int i = 0; i < dots.length; i++) {
            int r = dots[i][0], c = dots[i][1];
            assertTrue(at + "dot out of the board", r >= 0 && r < rows && c >= 0 && c < cols);
            // Cells are keyed as row * cols + col, so row 2, column 3 on a 5-column board is 13,
            // and a repeated dot fails the set add.
            assertTrue(at + "repeated dot", dotCells.add(r * cols + c));
            startIsDot |= r == start[0] && c == start[1];
            // In number modes the i-th dot in flow order must carry A_(firstNumber + i); with
            // firstNumber 1 the third dot must be A_3.
            String expected = pattern == null ? "A" : "A_" + (firstNumber + i);
            assertEquals(at + "dot tag", expected, tiles[r][c]);
        }
        assertTrue(at + "start is not a dot", startIsDot);
        int numbered = 0;
        for (String[] row : tiles) for (String t : row) if (t.startsWith("A_")) numbered++;
        // Counting every A_ tag rules out numbered tiles that are not dots, and plain modes must
        // have none.
        assertEquals(at + "numbered tiles off the dots", pattern == null ? 0 : dots.length, numbered);
        // hint: from the start, one edge at a time over open tiles, no repeats, all dots, ends on a dot
        assertNotNull(at + "hint", hint);
        assertTrue(at + "hint start", hint[0][0] == start[0] && hint[0][1] == start[1]);
        Set<Integer> onPath = new HashSet<>();
        List<Integer> met = new ArrayList<>();
        for (int i = 0; i < hint.length; i++) {
            int r = hint[i][0], c = hint[i][1];
            assertTrue(at + "hint leaves the board", r >= 0 && r < rows && c >= 0 && c < cols);
            assertTrue(at + "hint over a blocked tile", tiles[r][c].startsWith("A"));
            assertTrue(at + "hint repeats a cell", onPath.add(r * cols + c));
            // A Manhattan distance of exactly 1 between consecutive cells forbids both diagonal
            // moves and jumps.
            if (i > 0) assertEquals(at + "hint step", 1, Math.abs(r - hint[i - 1][0]) + Math.abs(c - hint[i - 1][1]));
            if (dotCells.contains(r * cols + c)) met.add(r * cols + c);
        }
        // Because the path never repeats a cell and the dots are distinct, each dot appears in the
        // met list at most once, so matching sizes means every dot was visited.
        assertEquals(at + "hint misses a dot", dots.length, met.size());
        int[] last = hint[hint.length - 1];
        assertTrue(at + "hint ends off the dots", dotCells.contains(last[0] * cols + last[1]));
        String[] ab = stars.split(",");
        int a = Integer.parseInt(ab[0].trim()), b = Integer.parseInt(ab[1].trim());
        // Stars come as "a,b" with a positive first value strictly below the second, so "20,40"
        // passes and "40,20" fails.
        assertTrue(at + "stars " + stars, a > 0 && a < b);
        if (pattern == null) return;
        // number modes: the hint meets the dots in flow-list order, and the board's visited list
        // (pattern[0] first, then each dot's number) ends equal to the pattern, in order
        assertTrue(at + "start is not the first dot", dots[0][0] == start[0] && dots[0][1] == start[1]);
        // The list mirrors the board: it starts with the pattern's first entry, then adds a dot's
        // number the first time the hint reaches it, and each addition must equal the pattern
        // entry at that position.
        List<String> visited = new ArrayList<>(Arrays.asList(pattern[0]));
        for (int i = 0; i < met.size(); i++) {
            // The i-th dot met along the hint must be the i-th flow start, so the hint visits the
            // dots in flow-list order.
            assertEquals(at + "hint meets the dots out of order", dots[i][0] * cols + dots[i][1], (int) met.get(i));
            String tag = tiles[dots[i][0]][dots[i][1]].split("_")[1];
            // A number already in the list, such as the start dot's own number when pattern[0]
            // holds it, is skipped rather than added twice.
            if (!visited.contains(tag)) {
                visited.add(tag);
                assertTrue(at + "number order differs from the pattern", visited.size() <= pattern.length
                        && tag.equals(pattern[visited.size() - 1]));
            }
        }
        // Comparing with the whole pattern also catches a hint that stops before the last number.
        assertEquals(at + "pattern not completed", Arrays.asList(pattern), visited);
    }

    private static void checkHexLevel() {
        String at = "Hex Master level 1: ";
        assertEquals(at + "dimension", "8 X 8", GameUtilsHexMaster.getMatrixDimenson(1));
        String[][] tiles = GameUtilsHexMaster.getTileTag(1);
        int[] start = GameUtilsHexMaster.getLevelStartingIndex(1); // {row, col}
        // The tile table and these grids are indexed [col][row] while start is {row, col}, which
        // is why the start lookups below swap its two entries.
        boolean[][] open = new boolean[8][8];
        for (int c = 0; c < 8; c++)
            for (int r = 0; r < 8; r++) {
                // A cell is playable only in columns 1 to 7 and rows 1 to 7 - |4 - c|, so column 4
                // allows rows 1 to 7 and columns 1 and 7 allow rows 1 to 4; every other cell must
                // be X.
                boolean cell = c >= 1 && c <= 7 && r >= 1 && r <= 7 - Math.abs(4 - c);
                assertTrue(at + "tag at " + c + "," + r, tiles[c][r].equals("X") || (cell && tiles[c][r].equals("A")));
                open[c][r] = cell && tiles[c][r].equals("A");
            }
        List<HexFlow> flows = GameUtilsHexMaster.getPuzzle(1).getFlows();
        assertTrue(at + "dot count", flows.size() >= 3 && flows.size() <= 5);
        // flood fill from the start over "A" cells with HexBoard.areNeighbours
        boolean[][] reached = new boolean[8][8];
        List<int[]> todo = new ArrayList<>();
        assertTrue(at + "start tile", open[start[1]][start[0]]);
        reached[start[1]][start[0]] = true;
        todo.add(new int[]{start[1], start[0]});
        while (!todo.isEmpty()) {
            // Taking from the end makes this a depth-first stack; the visiting order does not
            // matter because each cell is marked reached before it is queued.
            int[] p = todo.remove(todo.size() - 1);
            for (int dc = -1; dc <= 1; dc++)
                for (int dr = -1; dr <= 1; dr++) {
                    int c = p[0] + dc, r = p[1] + dr;
                    // For a step to a side column, the diagonal whose row offset is -1 when that
                    // column is nearer column 4 (otherwise +1) is not adjacent in this layout;
                    // from column 2 to column 3 the step with dr -1 is excluded, while dr 0 and dr
                    // +1 are kept.
                    boolean touching = dc == 0 || dr != (Math.abs(4 - c) < Math.abs(4 - p[0]) ? -1 : 1);
                    if (touching && c >= 0 && c < 8 && r >= 0 && r < 8 && open[c][r] && !reached[c][r]) {
                        reached[c][r] = true;
                        todo.add(new int[]{c, r});
                    }
                }
        }
        boolean startIsDot = false;
        for (HexFlow f : flows) {
            int c = f.getStart().getCol(), r = f.getStart().getRow();
            // Every flow start must lie on the board and be reachable from the start through open
            // cells.
            assertTrue(at + "dot " + c + "," + r + " not reachable", c >= 0 && c < 8 && r >= 0 && r < 8 && reached[c][r]);
            startIsDot |= r == start[0] && c == start[1];
        }
        assertTrue(at + "start is not a dot", startIsDot);
    }
}
