/*
 * Runs one level of the two pattern puzzle modes, with the mode and level taken from the launching
 * intent. `initGameType` inflates a fresh board and loads that level's puzzle, start cell, matrix
 * size and tile tags into it. A one-second `Timer` counts play time. When a level is won,
 * `showGoForNextDialog` stops the clock, grades the time into stars, saves the level record,
 * unlocks the next level and offers replay, next level or menu. Hints come from the same per-level
 * coordinate table, played either step by step on a `Timer` or shown all at once, and are charged
 * from a saved count.
 */
package zallanor.connect.dots.game.controller;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import zallanor.connect.dots.R;
import zallanor.connect.dots.common.BaseActivity;
import zallanor.connect.dots.common.CommonConstants.GameType;
import zallanor.connect.dots.common.CommonUtils;
import zallanor.connect.dots.common.LevelData;
import zallanor.connect.dots.common.LevelManager;
import zallanor.connect.dots.common.RandomNumberGeneratorUtils;
import zallanor.connect.dots.common.SharedPrefUtils;
import zallanor.connect.dots.game.data.Coordinate;
import zallanor.connect.dots.game.data.CoordinatePattern;
import zallanor.connect.dots.game.data.PuzzlePattern;
import zallanor.connect.dots.game.utils.GameUtilsConnectNumberPattern;
import zallanor.connect.dots.game.utils.GameUtilsFlowNumberPattern;
import zallanor.connect.dots.game.widgets.BoardCoonectPattern;
import zallanor.connect.dots.menu.LevelSelectionActivity;
import zallanor.connect.dots.menu.MainMenuActivity;
import zallanor.connect.dots.menu.PurchaseHintsBottomSheetDialogFragment;

