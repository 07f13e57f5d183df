/*
 * Robolectric tests that start game screens through the Ui helper with a game number and a level,
 * click, drag and touch their views, and then check dialogs, toasts, started intents and stored
 * preferences. clear solves a Find the Path level by dragging its hint cells over the board and
 * returns the latest dialog, which the tests use as the result dialog. hexTouch turns a hex column
 * and row into board pixels. The static path lists Puzzle.path, PuzzlePattern.path and
 * HexPuzzle.path are read directly to see what a board holds. Each test calls Ui.mainMenu first.
 */
package zallanor.connect.dots;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import zallanor.connect.dots.common.BaseActivity;
import zallanor.connect.dots.common.SharedPrefUtils;
import zallanor.connect.dots.game.controller.GameActivity;
import zallanor.connect.dots.game.controller.GameActivityConnectPattern;
import zallanor.connect.dots.game.controller.SettingsActivity;
import zallanor.connect.dots.game.data.HexPuzzle;
import zallanor.connect.dots.game.data.Puzzle;
import zallanor.connect.dots.game.data.PuzzlePattern;
import zallanor.connect.dots.game.utils.GameUtilsConnectNumberPattern;
import zallanor.connect.dots.game.utils.GameUtilsFindThePath;
import zallanor.connect.dots.game.widgets.Board;
import zallanor.connect.dots.game.widgets.BoardCoonectPattern;
import zallanor.connect.dots.game.widgets.HexBoard;
import zallanor.connect.dots.menu.LevelSelectionActivity;
import zallanor.connect.dots.menu.MainMenuActivity;
import zallanor.connect.dots.menu.PurchaseHintsBottomSheetDialogFragment;

