/*
 * Shows the signed-in user's profile tab and lets the user change the daily step target. init
 * registers with the profile-update and level-update helpers, builds the twenty target choices,
 * and fills in name, avatar, level and the stored target; onDestroy removes both registrations. A
 * target is picked in a chooser dialog that reports back to the main-thread handler by message
 * code. The handler saves the value, writes it to a connected watch and posts a bus event. The
 * other rows just start their screens.
 */
package com.lanremex.dasfit.function.home.fragment;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanremex.dasfit.AppConfig;
import com.lanremex.dasfit.R;
import com.lanremex.dasfit.base.fragment.BaseStatusBarFragment;
import com.lanremex.dasfit.ble.utils.CommandUtils;
import com.lanremex.dasfit.ble.utils.NotifyWriteUtils;
import com.lanremex.dasfit.function.healthcare.activity.HealthCareActivity;
import com.lanremex.dasfit.function.home.activity.DataStorageActivity;
import com.lanremex.dasfit.function.home.activity.StepRankActivity;
import com.lanremex.dasfit.function.userinfo.activity.AccountActivity;
import com.lanremex.dasfit.function.userinfo.activity.LanguageSetActivity;
import com.lanremex.dasfit.function.userinfo.activity.LoginSafeActivity;
import com.lanremex.dasfit.function.userinfo.activity.MyQrCodeActivity;
import com.lanremex.dasfit.function.userinfo.update.UpdateInfoUtils;
import com.lanremex.dasfit.function.userinfo.update.UserListener;
import com.lanremex.dasfit.network.bean.UserInfoBean;
import com.lanremex.dasfit.observerModule.LevelUpdateHelper;
import com.lanremex.dasfit.sharedpreferences.SpUtils;
import com.lanremex.dasfit.utils.ChooserUtils;
import com.lanremex.database.bean.health.AllHistoryStepBean;
import com.lanremex.database.manager.DataManagerFactory;
import com.ys.module.utils.ImageUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * The "me" tab: the user's name, avatar and level, the daily step target, and the rows that open
 * the account, family care, data storage, language, QR code, security and ranking screens.
 */
public class MyFragment extends BaseStatusBarFragment implements UserListener, LevelUpdateHelper.LevelUpdateListener {

    /**
     * Message code the chooser dialog sends back with the pick; the handler ignores every other
     * what value.
     */
    private final int SELECT_STEP_TARGET_CODE = 10002;

    @BindView(R.id.fragment_my_avatar_img)
    ImageView avatarImg;
    @BindView(R.id.fragment_my_name_tv)
    TextView nameTv;
    @BindView(R.id.fragment_my_level_tv)
    TextView levelTv;
    @BindView(R.id.fragment_my_step_target_tv)
    TextView stepTargetTv;

    /**
     * Filled in init. The handler turns the picked position back into a value through this list,
     * so its order must match the items the dialog was given.
     */
    private final List<String> itemTargetList = new ArrayList<>();

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_my;
    }

    @Override
    protected void init() {
        // Paired with removeListener and unRegisterListener in onDestroy, which undo these
        // registrations.
        UpdateInfoUtils.init().addListener(this);
        LevelUpdateHelper.getInstance().registerListener(this);
        // The same choices as the home tab: "1000" to "20000" in steps of 1000.
        for (int i = 1; i <= 20; i++) {
            itemTargetList.add("" + (i * 1000));
        }
        // Falls back to 5000 when no target has been saved. This text is also handed to the dialog
        // as the current choice.
        stepTargetTv.setText(String.valueOf(SpUtils.getData("step_target", 5000)));
        // Both refreshes run once here, so the views are filled before any listener callback
        // arrives.
        update();
        onLevelUpdate();
    }

    @OnClick({R.id.fragment_my_account_rl, R.id.fragment_my_step_target_rl, R.id.fragment_my_step_rank_rl, R.id.fragment_my_health_care_rl,
            R.id.fragment_my_data_storage_rl, R.id.fragment_my_language_rl, R.id.fragment_my_qr_code_rl, R.id.fragment_my_login_safe_rl})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fragment_my_account_rl:
                showActivity(AccountActivity.class);
                break;
            case R.id.fragment_my_step_target_rl:
                // The current target text goes in as the preselected item. The result comes back
                // as a message to handler with what set to SELECT_STEP_TARGET_CODE.
                ChooserUtils.showSingleDialog(mActivity, getString(R.string.step_target_text), SELECT_STEP_TARGET_CODE, handler,
                        stepTargetTv.getText().toString(), itemTargetList, AppConfig.getInstance().getSkinType());
                break;
            case R.id.fragment_my_step_rank_rl:
                showActivity(StepRankActivity.class);
                break;
            case R.id.fragment_my_health_care_rl:
                showActivity(HealthCareActivity.class);
                break;
            case R.id.fragment_my_data_storage_rl:
                // Any value but 1 opens the settings mode of the storage screen.
                showActivity(DataStorageActivity.class, 0);
                break;
            case R.id.fragment_my_language_rl:
                showActivity(LanguageSetActivity.class);
                break;
            case R.id.fragment_my_qr_code_rl:
                showActivity(MyQrCodeActivity.class);
                break;
            case R.id.fragment_my_login_safe_rl:
                showActivity(LoginSafeActivity.class);
                break;
        }
    }

    /**
     * Shows the cached name and avatar; called again whenever the profile changes.
     */
    @Override
    public void update() {
        UserInfoBean bean = SpUtils.getShareData("key_user_info", UserInfoBean.class);
        if (bean != null) {
            nameTv.setText(bean.getNickname());
        }
        // An empty path leaves the avatar unchanged. Otherwise ImageUtils loads the path, with
        // ico_head_def passed as the default image.
        String headPath = (String) SpUtils.getData("key_user_head_path", "");
        if (!TextUtils.isEmpty(headPath)) {
            ImageUtils.loadHead(headPath, avatarImg, R.mipmap.ico_head_def);
        }
    }

    @Override
    public void onLevelUpdate() {
        // Looks up the logged-in uid's step history in the local database. With no row, the level
        // text is cleared.
        AllHistoryStepBean bean = DataManagerFactory.getInstance().getAllHistoryStepManager().query(AppConfig.getInstance().getLoginInfo().getUid());
        levelTv.setText(bean != null ? bean.getLevelName() : "");
    }

    /**
     * msg.obj holds the chosen position as an Integer. The target is saved, sent to a connected
     * watch, and announced to the home tab.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == SELECT_STEP_TARGET_CODE) {
                // The dialog's position indexes itemTargetList; for example, position 4 is "5000",
                // which parses to 5000.
                int value = Integer.parseInt(itemTargetList.get((int) msg.obj));
                // The watch command is sent only while connected. The save, text update and event
                // below happen either way.
                if (mActivity.isConnectForNull()) {
                    NotifyWriteUtils.getInstance().write(CommandUtils.setStepTarget(value));
                }
                SpUtils.saveData("step_target", value);
                stepTargetTv.setText(String.valueOf(value));
                // Lets subscribers on the bus pick up the new target after it has been saved.
                EventBus.getDefault().post("event_step_target_change");
            }
        }
    };

    @Override
    public void onDestroy() {
        // Undoes the two registrations made in init before the fragment is torn down.
        UpdateInfoUtils.init().removeListener(this);
        LevelUpdateHelper.getInstance().unRegisterListener(this);
        super.onDestroy();
    }
}
