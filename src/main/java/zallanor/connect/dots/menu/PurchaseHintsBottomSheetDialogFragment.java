/*
 * Shows a bottom sheet of five hint-purchase switches, each of which acts as a one-shot button:
 * toggling any switch flips it back off and closes the sheet, and the choice is not stored.
 * setupDialog inflates the layout and passes it to initUi, which wires the switches. It then
 * reaches the sheet's BottomSheetBehavior to open it fully and to dismiss the fragment once it is
 * swiped hidden.
 */
package zallanor.connect.dots.menu;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import zallanor.connect.dots.R;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class PurchaseHintsBottomSheetDialogFragment extends BottomSheetDialogFragment {

    /**
     * These are bound in initUi from the inflated layout and stay null if initUi receives a null
     * view.
     */
    private SwitchCompat switch5Hint;
    private SwitchCompat switch10Hint;
    private SwitchCompat switch25Hint;
    private SwitchCompat switchAllHint;
    private SwitchCompat switchAllHintPlusPremiumApp;

    public PurchaseHintsBottomSheetDialogFragment() {
        // Required empty public constructor
    }

    /**
     * Puts the given text under the "title" key of the arguments bundle, since the system
     * recreates fragments through the empty constructor and only the arguments survive that.
     */
    public static PurchaseHintsBottomSheetDialogFragment newInstance(String param1) {
        PurchaseHintsBottomSheetDialogFragment fragment = new PurchaseHintsBottomSheetDialogFragment();
        Bundle args = new Bundle();
        args.putString("title", param1);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Ends the fragment once the sheet is dragged to STATE_HIDDEN; sliding needs no handling.
     */
    private BottomSheetBehavior.BottomSheetCallback mBottomSheetBehaviorCallback =
            new BottomSheetBehavior.BottomSheetCallback() {

                @Override
                public void onStateChanged(@NonNull View bottomSheet, int newState) {
                    if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                        dismiss();
                    }
                }

                @Override
                public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                }

            };

    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        View contentView = View.inflate(getContext(), R.layout.view_purchase_hint, null);
        // The view must be attached first, because its parent (the sheet container) is read just
        // below and is null until then.
        dialog.setContentView(contentView);
        initUi(contentView);
        // The container's CoordinatorLayout params carry the behavior that controls the sheet's
        // position.
        CoordinatorLayout.LayoutParams layoutParams =
                (CoordinatorLayout.LayoutParams) ((View) contentView.getParent()).getLayoutParams();

        CoordinatorLayout.Behavior behavior = layoutParams.getBehavior();
        // Expanding opens the sheet at full height rather than stopping at its peek height.
        if (behavior != null && behavior instanceof BottomSheetBehavior) {
            ((BottomSheetBehavior) behavior).setBottomSheetCallback(mBottomSheetBehaviorCallback);
            ((BottomSheetBehavior) behavior).setState(BottomSheetBehavior.STATE_EXPANDED);
        }

    }


    private void initUi(View view) {
        if(view==null){
            return;
        }

        switch5Hint = view.findViewById(R.id.switch5Hint);
        switch10Hint = view.findViewById(R.id.switch10Hint);
        switch25Hint = view.findViewById(R.id.switch25Hint);
        switchAllHint = view.findViewById(R.id.switchAllHint);
        switchAllHintPlusPremiumApp = view.findViewById(R.id.switchAllHintPlusPremiumApp);

        // Resetting to unchecked keeps every switch off, so the sheet never shows an option as
        // selected; the same pattern repeats for the other four switches.
        switch5Hint.setOnCheckedChangeListener((compoundButton, b) -> {
            switch5Hint.setChecked(false);
            dismiss();
        });
        switch10Hint.setOnCheckedChangeListener((compoundButton, b) -> {
            switch10Hint.setChecked(false);
            dismiss();
        });
        switch25Hint.setOnCheckedChangeListener((compoundButton, b) -> {
            switch25Hint.setChecked(false);
            dismiss();
        });
        switchAllHint.setOnCheckedChangeListener((compoundButton, b) -> {
            switchAllHint.setChecked(false);
            dismiss();
        });
        switchAllHintPlusPremiumApp.setOnCheckedChangeListener((compoundButton, b) -> {
            switchAllHintPlusPremiumApp.setChecked(false);
            dismiss();
        });
    }
}
