/*
 * Runs one level of a dot-connecting puzzle for the game type and level passed in the launch
 * extras, inflating either a Board or a HexBoard into rlBoardView and timing the player with a
 * one-second Timer. initGameType is the single rebuild point: it resets the elapsed-seconds
 * counter, restarts the timer and reloads the puzzle, so replay, refresh, next level and hints all
 * pass through it. showGoForNextDialog freezes the timer, turns the elapsed seconds into a star
 * rating, saves it through LevelManager, unlocks the following level and animates the stars one by
 * one on a second Timer. Hints use a third Timer that feeds solution coordinates to the board
 * every 150 ms, while the shared hint count lives in SharedPrefUtils. Timer tasks run off the UI
 * thread and post every view change back through a view's post.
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
import zallanor.connect.dots.game.constants.find_the_path.GameConstantsFindThePath_50;
import zallanor.connect.dots.game.constants.flow_the_dots.GameConstantsFlowTheDots_50;
import zallanor.connect.dots.game.data.Coordinate;
import zallanor.connect.dots.game.data.HexPuzzle;
import zallanor.connect.dots.game.data.Puzzle;
import zallanor.connect.dots.game.utils.GameUtilsFindThePath;
import zallanor.connect.dots.game.utils.GameUtilsFlowTheDots;
import zallanor.connect.dots.game.utils.GameUtilsHexMaster;
import zallanor.connect.dots.game.widgets.Board;
import zallanor.connect.dots.game.widgets.HexBoard;
import zallanor.connect.dots.menu.LevelSelectionActivity;
import zallanor.connect.dots.menu.MainMenuActivity;
import zallanor.connect.dots.menu.PurchaseHintsBottomSheetDialogFragment;

import com.easyandroidanimations.library.Animation;
import com.easyandroidanimations.library.ExplodeAnimation;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

public class GameActivity extends BaseActivity {

	private Board board;

	private HexBoard hexBoard;

	private RelativeLayout rlBoardView;

	private TextView txtViewForTime;
	private TextView txtViewForLevelNo;

	private Timer timer;

	private Typeface typeface;

	private Timer StarAnimationTimer;

	/**
	 * Elapsed seconds for the current level; initGameType sets it to -1 so the first timer tick
	 * shows 0, and its value when the dialog opens becomes the time taken and the basis for the
	 * star count.
	 */
	private int counter;

	/**
	 * Index of the star being animated; StarAnimationTimerTask raises it before use, so -1 makes
	 * the first tick animate star 0.
	 */
	private int counterStarAnimation = -1;

	/**
	 * Chooses the star animation style in startAnimation, which handles only 0 and 1; it is reset
	 * for each result dialog.
	 */
	int randomNumberAnimation = 0;

	private final ArrayList<ImageView> startAnimationImageViewArrayList = new ArrayList<ImageView>();

	/**
	 * Level number shown in the result dialog and broadcast as cleared; for the two Board games it
	 * is reloaded from SharedPrefUtils when the dialog opens, for Hex Master it keeps the value
	 * set in initHexMasterDotsGame.
	 */
	int level = 0;

	private Timer hintTimer;

	/**
	 * Step of the hint playback; HintTimerTask raises it before reading coordinateArray, so -1
	 * starts at the first pair.
	 */
	private int counterHint = -1;

	/**
	 * Solution path for the current level as pairs, each row read as [0] and [1] to build one
	 * Coordinate.
	 */
	int[][] coordinateArray;

	int hintIndex;

	private int selectedGameType;
	private TextView tvHintCounter;

	private TextView tvMoreHintCounter;
	HexPuzzle hexPuzzle;
	Puzzle puzzle;
	/**
	 * Set while the result dialog is open so a second completion call does not stack another
	 * dialog; each dialog button clears it.
	 */
	boolean isDialogAlreadyShowing;
	/**
	 * True once a hint has been charged for the current level, so later hints on the same level
	 * are free; cleared in onCreate and when moving to the next level.
	 */
	private boolean isHintTaken;
	/**
	 * Kept static, so it outlives this instance and keeps its value when launch extras carry no
	 * PASSED_LEVEL.
	 */
	public static int selectedLevel;
	public static boolean isGamePaused;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setFullScreenMode();
		getIntentValues();
		initUi();
		isHintTaken = false;
		if (selectedLevel == 1 && board != null) {
			// Level 1 plays a hint automatically once the board has had 300 ms to lay out. Hex
			// Master has no Board and no hint.
			board.postDelayed(() -> onClickHint(), 300);
		}
	}

	@Override
	public void initUi() {
		// The layout must be set before any findViewById below, and initGameType needs rlBoardView
		// and the text views already bound.
		setContentView(R.layout.game_layout);
		typeface = Typeface.createFromAsset(getAssets(), "Africaans SF.ttf");

		rlBoardView = findViewById(R.id.rlBoardView);
		txtViewForTime = findViewById(R.id.txtViewForTime);
		txtViewForLevelNo = findViewById(R.id.txtViewForLevelNo);
		// counter is still 0 here on a new instance; initGameType then resets it to -1 for the
		// timer.
		txtViewForTime.setText(String.valueOf(counter));
		tvHintCounter = findViewById(R.id.tvHintcounter);
		tvMoreHintCounter = findViewById(R.id.tvMoreHintcounter);
		initGameType();
	}

	private void initGameType() {
		// -1 rather than 0 because the first timer tick increments before displaying, so the
		// player sees 0 one second after start.
		counter = -1;
		// startTimer creates a timer only when none exists, so a rebuild during play keeps one
		// timer running and only the counter restarts.
		startTimer();
		rlBoardView.removeAllViews();
		rlBoardView.removeAllViewsInLayout();
		rlBoardView.invalidate();

		switch (selectedGameType) {
		case GameType.FIND_THE_PATH:
			View viewFindPath = View.inflate(this, R.layout.board_view, null);
			rlBoardView.addView(viewFindPath);
			rlBoardView.invalidate();
			// Looked up on the activity after the inflated view is attached, so it always refers
			// to the board just added, not one from an earlier rebuild.
			board = findViewById(R.id.board);
			initFindPathGameUi();
			break;

		case GameType.FLOW_THE_DOTS:
			View viewFlowDots = View.inflate(this, R.layout.board_view, null);
			rlBoardView.addView(viewFlowDots);
			rlBoardView.invalidate();
			board = findViewById(R.id.board);
			initFlowDotsGameUi();
			break;

		case GameType.HEX_MASTER:
			View viewHexMaster = View.inflate(this, R.layout.board_view_hex_master, null);
			rlBoardView.addView(viewHexMaster);
			rlBoardView.invalidate();
			hexBoard = findViewById(R.id.boardHexMaster);
			initHexMasterDotsGame();
			break;

		}
		// Uses selectedLevel, which explodeDialog and the refresh path update before calling here.
		txtViewForLevelNo.setText("" + selectedLevel);
		setHintsData();
	}

	@Override
	public void onChangeNetworkStatus(boolean connected) {
		setHintsData();
	}

	private void initFindPathGameUi() {
		// Past the last level only a toast is shown; the board is left uninitialized and the
		// stored level is not overwritten.
		if (selectedLevel > GameUtilsFindThePath.TOTAL_GAME_LEVEl) {
			showLongToast("Congrats you have cleared all levels");
			return;
		}
		initFindPathGame(selectedLevel);
		// The stored level is what the result dialog and the refresh button read back, so it must
		// match the level just loaded.
		SharedPrefUtils.putLevelNumber(this, selectedLevel);
	}

	private void initFlowDotsGameUi() {
		if (selectedLevel > GameUtilsFlowTheDots.TOTAL_GAME_LEVEl) {
			showLongToast("Congrats you have cleared all levels");
			return;
		}
		initFlowDotsGame(selectedLevel);
		// Flow The Dots keeps its own stored level, separate from Find The Path.
		SharedPrefUtils.putFLOWTheDOtsFirstLevelNumber(this, selectedLevel);
	}

	private void initFindPathGame(int level) {

		if (level > GameUtilsFindThePath.TOTAL_GAME_LEVEl) {
			showLongToast("Congrats you have cleared all levels");
			return;
		}

		this.puzzle = GameUtilsFindThePath.getPuzzle(level);
		// Only the first two entries are read, as the start cell's row and column passed to
		// initializeBoard.
		int[] startingPointAndMatrixDimensions = GameUtilsFindThePath.getLevelStartingIndex(level);

		int startingPointFirst = startingPointAndMatrixDimensions[0];
		int startingPointSecond = startingPointAndMatrixDimensions[1];
		String matrixDimension = GameUtilsFindThePath.getMatrixDimenson(level);
		String[][] matrixCoordinates = GameUtilsFindThePath.getTileTag(level);
		board.initializeBoard(puzzle, level, startingPointFirst, startingPointSecond, matrixDimension,
				matrixCoordinates, selectedGameType);
		board.setColor(Color.GREEN);
	}

	private void initFlowDotsGame(int level) {
		if (level > GameUtilsFlowTheDots.TOTAL_GAME_LEVEl) {
			showLongToast("Congrats you have cleared all levels");
			return;
		}
		puzzle = GameUtilsFlowTheDots.getPuzzle(level);
		int[] startingPointAndMatrixDimensions = GameUtilsFlowTheDots.getLevelStartingIndex(level);
		int startingPointFirst = startingPointAndMatrixDimensions[0];
		int startingPointSecond = startingPointAndMatrixDimensions[1];
		String matrixDimension = GameUtilsFlowTheDots.getMatrixDimenson(level);
		String[][] matrixCoordinates = GameUtilsFlowTheDots.getTileTag(level);
		board.initializeBoard(puzzle, level, startingPointFirst, startingPointSecond, matrixDimension,
				matrixCoordinates, selectedGameType);
		board.setColor(Color.GREEN);
	}

	private void initHexMasterDotsGame() {
		if (hexBoard == null) {
			return;
		}
		// This bound comes from GameUtilsFlowTheDots, not a Hex Master constant.
		if (selectedLevel > GameUtilsFlowTheDots.TOTAL_GAME_LEVEl) {
			showLongToast("Congrats you have cleared all levels");
			return;
		}
		// Copies the level into the field because the result dialog's Hex Master branch does not
		// reload level from preferences.
		level = selectedLevel;
		hexPuzzle = GameUtilsHexMaster.getPuzzle(level);
		int[] startingPointAndMatrixDimensions = GameUtilsHexMaster.getLevelStartingIndex(level);
		int startingPointFirst = startingPointAndMatrixDimensions[0];
		int startingPointSecond = startingPointAndMatrixDimensions[1];
		String matrixDimension = GameUtilsHexMaster.getMatrixDimenson(level);
		String[][] matrixCoordinates = GameUtilsHexMaster.getTileTag(level);
		hexBoard.initializeBoard(hexPuzzle, level, startingPointFirst, startingPointSecond, matrixDimension,
				matrixCoordinates, selectedGameType);
		hexBoard.setColor(Color.GREEN);
	}

	public void showGoForNextDialog() {

		if (isDialogAlreadyShowing) {
			return;
		}
		// Picks the star animation style before the dialog and the star timer start using it.
		this.randomNumberAnimation = RandomNumberGeneratorUtils.generateRandomNumber(2);
		// Stopping the timer first freezes counter, which persistLevelData then records as time
		// taken and turns into stars.
		stopTimer();
		// Cancels any star animation still running so the new dialog starts its star sequence from
		// the first star.
		stopStarAnimationTimer();
		MainMenuActivity.winMediaPlayer.startWinMedia();
		isDialogAlreadyShowing = true;
		final Dialog dialog = new Dialog(GameActivity.this, R.style.Transparent);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		final View view = View.inflate(this, R.layout.dialog_game_result, null);
		dialog.setContentView(view);
		// Not cancelable, so the dialog can only be left through its buttons, each of which clears
		// isDialogAlreadyShowing.
		dialog.setCancelable(false);

		TextView txtViewForLevel = dialog.findViewById(R.id.txtViewForLevel);

		TextView txtViewForCleared = dialog.findViewById(R.id.txtViewForDescription);

		ImageView imgViewForReplay = dialog.findViewById(R.id.imgViewForReplay);

		ImageView imgViewForMainMenu = dialog.findViewById(R.id.imgViewForMainMenu);

		ImageView imgViewForNext = dialog.findViewById(R.id.imgViewForNext);

		ImageView imgvShare = dialog.findViewById(R.id.imgvShare);

		ImageView btnRateUs = dialog.findViewById(R.id.btnRateUs);

		// Even levels offer sharing and odd levels offer rating; for example level 4 shows share,
		// level 5 shows rate us.
		if ((selectedLevel % 2) == 0) {
			imgvShare.setVisibility(View.VISIBLE);
			btnRateUs.setVisibility(View.GONE);
		} else {
			imgvShare.setVisibility(View.GONE);
			btnRateUs.setVisibility(View.VISIBLE);
		}

		txtViewForLevel.setTypeface(typeface);
		txtViewForCleared.setTypeface(typeface);

		switch (selectedGameType) {
		case GameType.FIND_THE_PATH:
			level = SharedPrefUtils.getLevelNumber(this);
			break;

		case GameType.FLOW_THE_DOTS:
			level = SharedPrefUtils.getFLOWTheDOtsFirstLevelNumber(this);
			break;

		case GameType.HEX_MASTER:

			break;

		}
		txtViewForLevel.setText("Level " + level);
		txtViewForCleared.setText("Completed!!!");

		imgvShare.setOnClickListener((v) -> {
			CommonUtils.showShareFilteredDialog(GameActivity.this);

		});

		btnRateUs.setOnClickListener((v) -> {
			CommonUtils.openPlayStore(GameActivity.this, getApplicationContext().getPackageName());

		});

		imgViewForReplay.setOnClickListener((v) -> {
			isDialogAlreadyShowing = false;
			switch (selectedGameType) {
			case GameType.FIND_THE_PATH:
				int levelNumberReplay = SharedPrefUtils.getLevelNumber(this);
				// Writes back the same stored level, then explodeDialog reloads it as a fresh
				// attempt.
				SharedPrefUtils.putLevelNumber(this, levelNumberReplay);
				explodeDialog(dialog, view, levelNumberReplay);
				break;

			case GameType.FLOW_THE_DOTS:
				int levelNumberReplayfd = SharedPrefUtils.getFLOWTheDOtsFirstLevelNumber(this);
				SharedPrefUtils.putFLOWTheDOtsFirstLevelNumber(this, levelNumberReplayfd);
				explodeDialog(dialog, view, levelNumberReplayfd);
				break;

			case GameType.HEX_MASTER:

				break;

			}
		});

		imgViewForMainMenu.setOnClickListener((v) -> {
			isDialogAlreadyShowing = false;
			// -1 makes explodeDialog close this screen and the level selection screen instead of
			// loading a level.
			explodeDialog(dialog, view, -1);

		});

		imgViewForNext.setOnClickListener((v) -> {
			isDialogAlreadyShowing = false;
			isHintTaken = false;
			switch (selectedGameType) {
			case GameType.FIND_THE_PATH:
				// Next is the stored level plus one; e.g. stored 7 loads 8, while a value above
				// TOTAL_GAME_LEVEl closes the screen after the toast.
				int level = SharedPrefUtils.getLevelNumber(this) + 1;
				if (level > GameUtilsFindThePath.TOTAL_GAME_LEVEl) {
					showCenterToast(
							"Congrats! you have cleared all levels of Find The Path category. Play other category levels");
					showCenterToast(
							"Congrats! you have cleared all levels of Find The Path category. Play other category levels");
					explodeDialog(dialog, view, -1);
					return;
				}
				SharedPrefUtils.putLevelNumber(this, level);
				// resetGame runs here and again inside explodeDialog before initGameType swaps in
				// the new board.
				board.resetGame();
				explodeDialog(dialog, view, level);
				break;

			case GameType.FLOW_THE_DOTS:
				int levelNumberfd = SharedPrefUtils.getFLOWTheDOtsFirstLevelNumber(this) + 1;
				if (levelNumberfd > GameUtilsFlowTheDots.TOTAL_GAME_LEVEl) {
					showCenterToast(
							"Congrats! you have cleared all levels of Flow The Dots category. Play other category levels");
					showCenterToast(
							"Congrats! you have cleared all levels of Flow The Dots category. Play other category levels");
					explodeDialog(dialog, view, -1);
					return;
				}
				SharedPrefUtils.putFLOWTheDOtsFirstLevelNumber(this, levelNumberfd);
				board.resetGame();
				explodeDialog(dialog, view, levelNumberfd);
				break;

			case GameType.HEX_MASTER:

				break;

			}
		});

		if (!dialog.isShowing()) {
			dialog.show();
		}
		// Runs after show so the star ImageViews in the dialog's view exist when persistLevelData
		// looks them up.
		persistLevelData(view);
	}

	private void persistLevelData(View view) {
		// Records the cleared level's time and stars for selectedGameType and selectedLevel, marks
		// it unlocked, and saves it last.
		LevelData levelData = new LevelData();
		levelData.setGameType(selectedGameType);
		levelData.setLevel(selectedLevel);
		levelData.setLevelLocked(false);
		levelData.setTimeTakenToClearLevel(counter);
		setNumberOfStars(levelData);
		notifyToUpdateUi(level);
		// Unlocks the following level using the level field from the dialog, not selectedLevel; a
		// null result means there is no following level to unlock.
		LevelData nextLevelData = new LevelManager().getNextLevel(selectedGameType, (level + 1));
		if (nextLevelData != null) {
			nextLevelData.setLevelLocked(false);
			new LevelManager().updateLevel(nextLevelData);
		}
		// The list gets one ImageView per earned star and the rest are hidden, so the star timer
		// animates exactly that many.
		switch (levelData.getNoOfStars()) {
		case 1:
			startAnimationImageViewArrayList.clear();
			startAnimationImageViewArrayList.add(view.findViewById(R.id.startOne));
			view.findViewById(R.id.startTwo).setVisibility(View.GONE);
			view.findViewById(R.id.startThree).setVisibility(View.GONE);
			break;
		case 2:
			startAnimationImageViewArrayList.clear();
			startAnimationImageViewArrayList.add(view.findViewById(R.id.startOne));
			startAnimationImageViewArrayList.add(view.findViewById(R.id.startTwo));
			view.findViewById(R.id.startThree).setVisibility(View.GONE);
			break;
		case 3:
			startAnimationImageViewArrayList.clear();
			startAnimationImageViewArrayList.add(view.findViewById(R.id.startOne));
			startAnimationImageViewArrayList.add(view.findViewById(R.id.startTwo));
			startAnimationImageViewArrayList.add(view.findViewById(R.id.startThree));
			break;
		}

		// Reset so the new star sequence starts at the first view even if an earlier run was cut
		// short.
		counterStarAnimation = -1;
		startStarAnimationTimer();
		new LevelManager().updateLevel(levelData);
	}

	private void notifyToUpdateUi(int level) {
		Intent intent = new Intent();
		// Sends the cleared level as the currentLevelCleared extra to any receiver registered for
		// this action.
		intent.setAction("connect.dots.ACTION_UPDATE_LEVEL_UI");
		intent.putExtra("currentLevelCleared", level);
		sendBroadcast(intent);
	}

	/**
	 * Reads a comma-separated pair for the level: the first number is the most seconds for three
	 * stars, the second the most for two. For an entry of "20,40", 15 seconds gives 3, 30 gives 2
	 * and 50 gives 1. Hex Master sets no stars here.
	 */
	private void setNumberOfStars(LevelData levelData) {
		switch (selectedGameType) {
		case GameType.FIND_THE_PATH:
			// Keyed by selectedLevel; values are trimmed so spaces after the comma still parse.
			String[] findPathValues = GameConstantsFindThePath_50.numberOfStars.get(selectedLevel).split(",");
			int findPathvalueForThreeStar = Integer.parseInt(findPathValues[0].trim());
			int findPathvalueForTwoStar = Integer.parseInt(findPathValues[1].trim());

			if (counter <= findPathvalueForThreeStar) {
				levelData.setNoOfStars(3);
			} else if (counter > findPathvalueForThreeStar && counter <= findPathvalueForTwoStar) {
				levelData.setNoOfStars(2);
			} else {
				levelData.setNoOfStars(1);
			}
			break;
		case GameType.FLOW_THE_DOTS:
			String[] values = GameConstantsFlowTheDots_50.numberOfStars.get(selectedLevel).split(",");
			int valueForThreeStar = Integer.parseInt(values[0].trim());
			int valueForTwoStar = Integer.parseInt(values[1].trim());
			if (counter <= valueForThreeStar) {
				levelData.setNoOfStars(3);
			} else if (counter > valueForThreeStar && counter <= valueForTwoStar) {
				levelData.setNoOfStars(2);
			} else {
				levelData.setNoOfStars(1);
			}
			break;

		case GameType.HEX_MASTER:
			break;
		}

	}

	/**
	 * A level of -1 leaves the game and the level selection screen; any other value reloads this
	 * activity in place at that level behind an explode animation.
	 */
	private void explodeDialog(final Dialog dialog, View view, int level) {
		if (level == -1) {
			if (LevelSelectionActivity.levelselectionActivity != null) {
				// Finishing the level selection screen too means leaving returns past it; the
				// static reference is cleared so it is not finished twice.
				LevelSelectionActivity.levelselectionActivity.finish();
				LevelSelectionActivity.levelselectionActivity = null;
			}
			if (dialog != null)
				dialog.dismiss();
			finish();
		} else {
			// Resets the current board before initGameType inflates and binds a new one.
			board.resetGame();
			showInterstitialAds();
			// Must be set before initGameType, which reads selectedLevel to pick the puzzle.
			GameActivity.selectedLevel = level;
			initGameType();
			// The dialog is dismissed only after the 1000 ms explode animation ends, so the new
			// level is already built beneath it.
			new ExplodeAnimation(view).setListener(new Animation.AnimationListener() {
				@Override
				public void onAnimationEnd(Animation animation) {

					if (dialog != null)
						dialog.dismiss();
				}
			}).setDuration(1000).setExplodeMatrix(22).animate();
		}
	}

	private void getIntentValues() {
		Intent intent = getIntent();
		// Without extras, selectedLevel keeps its previous static value and selectedGameType stays
		// 0.
		Bundle bundle = intent.getExtras();
		if (bundle == null)
			return;
		Set<String> keys = bundle.keySet();
		Iterator<String> it = keys.iterator();
		while (it.hasNext()) {
			String key = it.next();
			// Both values are read only when PASSED_LEVEL is present; Bundle.getInt returns 0 if
			// PASSED_GAME_TYPE is missing.
			if ("PASSED_LEVEL".equals(key)) {
				selectedLevel = bundle.getInt("PASSED_LEVEL");
				selectedGameType = bundle.getInt("PASSED_GAME_TYPE");
			}
		}
	}

	public void onClickActionBtn(View view) {
		// While a hint is playing every action button is ignored, so a reset or rebuild cannot run
		// under the hint timer.
		if (board != null && board.isHintEnabled) {
			return;
		}
		switch (view.getId()) {

		case R.id.imgvSetting:
			startActivity(SettingsActivity.class, null);
			break;

		case R.id.imgvRefresh:
			switch (selectedGameType) {
			case GameType.FIND_THE_PATH:
				// Refresh restarts the stored level from scratch: it resets the board, syncs
				// selectedLevel to the stored value and rebuilds, which also restarts counter.
				int levelNumberReplay = SharedPrefUtils.getLevelNumber(this);
				SharedPrefUtils.putLevelNumber(this, levelNumberReplay);
				board.resetGame();
				board.resetGame();
				selectedLevel = levelNumberReplay;
				initGameType();
				break;

			case GameType.FLOW_THE_DOTS:
				int levelNumberReplayfd = SharedPrefUtils.getFLOWTheDOtsFirstLevelNumber(this);
				SharedPrefUtils.putFLOWTheDOtsFirstLevelNumber(this, levelNumberReplayfd);
				board.resetGame();
				board.resetGame();
				selectedLevel = levelNumberReplayfd;
				initGameType();

				break;

			case GameType.HEX_MASTER:

				break;

			}
			break;

		case R.id.imgvShare:
			// Captures the parent_rl view as a bitmap, saves it, then opens the share sheet for
			// it.
			Bitmap bitmap = CommonUtils.takeScreenshot(this, findViewById(R.id.parent_rl));
			CommonUtils.saveBitmapWithoutPermission(this, bitmap);
			CommonUtils.shareImag(this);
			break;

		case R.id.imgvHint:
		case R.id.rlHint:
		case R.id.llHintCounter:
		case R.id.tvHintcounter:
		case R.id.tvMoreHintcounter:
			// The board is rebuilt before the dotted hint, so the hint is drawn on an empty board
			// instead of over the player's moves. Hex Master has no Board and no hint.
			if (board == null) {
				break;
			}
			board.resetGame();
			initGameType();
			// tvMoreHintCounter is visible only when setHints saw zero hints, so an empty count
			// opens the purchase sheet instead of charging a hint.
			if (tvMoreHintCounter.getVisibility() == View.VISIBLE) {
				PurchaseHintsBottomSheetDialogFragment purchaseHintsBottomSheetDialogFragment = PurchaseHintsBottomSheetDialogFragment
						.newInstance("purchaseHintsBottomSheetDialogFragment");
				purchaseHintsBottomSheetDialogFragment.show(getSupportFragmentManager(), "Dialog");
			} else {
				onClickDotedHint();
			}
			break;

		}
	}

	@Override
	protected void onResume() {
		// Called on every return to the screen, so the hint count reflects any purchase made
		// elsewhere.
		isGamePaused = false;
		setHintsData();
		MainMenuActivity.backgroundMediaPlayer.startBackgroundMedia();
		// counter is not reset here, so time resumes from where onPause stopped it and time away
		// is not counted.
		startTimer();
		super.onResume();
	}

	@Override
	protected void onPause() {
		isGamePaused = true;
		MainMenuActivity.backgroundMediaPlayer.pauseMedia();
		MainMenuActivity.tapMediaPlayer.pauseMedia();
		MainMenuActivity.connectDotMediaPlayer.pauseMedia();
		// Cancels the timer so time spent paused does not count toward the level time or star
		// rating.
		stopTimer();
		super.onPause();
	}

	private void startTimer() {
		// The null check stops a second timer from being scheduled, which would make counter rise
		// twice per second.
		if (timer == null) {
			timer = new Timer();
			timer.schedule(new MyTimerTask(), 1000, 1000);
		}
	}

	private void stopTimer() {
		if (timer != null) {
			timer.cancel();
			// Set to null so startTimer can create a new timer, since a cancelled Timer cannot be
			// rescheduled.
			timer = null;
		}
	}

	private void startStarAnimationTimer() {
		if (StarAnimationTimer == null) {
			StarAnimationTimer = new Timer();
			// First tick after 10 ms, then one star every 300 ms.
			StarAnimationTimer.schedule(new StarAnimationTimerTask(), 10, 300);
		}
	}

	private void stopStarAnimationTimer() {
		if (StarAnimationTimer != null) {
			StarAnimationTimer.cancel();
			StarAnimationTimer = null;
		}
	}

	/**
	 * Style 0 grows the star from nothing around its centre over 400 ms; style 1 spins it once
	 * while playing the bounce_and_scale animation. Each plays the star sound on start.
	 */
	public void startAnimation(final View view) {
		switch (randomNumberAnimation) {
		case 0:
			final ScaleAnimation growAnim = new ScaleAnimation(0.0f, 1.0f, 0.0f, 1.0f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f,
					ScaleAnimation.RELATIVE_TO_SELF, 0.5f);

			final AnimationSet bounceAnimSet = new AnimationSet(true);
			bounceAnimSet.setFillAfter(true);
			bounceAnimSet.setDuration(400);
			bounceAnimSet.addAnimation(growAnim);
			bounceAnimSet.setAnimationListener(new android.view.animation.Animation.AnimationListener() {
				@Override
				public void onAnimationStart(android.view.animation.Animation animation) {
					// Made visible at animation start so the star appears as it grows.
					view.setVisibility(View.VISIBLE);
					MainMenuActivity.starMediaPlayer.startStarMedia();

				}

				@Override
				public void onAnimationRepeat(android.view.animation.Animation animation) {

				}

				@Override
				public void onAnimationEnd(android.view.animation.Animation animation) {
					view.clearAnimation();
				}
			});
			view.startAnimation(bounceAnimSet);
			break;

		case 1:
			final AnimationSet animationSet = new AnimationSet(true);
			animationSet.setFillAfter(true);
			animationSet.setDuration(500);
			final RotateAnimation rotateAnimation = new RotateAnimation(0, 360, RotateAnimation.RELATIVE_TO_SELF, 0.5f,
					RotateAnimation.RELATIVE_TO_SELF, 0.5f);
			rotateAnimation.setRepeatCount(0);
			rotateAnimation.setFillAfter(false);
			final android.view.animation.Animation anim = AnimationUtils.loadAnimation(view.getContext(),
					R.anim.bounce_and_scale);
			animationSet.addAnimation(rotateAnimation);
			animationSet.addAnimation(anim);
			anim.setAnimationListener(new android.view.animation.Animation.AnimationListener() {

				@Override
				public void onAnimationStart(android.view.animation.Animation animation) {
					MainMenuActivity.starMediaPlayer.startStarMedia();

				}

				@Override
				public void onAnimationRepeat(android.view.animation.Animation animation) {

				}

				@Override
				public void onAnimationEnd(android.view.animation.Animation animation) {
					view.setVisibility(View.VISIBLE);
					view.clearAnimation();
				}
			});
			view.startAnimation(animationSet);
			break;
		}

	}

	/**
	 * Runs on the Timer's thread, so counter rises there and the text update is posted to the UI
	 * thread.
	 */
	class MyTimerTask extends TimerTask {
		@Override
		public void run() {
			counter++;
			if (txtViewForTime != null) {
				txtViewForTime.post(() -> txtViewForTime.setText(String.valueOf(counter)));
			}
		}
	}

	/**
	 * Animates one star per tick and stops on the tick after the last; with two stars, ticks 0 and
	 * 1 animate and tick 2 stops the timer. An empty list stops on the first tick.
	 */
	private class StarAnimationTimerTask extends TimerTask {
		@Override
		public void run() {
			counterStarAnimation++;

			if (counterStarAnimation < startAnimationImageViewArrayList.size()) {
				final ImageView imageView = startAnimationImageViewArrayList.get(counterStarAnimation);
				// View animations must start on the UI thread, so the work is posted through a
				// view.
				txtViewForTime.post(() -> {
					startAnimation(imageView);
				});
			}
			if (counterStarAnimation >= startAnimationImageViewArrayList.size()) {
				counterStarAnimation = -1;
				stopStarAnimationTimer();
			}
		}
	}

	private void setHintsData() {
		switch (selectedGameType) {
		case GameType.FIND_THE_PATH:
			// Both Board games read the same shared hint count; Hex Master leaves the hint views
			// as they are.
			setHints(SharedPrefUtils.getHintCount());
			break;
		case GameType.FLOW_THE_DOTS:
			setHints(SharedPrefUtils.getHintCount());
			break;
		case GameType.HEX_MASTER:

			break;
		}
	}

	@Override
	public void onBackPressed() {
		if (board == null) {
			super.onBackPressed();
			return;
		}

		// Back is ignored while a hint plays so the activity cannot close under the running hint
		// timer.
		if (board.isHintEnabled) {
			return;
		}
		super.onBackPressed();
	}

	private void startHintTimer() {
		// Only one hint playback runs at a time; the static Puzzle.path is cleared so the hint
		// draws from an empty path.
		if (hintTimer == null) {
			this.hintIndex = 0;
			Puzzle.path.clear();
			hintTimer = new Timer();
			// First step after 100 ms, then one coordinate every 150 ms.
			hintTimer.schedule(new HintTimerTask(), 100, 150);
		}
	}

	private void stopHintTimer() {
		if (hintTimer != null) {
			hintIndex = 0;
			// Clears the hint flag and both paths so the board accepts input again with no
			// leftover hint line.
			board.isHintEnabled = false;
			Puzzle.path.clear();
			board.path.reset();
			hintTimer.cancel();
			hintTimer = null;
		}
	}

	private class HintTimerTask extends TimerTask {
		@Override
		public void run() {
			// Set on every tick so buttons and back stay blocked for the whole playback.
			board.isHintEnabled = true;
			counterHint++;
			if (counterHint < coordinateArray.length) {
				// The step is copied into a final local because counterHint may change again
				// before the posted code runs.
				final int step = counterHint;
				board.post(() -> {
					final Coordinate coordinate = new Coordinate(coordinateArray[step][0],
							coordinateArray[step][1]);
					board.showHint(coordinate);
				});
			}
			// Once every coordinate is shown, the board is charged for the hint, reset, the timer
			// stopped and the level rebuilt so the player starts fresh.
			if (counterHint >= coordinateArray.length) {
				board.post(() -> {
					reduceHint();
					GameActivity.this.isHintTaken = true;
					counterHint = -1;
					GameActivity.this.hintIndex = 0;
					Puzzle.path.clear();
					stopHintTimer();
					board.isHintEnabled = false;
					initGameType();
					board.invalidate();
				});
			}
		}
	}

	/**
	 * Plays the solution as an animation; ignored while one is already running. Hex Master loads
	 * no coordinates.
	 */
	public void onClickHint() {

		if (board.isHintEnabled) {
			return;
		}
		this.hintIndex = 0;
		this.coordinateArray = null;

		switch (selectedGameType) {
		case GameType.FIND_THE_PATH:
			coordinateArray = GameUtilsFindThePath.getLevelHint(selectedLevel);
			break;

		case GameType.FLOW_THE_DOTS:
			coordinateArray = GameUtilsFlowTheDots.getLevelHint(selectedLevel);
			break;

		case GameType.HEX_MASTER:
			break;

		}

		startHintTimer();
	}

	/**
	 * Shows the whole solution at once as dots on the board, then charges one hint and marks the
	 * level's hint as taken.
	 */
	public void onClickDotedHint() {
		this.coordinateArray = null;

		switch (selectedGameType) {
		case GameType.FIND_THE_PATH:
			coordinateArray = GameUtilsFindThePath.getLevelHint(selectedLevel);
			break;

		case GameType.FLOW_THE_DOTS:
			coordinateArray = GameUtilsFlowTheDots.getLevelHint(selectedLevel);
			break;

		case GameType.HEX_MASTER:
			break;

		}

		final ArrayList<Coordinate> coordinates = new ArrayList<Coordinate>();
		// Each row of coordinateArray becomes one Coordinate, in order, e.g. {2, 3} becomes
		// Coordinate(2, 3).
		for (int i = 0; i < coordinateArray.length; i++) {

			final Coordinate coordinate = new Coordinate(coordinateArray[i][0], coordinateArray[i][1]);
			coordinates.add(coordinate);
		}
		board.showDottedHints(coordinates);
		reduceHint();
		isHintTaken = true;
	}

	private void reduceHint() {

		// Hints are free on level 1 and after the first hint on a level, because isHintTaken stays
		// set until the next level.
		if (isHintTaken || selectedLevel == 1) {
			return;
		}
		switch (selectedGameType) {
		case GameType.FIND_THE_PATH:
			int countHint = SharedPrefUtils.getHintCount();
			// The count never drops below 0; e.g. 1 becomes 0, and setHints then shows the
			// more-hints view.
			if (countHint > 0) {
				countHint--;
			}
			SharedPrefUtils.putHintCount(countHint);
			setHints(SharedPrefUtils.getHintCount());
			break;

		case GameType.FLOW_THE_DOTS:
			int countHintFD = SharedPrefUtils.getHintCount();
			if (countHintFD > 0) {
				countHintFD--;
			}
			SharedPrefUtils.putHintCount(countHintFD);
			setHints(SharedPrefUtils.getHintCount());
			break;

		}
	}

	/**
	 * A positive count shows the number; zero or less hides it and shows tvMoreHintCounter, which
	 * the hint button uses to open the purchase sheet.
	 */
	private void setHints(int count) {
		if (tvHintCounter != null) {
			if (count > 0) {
				tvHintCounter.setText(count + "");
				tvHintCounter.setSingleLine(true);
				tvHintCounter.setVisibility(View.VISIBLE);
				tvMoreHintCounter.setVisibility(View.GONE);
			} else {
				tvHintCounter.setVisibility(View.GONE);
				tvMoreHintCounter.setVisibility(View.VISIBLE);
			}
		}
	}
}
