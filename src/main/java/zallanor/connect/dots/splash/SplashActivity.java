/*
 * Builds locked level records for four game types and persists them, then opens the main menu
 * after a two-second timer and finishes. onCreate runs the whole insert synchronously before the
 * timer starts, so the delay counts from when persisting ends. A static field exposes the running
 * instance. Back presses are swallowed so the splash cannot be left early.
 */
package zallanor.connect.dots.splash;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import zallanor.connect.dots.R;
import zallanor.connect.dots.common.CommonConstants.GameType;
import zallanor.connect.dots.common.LevelData;
import zallanor.connect.dots.common.LevelManager;
import zallanor.connect.dots.menu.LevelSelectionActivity;
import zallanor.connect.dots.menu.MainMenuActivity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SplashActivity extends AppCompatActivity {

    public static SplashActivity splashActivity;
    private List<LevelData> levelDataList = new ArrayList<>();

    private CountDownTimer countDownTimer;

    //====================================Over Default Method=============================================
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        splashActivity = this;
        LevelSelectionActivity.levelselectionActivity = null;
        setStatusBarColor();
        addLevelsToDb();
    }

    private void addLevelsToDb(){
        Log.d("DataCreated","DataCreated start"+new Date());
        // These four calls total 100 + 100 + 500 + 500 = 1200 records, all written on the main
        // thread before the timer starts.
        createAndInsertLevels(GameType.FIND_THE_PATH,1,100);
        createAndInsertLevels(GameType.FLOW_THE_DOTS,1,100);
        createAndInsertLevels(GameType.CONNECT_NUMBER_PATTERN,1,500);
        createAndInsertLevels(GameType.FLOW_NUMBER_PATTERN,1,500);
        Log.d("DataCreated","DataCreated end"+new Date());
        startTimer();
    }

    /**
     * One list is reused for every game type, and clearing it first means each persistLevelData
     * call gets only this type's levels. For example, FIND_THE_PATH with 1 to 100 yields 100
     * records: level 1 is unlocked, levels 2 to 100 are locked, and all have zero stars. A
     * startLevel above endLevel persists an empty list.
     */
    private void createAndInsertLevels(int gameType, int startLevel, int endLevel){
        if(levelDataList==null){
            levelDataList = new ArrayList<>();
        }
        levelDataList.clear();

        for(int i = startLevel; i<=endLevel; i++){
            LevelData levelData = new LevelData();
            levelData.setGameType(gameType);
            levelData.setLevel(i);
            levelData.setLevelLocked(true);
            // only the first level starts unlocked
            if(i==1){
                levelData.setLevelLocked(false);
            }
            levelData.setNoOfStars(0);
            levelDataList.add(levelData);
        }
        LevelManager levelManager = new LevelManager();
        levelManager.persistLevelData(levelDataList);

    }
    public void setStatusBarColor() {
        int color = ContextCompat.getColor(this,R.color.black);
        Window window = this.getWindow();
        // System bar backgrounds must be drawn and the translucent flag cleared, or the color set
        // below does not show.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        int apiVersion = Build.VERSION.SDK_INT;
        // setStatusBarColor exists only from Lollipop, so older versions keep their default bar.
        if (apiVersion >= Build.VERSION_CODES.LOLLIPOP){
            window.setStatusBarColor(color);
        }
    }
    //==================================Timer Start========================================
    private void startTimer() {
        // Runs 2000 ms in total; the 1000 ms ticks are ignored and only onFinish matters.
        countDownTimer = new CountDownTimer(2000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                startScreen();
            }
        }.start();
    }

    private void cancelTimer() {
                 countDownTimer.cancel();
    }

    @Override
    protected void onDestroy() {
        // A recreated splash starts its own timer, so this one must not open the menu as well.
        cancelTimer();
        super.onDestroy();
    }
    //======================================Timer Stop======================================
    public void startScreen() {
        // startScreen is public, so cancelling here covers calls made before the timer ends.
        // Finishing removes the splash, so pressing back in the menu does not return here.
        cancelTimer();
        startActivity(new Intent(SplashActivity.this, MainMenuActivity.class));
        SplashActivity.this.finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming back keeps the user on the splash until the timer opens the menu.
        if(keyCode == KeyEvent.KEYCODE_BACK){
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