import com.easyandroidanimations.library.Animation;
import com.easyandroidanimations.library.ExplodeAnimation;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class GameActivityConnectPattern extends BaseActivity {
  /**
   * Static, so it outlives this instance. It is set from the intent, and replaced by
   * `explodeDialog` and by refresh. Star grading, hint lookup and the dialog's share/rate choice
   * all read it.
   */
  public static int selectedLevel;
  /**
   * True from `onPause` until the next `onResume`.
   */
  public static boolean isGamePaused = false;
  /**
   * Holds the one to three star views that `persistLevelData` picks; `StarAnimationTimerTask`
   * animates them in list order.
   */
  private final ArrayList<ImageView> startAnimationImageViewArrayList = new ArrayList<ImageView>();
  PuzzlePattern puzzle;
  /**
   * Hint table for the current level; each row gives a cell as column 0 and column 1.
   */
  int[][] coordinateArray;
  int hintIndex;
  /**
   * Stops `showGoForNextDialog` from opening a second dialog; each dialog button clears it before
   * acting.
   */
  boolean isDialogAlreadyShowing;
  private BoardCoonectPattern board;
  private Timer timer;
  private Timer StarAnimationTimer;
  private Timer hintTimer;
  private TextView txtViewForTime;
  private TextView txtViewForLevelNo;
  private int selectedGameType;
  /**
   * `counter` is the elapsed seconds. The two animation indexes start at -1 because their timer
   * tasks increment before reading, so the first tick uses index 0.
   */
  private int counterStarAnimation = -1, counter, counterHint = -1;
  private Typeface typeface;
  private TextView tvHintCounter, tvMoreHintCounter;
  /**
   * Once true, `reduceHint` stops charging for this level; it is cleared on create and when moving
   * to the next level.
   */
  private boolean isHintTaken;
  private RelativeLayout rlBoardView;
  /**
   * Chosen per result dialog. `startAnimation` handles only 0 and 1; any other value plays no star
   * animation.
   */
  int randomNumberAnimation = 0;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // `getIntentValues` must run before `initUi`, because `initUi` reaches `initGameType`, which
    // reads `selectedGameType` and `selectedLevel`.
    setFullScreenMode();
    getIntentValues();
    initUi();
    isHintTaken = false;
    // Level 1 plays the step-by-step hint by itself 300 ms after creation. Posting it on the board
    // defers it until after the current UI work; `reduceHint` never charges level 1, so this hint
    // is free.
    if (selectedLevel == 1) {
      board.postDelayed(
          new Runnable() {
            @Override
            public void run() {
              onClickHint();
            }
          },
          300);
    }
  }

  /**
   * Level number read back from saved preferences by `showGoForNextDialog`; `persistLevelData`
   * uses it for the broadcast and to find the level to unlock.
   */
  int level = 0;

  @Override
  public void initUi() {

    // The layout must be set before any `findViewById` below can find its views.
    setContentView(R.layout.game_layout_pattern);
    typeface = Typeface.createFromAsset(getAssets(), "Africaans SF.ttf");
    rlBoardView = findViewById(R.id.rlBoardView);
    txtViewForTime = findViewById(R.id.txtViewForTime);
    txtViewForLevelNo = findViewById(R.id.txtViewForLevelNo);
    // Shows whatever `counter` holds at this point; `initGameType` then sets it to -1, so the
    // first timer tick displays 0.
    txtViewForTime.setText(String.valueOf(counter));

    tvHintCounter = findViewById(R.id.tvHintcounter);
    tvMoreHintCounter = findViewById(R.id.tvMoreHintcounter);

    initGameType();
  }

  private void initGameType() {

    refreshStepIndicator(0);
    // Restarting at -1 gives 0 after the first one-second tick. `startTimer` does nothing while a
    // timer already runs, so on replay the same timer keeps ticking against the reset count.
    counter = -1;
    startTimer();
    // The board is rebuilt on every load. Old views are removed, a new `board_view_pattern` is
    // inflated, and `board` is looked up again so later calls reach the new widget, not the
    // discarded one.
    rlBoardView.removeAllViews();
    rlBoardView.removeAllViewsInLayout();
    rlBoardView.invalidate();

    View view = View.inflate(GameActivityConnectPattern.this, R.layout.board_view_pattern, null);
    rlBoardView.addView(view);
    rlBoardView.invalidate();
    board = findViewById(R.id.board);

    // The Flow Number Pattern total is taken from its dimension table each time, and that mode's
    // level-range checks below compare against it.
    GameUtilsFlowNumberPattern.TOTAL_GAME_LEVEl = GameUtilsFlowNumberPattern.MATRIX_DIMESON.length;

    // There is no default case: any other game type loads no puzzle, but still sets the level text
    // and hint counter.
    switch (selectedGameType) {
      case GameType.CONNECT_NUMBER_PATTERN:
        initFindPathGameUi();
        break;
      case GameType.FLOW_NUMBER_PATTERN:
        initFlowDotsGameUi();
        break;
    }
    txtViewForLevelNo.setText(selectedLevel + "");
    setData();
  }

  @Override
  public void onChangeNetworkStatus(boolean isOnline) {
    // A network change only refreshes the hint counter.
    setData();
  }

  private void initFindPathGameUi() {

    // Past the last level only a toast is shown. The board stays empty and the saved level is not
    // overwritten; the saved level is written only when a level actually loads.
    if (selectedLevel > GameUtilsConnectNumberPattern.TOTAL_GAME_LEVEl)
      showLongToast("Congrats you have cleared all levels");
    else {
      initFindPathGame(selectedLevel);
      SharedPrefUtils.putLevelNumberConnectNumberPattern(this, selectedLevel);
    }
  }

  private void initFlowDotsGameUi() {

    if (selectedLevel > GameUtilsFlowNumberPattern.TOTAL_GAME_LEVEl)
      showLongToast("Congrats you have cleared all levels");
    else {
      initFlowDotsGame(selectedLevel);
      SharedPrefUtils.putLevelNumberFlowNumberPattern(this, selectedLevel);
    }
  }

  private void initFindPathGame(int level) {

    if (level > GameUtilsConnectNumberPattern.TOTAL_GAME_LEVEl) {
      showLongToast("Congrats you have cleared all levels");
      return;
    }

    // Each piece of level data comes from the mode's table for this level. The start index array
    // holds x at [0] and y at [1]. All of it, plus the game type, goes to the board in one call.
    puzzle = GameUtilsConnectNumberPattern.getPuzzle(level);
    int[] startingRowColumnCoordinate = GameUtilsConnectNumberPattern.getLevelStartingIndex(level);
    int startingCoordinate_x = startingRowColumnCoordinate[0];
    int startingCoordinate_y = startingRowColumnCoordinate[1];
    String MATRIX_SIZE = GameUtilsConnectNumberPattern.getMatrixDimenson(level);
    String[][] tileTag = GameUtilsConnectNumberPattern.getTileTag(level);
    board.initializeBoard(
        GameActivityConnectPattern.this,
        puzzle,
        level,
        startingCoordinate_x,
        startingCoordinate_y,
        MATRIX_SIZE,
        tileTag,
        selectedGameType);
    board.setColor(Color.GREEN);
  }

  private void initFlowDotsGame(int level) {

    if (level > GameUtilsFlowNumberPattern.TOTAL_GAME_LEVEl) {
      showLongToast("Congrats you have cleared all levels");
      return;
    }

    // Same sequence as the connect mode, but read from the flow mode's tables.
    puzzle = GameUtilsFlowNumberPattern.getPuzzle(level);
    int[] startingRowColumnCoordinate = GameUtilsFlowNumberPattern.getLevelStartingIndex(level);
    int startingCoordinate_x = startingRowColumnCoordinate[0];
    int startingCoordinate_y = startingRowColumnCoordinate[1];
    String MATRIX_SIZE = GameUtilsFlowNumberPattern.getMatrixDimenson(level);
    String[][] tileTag = GameUtilsFlowNumberPattern.getTileTag(level);
    board.initializeBoard(
        GameActivityConnectPattern.this,
        puzzle,
        level,
        startingCoordinate_x,
        startingCoordinate_y,
        MATRIX_SIZE,
        tileTag,
        selectedGameType);
    board.setColor(Color.GREEN);
  }

  public void showGoForNextDialog() {

    if (isDialogAlreadyShowing) {
      return;
    }
    // Picks which star animation this dialog uses. Stopping the clock here freezes `counter` at
    // the finishing time that `persistLevelData` grades.
    randomNumberAnimation = RandomNumberGeneratorUtils.generateRandomNumber(2);
    stopTimer();
    stopStarAnimationTimer();
    MainMenuActivity.winMediaPlayer.startWinMedia();
    isDialogAlreadyShowing = true;

    // The dialog is full screen and cannot be cancelled, so only its own buttons close it.
    final Dialog dialog = new Dialog(this, R.style.Transparent);
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    dialog
        .getWindow()
        .setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN);

    final View layoutView = View.inflate(this, R.layout.dialog_game_result, null);
    dialog.setContentView(layoutView);
    dialog.setCancelable(false);

    TextView txtViewForLevel, txtViewForDescription;
    ImageView imgViewForReplay, imgViewForMainMenu, imgViewForNext, imgViewForShare, btnRateUs;

    txtViewForLevel = dialog.findViewById(R.id.txtViewForLevel);
    txtViewForDescription = dialog.findViewById(R.id.txtViewForDescription);
    imgViewForReplay = dialog.findViewById(R.id.imgViewForReplay);
    imgViewForMainMenu = dialog.findViewById(R.id.imgViewForMainMenu);
    imgViewForNext = dialog.findViewById(R.id.imgViewForNext);
    imgViewForShare = dialog.findViewById(R.id.imgvShare);
    btnRateUs = dialog.findViewById(R.id.btnRateUs);

    // Even levels offer sharing and odd levels offer rating. For example, level 4 shows share and
    // level 5 shows rate.
    if (selectedLevel % 2 == 0) {
      imgViewForShare.setVisibility(View.VISIBLE);
      btnRateUs.setVisibility(View.GONE);
    } else {
      imgViewForShare.setVisibility(View.GONE);
      btnRateUs.setVisibility(View.VISIBLE);
    }

    txtViewForLevel.setTypeface(typeface);
    txtViewForDescription.setTypeface(typeface);
    // Reads the level saved when this level loaded (`init*GameUi` writes it), so it normally
    // matches `selectedLevel`.
    switch (selectedGameType) {
      case GameType.CONNECT_NUMBER_PATTERN:
        level = SharedPrefUtils.getLevelNumberConnectNumberPattern(this);
        break;
      case GameType.FLOW_NUMBER_PATTERN:
        level = SharedPrefUtils.getLevelNumberFlowNumberPattern(this);
        break;
    }
    txtViewForLevel.setText("Level " + level);
    txtViewForDescription.setText("Completed!!!");

    imgViewForShare.setOnClickListener(v -> CommonUtils.showShareFilteredDialog(this));

    btnRateUs.setOnClickListener(v -> CommonUtils.openPlayStore(this, getApplicationContext().getPackageName()));

    imgViewForReplay.setOnClickListener(
        v -> {
          isDialogAlreadyShowing = false;
          switch (selectedGameType) {
            case GameType.CONNECT_NUMBER_PATTERN:
              int gamelevel = SharedPrefUtils.getLevelNumberConnectNumberPattern(this);
              SharedPrefUtils.putLevelNumberConnectNumberPattern(this, gamelevel);
              explodeDialog(dialog, layoutView, gamelevel);
              break;
            case GameType.FLOW_NUMBER_PATTERN:
              gamelevel = SharedPrefUtils.getLevelNumberFlowNumberPattern(this);
              SharedPrefUtils.putLevelNumberFlowNumberPattern(this, gamelevel);
              explodeDialog(dialog, layoutView, gamelevel);
              break;
          }
        });

    imgViewForMainMenu.setOnClickListener(
        v -> {
          // Passing -1 to `explodeDialog` means close this screen instead of loading a level.
          isDialogAlreadyShowing = false;
          explodeDialog(dialog, layoutView, -1);
        });

    imgViewForNext.setOnClickListener(
        v -> {
          // Next takes the saved level plus one; for example, saved 12 loads 13. Past the mode's
          // total, it toasts and closes the screen through -1. Otherwise it saves the new level
          // before reloading.
          isDialogAlreadyShowing = false;
          isHintTaken = false;
          switch (selectedGameType) {
            case GameType.CONNECT_NUMBER_PATTERN:
              int gamelevel = SharedPrefUtils.getLevelNumberConnectNumberPattern(this);
              gamelevel++;
              if (gamelevel > GameUtilsConnectNumberPattern.TOTAL_GAME_LEVEl) {
                showCenterToast(
                    "Congrats! you have cleared all levels of Connect Pattern category. Play other category levels");
                showCenterToast(
                    "Congrats! you have cleared all levels of Connect Pattern category. Play other category levels");
                explodeDialog(dialog, layoutView, -1);
              } else {
                SharedPrefUtils.putLevelNumberConnectNumberPattern(this, gamelevel);
                board.resetGame();
                explodeDialog(dialog, layoutView, gamelevel);
              }
              break;
            case GameType.FLOW_NUMBER_PATTERN:
              gamelevel = SharedPrefUtils.getLevelNumberFlowNumberPattern(this);
              gamelevel++;

              if (gamelevel > GameUtilsFlowNumberPattern.TOTAL_GAME_LEVEl) {
                showCenterToast(
                    "Congrats! you have cleared all levels of Flow The Dots category. Play other category levels.");
                showCenterToast(
                    "Congrats! you have cleared all levels of Flow The Dots category. Play other category levels.");
                explodeDialog(dialog, layoutView, -1);
              } else {
                SharedPrefUtils.putLevelNumberFlowNumberPattern(this, gamelevel);
                board.resetGame();
                explodeDialog(dialog, layoutView, gamelevel);
              }
              break;
          }
        });

    // The dialog is shown before `persistLevelData`, which hides the unused star views inside this
    // dialog and starts their animation.
    if (!dialog.isShowing()) {
      dialog.show();
    }

    persistLevelData(layoutView);
  }

  private void persistLevelData(View layoutView) {

    // Builds the record for the level just cleared: unlocked, with its time in seconds and its
    // stars graded from that time.
    LevelData levelData = new LevelData();
    levelData.setGameType(selectedGameType);
    levelData.setLevel(selectedLevel);
    levelData.setLevelLocked(false);
    levelData.setTimeTakenToClearLevel(counter);
    setNumberOfStars(levelData);
    notifyToUpdateUi(level);

    // Unlocks the level after the saved one, if the level manager has it; null means there is no
    // further level.
    LevelData nextLevelData = new LevelManager().getNextLevel(selectedGameType, level+1);
    if (nextLevelData != null) {
      nextLevelData.setLevelLocked(false);
      new LevelManager().updateLevel(nextLevelData);
    }

    // Only the earned stars are queued for animation; the rest are hidden. For example, 2 stars
    // animates the first two views and hides the third.
    switch (levelData.getNoOfStars()) {
      case 1:
        startAnimationImageViewArrayList.clear();
        startAnimationImageViewArrayList.add(layoutView.findViewById(R.id.startOne));

        layoutView.findViewById(R.id.startTwo).setVisibility(View.GONE);
        layoutView.findViewById(R.id.startThree).setVisibility(View.GONE);
        break;
      case 2:
        startAnimationImageViewArrayList.clear();
        startAnimationImageViewArrayList.add(layoutView.findViewById(R.id.startOne));
        startAnimationImageViewArrayList.add(layoutView.findViewById(R.id.startTwo));

        layoutView.findViewById(R.id.startThree).setVisibility(View.GONE);
        break;
      case 3:
        startAnimationImageViewArrayList.clear();
        startAnimationImageViewArrayList.add(layoutView.findViewById(R.id.startOne));
        startAnimationImageViewArrayList.add(layoutView.findViewById(R.id.startTwo));
        startAnimationImageViewArrayList.add(layoutView.findViewById(R.id.startThree));
        break;
    }

    // Resetting to -1 makes the star timer's first tick animate index 0.
    counterStarAnimation = -1;
    startStarAnimationTimer();

    // The cleared level's record is saved last, after the star count is set.
    new LevelManager().updateLevel(levelData);
  }

  private void notifyToUpdateUi(int level) {

    // Announces the cleared level through a broadcast that carries the action string and the
    // `currentLevelCleared` extra.
    Intent intent = new Intent();
    intent.setAction("connect.dots.ACTION_UPDATE_LEVEL_UI");
    intent.putExtra("currentLevelCleared", level);
    sendBroadcast(intent);
  }

  private void setNumberOfStars(LevelData levelData) {
    switch (selectedGameType) {
      case GameType.CONNECT_NUMBER_PATTERN:
        // Each entry is "threeStarLimit, twoStarLimit" in seconds. With "20, 40", a time of 15
        // gives 3 stars, 30 gives 2, and 41 gives 1. `parseInt` throws on any part that is not a
        // number.
        String[] stars = GameUtilsConnectNumberPattern.numberOfStars.get(selectedLevel).split(",");
        int IntThreeStar = Integer.parseInt(stars[0].trim());
        int IntTwoStar = Integer.parseInt(stars[1].trim());
        if (counter <= IntThreeStar) {
          levelData.setNoOfStars(3);
        } else if (counter > IntThreeStar && counter <= IntTwoStar) {
          levelData.setNoOfStars(2);
        } else {
          levelData.setNoOfStars(1);
        }
        break;
      case GameType.FLOW_NUMBER_PATTERN:
        // In flow mode, levels above 200 read the entry 100 lower; for example, level 250 uses
        // entry 150. Grading then works as in connect mode.
        String starLevel =
            selectedLevel <= 200
                ? GameUtilsFlowNumberPattern.numberOfStars.get(selectedLevel)
                : GameUtilsFlowNumberPattern.numberOfStars.get(selectedLevel - 100);
        String[] stars1 = starLevel.split(",");
        int IntThreeStar1 = Integer.parseInt(stars1[0].trim());
        int IntTwoStar1 = Integer.parseInt(stars1[1].trim());
        if (counter <= IntThreeStar1) {
          levelData.setNoOfStars(3);
        } else if (counter > IntThreeStar1 && counter <= IntTwoStar1) {
          levelData.setNoOfStars(2);
        } else {
          levelData.setNoOfStars(1);
        }
        break;
    }
  }

  private void explodeDialog(Dialog dialog, View layoutView, int level) {

    // -1 closes the screen. It also finishes the level selection activity held in its static field
    // and clears that field, then dismisses the dialog.
    if (level == -1) {
      if (LevelSelectionActivity.levelselectionActivity != null) {
        LevelSelectionActivity.levelselectionActivity.finish();
        LevelSelectionActivity.levelselectionActivity = null;
      }

      if (dialog != null) {
        dialog.dismiss();
      }
      finish();
    } else {
      // Any other value shows an interstitial ad, resets the current board and loads that level
      // into a freshly inflated board. The dialog's layout then explodes over 1000 ms and the
      // dialog is dismissed when the animation ends.
      showInterstitialAds();
      board.resetGame();
      selectedLevel = level;
      initGameType();

      ExplodeAnimation explodeAnimation = new ExplodeAnimation(layoutView);
      explodeAnimation.setListener(
          new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
              if (dialog != null) {
                dialog.dismiss();
              }
            }
          });
      explodeAnimation.setDuration(1000).setExplodeMatrix(22).animate();
    }
  }

  // GET INTENT VALUES
  private void getIntentValues() {

    // Without extras, both fields keep what they held. `selectedLevel` is static, so it can keep a
    // value from an earlier instance. Both ints are read only if the `PASSED_LEVEL` key is
    // present.
    Bundle bundle = getIntent().getExtras();
    if (bundle == null) {
      return;
    }

    for (String key : bundle.keySet()) {
      if ("PASSED_LEVEL".equals(key)) {
        selectedLevel = bundle.getInt("PASSED_LEVEL");
        selectedGameType = bundle.getInt("PASSED_GAME_TYPE");
      }
    }
  }

  public void onClickActionBtn(View v) {

    // All buttons are ignored while a step-by-step hint is playing.
    if (board.isHintEnabled) {
      return;
    }

    switch (v.getId()) {
      case R.id.imgvHint:
      case R.id.rlHint:
      case R.id.llHintCounter:
      case R.id.tvHintcounter:
      case R.id.tvMoreHintcounter:
        // Every hint button rebuilds the level first. If the "more hints" view is showing (set
        // when the saved count is 0 or less), the purchase sheet opens; otherwise the dotted hint
        // is shown.
        board.resetGame();

        board.resetGame();
        initGameType();

        if (tvMoreHintCounter.getVisibility() == View.VISIBLE) {
          PurchaseHintsBottomSheetDialogFragment purchaseHintsBottomSheetDialogFragment =
              PurchaseHintsBottomSheetDialogFragment.newInstance(
                  "purchaseHintsBottomSheetDialogFragment");
          purchaseHintsBottomSheetDialogFragment.show(getSupportFragmentManager(), "Dialog");
        } else {
          onClickDotedHint();
        }
        break;

      case R.id.imgvSetting:
        startActivity(SettingsActivity.class, null);
        break;
      case R.id.imgvShare:
          // Takes a screenshot of the screen's root layout, saves it, then opens sharing of the
          // saved image.
          Bitmap image = CommonUtils.takeScreenshot(this, findViewById(R.id.parent_rl));
          CommonUtils.saveBitmapWithoutPermission(this, image);
          CommonUtils.shareImag(this);
        break;

      case R.id.imgvRefresh:

        // Refresh reloads the saved level from scratch, the same way replay does.
        switch (selectedGameType) {
          case GameType.CONNECT_NUMBER_PATTERN:
            int level = SharedPrefUtils.getLevelNumberConnectNumberPattern(this);
            SharedPrefUtils.putLevelNumberConnectNumberPattern(this, level);
            board.resetGame();
            board.resetGame();
            selectedLevel = level;
            initGameType();
            break;
          case GameType.FLOW_NUMBER_PATTERN:
            level = SharedPrefUtils.getLevelNumberFlowNumberPattern(this);
            SharedPrefUtils.putLevelNumberFlowNumberPattern(this, level);
            board.resetGame();
            board.resetGame();
            selectedLevel = level;
            initGameType();
            break;
        }
        break;
    }
  }

  @Override
  protected void onResume() {
    // The counter is not reset, so play time continues from where `onPause` stopped it. The hint
    // count is also reread, since it may have changed elsewhere.
    isGamePaused = false;
    setData();
    MainMenuActivity.backgroundMediaPlayer.startBackgroundMedia();
    startTimer();
    super.onResume();
  }

  @Override
  protected void onPause() {
    // Stopping the timer keeps paused time out of `counter`, which later grades the stars.
    isGamePaused = true;
    MainMenuActivity.backgroundMediaPlayer.pauseMedia();
    MainMenuActivity.tapMediaPlayer.pauseMedia();
    MainMenuActivity.connectDotMediaPlayer.pauseMedia();
    stopTimer();
    super.onPause();
  }

  private void startTimer() {
    // Only one clock runs at a time. The first tick fires after 1000 ms, then every 1000 ms.
    if (timer == null) {
      timer = new Timer();
      timer.schedule(new MyTimerTask(), 1000, 1000);
    }
  }

  private void stopTimer() {
    if (timer != null) {
      // Nulling the timer lets `startTimer` create a new one, since a cancelled `Timer` cannot be
      // scheduled again.
      timer.cancel();
      timer = null;
    }
  }

  private void startStarAnimationTimer() {
    if (StarAnimationTimer == null) {
      // The first tick fires after 10 ms, then every 300 ms, so the stars start about 300 ms
      // apart.
      StarAnimationTimer = new Timer();
      StarAnimationTimer.schedule(new StarAnimationTimerTask(), 10, 300);
    }
  }

  private void stopStarAnimationTimer() {
    if (StarAnimationTimer != null) {
      StarAnimationTimer.cancel();
      StarAnimationTimer = null;
    }
  }

  // MyTimerTask class extends TimerTask for running task in background thread
  class MyTimerTask extends TimerTask {

    @Override
    public void run() {
      // This runs on the `Timer`'s own thread, so only the count changes here. The text update is
      // posted to the view so it runs on the UI thread.
      counter++;
      if (txtViewForTime != null)
        txtViewForTime.post(
            new Runnable() {
              @Override
              public void run() {
                txtViewForTime.setText(String.valueOf(counter));
              }
            });
    }
  }

  private class StarAnimationTimerTask extends TimerTask {
    @Override
    public void run() {
      // Each tick moves to the next star and posts its animation to the UI thread. The tick after
      // the last star stops the timer. For example, with 2 stars, ticks 0 and 1 animate and tick 2
      // stops.
      counterStarAnimation++;

      if (counterStarAnimation < startAnimationImageViewArrayList.size()) {
        final ImageView imageView = startAnimationImageViewArrayList.get(counterStarAnimation);
        txtViewForTime.post(new Runnable() {
          @Override
          public void run() {
            startAnimation(imageView);
          }
        });
      }
      if (counterStarAnimation >= startAnimationImageViewArrayList.size()) {
        counterStarAnimation = -1;
        stopStarAnimationTimer();
      }
    }
  }

  public void startAnimation(View imageView) {

    // Case 0 grows the star from nothing to full size around its center over 400 ms; the star is
    // made visible and the star sound plays as it starts. Case 1 spins it once and plays
    // `bounce_and_scale`, with the set's 500 ms duration applied to both, and makes it visible
    // when the bounce ends.
    switch (randomNumberAnimation){
      case 0:
        AnimationSet animationSet = new AnimationSet( true );
        animationSet.setFillAfter(true);
        animationSet.setDuration(400);
        ScaleAnimation growAnimation = new ScaleAnimation( 0.0f, 1.0f, 0.0f, 1.0f, android.view.animation.Animation.RELATIVE_TO_SELF, 0.5f, android.view.animation.Animation.RELATIVE_TO_SELF,0.5f);
        animationSet.addAnimation(growAnimation);
        animationSet.setAnimationListener(new android.view.animation.Animation.AnimationListener() {
          @Override
          public void onAnimationStart(android.view.animation.Animation anim) {
            imageView.setVisibility(View.VISIBLE);
            MainMenuActivity.starMediaPlayer.startStarMedia();
          }

          @Override
          public void onAnimationRepeat(android.view.animation.Animation anim) {
          }

          @Override
          public void onAnimationEnd(android.view.animation.Animation anim) {
            imageView.clearAnimation();
          }
        });

        imageView.startAnimation(animationSet);

        break;
      case 1:
        AnimationSet animationSet1 = new AnimationSet( true );
        animationSet1.setFillAfter(true);
        animationSet1.setDuration(500);
        RotateAnimation rotate =
                new RotateAnimation(0f, 360f, android.view.animation.Animation.RELATIVE_TO_SELF, 0.5f, android.view.animation.Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setRepeatCount(0);
        rotate.setFillAfter(false);
        android.view.animation.Animation bounceAndScaleAnim = AnimationUtils.loadAnimation(imageView.getContext(), R.anim.bounce_and_scale);
        animationSet1.addAnimation(rotate);
        animationSet1.addAnimation(bounceAndScaleAnim);

        bounceAndScaleAnim.setAnimationListener(new android.view.animation.Animation.AnimationListener() {
          @Override
          public void onAnimationStart(android.view.animation.Animation anim) {
            MainMenuActivity.starMediaPlayer.startStarMedia();
          }

          @Override
          public void onAnimationRepeat(android.view.animation.Animation anim) {
          }

          @Override
          public void onAnimationEnd(android.view.animation.Animation anim) {
            imageView.setVisibility(View.VISIBLE);
            imageView.clearAnimation();
          }
        });

        imageView.startAnimation(animationSet1);

        break;
    }
  }

  private class HintTimerTask extends TimerTask {
    @Override
    public void run() {

      // Marking the hint as active blocks buttons and back while it plays. Each tick shows the
      // next table cell; `step` freezes the index for the posted runnable because `counterHint`
      // keeps changing.
      board.isHintEnabled = true;
      counterHint++;

      if (counterHint < coordinateArray.length) {
        final int step = counterHint;
        board.post(
            new Runnable() {
              @Override
              public void run() {
                CoordinatePattern coordinate =
                    new CoordinatePattern(
                        coordinateArray[step][0], coordinateArray[step][1]);
                board.showHint(coordinate);
              }
            });
      }

      // The tick after the last cell finishes the hint on the UI thread: it charges once, marks
      // the hint taken, clears the path, stops the timer, unblocks input and reloads the level.
      // With 4 cells, ticks 0 to 3 draw and tick 4 finishes. With an empty table, the first tick
      // finishes.
      if (counterHint >= coordinateArray.length) {
        board.post(
            new Runnable() {
              @Override
              public void run() {
                reduceHint();
                isHintTaken = true;
                counterHint = -1;
                hintIndex = 0;
                PuzzlePattern.path.clear();
                stopHintTimer();
                board.isHintEnabled = false;
                initGameType();
                board.invalidate();
              }
            });
      }
    }
  }

  private void startHintTimer() {

    // Only one hint timer runs at a time. It clears the shared static path before starting, waits
    // 100 ms, then ticks every 150 ms.
    if (hintTimer == null) {
      hintIndex = 0;
      PuzzlePattern.path.clear();
      hintTimer = new Timer();
      hintTimer.schedule(new HintTimerTask(), 100, 150);
    }
  }

  private void stopHintTimer() {

    if (hintTimer != null) {
      // Clears both the shared pattern path and the board's drawn path, so the next hint or play
      // starts empty.
      hintIndex = 0;
      board.isHintEnabled = false;
      PuzzlePattern.path.clear();
      board.path.reset();
      hintTimer.cancel();
      hintTimer = null;
    }
  }

  // TO GET THE HINT STEP BY STEPS
  public void onClickHint() {
    // Ignored while a hint is already playing. Otherwise it picks the hint table by mode; for any
    // other game type the table stays null.
    if (board.isHintEnabled) {
      return;
    }
    hintIndex = 0;
    coordinateArray = null;
    switch (selectedGameType){
      case GameType.CONNECT_NUMBER_PATTERN:
        coordinateArray = GameUtilsConnectNumberPattern.getLevelHint(selectedLevel);
        break;
      case GameType.FLOW_NUMBER_PATTERN:
        coordinateArray = GameUtilsFlowNumberPattern.getLevelHint(selectedLevel);
        break;
    }

    startHintTimer();
  }

  // TO GET DOTED HINT
  public void onClickDotedHint() {

    // Shows the whole hint at once, using the same table as the animated hint.
    coordinateArray = null;
    switch (selectedGameType){
      case GameType.CONNECT_NUMBER_PATTERN:
        coordinateArray = GameUtilsConnectNumberPattern.getLevelHint(selectedLevel);
        break;
      case GameType.FLOW_NUMBER_PATTERN:
        coordinateArray = GameUtilsFlowNumberPattern.getLevelHint(selectedLevel);
        break;
    }

    ArrayList<Coordinate> dotedHintArrayList = new ArrayList<>();

    // An empty hint table gives an empty list. Like the animated hint, the dotted hint is charged
    // once per level.
    for (int i = 0; i < coordinateArray.length; i++) {
      dotedHintArrayList.add(new Coordinate(coordinateArray[i][0], coordinateArray[i][1]));
    }
    board.showDottedHints(dotedHintArrayList);
    reduceHint();
    isHintTaken = true;
  }

  private void reduceHint(){
    // Takes one hint from the shared saved count only on the first hint of a level, and never on
    // level 1. The count never drops below 0; for example, 3 becomes 2 and 0 stays 0. The counter
    // views are refreshed afterwards.
    if(!isHintTaken && selectedLevel != 1){
      switch (selectedGameType){
        case GameType.CONNECT_NUMBER_PATTERN:
          int hintCount = SharedPrefUtils.getHintCount();
          hintCount = hintCount > 0 ? hintCount-1 : hintCount;
          SharedPrefUtils.putHintCount(hintCount);
          setHints(SharedPrefUtils.getHintCount());
          break;
        case GameType.FLOW_NUMBER_PATTERN:
          hintCount = SharedPrefUtils.getHintCount();
          hintCount = hintCount > 0 ? hintCount-1 : hintCount;
          SharedPrefUtils.putHintCount(hintCount);
        setHints(SharedPrefUtils.getHintCount());
          break;
      }
    }
  }


  private void setData() {

    // Both modes draw from the same saved hint count.
    switch (selectedGameType) {
      case GameType.CONNECT_NUMBER_PATTERN:
        setHints(SharedPrefUtils.getHintCount());
        break;
      case GameType.FLOW_NUMBER_PATTERN:
        setHints(SharedPrefUtils.getHintCount());
        break;
    }
  }

  private void setHints(int hints) {

    // The null check skips calls made before `initUi` has found the views. A positive count shows
    // the number; otherwise the "more hints" view appears, which `onClickActionBtn` uses to decide
    // on opening the purchase sheet.
    if (tvHintCounter != null) {
      if (hints > 0) {
        tvHintCounter.setText(hints + "");
        tvHintCounter.setSingleLine(true);
        tvHintCounter.setVisibility(View.VISIBLE);
        tvMoreHintCounter.setVisibility(View.GONE);
      } else {
        tvHintCounter.setVisibility(View.GONE);
        tvMoreHintCounter.setVisibility(View.VISIBLE);
      }
    }
  }

  @Override
  public void onBackPressed() {
    // Back is swallowed while a hint animation is playing; if no board exists yet, back behaves
    // normally.
    if (board != null) {
      if (!board.isHintEnabled) {
        super.onBackPressed();
      }
    } else {
      super.onBackPressed();
    }
  }

  public void setStepIndicator(int currentLevel){
  }
  public void refreshStepIndicator(int currentStep){
  }
}
