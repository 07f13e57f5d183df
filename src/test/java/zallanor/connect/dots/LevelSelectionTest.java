/*
 * Drives the level picker end to end. Two mode 1 rows are written through LevelManager before any
 * screen opens, so the grid should show a two-star level, an unlocked one and a locked one. Page
 * counts are checked for two modes, a locked tile is tapped for its toast, and an unlocked one is
 * played by dragging that level's hint across the board. The same bound grid is then read again to
 * confirm the icons changed without reopening the screen, with two private helpers locating a page
 * by its first label and reading a tile's lock drawable resource.
 */
package zallanor.connect.dots;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import zallanor.connect.dots.common.LevelData;
import zallanor.connect.dots.common.LevelManager;
import zallanor.connect.dots.game.controller.GameActivity;
import zallanor.connect.dots.game.utils.GameUtilsFindThePath;
import zallanor.connect.dots.menu.LevelSelectionActivity;
import zallanor.connect.dots.menu.MainMenuActivity;

/**
 * Level selection: pages of 50 per mode, lock and star icons, opening unlocked levels, the toast on
 * locked ones and the grid refreshed when a level is cleared.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LevelSelectionTest {

    @Test
    public void pagesShowLocksAndStarsOpenUnlockedLevelsAndRefreshWhenOneIsCleared() {
        MainMenuActivity menu = Ui.mainMenu();
        // Level 1 is given two stars and stored back, and level 2 is only unlocked, so level 3
        // stays locked and is the tile expected to refuse taps.
        LevelData first = new LevelManager().getNextLevel(1, 1);
        first.setNoOfStars(2);
        new LevelManager().updateLevel(first);
        LevelData second = new LevelManager().getNextLevel(1, 2);
        second.setLevelLocked(false);
        new LevelManager().updateLevel(second);

        menu.findViewById(R.id.btnFlowNumberPattern).performClick();
        // The Flow Numbers screen is built from the intent the menu started, checked for five
        // pages and five slider children, then taken through pause, stop and destroy before the
        // next mode is opened.
        ActivityController<LevelSelectionActivity> flowNumbers =
                Robolectric.buildActivity(LevelSelectionActivity.class, shadowOf(menu).getNextStartedActivity()).setup();
        assertEquals(5, ((ViewPager) flowNumbers.get().findViewById(R.id.pager)).getAdapter().getCount());
        assertEquals(5, ((ViewGroup) flowNumbers.get().findViewById(R.id.pager_slider)).getChildCount());
        flowNumbers.pause().stop().destroy();

        menu.findViewById(R.id.btnFindThePath).performClick();
        LevelSelectionActivity selection = Ui.next(menu, LevelSelectionActivity.class);
        // The 100 levels of this mode fill two pages of 50, so the second page begins with label
        // 51.
        assertEquals(2, ((ViewPager) selection.findViewById(R.id.pager)).getAdapter().getCount());
        RecyclerView firstPage = page(selection, "1");
        assertEquals(R.drawable.green_dots_lock_icon_2_star, icon(firstPage, 0));
        assertEquals(R.drawable.green_dots_lock_icon_no_star, icon(firstPage, 1));
        assertEquals(R.drawable.red_dots_lock_icon_no_star, icon(firstPage, 2));

        // Position 2 is level 3, which is locked: it must not start a game, and the toast names
        // the level before it.
        Ui.tap(firstPage.findViewHolderForAdapterPosition(2).itemView);
        Ui.idle(1000);
        assertEquals("Please complete level 1", ShadowToast.getTextOfLatestToast());
        Ui.tap(firstPage.findViewHolderForAdapterPosition(1).itemView);
        Ui.idle(1000);
        GameActivity game = Ui.next(selection, GameActivity.class);
        assertEquals(2, GameActivity.selectedLevel);
        // Solving level 2 by dragging its stored hint path should raise it to three stars and
        // unlock level 3; the assertions below read the grid already bound in the selection
        // screen, so they pass only if that screen refreshes its items without being reopened.
        Ui.drag(game.findViewById(R.id.board), GameUtilsFindThePath.getMatrixDimenson(2), GameUtilsFindThePath.getLevelHint(2));
        Ui.idle(100);
        assertEquals(R.drawable.green_dots_lock_icon_3_star, icon(firstPage, 1));
        assertEquals(R.drawable.green_dots_lock_icon_no_star, icon(firstPage, 2));
        RecyclerView secondPage = page(selection, "51");
        assertEquals(R.drawable.red_dots_lock_icon_no_star, icon(secondPage, 1));
        assertEquals(R.drawable.red_dots_lock_icon_no_star, icon(secondPage, 2));
    }

    /** The level grid whose first item is the given level. */
    private static RecyclerView page(LevelSelectionActivity selection, String firstLevel) {
        // Pages are matched by the label of their first item rather than by child index, since the
        // order of a ViewPager's children need not follow page order.
        ViewPager pager = selection.findViewById(R.id.pager);
        for (int i = 0; i < pager.getChildCount(); i++) {
            RecyclerView grid = (RecyclerView) pager.getChildAt(i);
            View item = grid.findViewHolderForAdapterPosition(0).itemView;
            if (firstLevel.equals(((TextView) item.findViewById(R.id.tvLevel)).getText().toString())) return grid;
        }
        throw new AssertionError("no page starts with level " + firstLevel);
    }

    private static int icon(RecyclerView grid, int position) {
        ImageView lock = grid.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.imgLock);
        // The drawable's shadow reports the resource id it was created from, so lock icons are
        // compared by resource rather than by pixels.
        return shadowOf(lock.getDrawable()).getCreatedFromResId();
    }
}
