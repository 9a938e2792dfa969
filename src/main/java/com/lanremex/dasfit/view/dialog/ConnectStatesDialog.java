/*
 * Shows a looping or one-shot Lottie animation with a status message for a device connection.
 * setConnectStates picks the animation asset, the repeat mode and the text for the given status. A
 * listener added in onCreate dismisses the dialog when a one-shot animation ends, but only in the
 * success or fail state. The views are looked up in onCreate, so setConnectStates and
 * setAnimatorListener need the dialog to have been shown first.
 */
package com.lanremex.dasfit.view.dialog;

import android.animation.Animator;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.lanremex.dasfit.R;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

public class ConnectStatesDialog extends Dialog {
    public static final int STATUS_CONNECTING    = 0;
    public static final int STATUS_CONNECT_SUCCESS = 1;
    public static final int STATUS_CONNECT_FAIL = 2;

    /**
     * -1 until setConnectStates is first called; getConnectStatus returns it as is.
     */
    private int connectStatus = -1;

    private TextView connectStatesTv;
    private LottieAnimationView connectStatesView;
    public ConnectStatesDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams attributes = window.getAttributes();
        // Width is the screen width less 40 dp, which leaves margins on both sides.
        attributes.width = QMUIDisplayHelper.getScreenWidth(getContext()) - QMUIDisplayHelper.dp2px(getContext(), 40);
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(attributes);

        setContentView(R.layout.dialog_ble_connect);

        connectStatesTv = findViewById(R.id.ble_connect_state_tv);
        connectStatesView = findViewById(R.id.ble_connect_animation_view);
        connectStatesView.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Reads the status at the moment the animation ends, so a status change during
                // playback decides whether the dialog closes.
                if(connectStatus == STATUS_CONNECT_SUCCESS || connectStatus == STATUS_CONNECT_FAIL)
                    dismiss();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        // The back key cannot close the dialog; it ends through the animation listener or an
        // outside dismiss.
        setCancelable(false);
    }

    public void setAnimatorListener(Animator.AnimatorListener listener){
        // Adds the listener next to the built-in dismiss listener instead of replacing it.
        connectStatesView.addAnimatorListener(listener);
    }

    public void setConnectStates(int status){
        connectStatus = status;
        // Other values store the status but leave the current animation and text as they are.
        switch (status) {
            case STATUS_CONNECTING:
                connectStatesView.setAnimation("ble_connecting.json");
                // Connecting loops with no end, so its end callback never fires while it runs and
                // the dialog stays open.
                connectStatesView.setRepeatCount(LottieDrawable.INFINITE);
                connectStatesView.playAnimation();
                connectStatesTv.setText(R.string.connectting_text);
                break;
            case STATUS_CONNECT_SUCCESS:
                connectStatesView.setAnimation("ble_connect_success.json");
                // Success and fail play once; their end triggers the dismiss in the listener
                // above.
                connectStatesView.setRepeatCount(0);
                connectStatesView.playAnimation();
                connectStatesTv.setText(R.string.text_device_connect);
                break;

            case STATUS_CONNECT_FAIL:
                connectStatesView.setAnimation("ble_connect_fail.json");
                connectStatesView.setRepeatCount(0);
                connectStatesView.playAnimation();
                connectStatesTv.setText(R.string.connect_fail_text);
                break;
        }
    }

    public int getConnectStatus(){
        return connectStatus;
    }
}