/**
 * The game screen's result dialog, hints, game bar and network refresh, used as a player does.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class GameScreenTest {

    @Test
    public void resultDialogReplaysGoesNextAndLeaves() throws Exception {
        // The selection screen is kept so the end of the test can check that leaving from the
        // result dialog finishes it as well as the game.
        MainMenuActivity menu = Ui.mainMenu();
        menu.findViewById(R.id.btnFindThePath).performClick();
        LevelSelectionActivity selection = Ui.next(menu, LevelSelectionActivity.class);
        GameActivity game = Ui.start(GameActivity.class, 1, 2);
        // On level 2 the dialog shows share and hides rate-us; level 3 below shows the reverse.
        Dialog result = clear(game, 2);
        assertEquals(View.VISIBLE, result.findViewById(R.id.imgvShare).getVisibility());
        assertEquals(View.GONE, result.findViewById(R.id.btnRateUs).getVisibility());
        result.findViewById(R.id.imgvShare).performClick();
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(game).getNextStartedActivity().getAction());

        // Replay needs idle time before the dialog closes. Afterwards the path is empty and the
        // level is still 2.
        result.findViewById(R.id.imgViewForReplay).performClick();
        Ui.idle(1500);
        assertFalse(result.isShowing());
        assertTrue(Puzzle.path.isEmpty());
        assertEquals("2", text(game, R.id.txtViewForLevelNo));

        // Next on a freshly solved level moves both the shown level and the saved level to 3.
        clear(game, 2).findViewById(R.id.imgViewForNext).performClick();
        Ui.idle(1500);
        assertEquals("3", text(game, R.id.txtViewForLevelNo));
        assertEquals(3, SharedPrefUtils.getLevelNumber(game));
        // Replay and Next each asked for an interstitial ad.
        assertEquals(2, Ui.field(BaseActivity.class, game, "caramelAdsCounter"));

        result = clear(game, 3);
        assertEquals(View.GONE, result.findViewById(R.id.imgvShare).getVisibility());
        // Rate-us opens the store page through a market: URI, and main menu finishes both the game
        // and the selection screen.
        result.findViewById(R.id.btnRateUs).performClick();
        assertEquals("market://details?id=connect.dots", shadowOf(game).getNextStartedActivity().getDataString());
        result.findViewById(R.id.imgViewForMainMenu).performClick();
        assertTrue(game.isFinishing());
        assertTrue(selection.isFinishing());
    }

    @Test
    public void nextAfterTheLastLevelShowsTheEnd() {
        Ui.mainMenu();
        // Level 100 is the last Find the Path level, so Next ends the game with a toast instead of
        // loading 101.
        Activity findThePath = Ui.start(GameActivity.class, 1, 100);
        clear(findThePath, 100).findViewById(R.id.imgViewForNext).performClick();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Congrats! you have cleared all levels"));
        assertTrue(findThePath.isFinishing());

        Activity connectPattern = Ui.start(GameActivityConnectPattern.class, 4, 100);
        // The Connect Number Pattern board is dragged along its own hint, because clear uses Find
        // the Path data.
        Ui.drag(connectPattern.findViewById(R.id.board), GameUtilsConnectNumberPattern.getMatrixDimenson(100),
                GameUtilsConnectNumberPattern.getLevelHint(100));
        ShadowDialog.getLatestDialog().findViewById(R.id.imgViewForNext).performClick();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Congrats! you have cleared all levels"));
        assertTrue(connectPattern.isFinishing());

        // Connect Number Pattern has fewer levels than Flow Number Pattern.
        Ui.start(GameActivityConnectPattern.class, 4, 101);
        // Starting past the end shows a different message, without the exclamation mark. It is
        // matched exactly here, while the other two are matched by prefix.
        assertEquals("Congrats you have cleared all levels", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void levelOnePlaysItsHintFreeAndTheHintButtonChargesOncePerLevel() throws Exception {
        Ui.mainMenu();
        GameActivity first = Ui.start(GameActivity.class, 1, 1);
        int[][] hint = GameUtilsFindThePath.getLevelHint(1);
        // A one-element array so the lambda can keep the largest path size seen while the hint
        // draws and then clears.
        int[] longest = {0};
        Ui.idle(300);
        // The wait ends only when the path has reached the hint's full length and has also gone
        // back to empty, within 10 seconds.
        Ui.waitFor(() -> {
            longest[0] = Math.max(longest[0], Puzzle.path.size());
            return longest[0] == hint.length && Puzzle.path.isEmpty();
        }, 10000);
        assertEquals(hint.length, longest[0]);
        assertFalse(((Board) first.findViewById(R.id.board)).isHintEnabled);
        // The count is 5 here and drops to 4 after one paid hint on level 2 below, so the
        // level-one hint cost nothing.
        assertEquals(5, SharedPrefUtils.getHintCount());

        // With the UI thread busy, the hint's posted steps run after later timer ticks.
        GameActivity late = Ui.start(GameActivity.class, 1, 1);
        View lateBoard = late.findViewById(R.id.board);
        Ui.idle(300);
        // The sleep grows with the number of hint cells. After it, the test waits until the screen
        // has put a new board view in place.
        Thread.sleep(500 + 150 * hint.length);
        Ui.waitFor(() -> late.findViewById(R.id.board) != lateBoard, 5000);
        assertTrue(Puzzle.path.isEmpty());
        assertFalse(((Board) late.findViewById(R.id.board)).isHintEnabled);
        GameActivityConnectPattern pattern = Ui.start(GameActivityConnectPattern.class, 4, 1);
        View patternBoard = pattern.findViewById(R.id.board);
        Ui.idle(300);
        Thread.sleep(500 + 150 * GameUtilsConnectNumberPattern.getLevelHint(1).length);
        Ui.waitFor(() -> pattern.findViewById(R.id.board) != patternBoard, 5000);
        assertTrue(PuzzlePattern.path.isEmpty());
        assertFalse(((BoardCoonectPattern) pattern.findViewById(R.id.board)).isHintEnabled);

        GameActivity second = Ui.start(GameActivity.class, 1, 2);
        // Two clicks, on the icon and on its counter, cost only one hint: the count goes to 4 and
        // the dotted hint is on.
        second.findViewById(R.id.imgvHint).performClick();
        second.findViewById(R.id.tvHintcounter).performClick();
        assertTrue(((Board) second.findViewById(R.id.board)).isDottedHintEnabled);
        assertEquals(4, SharedPrefUtils.getHintCount());
        assertEquals("4", text(second, R.id.tvHintcounter));

        // With no hints left, the extra counter shows, and a hint click opens the purchase sheet
        // under the tag "Dialog" after a short idle.
        SharedPrefUtils.putHintCount(0);
        AppCompatActivity third = Ui.start(GameActivity.class, 1, 3);
        assertEquals(View.VISIBLE, third.findViewById(R.id.tvMoreHintcounter).getVisibility());
        third.findViewById(R.id.imgvHint).performClick();
        Ui.idle(100);
        assertTrue(third.getSupportFragmentManager().findFragmentByTag("Dialog") instanceof PurchaseHintsBottomSheetDialogFragment);
    }

    @Test
    public void gameBarRefreshesSharesAScreenshotOpensSettingsAndCountsSeconds() throws Exception {
        Ui.mainMenu();
        GameActivity game = Ui.start(GameActivity.class, 1, 2);
        // Only the first two hint cells are dragged, which leaves an unfinished path of 2 for
        // Refresh to clear.
        Ui.drag(game.findViewById(R.id.board), GameUtilsFindThePath.getMatrixDimenson(2),
                Arrays.copyOf(GameUtilsFindThePath.getLevelHint(2), 2));
        assertEquals(2, Puzzle.path.size());
        game.findViewById(R.id.imgvRefresh).performClick();
        assertTrue(Puzzle.path.isEmpty());
        assertEquals("2", text(game, R.id.txtViewForLevelNo));

        // Share writes a screenshot into the cache and sends it through a chooser whose wrapped
        // intent carries the file provider URI.
        game.findViewById(R.id.imgvShare).performClick();
        assertTrue(new File(game.getCacheDir(), "images/image.png").length() > 0);
        Intent send = shadowOf(game).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("content://connect.dots.fileprovider/images/image.png", send.getParcelableExtra(Intent.EXTRA_STREAM).toString());

        game.findViewById(R.id.imgvSetting).performClick();
        assertEquals(SettingsActivity.class.getName(), shadowOf(game).getNextStartedActivity().getComponent().getClassName());

        // The timer text reaches 1 within 5 seconds of the level starting.
        Ui.waitFor(() -> "1".equals(text(game, R.id.txtViewForTime)), 5000);
        assertEquals("1", text(game, R.id.txtViewForTime));
    }

    @Test
    public void networkChangeRefreshesTheHintCounterAndShowsTheSettingsHintCard() {
        MainMenuActivity menu = Ui.mainMenu();
        GameActivityConnectPattern game = Ui.start(GameActivityConnectPattern.class, 4, 3);
        // Set after the screen is up, so only the broadcast can bring 3 into the counter.
        SharedPrefUtils.putHintCount(3);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        Ui.idle(10);
        assertEquals("3", text(game, R.id.tvHintcounter));

        menu.findViewById(R.id.btnSettings).performClick();
        SettingsActivity settings = Ui.next(menu, SettingsActivity.class);
        // The hint card stays hidden until a connectivity broadcast arrives while settings is
        // open.
        assertEquals(View.GONE, settings.findViewById(R.id.hintCardView).getVisibility());
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        Ui.idle(10);
        assertEquals(View.VISIBLE, settings.findViewById(R.id.hintCardView).getVisibility());
    }

    @Test
    public void hexMasterOpensTakesTheGameBarAndStepsOnlyToTouchingCells() throws Exception {
        Ui.mainMenu();
        GameActivity hex = Ui.start(GameActivity.class, 3, 1);
        // The refresh, hint and settings buttons are all clicked on the hex screen, and the
        // settings click must start SettingsActivity.
        for (int id : new int[]{R.id.imgvRefresh, R.id.imgvHint, R.id.imgvSetting}) hex.findViewById(id).performClick();
        assertEquals(SettingsActivity.class.getName(), shadowOf(hex).getNextStartedActivity().getComponent().getClassName());
        View board = hex.findViewById(R.id.boardHexMaster);
        // From the start, column 4 row 1, the next column touches rows 0 and 1 only.
        hexTouch(board, MotionEvent.ACTION_DOWN, 4, 1);
        // Column 5 row 2 does not touch the start cell, so the path keeps only its first cell;
        // column 5 row 1 does touch it and makes the path 2.
        hexTouch(board, MotionEvent.ACTION_MOVE, 5, 2);
        assertEquals(1, HexPuzzle.path.size());
        hexTouch(board, MotionEvent.ACTION_MOVE, 5, 1);
        assertEquals(2, HexPuzzle.path.size());
    }

    /** Touches the middle of a hex cell, laid out as HexBoard lays them. */
    private static void hexTouch(View board, int action, int col, int row) throws ReflectiveOperationException {
        // Cell sizes are read from HexBoard's private fields so each touch lands where the board
        // drew the cell.
        int width = (int) Ui.field(HexBoard.class, board, "m_cellWidth");
        int height = (int) Ui.field(HexBoard.class, board, "m_cellHeight");
        // Columns overlap by a quarter of a width, and a column is shifted down half a cell for
        // each step away from column 4. With 100-pixel cells, column 4 row 1 is at (275, 150) and
        // column 5 row 1 at (350, 200).
        Ui.touch(board, action, (col - 1) * width * 3 / 4 + width / 2f, Math.abs(4 - col) * (height / 2) + row * height + height / 2f);
    }

    /**
     * Drags every hint cell of the Find the Path level in order and returns the dialog Robolectric
     * saw last. That dialog is the result dialog only if the drag solved the level.
     */
    private static Dialog clear(Activity game, int level) {
        Ui.drag(game.findViewById(R.id.board), GameUtilsFindThePath.getMatrixDimenson(level),
                GameUtilsFindThePath.getLevelHint(level));
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Reads a TextView's text as a String for the assertions.
     */
    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
