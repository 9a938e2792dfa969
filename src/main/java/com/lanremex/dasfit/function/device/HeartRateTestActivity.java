/*
 * Lets the user edit a heart-rate auto-test schedule and send it to a Bluetooth device: an on/off
 * switch, start and end times, and a repeat cycle in minutes. init loads the stored
 * HrAutoTestBean, if there is one, into autoBean. The checkbox listener and the chooser dialogs,
 * which reply through handler, change autoBean and call initShow to redraw. The title bar's right
 * button writes the command built from autoBean. settingResult, reached through EventBus, saves
 * autoBean into AppConfig and closes the screen only when the event reports success.
 */
package com.lanremex.dasfit.function.device;

import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanremex.dasfit.AppConfig;
import com.lanremex.dasfit.R;
import com.lanremex.dasfit.base.activity.BaseActivity;
import com.lanremex.dasfit.base.title.TitleBar;
import com.lanremex.dasfit.ble.bean.DeviceSettingInfoBean;
import com.lanremex.dasfit.ble.bean.HrAutoTestBean;
import com.lanremex.dasfit.ble.utils.BleUtils;
import com.lanremex.dasfit.ble.utils.CommandUtils;
import com.lanremex.dasfit.ble.utils.DateShowUtils;
import com.lanremex.dasfit.ble.utils.NotifyWriteUtils;
import com.lanremex.dasfit.event.DeviceSettingEvent;
import com.lanremex.dasfit.utils.ChooserUtils;
import com.lanremex.dasfit.utils.TimeSelectBean;
import com.ys.module.toast.ToastTool;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HeartRateTestActivity extends BaseActivity {

    @BindView(R.id.tb_title)
    TitleBar tb_title;

    @BindView(R.id.cb_heart_test)
    CheckBox cb_heart_test;
    @BindView(R.id.tv_hearttest_start_time)
    TextView tv_hearttest_start_time;
    @BindView(R.id.tv_hearttest_end_time)
    TextView tv_hearttest_end_time;
    @BindView(R.id.tv_hearttest_repeat_cyc)
    TextView tv_hearttest_repeat_cyc;

    /**
     * Message codes the chooser dialogs post back to handler; handleMessage switches on them to
     * tell which picker answered.
     */
    private static final int SELECT_HEARTRATE_START_TIME_CODE = 1003;
    private static final int SELECT_HEARTRATE_END_TIME_CODE = 1004;
    private static final int SELECT_HEARTRATE_REPATE_CYC_CODE = 1005;

    /**
     * Choices offered by the repeat-cycle picker. The picker replies with an index into this list,
     * so the list must still hold the same entries when handler reads it.
     */
    private List<String> itemHeartRateDatas = new ArrayList<>();

    /**
     * Working copy of the settings edited on this screen. It starts as a fresh bean and is
     * replaced in init when stored settings exist.
     */
    private HrAutoTestBean autoBean = new HrAutoTestBean();

    /**
     * 0 selects the dark theme and colours and any other value the light ones. beforeContent loads
     * it from AppConfig; initColor and init read it.
     */
    private int skinType = 0;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_heart_rate_test;
    }

    @Override
    protected void beforeContent() {
        super.beforeContent();
        skinType = AppConfig.getInstance().getSkinType();
        if (skinType == 0) {
            setTheme(R.style.NoTitleTheme_Dark);
        } else {
            setTheme(R.style.NoTitleTheme_Light);
        }
    }

    @Override
    public int initColor() {
        return skinType == 0 ? R.color.bg_page_main : R.color.bg_history_all_light;
    }

    @Override
    protected void init() {
        if (skinType == 1) {
            View decorView = getWindow().getDecorView();
            // light status bar icons with layout drawn behind the status bar
            if (Build.VERSION.SDK_INT >= 23) {
                decorView.setSystemUiVisibility(0x00002400);
            }
        }
        tb_title.setTitle(R.string.tv_title_heart_test, skinType == 0 ? Color.WHITE : ContextCompat.getColor(this, R.color.title_textColor_light));
        tb_title.setLeftImage(R.mipmap.icon_back_black);
        tb_title.setRightBtnText(R.string.text_confirm, skinType == 0 ? Color.WHITE : ContextCompat.getColor(this, R.color.title_textColor_light));
        tb_title.setTitleBg(skinType == 0 ? R.color.bg_page_main : R.color.bg_history_all_light);
        // The command is sent only when BleUtils reports the device idle; otherwise the tap does
        // nothing and no progress dialog appears. Once shown, the dialog stays up until
        // settingResult cancels it.
        tb_title.setRightCallback(v -> {
            if (BleUtils.isDeviceIdle()) {
                dialog.show("");
                NotifyWriteUtils.getInstance().write(CommandUtils.sendHrAutoTestSetting(autoBean));
            }
        });
        initClick();
        // Registering here, before any write can be triggered, lets the result event reach
        // settingResult; onDestroy undoes it.
        EventBus.getDefault().register(this);
        DeviceSettingInfoBean bean = AppConfig.getInstance().getDeviceSettingInfo();
        // With no stored bean, the defaults of a new HrAutoTestBean are shown and sent.
        if (bean.getHrAutoTestBean() != null) {
            autoBean = bean.getHrAutoTestBean();
        }
        initShow();
    }


    private void initClick() {
        // When initShow's setChecked changes the box state, this listener runs and stores the same
        // value back into autoBean.
        cb_heart_test.setOnCheckedChangeListener((buttonView, isChecked) -> {
            autoBean.setPowerSwitch(isChecked ? 1 : 0);
        });
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private void initShow() {
        // Rebuilds all four displayed values from autoBean, so every edit path calls this after
        // changing the bean.
        cb_heart_test.setChecked(autoBean.getPowerSwitch() == 1);
        tv_hearttest_start_time.setText(DateShowUtils.show24Time(autoBean.getStartHour(), autoBean.getStartMinute()));
        tv_hearttest_end_time.setText(DateShowUtils.show24Time(autoBean.getEndHour(), autoBean.getEndMinute()));
        tv_hearttest_repeat_cyc.setText(autoBean.getRepeatCycle() + getString(R.string.minutes_text));
    }

    @OnClick({R.id.rl_heart_test, R.id.rl_hearttest_start_time, R.id.rl_hearttest_end_time, R.id.rl_hearttest_repeat_cyc})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.rl_hearttest_start_time:
                ChooserUtils.showDialog(this, getString(R.string.date_select_text), SELECT_HEARTRATE_START_TIME_CODE, handler, new TimeSelectBean(0, autoBean.getStartHour(), autoBean.getStartMinute()), false, skinType);
                break;
            case R.id.rl_hearttest_end_time:
                ChooserUtils.showDialog(this, getString(R.string.date_select_text), SELECT_HEARTRATE_END_TIME_CODE, handler, new TimeSelectBean(0, autoBean.getEndHour(), autoBean.getEndMinute()), false, skinType);
                break;
            case R.id.rl_hearttest_repeat_cyc:
                // The list is rebuilt on every open so it holds exactly 60, 90 and 120 in that
                // order; the current cycle is passed to the dialog as text.
                itemHeartRateDatas.clear();
                itemHeartRateDatas.add("60");
                itemHeartRateDatas.add("90");
                itemHeartRateDatas.add("120");
                ChooserUtils.showSingleDialog(this, getString(R.string.date_select_text), SELECT_HEARTRATE_REPATE_CYC_CODE, handler
                        , autoBean.getRepeatCycle() + "", itemHeartRateDatas, skinType);
                break;
            default:
                break;
        }
    }

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case SELECT_HEARTRATE_START_TIME_CODE:
                    TimeSelectBean startBean = (TimeSelectBean) msg.obj;
                    // A start equal to the end is not accepted as picked: the start moves one
                    // minute later, wrapping the hour. Example: end 08:30, pick 08:30, start
                    // becomes 08:31; end 23:59, pick 23:59, hour 24 wraps to 0 and start becomes
                    // 00:00.
                    if (startBean.getHour() == autoBean.getEndHour() && startBean.getMinutes() == autoBean.getEndMinute()) {
                        ToastTool.showNormalLong(HeartRateTestActivity.this, getString(R.string.same_start_end_time));
                        if (startBean.getMinutes() == 59) {
                            int hour = startBean.getHour() + 1;
                            autoBean.setStartHour(hour == 24 ? 0 : hour);
                            autoBean.setStartMinute(0);
                        } else {
                            autoBean.setStartHour(startBean.getHour());
                            autoBean.setStartMinute(startBean.getMinutes() + 1);
                        }
                    } else {
                        autoBean.setStartHour(startBean.getHour());
                        autoBean.setStartMinute(startBean.getMinutes());
                    }
                    initShow();
                    break;
                case SELECT_HEARTRATE_END_TIME_CODE:
                    TimeSelectBean endBean = (TimeSelectBean) msg.obj;
                    // Mirror rule for the end time, which moves one minute earlier. Example: start
                    // 08:30, pick 08:30, end becomes 08:29; start 00:00, pick 00:00, hour -1 wraps
                    // to 23 and end becomes 23:59.
                    if (endBean.getHour() == autoBean.getStartHour() && endBean.getMinutes() == autoBean.getStartMinute()) {
                        ToastTool.showNormalLong(HeartRateTestActivity.this, getString(R.string.same_start_end_time));
                        if (endBean.getMinutes() == 0) {
                            int hour = endBean.getHour() - 1;
                            autoBean.setEndHour(hour == -1 ? 23 : hour);
                            autoBean.setEndMinute(59);
                        } else {
                            autoBean.setEndHour(endBean.getHour());
                            autoBean.setEndMinute(endBean.getMinutes() - 1);
                        }
                    } else {
                        autoBean.setEndHour(endBean.getHour());
                        autoBean.setEndMinute(endBean.getMinutes());
                    }
                    initShow();
                    break;
                case SELECT_HEARTRATE_REPATE_CYC_CODE:
                    // msg.obj carries the chosen index; for example, index 1 picks "90" and sets a
                    // 90-minute cycle.
                    int pos = (int) msg.obj;
                    autoBean.setRepeatCycle(Integer.parseInt(itemHeartRateDatas.get(pos)));

                    initShow();
                    break;
                default:
                    break;
            }
        }
    };

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void settingResult(DeviceSettingEvent event) {
        // Events with any other key are ignored here.
        if (event.getKey() == 11) {
            dialog.cancel();
            // On failure the screen stays open with autoBean as edited, so the user can send
            // again.
            if (event.isSuccess()) {
                ToastTool.showNormalShort(HeartRateTestActivity.this, R.string.setting_success_text);
                // The whole device-settings record is read, its heart-rate part replaced and the
                // record written back, so the other settings are kept.
                DeviceSettingInfoBean bean = AppConfig.getInstance().getDeviceSettingInfo();
                bean.setHrAutoTestBean(autoBean);
                AppConfig.getInstance().setDeviceSettingInfo(bean);
                finish();
            } else {
                ToastTool.showNormalShort(HeartRateTestActivity.this, R.string.setting_fail_text);
            }
        }
    }

}
