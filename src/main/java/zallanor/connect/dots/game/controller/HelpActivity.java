/*
 * Full-screen screen that shows fixed how-to-play text. Its network and UI hooks are left empty.
 */
package zallanor.connect.dots.game.controller;

import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import zallanor.connect.dots.R;
import zallanor.connect.dots.common.BaseActivity;

public class HelpActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // super.onCreate comes first here, but requestWindowFeature still runs before
        // setContentView, as Android requires.
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.help);
        TextView textViewForHELP = findViewById(R.id.txtViewForHelp);
        // The rules text is built in code rather than read from a string resource, so editing it
        // means changing this call.
        textViewForHELP.setText("1) - Start from green dots and move your finger on the screen to connect dots. Keep connecting the dots and complete it.\n\n"
                + " 2) - Every single red dots need to be green to complete the level.\n\n 3) - It has following four categories -\n\n"
                + " a) - Find the path -> It's a challenge to complete the level.\n\n"
                + " b) - Flow the dots -> Just keep connecting all the dots.\n\n"
                + " c) - Connect Pattern -> Draw ascending numbers pattern series starting from number 0 or 1 and make all dots green.\n\n"
                + " d) - Flow Numbers -> Draw ascending numbers pattern series starting from number 1 and make all dots green.\n\n"
                + " 4) - Just draw your decision on the screen with your finger and use the line.\n\n"
                + " 5) -  Try to find best path to complete level in less time to get maximum 3 starts." +
                "It's super fun, be the King of logic and train your brain daily.");


    }

    /**
     * This screen ignores connectivity changes.
     */
    @Override
    public void onChangeNetworkStatus(boolean isConnected) {
    }

    @Override
    public void initUi() {
    }

}
