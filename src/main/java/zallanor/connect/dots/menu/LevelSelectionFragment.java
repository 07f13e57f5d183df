/*
 * Renders one page of level tiles in a four-column grid and opens the chosen level. newInstance
 * packs the page index, game mode and the page's level list into arguments, and onCreateView reads
 * them back through getBundleData before it builds the RecyclerView and its ElementsAdapter, which
 * draws each tile from levelDataList. From its first resume until it is destroyed, a broadcast
 * receiver patches the cleared level and the level after it in that same list and refreshes only
 * those tiles. Tapping a tile plays a bounce animation and then either names the level to finish
 * first or pauses the background music and starts the matching game activity with the level and
 * mode.
 */
package zallanor.connect.dots.menu;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import zallanor.connect.dots.R;
import zallanor.connect.dots.common.BaseActivity;
import zallanor.connect.dots.common.CommonConstants.GameType;
import zallanor.connect.dots.common.CommonUtils;
import zallanor.connect.dots.common.LevelData;
import zallanor.connect.dots.common.LevelManager;
import zallanor.connect.dots.common.SharedPrefUtils;
import zallanor.connect.dots.game.controller.GameActivity;
import zallanor.connect.dots.game.controller.GameActivityConnectPattern;
import zallanor.connect.dots.game.listener.ItemClickListener;

import java.io.Serializable;
import java.util.List;

import me.grantland.widget.AutofitTextView;

public class LevelSelectionFragment extends Fragment {

    /**
     * Zero-based page index; each page covers 50 levels, so page 2 starts at level offset 100.
     */
    private int position;
    RecyclerView recyclerView;
    ElementsAdapter elementsAdapter;
    private int selectedGameType;
    /**
     * The same list object is used by the adapter for drawing and by the receiver for updates, so
     * edits made in onReceive appear once notifyItemChanged rebinds the tile.
     */
    private List<LevelData> levelDataList;

