/*
 * Lets the user edit one of two watch settings, chosen by the "value" intent extra: raise-to-wake
 * or do-not-disturb, each an on/off switch plus a start and end time. The settings are read from
 * AppConfig's device-setting store into a DNDRaiseBean and edited through the checkbox and the
 * time-picker dialogs. Each change is written to the device over BLE at once, while a
 * non-cancelable loading dialog shows. The device's reply arrives as a DeviceSettingEvent on
 * EventBus, and only a successful reply copies the bean back into AppConfig. For that reason the
 * registration in init is paired with the unregister in onDestroy.
 */
package com.lanremex.dasfit.function.device;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanremex.dasfit.AppConfig;
import com.lanremex.dasfit.R;
import com.lanremex.dasfit.base.activity.BaseActivity;
import com.lanremex.dasfit.base.title.TitleBar;
import com.lanremex.dasfit.ble.bean.DNDRaiseBean;
import com.lanremex.dasfit.ble.utils.BleUtils;
import com.lanremex.dasfit.ble.utils.CommandUtils;
import com.lanremex.dasfit.ble.utils.NotifyWriteUtils;
import com.lanremex.dasfit.event.DeviceSettingEvent;
import com.lanremex.dasfit.utils.ChooserUtils;
import com.lanremex.dasfit.utils.TimeSelectBean;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.ys.module.toast.ToastTool;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DNDRaiseActivity extends BaseActivity {

    @BindView(R.id.tb_title)
    TitleBar titleBar;
    @BindView(R.id.dnd_raise_switch_cb)
    CheckBox switchCb;

    @BindView(R.id.dnd_raise_start_time_tv)
    TextView startTimeTv;
    @BindView(R.id.dnd_raise_end_time_tv)
    TextView endTimeTv;

    @BindView(R.id.dnd_raise_switch_img)
    ImageView switchImg;
    @BindView(R.id.dnd_raise_start_time_img)
    ImageView startTimeImg;

    @BindView(R.id.dnd_raise_time_ll)
    LinearLayout timeLl;

    /**
     * Message codes the time picker sends back to handler, so start-time results can be told apart
     * from end-time results.
     */
    private final int SELECT_START_TIME_CODE = 0;
    private final int SELECT_END_TIME_CODE = 1;
    /**
     * Working copy of the switch and times being edited. Times are minutes since midnight, as
     * setTimeShow and the handler split them with / 60 and % 60.
     */
    private DNDRaiseBean dndRaiseBean;
    //0 拾腕唤醒亮屏 1 勿扰模式
    private int fun = 0;
    /**
     * Blocks input from the moment a command is written until settingResult sees a matching reply.
     */
    private QMUITipDialog tipDialog;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_dnd_raise;
    }

    @Override
    protected void init() {
        View decorView = getWindow().getDecorView();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        // The "title" extra picks the title, and a default string resource is used when the caller
        // passes none.
        titleBar.setTitleBold(getIntent().getIntExtra("title",R.string.set_basic_hand_bright), ContextCompat.getColor(this, R.color.black));
        titleBar.setLeftImage(R.mipmap.icon_back_black);
        titleBar.setTitleBg(R.color.bg_page_main_light);
        titleBar.setDividerShow();
        // Read before the branches below, and both setDNDRaise and settingResult also switch on
        // it.
        fun = getIntent().getIntExtra("value", 0);
        EventBus.getDefault().register(this);
        tipDialog = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .create();
        tipDialog.setCancelable(false);
        if (fun == 0) {
            // For raise-to-wake the bean is built from the stored switch value alone. Times are
            // added only when the device supports a time window; otherwise the time rows are
            // hidden.
            dndRaiseBean = new DNDRaiseBean(AppConfig.getInstance().getDeviceSettingInfo().getHandBright());
            if (!AppConfig.getInstance().getDeviceFun().isSupportRaiseToWakeTimeSet()) {
                timeLl.setVisibility(View.GONE);
            } else {
                dndRaiseBean.setStartTime(AppConfig.getInstance().getDeviceSettingInfo().getRaiseToWakeStartTime());
                dndRaiseBean.setEndTime(AppConfig.getInstance().getDeviceSettingInfo().getRaiseToWakeEndTime());
            }
            switchImg.setImageResource(R.mipmap.icon_raise_to_wake_switch);
            startTimeImg.setImageResource(R.mipmap.icon_raise_to_wake_start_time);
        } else {
            // May be null when no do-not-disturb bean was stored, in which case the null branch
            // below starts from a default bean without updating the views.
            dndRaiseBean = AppConfig.getInstance().getDeviceSettingInfo().getDndBean();
        }
        if (dndRaiseBean != null) {
            switchCb.setChecked(dndRaiseBean.getPowerSwitch() == 1);
            setTimeShow();
        } else {
            dndRaiseBean = new DNDRaiseBean();
        }
    }

    private void setTimeShow() {
        // Minutes are shown as HH:MM, e.g. 570 gives 9 hours and 30 minutes, "09:30".
        startTimeTv.setText(String.format("%02d:%02d", dndRaiseBean.getStartTime() / 60, dndRaiseBean.getStartTime() % 60));
        endTimeTv.setText(String.format("%02d:%02d", dndRaiseBean.getEndTime() / 60, dndRaiseBean.getEndTime() % 60));
    }

    @OnClick({R.id.dnd_raise_start_time_rl, R.id.dnd_raise_end_time_rl, R.id.dnd_raise_switch_cb})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dnd_raise_switch_cb:
                // The checkbox has already toggled itself by the time this runs, so if the device
                // is busy it is flipped back to keep the view matching the bean.
                if (BleUtils.isDeviceIdle()) {
                    dndRaiseBean.setPowerSwitch(switchCb.isChecked() ? 1 : 0);
                    setDNDRaise();
                } else {
                    switchCb.setChecked(!switchCb.isChecked());
                }

                break;
            case R.id.dnd_raise_start_time_rl:
                // The picker opens at the current start time, split into hours and minutes, and
                // its choice comes back to handler with SELECT_START_TIME_CODE.
                ChooserUtils.showDialog(DNDRaiseActivity.this, getString(R.string.date_select_text), SELECT_START_TIME_CODE, handler, new TimeSelectBean(0, dndRaiseBean.getStartTime() / 60, dndRaiseBean.getStartTime() % 60), false, 1);
                break;
            case R.id.dnd_raise_end_time_rl:
                ChooserUtils.showDialog(DNDRaiseActivity.this, getString(R.string.date_select_text), SELECT_END_TIME_CODE, handler, new TimeSelectBean(0, dndRaiseBean.getEndTime() / 60, dndRaiseBean.getEndTime() % 60), false, 1);
                break;

        }
    }

    /**
     * Receives picker results on the main thread. A choice equal to the other end of the window is
     * rejected with a toast. Otherwise it is stored as hour * 60 + minutes (e.g. 22:15 gives
     * 1335), shown, and sent to the device at once.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == SELECT_START_TIME_CODE) {
                TimeSelectBean timeSelectBean = (TimeSelectBean) msg.obj;
                if (timeSelectBean.getHour() == dndRaiseBean.getEndTime() / 60 && timeSelectBean.getMinutes() == dndRaiseBean.getEndTime() % 60) {
                    ToastTool.showNormalLong(DNDRaiseActivity.this, getString(R.string.same_start_end_time));
                } else {
                    dndRaiseBean.setStartTime(timeSelectBean.getHour() * 60 + timeSelectBean.getMinutes());
                    setTimeShow();
                    setDNDRaise();
                }
            } else if (msg.what == SELECT_END_TIME_CODE) {
                TimeSelectBean timeSelectBean = (TimeSelectBean) msg.obj;
                if (timeSelectBean.getHour() == dndRaiseBean.getStartTime() / 60 && timeSelectBean.getMinutes() == dndRaiseBean.getStartTime() % 60) {
                    ToastTool.showNormalLong(DNDRaiseActivity.this, getString(R.string.same_start_end_time));
                } else {
                    dndRaiseBean.setEndTime(timeSelectBean.getHour() * 60 + timeSelectBean.getMinutes());
                    setTimeShow();
                    setDNDRaise();
                }
            }
        }
    };

    /**
     * Shows the loading dialog and sends the current bean, and settingResult handles the reply.
     * For raise-to-wake the times are sent only when the device supports them, matching what init
     * loaded.
     */
    private void setDNDRaise() {
        tipDialog.show();
        if (fun == 0) {
            if (AppConfig.getInstance().getDeviceFun().isSupportRaiseToWakeTimeSet()) {
                NotifyWriteUtils.getInstance().write(CommandUtils.raiseToWake(dndRaiseBean.getPowerSwitch(), dndRaiseBean.getStartTime(), dndRaiseBean.getEndTime()));
            } else {
                NotifyWriteUtils.getInstance().write(CommandUtils.raiseToWake(dndRaiseBean.getPowerSwitch()));
            }
        } else {
            NotifyWriteUtils.getInstance().write(CommandUtils.setDND(dndRaiseBean));
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters before destruction so EventBus stops delivering replies to a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void settingResult(DeviceSettingEvent deviceSettingEvent) {
        // 17: raise-to-wake result, 0: do-not-disturb result
        if (deviceSettingEvent.getKey() == 17 || deviceSettingEvent.getKey() == 0) {
            // Both result keys dismiss the dialog, whether the write succeeded or failed.
            tipDialog.dismiss();
            if (deviceSettingEvent.isSuccess()) {
                ToastTool.showNormalShort(this, R.string.setting_success_text);
                if (fun == 0) {
                    // The edited bean is saved to AppConfig only on success, so a failed write
                    // leaves the stored settings unchanged.
                    AppConfig.getInstance().getDeviceSettingInfo().setHandBright(dndRaiseBean.getPowerSwitch());
                    if (AppConfig.getInstance().getDeviceFun().isSupportRaiseToWakeTimeSet()) {
                        AppConfig.getInstance().getDeviceSettingInfo().setRaiseToWakeStartTime(dndRaiseBean.getStartTime());
                        AppConfig.getInstance().getDeviceSettingInfo().setRaiseToWakeEndTime(dndRaiseBean.getEndTime());
                    }
                } else {
                    AppConfig.getInstance().getDeviceSettingInfo().setDndBean(dndRaiseBean);
                }
            } else {
                ToastTool.showNormalShort(this, R.string.setting_fail_text);
            }
        }

    }
}
