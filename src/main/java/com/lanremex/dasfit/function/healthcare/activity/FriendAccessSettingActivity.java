/*
 * Screen for editing which data a friend may see. The FriendInfoBean passed in the intent holds a
 * list of access codes, "1" to "6", one for each checkbox: workout, heart rate, sleep, blood
 * pressure, blood oxygen and shared location. setAccessShow checks the boxes from that list;
 * onClick then keeps the list and the allow-all box in step with every tap and sets isModified.
 * Saving posts the list as a comma-joined string, publishes the bean on EventBus and closes the
 * screen. Leaving through the title bar's back action or the back key goes through check, which
 * offers to save any change.
 */
package com.lanremex.dasfit.function.healthcare.activity;

import android.os.Build;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanremex.dasfit.AppConfig;
import com.lanremex.dasfit.Constants;
import com.lanremex.dasfit.R;
import com.lanremex.dasfit.base.activity.BaseActivity;
import com.lanremex.dasfit.base.title.TitleBar;
import com.lanremex.dasfit.function.healthcare.bean.FriendInfoBean;
import com.lanremex.dasfit.network.NetWorkManager;
import com.lanremex.dasfit.network.exception.ApiException;
import com.lanremex.dasfit.network.exception.CustomException;
import com.lanremex.dasfit.utils.JsonUtils;
import com.lanremex.dasfit.utils.SignUtils;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.ys.module.toast.ToastTool;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class FriendAccessSettingActivity extends BaseActivity {

    @BindView(R.id.tb_title)
    TitleBar titleBar;
    @BindView(R.id.friend_access_allow_all_cb)
    CheckBox allowAllCb;
    @BindView(R.id.friend_access_workout_cb)
    CheckBox workoutCb;
    @BindView(R.id.friend_access_hr_cb)
    CheckBox hrCb;
    @BindView(R.id.friend_access_sleep_cb)
    CheckBox sleepCb;
    @BindView(R.id.friend_access_bp_cb)
    CheckBox bpCb;
    @BindView(R.id.friend_access_bo_cb)
    CheckBox boCb;
    @BindView(R.id.friend_access_share_location_cb)
    CheckBox shareLocationCb;

    /**
     * Comes from the intent extra "value"; its access list is edited in place and sent as it
     * stands on save.
     */
    private FriendInfoBean friendInfoBean;

    /**
     * Set by any checkbox tap, even one that undoes an earlier tap, and never reset, so check asks
     * about saving after any tap at all.
     */
    private boolean isModified = false;

    private QMUITipDialog mTipDialog;

    @Override
    protected void beforeContent() {
        super.beforeContent();
        // 根据主题设置当前主题的标识
        if (AppConfig.getInstance().getSkinType() == 0) {
            setTheme(R.style.NoTitleTheme_Dark);
        } else {
            setTheme(R.style.NoTitleTheme_Light);
        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_friend_access_setting;
    }

    @Override
    protected void init() {
        View decorView = getWindow().getDecorView();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        titleBar.setTitle(getString(R.string.friend_access_title), ContextCompat.getColor(this, R.color.title_textColor_light));
        titleBar.setLeftImage(R.mipmap.icon_back_black);
        titleBar.setTitleBg(R.color.white);
        titleBar.setRightBtnText(R.string.save, ContextCompat.getColor(this, R.color.title_textColor_light));
        // The title bar's back action goes through check instead of closing at once, the same as
        // the back key.
        titleBar.setCallback(view -> this.check());
        titleBar.setRightBtnCallback(view -> postFriendAccess());
        view.setBackgroundResource(R.color.white);

        // The intent must carry the bean under "value", because setAccessShow reads its access
        // list right away.
        friendInfoBean = (FriendInfoBean) getIntent().getSerializableExtra("value");
        setAccessShow();

        mTipDialog = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .create();
    }

    private void check() {
        // In the prompt, cancel discards the edits and closes; save posts them, and the screen
        // then closes only if the save succeeds.
        if (isModified) {
            new QMUIDialog.MessageDialogBuilder(FriendAccessSettingActivity.this)
                    .setMessage(R.string.msg_not_save_info)
                    .addAction(R.string.cancenl, (dialog, index) -> {
                        dialog.dismiss();
                        finish();
                    }).addAction(R.string.save, (dialog, index) -> {
                postFriendAccess();
                dialog.dismiss();
            }).create().show();
        } else {
            finish();
        }
    }

    private void postFriendAccess() {
        mTipDialog.show();

        StringBuilder builder = new StringBuilder();
        // The list is turned into JSON and its outer brackets are cut, so an array written as
        // ["1","4"] becomes "1","4".
        String temp = JsonUtils.toJson(friendInfoBean.getFriendAccess());
        builder.append(temp.substring(1, temp.length() - 1));
        // Removing the quotes leaves 1,4; an empty list gives [] and so an empty string.
        String friendAccessStr = builder.toString().replace("\"", "");

        Map<String, String> queryMap = Constants.getPubQueryMap();
        queryMap.put("friend_uid", friendInfoBean.getFriendUid());
        queryMap.put("relation_id", friendInfoBean.getId());
        queryMap.put("friend_access", friendAccessStr);
        // The sign entry is added last, so it is computed over all the other entries,
        // friend_access included.
        queryMap.put("sign", SignUtils.getSign(queryMap, true));
        NetWorkManager.toSubscribe(NetWorkManager.getRequest().postFriendAccess(queryMap), response -> {
            mTipDialog.dismiss();
            // The edited bean is published so that subscribers can show the new access without
            // reloading it.
            EventBus.getDefault().post(friendInfoBean);
            ToastTool.showNormalLong(this, R.string.reset_pwd_success);
            finish();
        }, throwable -> {
            mTipDialog.dismiss();
            ApiException apiException = (ApiException) throwable;
            if (apiException.getCode().equals(CustomException.NETWORK_ERROR)) {
                ToastTool.showNormalLong(this, R.string.net_error);
            } else {
                ToastTool.showNormalLong(this, apiException.getDisplayMessage());
            }
        });
    }

    private void setAccessShow() {
        boolean workoutTag = false;
        boolean hrTag = false;
        boolean sleepTag = false;
        boolean bpTag = false;
        boolean boTag = false;
        boolean shareLocationTag = false;
        // Each known code checks its box; unknown codes are skipped, and a repeated code only sets
        // the same flag twice.
        for (String item : friendInfoBean.getFriendAccess()) {
            switch (item) {
                case "1":
                    workoutTag = true;
                    break;
                case "2":
                    hrTag = true;
                    break;
                case "3":
                    sleepTag = true;
                    break;
                case "4":
                    bpTag = true;
                    break;
                case "5":
                    boTag = true;
                    break;
                case "6":
                    shareLocationTag = true;
                    break;
                default:
                    break;
            }
        }
        workoutCb.setChecked(workoutTag);
        hrCb.setChecked(hrTag);
        sleepCb.setChecked(sleepTag);
        bpCb.setChecked(bpTag);
        boCb.setChecked(boTag);
        shareLocationCb.setChecked(shareLocationTag);
        // Allow-all is checked only when all six boxes are checked.
        setAllowAll();
    }

    private void setAllowAll() {
        allowAllCb.setChecked(workoutCb.isChecked() && hrCb.isChecked() && sleepCb.isChecked() &&
                bpCb.isChecked() && boCb.isChecked() && shareLocationCb.isChecked());
    }

    @OnClick({R.id.friend_access_workout_cb, R.id.friend_access_hr_cb, R.id.friend_access_sleep_cb, R.id.friend_access_bp_cb, R.id.friend_access_bo_cb, R.id.friend_access_allow_all_cb,
            R.id.friend_access_share_location_cb})
    public void onClick(View view) {
        // Set before the switch, so any tap on any of the listed boxes counts as a change.
        isModified = true;
        switch (view.getId()) {
            case R.id.friend_access_workout_cb:
                if (workoutCb.isChecked()) {
                    // Checking a box adds its code and may turn allow-all on; unchecking removes
                    // the code and always turns allow-all off. The other four single boxes follow
                    // the same pattern.
                    friendInfoBean.getFriendAccess().add("1");
                    setAllowAll();
                } else {
                    allowAllCb.setChecked(false);
                    friendInfoBean.getFriendAccess().remove("1");
                }
                break;
            case R.id.friend_access_hr_cb:
                if (hrCb.isChecked()) {
                    friendInfoBean.getFriendAccess().add("2");
                    setAllowAll();
                } else {
                    allowAllCb.setChecked(false);
                    friendInfoBean.getFriendAccess().remove("2");
                }
                break;
            case R.id.friend_access_sleep_cb:
                if (sleepCb.isChecked()) {
                    friendInfoBean.getFriendAccess().add("3");
                    setAllowAll();
                } else {
                    allowAllCb.setChecked(false);
                    friendInfoBean.getFriendAccess().remove("3");
                }
                break;
            case R.id.friend_access_bp_cb:
                if (bpCb.isChecked()) {
                    friendInfoBean.getFriendAccess().add("4");
                    setAllowAll();
                } else {
                    allowAllCb.setChecked(false);
                    friendInfoBean.getFriendAccess().remove("4");
                }
                break;
            case R.id.friend_access_bo_cb:
                if (boCb.isChecked()) {
                    friendInfoBean.getFriendAccess().add("5");
                    setAllowAll();
                } else {
                    allowAllCb.setChecked(false);
                    friendInfoBean.getFriendAccess().remove("5");
                }
                break;
            // Allow-all sets all six boxes to its own state and replaces the whole list rather
            // than editing single entries, so the list matches the boxes exactly.
            case R.id.friend_access_allow_all_cb:
                workoutCb.setChecked(allowAllCb.isChecked());
                hrCb.setChecked(allowAllCb.isChecked());
                sleepCb.setChecked(allowAllCb.isChecked());
                bpCb.setChecked(allowAllCb.isChecked());
                boCb.setChecked(allowAllCb.isChecked());
                shareLocationCb.setChecked(allowAllCb.isChecked());

                if (allowAllCb.isChecked()) {
                    // Wrapped in a new ArrayList because Arrays.asList is fixed-size, and later
                    // single-box taps add to or remove from this list.
                    friendInfoBean.setFriendAccess(new ArrayList<>(Arrays.asList("1", "2", "3", "4", "5", "6")));
                } else {
                    friendInfoBean.setFriendAccess(new ArrayList<>());
                }
                break;
            case R.id.friend_access_share_location_cb:
                if (shareLocationCb.isChecked()) {
                    friendInfoBean.getFriendAccess().add("6");
                    setAllowAll();
                } else {
                    allowAllCb.setChecked(false);
                    friendInfoBean.getFriendAccess().remove("6");
                }
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed by returning true, so the screen closes only through check.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            this.check();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