    /**
     * The list is cast to Serializable, so callers must pass a serializable List such as the
     * ArrayList built by LevelSelectionActivity.getLevelData, or the cast throws
     * ClassCastException. Keeping all inputs in the arguments lets the pager or the system
     * recreate the fragment with the same data.
     */
    public static LevelSelectionFragment newInstance(int page, int selectedGameType, List<LevelData> levelDataList) {

        LevelSelectionFragment pageFragment = new LevelSelectionFragment();
        Bundle arguments = new Bundle();
        arguments.putInt("position", page);
        arguments.putInt("PASSED_GAME_TYPE", selectedGameType);
        arguments.putSerializable("levelList", (Serializable) levelDataList);
        pageFragment.setArguments(arguments);
        return pageFragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_blank, container, false);
        // Must run before ElementsAdapter is created, because getItemCount reads levelDataList; if
        // no arguments were set, the list stays null.
        position = getBundleData();
        initUi(view);
        elementsAdapter = new ElementsAdapter(getActivity());
        recyclerView.setAdapter(elementsAdapter);
        return view;
    }

    /**
     * Registers on every resume; the receiver is unregistered only in onDestroy, so a page that is
     * off screen but not yet destroyed still applies updates.
     */
    @Override
    public void onResume() {
        super.onResume();
        registerReceivers();
    }

    private void unregisterReceiver() {

        // getActivity() returns null once the fragment is detached, and in that case nothing is
        // unregistered.
        if (getActivity() != null)
            getActivity().unregisterReceiver(levelUiUpdateReceiver);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterReceiver();
    }

    private void registerReceivers() {

        if (getActivity() != null) {
            IntentFilter intentFilter = new IntentFilter();
            // Only intents carrying exactly this action string reach levelUiUpdateReceiver.
            intentFilter.addAction("connect.dots.ACTION_UPDATE_LEVEL_UI");
            getActivity().registerReceiver(levelUiUpdateReceiver, intentFilter);
        }
    }

    /**
     * Returns the page index and, as side effects, sets selectedGameType and levelDataList;
     * missing keys default to page 0 and mode 0.
     */
    private int getBundleData() {

        int position = 0;
        Bundle bundle = getArguments();
        if (bundle != null) {

            position = getArguments().getInt("position", 0);
            selectedGameType = getArguments().getInt("PASSED_GAME_TYPE", 0);
            // Unchecked cast back to the list stored by newInstance.
            levelDataList = (List<LevelData>) getArguments().get("levelList");
        }

        return position;
    }

    // Refreshes the cleared level and the one after it when a level is finished
    private final BroadcastReceiver levelUiUpdateReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {

            if (intent != null) {
                // The level number, less the 50 levels of each earlier page, is used as an index.
                // Clearing level 12 updates index 11 from the cleared level's data and index 12
                // from the following one. Updates that fall outside this page's list are skipped.
                int currentLevelCleared = intent.getIntExtra("currentLevelCleared", 0);

                // Both lookups use the absolute level number, before it is shifted onto this page.
                LevelData levelData = new LevelManager().getNextLevel(selectedGameType, currentLevelCleared);
                LevelData nextLevelData = new LevelManager().getNextLevel(selectedGameType, currentLevelCleared + 1);
                // Example on page 1: clearing level 50 gives 0, so only the second block runs and
                // index 0 takes level 51's data; clearing level 30 gives -20, and both blocks are
                // skipped.
                currentLevelCleared -= position * 50;

                if (levelData != null)
                    if (currentLevelCleared > 0 && currentLevelCleared - 1 < levelDataList.size()) {

                        levelDataList.get(currentLevelCleared - 1).setNoOfStars(levelData.getNoOfStars());
                        levelDataList.get(currentLevelCleared - 1).setLevelLocked(levelData.getIsLevelLocked());
                        // Refreshing a single item keeps the other tiles from rebinding.
                        elementsAdapter.notifyItemChanged(currentLevelCleared - 1);
                    }
                if (nextLevelData != null) {

                    if (currentLevelCleared >= 0 && currentLevelCleared < levelDataList.size()) {

                        levelDataList.get(currentLevelCleared).setNoOfStars(nextLevelData.getNoOfStars());
                        levelDataList.get(currentLevelCleared).setLevelLocked(nextLevelData.getIsLevelLocked());
                        elementsAdapter.notifyItemChanged(currentLevelCleared);
                    }
                }
            }
        }
    };

    /**
     * Four tiles per row, so a 50-level page fills 12 rows and puts 2 tiles in a 13th.
     */
    int SPAN_COUNT = 4;


    private GridLayoutManager initializeLayoutManager() {

        return new GridLayoutManager(getActivity(), SPAN_COUNT);
    }

    public void initUi(View v) {

        recyclerView = v.findViewById(R.id.recycler_view);
        // Declares that item changes never resize the RecyclerView itself, so notifyItemChanged
        // does not force it to measure again.
        recyclerView.setHasFixedSize(true);

        GridLayoutManager mGridLayoutManager = initializeLayoutManager();
        recyclerView.setLayoutManager(mGridLayoutManager);
        mGridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        recyclerView.setHasFixedSize(true);
    }


    /**
     * Binds one tile per entry of levelDataList and reads the list at bind time and at tap time
     * rather than copying it.
     */
    public class ElementsAdapter extends RecyclerView.Adapter<ElementsAdapter.ItemHolder> {

        private final Context context;
        private static final int ITEM_VIEW_TYPE_ITEM = 0x01;
        private static final int ITEM_VIEW_TYPE_HEADER = 0x00;

        public ElementsAdapter(Context context) {
            super();
            this.context = context;
        }

        @Override
        public int getItemCount() {

            return levelDataList.size();
        }

        @Override
        public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            return new ItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.levelview, parent, false));
        }

        @Override
        public void onBindViewHolder(ItemHolder itemHolder, int position) {

            if (position >= 0) {
                if (!levelDataList.isEmpty()) {

                    LevelData levelData;
                    levelData = levelDataList.get(position);
                    itemHolder.tvLevel.setText(String.valueOf(levelData.getLevelNo()));
                    // Locked tiles get the red lock icon and a black number; unlocked tiles get a
                    // green icon chosen by the star count and a white number.
                    if (levelData.getIsLevelLocked()) {

                        itemHolder.imgLock.setImageResource(R.drawable.red_dots_lock_icon_no_star);
                        itemHolder.tvLevel.setTextColor(Color.BLACK);
                    } else {

                        // Star counts 0 to 3 each pick an icon; any other count sets none here, so
                        // the tile keeps whatever image the layout or a recycled holder already
                        // had.
                        switch (levelData.getNoOfStars()) {
                            case 0:
                                itemHolder.imgLock.setImageResource(R.drawable.green_dots_lock_icon_no_star);
                                break;
                            case 1:
                                itemHolder.imgLock.setImageResource(R.drawable.green_dots_lock_icon_1_star);
                                break;
                            case 2:
                                itemHolder.imgLock.setImageResource(R.drawable.green_dots_lock_icon_2_star);
                                break;
                            case 3:
                                itemHolder.imgLock.setImageResource(R.drawable.green_dots_lock_icon_3_star);
                                break;
                        }
                        itemHolder.tvLevel.setTextColor(Color.WHITE);
                    }
                    // Every bind installs a new listener that replaces the one from the holder's
                    // previous item; all handling happens on touch.
                    itemHolder.setClickListener(new ItemClickListener() {
                        @Override
                        public void onClick(final int position, final View view) {
                        }

                        @Override
                        public void onTouch(final int position, final View view, MotionEvent event) {

                            // Only ACTION_UP does anything, so a tap fires once when the finger
                            // lifts; down and move events are consumed with no effect.
                            final int action = event.getAction();
                            switch (action) {
                                case MotionEvent.ACTION_UP:
                                    Animation bounceAndScaleInAnimation = AnimationUtils.loadAnimation(context, R.anim.bounce_and_scale_in);

                                    // Stops any bounce still running on the tile so that a quick
                                    // second tap restarts the animation from the start.
                                    view.clearAnimation();
                                    view.startAnimation(bounceAndScaleInAnimation);
                                    bounceAndScaleInAnimation.setAnimationListener(new Animation.AnimationListener() {
                                        @Override
                                        public void onAnimationStart(Animation animation) {

                                        }

                                        @Override
                                        public void onAnimationEnd(Animation animation) {

                                            LevelData levelData;
                                            // Reads the list again when the animation ends, using
                                            // the position captured at touch time, so the lock
                                            // state reflects any update received during the
                                            // bounce.
                                            levelData = levelDataList.get(position);
                                            if (levelData.getIsLevelLocked()) {
                                                switch (selectedGameType) {
                                                    case GameType.FIND_THE_PATH:
                                                        // The level the player must finish comes from saved
                                                        // preferences for each mode, not from this page's
                                                        // list.
                                                        CommonUtils.showToast(getActivity(), "Please complete level " + SharedPrefUtils.getLevelNumber(getActivity()));
                                                        break;
                                                    case GameType.FLOW_THE_DOTS:
                                                        CommonUtils.showToast(getActivity(), "Please complete level " + SharedPrefUtils.getFLOWTheDOtsFirstLevelNumber(getActivity()));
                                                        break;
                                                    case GameType.CONNECT_NUMBER_PATTERN:
                                                        CommonUtils.showToast(getActivity(), "Please complete level " + SharedPrefUtils.getLevelNumberConnectNumberPattern(getActivity()));
                                                        break;
                                                    case GameType.FLOW_NUMBER_PATTERN:
                                                        CommonUtils.showToast(getActivity(), "Please complete level " + SharedPrefUtils.getLevelNumberFlowNumberPattern(getActivity()));
                                                        break;

                                                }
                                            } else {

                                                // The game screen receives the absolute level number
                                                // and the mode; music is paused first, and
                                                // LevelSelectionActivity.onResume restarts it on
                                                // return.
                                                Bundle bundle = new Bundle();
                                                bundle.putInt("PASSED_LEVEL", levelData.getLevelNo());
                                                bundle.putInt("PASSED_GAME_TYPE", selectedGameType);
                                                MainMenuActivity.backgroundMediaPlayer.pauseMedia();
                                                // Number pattern modes use their own game screen
                                                if (selectedGameType == GameType.FLOW_NUMBER_PATTERN || selectedGameType == GameType.CONNECT_NUMBER_PATTERN)
                                                    ((BaseActivity) getActivity()).startActivity(GameActivityConnectPattern.class, bundle);
                                                else
                                                    ((BaseActivity) getActivity()).startActivity(GameActivity.class, bundle);
                                            }
                                        }

                                        @Override
                                        public void onAnimationRepeat(Animation animation) {

                                        }
                                    });
                            }
                        }
                    });
                }
            }
        }

        /**
         * Forwards the tile's touch events to the listener set in onBindViewHolder; onTouch
         * returns true, so it consumes every event on the tile.
         */
        public class ItemHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnTouchListener {
            private final AutofitTextView tvLevel;
            private final ImageView imgLock;
            private ItemClickListener clickListener;

            public ItemHolder(View itemView) {
                super(itemView);
                tvLevel = itemView.findViewById(R.id.tvLevel);
                imgLock = itemView.findViewById(R.id.imgLock);
                // Only a touch listener is attached to the item view.
                itemView.setOnTouchListener(this);
            }

            @Override
            public void onClick(View view) {
                clickListener.onClick(getPosition(), view);
            }

            public void setClickListener(ItemClickListener itemClickListener) {
                this.clickListener = itemClickListener;
            }

            @Override
            public boolean onTouch(View view, MotionEvent event) {
                // getPosition gives the holder's position when the event arrives; clickListener is
                // already set because onBindViewHolder runs before the tile is shown.
                clickListener.onTouch(getPosition(), view, event);
                return true;
            }
        }
    }

}
