/*
 * Each test first runs Ui.mainMenu so the splash seeds fresh level rows, then starts a game screen
 * with level and game-type extras and drags a finger over its board through Ui.drag. The static
 * paths of Puzzle and PuzzlePattern are read straight after a drag to see which cells the board
 * accepted. The play helper checks the whole win flow: result dialog, stored stars and unlocking.
 * It closes its dialog and screen so the next call starts clean.
 */
package zallanor.connect.dots;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import zallanor.connect.dots.common.LevelData;
import zallanor.connect.dots.common.LevelManager;
import zallanor.connect.dots.game.controller.GameActivity;
import zallanor.connect.dots.game.controller.GameActivityConnectPattern;
import zallanor.connect.dots.game.data.Coordinate;
import zallanor.connect.dots.game.data.CoordinatePattern;
import zallanor.connect.dots.game.data.Puzzle;
import zallanor.connect.dots.game.data.PuzzlePattern;
import zallanor.connect.dots.game.utils.GameUtilsConnectNumberPattern;
import zallanor.connect.dots.game.utils.GameUtilsFindThePath;
import zallanor.connect.dots.game.utils.GameUtilsFlowNumberPattern;
import zallanor.connect.dots.game.utils.GameUtilsFlowTheDots;
import zallanor.connect.dots.game.widgets.Board;
import zallanor.connect.dots.game.widgets.BoardCoonectPattern;

/**
 * Plays levels on their game screens by dragging a finger along each level's hint: every board
 * ends in the result dialog with the level stored as cleared and the next one unlocked.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PlayTest {

    @Test
    public void boardPlaysFindThePathAndFlowTheDots() {
        // Needed before any game screen, because it clears the static database helper and reruns
        // the splash so no rows carry over from an earlier test.
        Ui.mainMenu();
        // Each game type is paired with the levels and hints of the matching utility class: type 1
        // with FindThePath, type 2 with FlowTheDots.
        play(GameActivity.class, 1, 2, GameUtilsFindThePath.getMatrixDimenson(2), GameUtilsFindThePath.getLevelHint(2));
        play(GameActivity.class, 2, 7, GameUtilsFlowTheDots.getMatrixDimenson(7), GameUtilsFlowTheDots.getLevelHint(7));
    }

    @Test
    public void boardStartsAgainAfterAResetAndTakesALevelOfAnotherGrid() {
        Ui.mainMenu();
        Board board = Ui.start(GameActivity.class, 1, 2).findViewById(R.id.board);
        int[][] hint = GameUtilsFindThePath.getLevelHint(2);
        // Only the first two hint cells are dragged, so the level stays unfinished and no result
        // dialog opens before the reset.
        Ui.drag(board, "5 X 5", Arrays.copyOf(hint, 2));
        board.resetGame();
        // A path of one after this drag shows that resetGame dropped the two cells dragged before
        // it.
        Ui.drag(board, "5 X 5", Arrays.copyOf(hint, 1));
        assertEquals(1, Puzzle.path.size());

        // Level 21 has 6 X 6 cells where level 2 has 5 X 5.
        int[] start = GameUtilsFindThePath.getLevelStartingIndex(21);
        // The same board view is reinitialised in place with level 21's puzzle, start cell,
        // dimension and tile tag.
        board.initializeBoard(GameUtilsFindThePath.getPuzzle(21), 21, start[0], start[1],
                GameUtilsFindThePath.getMatrixDimenson(21), GameUtilsFindThePath.getTileTag(21), 1);
        hint = GameUtilsFindThePath.getLevelHint(21);
        // The dimension must match the new grid, because Ui.drag derives cell size from it.
        // Passing "5 X 5" would put the touches in the wrong cells.
        Ui.drag(board, "6 X 6", hint);
        assertEquals(hint.length, Puzzle.path.size());
        // The final hint cell must be the final path entry, so the board followed the hint in
        // order.
        assertEquals(new Coordinate(hint[hint.length - 1][0], hint[hint.length - 1][1]), Puzzle.path.get(hint.length - 1));
    }

    @Test
    public void patternBoardPlaysNumberModesInOrder() {
        Ui.mainMenu();
        play(GameActivityConnectPattern.class, 4, 2, GameUtilsConnectNumberPattern.getMatrixDimenson(2),
                GameUtilsConnectNumberPattern.getLevelHint(2));
        play(GameActivityConnectPattern.class, 5, 230, GameUtilsFlowNumberPattern.getMatrixDimenson(230),
                GameUtilsFlowNumberPattern.getLevelHint(230));
    }

    @Test
    public void patternBoardTakesBackAStepOntoADotOutOfOrder() {
        Ui.mainMenu();
        // Flow Number Pattern level 4: dot 1 at (2, 3), dot 2 at (3, 4), dot 3 at (4, 3).
        Activity game = Ui.start(GameActivityConnectPattern.class, 5, 4);
        // This drag goes from dot 1 through (3, 3) onto dot 3, skipping dot 2. The board keeps the
        // path only up to (3, 3).
        Ui.drag(game.findViewById(R.id.board), "5 X 5", new int[][]{{2, 3}, {3, 3}, {4, 3}});
        assertEquals(2, PuzzlePattern.path.size());
        assertEquals(new CoordinatePattern(3, 3), PuzzlePattern.path.get(1));
        // Either no dialog exists yet or the latest one is hidden, so the refused step did not
        // finish the level.
        assertFalse(ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());

        BoardCoonectPattern board = game.findViewById(R.id.board);
        board.resetGame();
        // After the reset, a touch on dot 1 alone starts a new path of one cell.
        Ui.drag(board, "5 X 5", new int[][]{{2, 3}});
        assertEquals(1, PuzzlePattern.path.size());
    }

    @Test
    public void patternBoardStopsItsBlinkTimerWhenTheScreenCloses() throws Exception {
        Ui.mainMenu();
        // The extras are the same ones that Ui.start sets. setup() runs the full launch, so the
        // board exists as on a normal start.
        ActivityController<GameActivityConnectPattern> screen = Robolectric.buildActivity(GameActivityConnectPattern.class,
                new Intent().putExtra("PASSED_LEVEL", 3).putExtra("PASSED_GAME_TYPE", 4)).setup();
        BoardCoonectPattern board = screen.get().findViewById(R.id.board);
        // The full teardown order is run, and only then is the private timer field read back by
        // reflection.
        screen.pause().stop().destroy();
        assertNull(Ui.field(BoardCoonectPattern.class, board, "BlinkTimer"));
    }

    private static void play(Class<? extends Activity> screen, int gameType, int level, String dimension, int[][] hint) {
        Activity game = Ui.start(screen, gameType, level);
        Ui.drag(game.findViewById(R.id.board), dimension, hint);
        Dialog result = ShadowDialog.getLatestDialog();
        assertTrue(result.isShowing());
        assertEquals("Level " + level, ((TextView) result.findViewById(R.id.txtViewForLevel)).getText().toString());
        // The row for the played level itself must be unlocked with one to three stars. The row at
        // level + 1 must be unlocked as well.
        LevelData cleared = new LevelManager().getNextLevel(gameType, level);
        assertFalse(cleared.getIsLevelLocked());
        assertTrue(cleared.getNoOfStars() >= 1 && cleared.getNoOfStars() <= 3);
        assertFalse(new LevelManager().getNextLevel(gameType, level + 1).getIsLevelLocked());
        // Dismissing the dialog and finishing the screen let a later play call start on a new
        // activity with no dialog left showing.
        result.dismiss();
        game.finish();
    }
}
