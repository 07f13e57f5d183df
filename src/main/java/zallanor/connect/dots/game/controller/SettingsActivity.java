/*
 * Settings screen with switches for sound, vibration, music and hints, plus links to help, sharing
 * and store pages. The sound, vibration and music switches read their starting state from
 * SharedPrefUtils and write each change back to it. The hint switch works as a button that opens a
 * purchase sheet and then turns itself off. Click targets are routed through one onClick that
 * switches on the view id.
 */
package zallanor.connect.dots.game.controller;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;

import zallanor.connect.dots.R;
import zallanor.connect.dots.common.BaseActivity;
import zallanor.connect.dots.common.CommonUtils;
import zallanor.connect.dots.common.SharedPrefUtils;
import zallanor.connect.dots.menu.PurchaseHintsBottomSheetDialogFragment;

public class SettingsActivity extends BaseActivity implements View.OnClickListener {


    private CardView hintCardView;
    LinearLayout linearLayoutForFun2Learn;
    LinearLayout linearLayoutForFun2Color;
    LinearLayout linearLayoutForConnectDotsPattern;
    LinearLayout linearLayoutForOneToucConnect;
    LinearLayout linearLayoutForNetworkManager;
    LinearLayout linearLayoutForConnectDots;
    LinearLayout linearLayoutForFun2Math;
    private SwitchCompat switchHint;
    private SwitchCompat switchMusic;
    private SwitchCompat switchSound;
    private SwitchCompat switchVibration;
    TextView txtViewForShareFeedback;
    TextView txtViewForShareApp;
    TextView txtViewForHowToPlay;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setFullScreenMode();
        // initUi sets the content view itself, so every findViewById inside it depends on this
        // call order.
        initUi();
    }

    @Override
    public void initUi() {

        setContentView(R.layout.settings);
        switchSound = findViewById(R.id.switchSound);
        switchVibration = findViewById(R.id.switchVibration);
        switchMusic = findViewById(R.id.switchMusic);
        switchHint = findViewById(R.id.switchHint);
        txtViewForHowToPlay = findViewById(R.id.txtViewForHowToPlay);
        txtViewForShareFeedback = findViewById(R.id.txtViewForShareFeedback);
        txtViewForShareApp = findViewById(R.id.txtViewForShareApp);
        // Fills the how-to-play row with the short description from getHelpDescText.
        txtViewForHowToPlay.setText(getHelpDescText());
        linearLayoutForNetworkManager=findViewById(R.id.linearLayoutForNetworkManager);
        linearLayoutForConnectDots=findViewById(R.id.linearLayoutForConnectDots);
        linearLayoutForFun2Learn=findViewById(R.id.linearLayoutForFun2Learn);
        linearLayoutForFun2Math=findViewById(R.id.linearLayoutForFun2Math);
        linearLayoutForFun2Color=findViewById(R.id.linearLayoutForFun2Color);
        linearLayoutForConnectDotsPattern=findViewById(R.id.linearLayoutForConnectDotsPattern);
        linearLayoutForOneToucConnect=findViewById(R.id.linearLayoutForOneTouchConnect);

        hintCardView = findViewById(R.id.hintCardView);
        // Listeners are attached here before the click handlers. Setting each switch's stored
        // state inside addListener fires its listener, which writes the same value back to
        // preferences.
        addListener();

        txtViewForHowToPlay.setOnClickListener(this);
        txtViewForShareFeedback.setOnClickListener(this);
        txtViewForShareApp.setOnClickListener(this);

        linearLayoutForConnectDots.setOnClickListener(this);
        linearLayoutForFun2Learn.setOnClickListener(this);
        linearLayoutForFun2Math.setOnClickListener(this);
        linearLayoutForFun2Color.setOnClickListener(this);
        linearLayoutForConnectDotsPattern.setOnClickListener(this);
        linearLayoutForOneToucConnect.setOnClickListener(this);
        linearLayoutForNetworkManager.setOnClickListener(this);

    }

    private CharSequence getHelpDescText() {
        // Underlines and colours the whole "View More" phrase, with spans running from 0 to its
        // length. It is then appended after the plain description, so only that phrase looks like
        // a link.
        SpannableString spannableStringForView = new SpannableString("View More");
        spannableStringForView.setSpan(new UnderlineSpan(), 0, spannableStringForView.length(), 0);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#0097df"));
        spannableStringForView.setSpan(foregroundColorSpan, 0, spannableStringForView.length(), 0);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("Move your finger on the shape to connect dots. Keep connecting...");
        spannableStringBuilder.append(spannableStringForView);
        return spannableStringBuilder;
    }

    private void addListener() {

        // The hint switch never stays on: turning it on opens the purchase sheet and then turns
        // the switch off again.
        switchHint.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // resetting the switch below calls this listener again
            if (!isChecked) {
                return;
            }
            PurchaseHintsBottomSheetDialogFragment purchaseHintsBottomSheetDialogFragment = PurchaseHintsBottomSheetDialogFragment.newInstance("purchaseHintsBottomSheetDialogFragment");
            purchaseHintsBottomSheetDialogFragment.show(getSupportFragmentManager(), "Dialog");
            switchHint.setChecked(false);
        });


        // The listener is set before setChecked, so loading the stored value fires it once if the
        // state changes. It then stores the same value again, which leaves preferences unchanged.
        switchSound.setOnCheckedChangeListener((buttonView, isChecked) -> SharedPrefUtils.setSoundStatus(SettingsActivity.this, isChecked));
        switchSound.setChecked(SharedPrefUtils.getSoundStatus());


        switchVibration.setOnCheckedChangeListener((buttonView, isChecked) -> SharedPrefUtils.setVibrationStatus(SettingsActivity.this, isChecked));
        switchVibration.setChecked(SharedPrefUtils.getVibrationStatus());


        switchMusic.setOnCheckedChangeListener((buttonView, isChecked) -> SharedPrefUtils.setMUSICStatus(SettingsActivity.this, isChecked));
        switchMusic.setChecked(SharedPrefUtils.getMUSICStatus());
    }


    /**
     * Shows the hint card and switch whether or not the device is connected. The null check covers
     * a call that arrives before initUi has found the views.
     */
    @Override
    public void onChangeNetworkStatus(boolean isConnected) {
        if (hintCardView != null) {
            hintCardView.setVisibility(View.VISIBLE);
            switchHint.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        // One handler serves every clickable view. Ids without a case fall to the empty default
        // and do nothing.
        switch (v.getId()) {
            case R.id.txtViewForHowToPlay:
                startActivity(HelpActivity.class, null);
                break;
            case R.id.txtViewForShareFeedback:
                // Feedback opens this app's own store page, found from the running package name.
                String packageName = getApplicationContext().getPackageName();
                CommonUtils.openPlayStore(this, packageName);
                break;
            case R.id.txtViewForShareApp:
                CommonUtils.showShareFilteredDialog(this);
                break;
            // This row and the connect dots pattern row both open the same "connect.dots" store
            // page.
            case R.id.linearLayoutForConnectDots:
                CommonUtils.openPlayStore(this, "connect.dots");
                break;
            case R.id.linearLayoutForFun2Learn:
                CommonUtils.openPlayStore(this, "com.kids.fun2learn");
                break;
            case R.id.linearLayoutForFun2Math:
                CommonUtils.openPlayStore(this, "zallanor.kids.fun2math");
                break;
            case R.id.linearLayoutForFun2Color:
                CommonUtils.openPlayStore(this, "kids.fun2.color");
                break;
            case R.id.linearLayoutForConnectDotsPattern:
                CommonUtils.openPlayStore(this, "connect.dots");
                break;
            case R.id.linearLayoutForOneTouchConnect:
                CommonUtils.openPlayStore(this, "com.onetouch.connect");
                break;
            case R.id.linearLayoutForNetworkManager:
                CommonUtils.openPlayStore(this, "com.zallanor.networkmanager");
                break;
            default:
        }

    }
}
