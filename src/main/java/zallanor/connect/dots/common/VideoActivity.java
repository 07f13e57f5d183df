/*
 * Full-screen help video screen that shows a progress dialog the user cannot dismiss until the
 * activity is destroyed. It remembers the level and game type from its launch extras. On back it
 * finishes, and if it was launched with extras it starts GameActivity with those two values.
 */
package zallanor.connect.dots.common;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.MediaController;
import android.widget.VideoView;

import java.util.Set;

import zallanor.connect.dots.R;
import zallanor.connect.dots.game.controller.GameActivity;

public class VideoActivity extends BaseActivity {

    private VideoView videoView;
    protected static final String TAG = "VideoActivity";
    Bundle bundle;
    MediaController mediaController;
    private int selectedGameType = -1;
    private int selectedLevel;
    private ProgressDialog dialog = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content is set, so this runs ahead of
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video);
        getIntentValues();
        dialog = new ProgressDialog(this);
        // Back cannot dismiss the dialog, so onDestroy has to dismiss it to avoid leaking its
        // window.
        dialog.setCancelable(false);
        videoView = findViewById(R.id.videoView);
        dialog.setMessage("Loading Help Video.Please wait");
        dialog.show();
    }

    private void getIntentValues() {
        bundle = getIntent().getExtras();
        if (bundle == null) {
            return;
        }
        Set<String> keys = bundle.keySet();
        for (String key : keys) {
            // Both values are read only when PASSED_LEVEL is present. If PASSED_GAME_TYPE is
            // missing, getInt returns 0; if PASSED_LEVEL is absent, selectedGameType stays -1 and
            // selectedLevel stays 0.
            if ("PASSED_LEVEL".equals(key)) {
                selectedLevel = bundle.getInt("PASSED_LEVEL");
                selectedGameType = bundle.getInt("PASSED_GAME_TYPE");
            }
        }

    }


    @Override
    public void initUi() {
    }

    @Override
    public void onChangeNetworkStatus(boolean isConnected) {
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed finishes this activity, and startGameActivity then opens the game
        // screen.
        super.onBackPressed();
        startGameActivity();
    }

    @Override
    public void onPause() {
        try {
            // Playback is only stopped when it is running, so pausing an idle view does nothing.
            if (videoView != null && videoView.isPlaying()) {
                videoView.stopPlayback();
                videoView.pause();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    private void startGameActivity() {

        // This checks the field holding the launch extras. The local bundle below shadows it and
        // carries only the two saved values.
        if (bundle == null) {
            finish();
        } else {
            Bundle bundle = new Bundle();
            bundle.putInt("PASSED_LEVEL", selectedLevel);
            bundle.putInt("PASSED_GAME_TYPE", selectedGameType);
            startActivity(GameActivity.class, bundle);
            finish();
        }

    }


}
