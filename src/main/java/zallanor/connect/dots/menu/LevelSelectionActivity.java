/*
 * Shows the levels of one game mode as swipeable pages of 50 tiles. onCreate reads the mode from
 * the launching intent into the static selectedGameType and fills the static TITLES array with one
 * entry per page. setUpTabs then attaches a PagerAdapter whose page count is TITLES.length and
 * whose pages are LevelSelectionFragment instances, each built from the slice of levels that
 * getLevelData returns for its position. The calls in onCreate must keep their order, because the
 * adapter reads TITLES and selectedGameType, and the pager lookups need the layout set by initUi.
 * Background music follows this screen's visibility through the shared player held in
 * MainMenuActivity.
 */
package zallanor.connect.dots.menu;

import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import zallanor.connect.dots.R;
import zallanor.connect.dots.common.BaseActivity;
import zallanor.connect.dots.common.CommonConstants.GameType;
import zallanor.connect.dots.common.LevelData;
import zallanor.connect.dots.common.LevelManager;

import com.bhargavms.podslider.PodSlider;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class LevelSelectionActivity extends BaseActivity {

    private TextView tvTitle;
    private int selectedLevel;
    /**
     * Static, so the inner PagerAdapter and getLevelData read the same value; it keeps the last
     * mode set until another intent carrying PASSED_GAME_TYPE arrives.
     */
    private static int selectedGameType;
    /**
     * Set to this instance in onCreate so that MainMenuActivity.onBackPressed can finish this
     * screen and then clear the reference.
     */
    public static LevelSelectionActivity levelselectionActivity = null;
    /**
     * Page labels whose length is the pager's page count; null until getIntentValues sees
     * PASSED_GAME_TYPE, and it keeps the previous mode's titles if a later intent omits that key.
     */
    public static String[] TITLES = null;
    public static String[] TITLES_Indicators = {"Find the path", "Draw the path", "Travel the path", "Loop the path", "Trace the path"};


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setFullScreenMode();
        levelselectionActivity = this;

        // Must run before setUpTabs, because the adapter's getCount reads TITLES and getItem reads
        // selectedGameType.
        getIntentValues();
        // initUi sets the content view, so the findViewById calls in setUpTabs depend on it
        // running first.
        initUi();
        setStatusBarColor();
        setUpTabs();
    }


    public void setStatusBarColor() {
        int colorDarkBlue = ContextCompat.getColor(this, R.color.colorPrimary);
        Window window = this.getWindow();
        // Letting the window draw the system bar background and clearing the translucent flag
        // allow the colour to show; setStatusBarColor exists only from API 21, so older devices
        // keep their default bar.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(colorDarkBlue);
        }
    }

    private void getIntentValues() {

        Bundle bundle = getIntent().getExtras();
        if (bundle == null)
            return;

        // Walks every extra key but acts only on PASSED_GAME_TYPE; any other key is ignored.
        Set<String> keys = bundle.keySet();
        for (String key : keys) {
            switch (key) {

                case "PASSED_GAME_TYPE":
                    // For example, FLOW_NUMBER_PATTERN gets five titles, so five pages cover list
                    // entries 0 to 249, while the other listed modes get two pages covering
                    // entries 0 to 99. A mode that matches no case leaves TITLES unchanged.
                    selectedGameType = bundle.getInt("PASSED_GAME_TYPE");
                    // One page title per block of 50 levels
                    switch (selectedGameType) {
                        case GameType.FIND_THE_PATH:
                            TITLES = new String[]{"1", "2"};
                            break;
                        case GameType.FLOW_THE_DOTS:
                            TITLES = new String[]{"1", "2"};
                            break;
                        case GameType.HEX_MASTER:
                            TITLES = new String[]{"1", "2"};
                            break;
                        case GameType.CONNECT_NUMBER_PATTERN:
                            TITLES = new String[]{"1", "2"};
                            break;
                        case GameType.FLOW_NUMBER_PATTERN:
                            TITLES = new String[]{"1", "2", "3", "4", "5"};
                            break;
                    }
                    break;
            }
        }
    }

    @Override
    public void initUi() {

        setContentView(R.layout.activity_main_menu);
        tvTitle = findViewById(R.id.tvTitle);
    }

    @Override
    public void onChangeNetworkStatus(boolean isNetConnected) {

    }


    @Override
    protected void onResume() {
        // Restarts the shared music when this screen returns from a game, which
        // LevelSelectionFragment paused before launching it; MainMenuActivity must already have
        // created backgroundMediaPlayer.
        MainMenuActivity.backgroundMediaPlayer.startBackgroundMedia();
        super.onResume();
    }

    @Override
    protected void onPause() {

        // Pauses whenever this screen leaves the foreground, including on the way back to the main
        // menu, whose own onResume starts the music again.
        MainMenuActivity.backgroundMediaPlayer.pauseMedia();
        super.onPause();
    }

    /**
     * Loads every level of the current mode through LevelManager on each call, then copies entries
     * position*50 to position*50+49 into a new list. For position 1 that is indices 50 to 99, the
     * 51st to 100th entries. The full list must hold at least that many entries or get throws
     * IndexOutOfBoundsException.
     */
    private List<LevelData> getLevelData(int position) {

        List<LevelData> listLevelData = new LevelManager().getLevelsData(selectedGameType);
        List<LevelData> pageWiseLevelData = new ArrayList<>();

        // Each page holds 50 consecutive levels
        switch (selectedGameType) {
            case GameType.FIND_THE_PATH:
                switch (position) {
                    case 0:
                        for (int i = 0; i < 50; i++)
                            pageWiseLevelData.add(listLevelData.get(i));
                        break;
                    case 1:
                        for (int i = 50; i < 100; i++)
                            pageWiseLevelData.add(listLevelData.get(i));
                        break;
                }
                return pageWiseLevelData;

            case GameType.FLOW_THE_DOTS:
                switch (position) {
                    case 0:
                        for (int i = 0; i < 50; i++)
                            pageWiseLevelData.add(listLevelData.get(i));
                        break;
                    case 1:
                        for (int i = 50; i < 100; i++)
                            pageWiseLevelData.add(listLevelData.get(i));
                        break;
                }
                return pageWiseLevelData;

            case GameType.HEX_MASTER:
                switch (position) {
                    case 0:
                        for (int i = 0; i < 50; i++)
                            pageWiseLevelData.add(listLevelData.get(i));
                        break;
                    case 1:
                        for (int i = 50; i < 100; i++)
                            pageWiseLevelData.add(listLevelData.get(i));
                        break;
                }
                return pageWiseLevelData;

            case GameType.CONNECT_NUMBER_PATTERN:
                switch (position) {
                    case 0:
                        for (int i = 0; i < 50; i++)
                            pageWiseLevelData.add(listLevelData.get(i));
                        break;
                    case 1:
                        for (int i = 50; i < 100; i++)
                            pageWiseLevelData.add(listLevelData.get(i));
                        break;
                }
                return pageWiseLevelData;

            case GameType.FLOW_NUMBER_PATTERN:
                switch (position) {
                    case 0:
                        for (int i = 0; i < 50; i++)
                            pageWiseLevelData.add(listLevelData.get(i));
                        break;
                    case 1:
                        for (int i = 50; i < 100; i++)
                            pageWiseLevelData.add(listLevelData.get(i));
                        break;
                    case 2:
                        for (int i = 100; i < 150; i++)
                            pageWiseLevelData.add(listLevelData.get(i));
                        break;
                    case 3:
                        for (int i = 150; i < 200; i++)
                            pageWiseLevelData.add(listLevelData.get(i));
                        break;
                    case 4:
                        for (int i = 200; i < 250; i++)
                            pageWiseLevelData.add(listLevelData.get(i));
                        break;
                    case 5:
                        for (int i = 250; i < 300; i++)
                            pageWiseLevelData.add(listLevelData.get(i));
                        break;
                    case 6:
                        for (int i = 300; i < 350; i++)
                            pageWiseLevelData.add(listLevelData.get(i));
                        break;
                    case 7:
                        for (int i = 350; i < 400; i++)
                            pageWiseLevelData.add(listLevelData.get(i));
                        break;
                    case 8:
                        for (int i = 400; i < 450; i++)
                            pageWiseLevelData.add(listLevelData.get(i));
                        break;
                    case 9:
                        for (int i = 450; i < 500; i++)
                            pageWiseLevelData.add(listLevelData.get(i));
                        break;
                }

                return pageWiseLevelData;
        }
        // Reached for a mode outside the listed cases, which yields an empty page.
        return pageWiseLevelData;
    }

    private void setUpTabs() {

        // These lookups need the layout from initUi, which has already been inflated.
        ViewPager pager = findViewById(R.id.pager);
        PodSlider podSlider = findViewById(R.id.pager_slider);

        // The adapter uses the activity's fragment manager; FragmentStatePagerAdapter keeps
        // fragments only for nearby pages and saves the state of the others.
        pager.setAdapter(new PagerAdapter(getSupportFragmentManager()));
        // Attached after the adapter is set, so the slider can read the page count and titles from
        // it.
        podSlider.setUpWithViewPager(pager);
        pager.setCurrentItem(0);

        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    /**
     * Supplies one LevelSelectionFragment per title; getItem is called only when a page needs a
     * new fragment, so getLevelData reloads the level list each time a page is recreated.
     */
    private class PagerAdapter extends FragmentStatePagerAdapter {

        public PagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {

            return LevelSelectionFragment.newInstance(position, selectedGameType, getLevelData(position));
        }

        @Override
        public int getCount() {
            return TITLES.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Label for the slider at this position; positions run from 0 to TITLES.length - 1.
            return TITLES[position];
        }
    }
}
