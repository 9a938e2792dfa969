/*
 * Lets the user view and change the connected BLE device's automatic heart-rate test window and
 * interval, its sedentary reminder and its sleep window, and opens the heart-rate, blood-pressure
 * and blood-oxygen measuring screens. The settings start from the beans in AppConfig's device
 * setting info and are edited in place through checkboxes, picker dialogs and a repeat-day screen.
 * Each edit is sent to the device right away as a full command through NotifyWriteUtils, while a
 * loading dialog that cannot be cancelled blocks the screen. Picker choices come back through a
 * main-looper Handler keyed by request code. Device replies arrive as DeviceSettingEvent posts on
 * EventBus, which close the dialog and, on success, write the edited bean back into AppConfig.
 */
package com.lanremex.dasfit.function.device;

import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanremex.dasfit.AppConfig;
import com.lanremex.dasfit.R;
import com.lanremex.dasfit.base.activity.BaseActivity;
import com.lanremex.dasfit.base.title.TitleBar;
import com.lanremex.dasfit.ble.MBleManager;
import com.lanremex.dasfit.ble.bean.DeviceSettingInfoBean;
import com.lanremex.dasfit.ble.bean.HrAutoTestBean;
import com.lanremex.dasfit.ble.bean.SedentaryRemindBean;
import com.lanremex.dasfit.ble.bean.SleepSettingBean;
import com.lanremex.dasfit.ble.listener.BleStateListener;
import com.lanremex.dasfit.ble.utils.BleUtils;
import com.lanremex.dasfit.ble.utils.CommandUtils;
import com.lanremex.dasfit.ble.utils.DateShowUtils;
import com.lanremex.dasfit.ble.utils.NotifyWriteUtils;
import com.lanremex.dasfit.ble.utils.ReportUtils;
import com.lanremex.dasfit.event.DeviceSettingEvent;
import com.lanremex.dasfit.function.home.activity.BoMeasureActivity;
import com.lanremex.dasfit.function.home.activity.BpMeasureActivity;
import com.lanremex.dasfit.function.home.activity.HrMeasureActivity;
import com.lanremex.dasfit.utils.ChooserUtils;
import com.lanremex.dasfit.utils.StringUtils;
import com.lanremex.dasfit.utils.TimeSelectBean;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.ys.module.toast.ToastTool;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements BleStateListener only to close the loading dialog on disconnect; the other connection
 * callbacks are left empty.
 */
public class HealthSettingActivity extends BaseActivity implements BleStateListener {

    @BindView(R.id.tb_title)
    TitleBar titleBar;

    @BindView(R.id.health_setting_measure_hr_ll)
    LinearLayout measureHrLl;

    @BindView(R.id.health_setting_hr_switch_cb)
    CheckBox hrSwitchCb;

    @BindView(R.id.health_setting_hr_start_time_tv)
    TextView hrStartTimeTv;

    @BindView(R.id.health_setting_hr_end_time_tv)
    TextView hrEndTimeTv;

    @BindView(R.id.health_setting_hr_cycle_tv)
    TextView hrCycleTv;

    @BindView(R.id.health_setting_sedentary_setting_ll)
    LinearLayout sedentarySettingLl;

    @BindView(R.id.health_setting_sedentary_switch_cb)
    CheckBox sedentarySwitchCb;


    @BindView(R.id.health_setting_sedentary_dnd_cb)
    CheckBox dndCb;

    @BindView(R.id.health_setting_sedentary_time_tv)
    TextView sedentaryTimeTv;

    @BindView(R.id.health_setting_sedentary_start_time_tv)
    TextView sedentaryStartTimeTv;

    @BindView(R.id.health_setting_sedentary_end_time_tv)
    TextView sedentaryEndTimeTv;

    @BindView(R.id.health_setting_sedentary_cycle_tv)
    TextView sedentaryCycleTv;

    @BindView(R.id.health_setting_sleep_setting_ll)
    LinearLayout sleepSettingLl;

    @BindView(R.id.health_setting_measure_bp_ll)
    LinearLayout measureBpLl;

    @BindView(R.id.health_setting_measure_bo_ll)
    LinearLayout measureBoLl;


    /**
     * Request codes for the picker dialogs. handleMessage switches on the literal values 0 to 7
     * rather than on these names, so the numbers must stay in step with its cases.
     */
    private final int SELECT_HR_START_TIME_CODE = 0;

    private final int SELECT_HR_END_TIME_CODE = 1;

    private final int SELECT_HR_CYCLE_CODE = 2;

    private final int SELECT_SEDENTARY_TIME_CODE = 3;

    private final int SELECT_SEDENTARY_START_TIME_CODE = 4;

    private final int SELECT_SEDENTARY_END_TIME_CODE = 5;

    private final int SELECT_SLEEP_START_TIME_CODE = 6;

    private final int SELECT_SLEEP_END_TIME_CODE = 7;

    /**
     * Request code for the repeat-day screen, matched in onActivityResult.
     */
    private final int REQUEST_SEDENTARY_CYCLE = 100;

    /**
     * Shared option list, refilled just before the heart-rate cycle and sedentary time dialogs.
     * Handler cases 2 and 3 look up the chosen position in it, so it must still hold the list that
     * was shown when the choice arrives.
     */
    private final List<String> itemDataList = new ArrayList<>();

    /**
     * Holds 24 labels, "00:00" to "23:00", built once in initData. The index equals the hour, so a
     * position returned by the sedentary hour pickers is used directly as the hour.
     */
    private final List<String> itemHourTime = new ArrayList<>();

    @BindView(R.id.health_setting_sleep_switch_cb)
    CheckBox sleepSwitchCb;

    @BindView(R.id.health_setting_sleep_start_time_tv)
    TextView sleepStartTimeTv;

    @BindView(R.id.health_setting_sleep_end_time_tv)
    TextView sleepEndTimeTv;

    /**
     * Shown before each write and closed by settingResult, onDisConnected or onDestroy. It is not
     * cancelable, so no second change can be sent while a reply is pending.
     */
    private QMUITipDialog tipDialog;

    /**
     * Working copies that the UI edits. They are stored back into AppConfig only when the device
     * confirms the matching setting.
     */
    private HrAutoTestBean hrAutoBean;

    private SedentaryRemindBean sedentaryRemindBean;

    private SleepSettingBean sleepSettingBean;


    @Override
    protected void init() {
        //全屏并将状态栏字体变成黑色
        View decorView = getWindow().getDecorView();

        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists only from API 23, so older systems keep the
        // default status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        titleBar.setTitleBold(R.string.text_health_setting, ContextCompat.getColor(this, R.color.black));
        titleBar.setLeftImage(R.mipmap.icon_back_black);
        titleBar.setTitleBg(R.color.trans);
        titleBar.setDividerShow();

        tipDialog = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .create();
        tipDialog.setCancelable(false);
        // Removed again in onDestroy. Of the connection callbacks, only onDisConnected does any
        // work.
        MBleManager.getInstance().addConnectStateListener(this);

        // Needed for settingResult to receive device replies; unregistered in onDestroy.
        EventBus.getDefault().register(this);

        // Must run before the checkbox setup below, because that code reads hrAutoBean,
        // sedentaryRemindBean and sleepSettingBean.
        initData();

        //测量设置
        int deviceFun = AppConfig.getInstance().getDeviceFun().getHrFun();
        // The blood-pressure row is hidden unless getHrFun returns 2 or 4; in those cases it keeps
        // the layout's own visibility.
        if (deviceFun != 2 && deviceFun != 4) {
            measureBpLl.setVisibility(View.GONE);
        }

        // The blood-oxygen row is set visible only for 3 or 4 and hidden for any other value.
        if (deviceFun != 3 && deviceFun != 4) {
            measureBoLl.setVisibility(View.GONE);
        } else {
            measureBoLl.setVisibility(View.VISIBLE);
        }

        //坐姿提醒
        sedentarySettingLl.setVisibility(AppConfig.getInstance().getDeviceFun().isHaveSedentary() ? View.VISIBLE : View.GONE);

        //睡眠设置
        sleepSettingLl.setVisibility(AppConfig.getInstance().getDeviceFun().getSleepSetting() == 1 ?
                View.VISIBLE : View.GONE);
        // The checked state is set before the listener is attached, so restoring the saved value
        // does not send a command.
        hrSwitchCb.setChecked(hrAutoBean.getPowerSwitch() == 1);
        hrSwitchCb.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // While the device is busy, the box is flipped back so it keeps matching the bean, and
            // nothing is sent.
            if (BleUtils.isDeviceIdle()) {
                hrAutoBean.setPowerSwitch(isChecked ? 1 : 0);
                setHr();
            }else {
                hrSwitchCb.setChecked(!isChecked);
            }
        });
        setHrSettingView();
        // Same pattern as the heart-rate switch: set the state first, then attach a listener that
        // writes only when the device is idle.
        sedentarySwitchCb.setChecked(sedentaryRemindBean.getPowerSwitch() == 1);
        sedentarySwitchCb.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (BleUtils.isDeviceIdle()) {
                sedentaryRemindBean.setPowerSwitch(isChecked ? 1 : 0);
                setSedentary();
            }else {
                sedentarySwitchCb.setChecked(!isChecked);
            }
        });
        // The do-not-disturb switch lives in the same bean as the sedentary reminder, so toggling
        // it resends the whole sedentary command.
        dndCb.setChecked(sedentaryRemindBean.getDndSwitch() == 1);
        dndCb.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (BleUtils.isDeviceIdle()) {
                sedentaryRemindBean.setDndSwitch(isChecked ? 1 : 0);
                setSedentary();
            }else {
                dndCb.setChecked(!isChecked);
            }
        });
        setSedentarySettingView();
        // Sleep switch; uses the same idle check and revert as the boxes above.
        sleepSwitchCb.setChecked(sleepSettingBean.getPowerSwitch() == 1);
        sleepSwitchCb.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (BleUtils.isDeviceIdle()) {
                sleepSettingBean.setPowerSwitch(isChecked ? 1 : 0);
                setSleep();
            }else {
                sleepSwitchCb.setChecked(!isChecked);
            }
        });
        setSleepSettingView();


    }

    /**
     * Sends the whole heart-rate bean. Idle is checked again because picker results arrive later
     * than the gated click. If the device is busy, the bean and labels keep the new values but no
     * command goes out and no dialog is shown.
     */
    private void setHr() {
        if (BleUtils.isDeviceIdle()) {
            tipDialog.show();
            NotifyWriteUtils.getInstance().write(CommandUtils.sendHrAutoTestSetting(hrAutoBean));
        }
    }

    /**
     * Same flow as setHr for the sedentary bean; the reply comes back under event key 12.
     */
    private void setSedentary() {
        if (BleUtils.isDeviceIdle()) {
            tipDialog.show();
            NotifyWriteUtils.getInstance().write(CommandUtils.sendSedentaryRemind(sedentaryRemindBean));
        }
    }

    /**
     * Same flow as setHr for the sleep bean; the reply comes back under event key 7.
     */
    private void setSleep() {
        if (BleUtils.isDeviceIdle()) {
            tipDialog.show();
            NotifyWriteUtils.getInstance().write(CommandUtils.sendSleepSetting(sleepSettingBean));
        }
    }

    private void initData() {
        // Builds the hour labels, for example i = 7 gives "07:00".
        for (int i = 0; i < 24; i++) {
            itemHourTime.add(StringUtils.formatStr("%02d:00", i));
        }
        DeviceSettingInfoBean deviceSettingInfoBean = AppConfig.getInstance().getDeviceSettingInfo();
        // Falls back to a freshly constructed bean when the stored info has none. In that case the
        // defaults come from the bean class.
        if (deviceSettingInfoBean.getHrAutoTestBean() != null) {
            hrAutoBean = deviceSettingInfoBean.getHrAutoTestBean();
        } else {
            hrAutoBean = new HrAutoTestBean();
        }
        if (deviceSettingInfoBean.getSedentaryRemindBean() != null) {
            sedentaryRemindBean = deviceSettingInfoBean.getSedentaryRemindBean();
        } else {
            sedentaryRemindBean = new SedentaryRemindBean();
        }
        if (deviceSettingInfoBean.getSleepSettingBean() != null) {
            sleepSettingBean = deviceSettingInfoBean.getSleepSettingBean();
        } else {
            sleepSettingBean = new SleepSettingBean();
        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_health_setting;
    }


    /**
     * Refreshes the three heart-rate labels from hrAutoBean. It is called after every change so
     * the screen shows the values just sent.
     */
    private void setHrSettingView() {
        hrStartTimeTv.setText(DateShowUtils.show24Time(hrAutoBean.getStartHour(), hrAutoBean.getStartMinute()));
        hrEndTimeTv.setText(DateShowUtils.show24Time(hrAutoBean.getEndHour(), hrAutoBean.getEndMinute()));
        // Shows the interval as the number followed by the minutes string, for example 90 followed
        // by the localized unit.
        hrCycleTv.setText(hrAutoBean.getRepeatCycle() + getString(R.string.minutes_text));
    }

    private void setSedentarySettingView() {
        // The sedentary window uses whole hours only, so the minutes are always shown as ":00".
        sedentaryStartTimeTv.setText(StringUtils.formatStr("%02d:00", sedentaryRemindBean.getStartHour()));
        sedentaryEndTimeTv.setText(StringUtils.formatStr("%02d:00", sedentaryRemindBean.getEndHour()));
        sedentaryTimeTv.setText(sedentaryRemindBean.getTime() + getString(R.string.minutes_text));
        setSedentaryCycle();
    }

    private void setSedentaryCycle() {
        // Masking with 0xff turns the signed repeat byte into 0 to 255 before it goes to
        // ReportUtils, for example byte -128 becomes 128.
        sedentaryCycleTv.setText(ReportUtils.getReport(this, sedentaryRemindBean.getRepeat() & 0xff));
    }

    private void setSleepSettingView() {
        sleepStartTimeTv.setText(DateShowUtils.show24Time(sleepSettingBean.getStartHour(), sleepSettingBean.getStartMinute()));
        sleepEndTimeTv.setText(DateShowUtils.show24Time(sleepSettingBean.getEndHour(), sleepSettingBean.getEndMinute()));
    }

    @OnClick({R.id.health_setting_hr_start_time_rl, R.id.health_setting_hr_end_time_rl, R.id.health_setting_hr_cycle_rl,
            R.id.health_setting_sedentary_time_rl, R.id.health_setting_sedentary_start_time_rl, R.id.health_setting_sedentary_end_time_rl,
            R.id.health_setting_sedentary_cycle_rl, R.id.health_setting_sleep_start_time_rl,
            R.id.health_setting_sleep_end_time_rl, R.id.health_setting_measure_hr_ll, R.id.health_setting_measure_bp_ll,
            R.id.health_setting_measure_bo_ll})
    public void onClick(View v) {
        // Every click here, including opening the measure screens, is silently ignored while
        // BleUtils says the device is not idle.
        if (BleUtils.isDeviceIdle()) {
            switch (v.getId()) {
                case R.id.health_setting_measure_hr_ll:
                    Intent intent = new Intent(this, HrMeasureActivity.class);
                    intent.putExtra("showHistoryRightImg", false);
                    startActivity(intent);
                    break;
                case R.id.health_setting_measure_bp_ll:
                    Intent intentBp = new Intent(this, BpMeasureActivity.class);
                    intentBp.putExtra("showHistoryRightImg", false);
                    startActivity(intentBp);
                    break;
                case R.id.health_setting_measure_bo_ll:
                    // The blood-oxygen screen is opened through showActivity with no extras,
                    // unlike the heart-rate and blood-pressure screens.
                    showActivity(BoMeasureActivity.class);
                    break;
                case R.id.health_setting_hr_start_time_rl:
                    ChooserUtils.showDialog(this, getString(R.string.date_select_text), SELECT_HR_START_TIME_CODE, handler, new TimeSelectBean(0, hrAutoBean.getStartHour(),
                            hrAutoBean.getStartMinute()), false, 1);
                    break;
                case R.id.health_setting_hr_end_time_rl:
                    ChooserUtils.showDialog(this, getString(R.string.date_select_text), SELECT_HR_END_TIME_CODE, handler, new TimeSelectBean(0, hrAutoBean.getEndHour(),
                            hrAutoBean.getEndMinute()), false, 1);
                    break;
                case R.id.health_setting_hr_cycle_rl:
                    // The list is cleared first so options from the other dialog do not carry
                    // over. A chosen position of 1 maps to "90".
                    itemDataList.clear();
                    itemDataList.add("60");
                    itemDataList.add("90");
                    itemDataList.add("120");
                    // The current interval is turned into a string so it can be matched against
                    // the option texts for preselection.
                    ChooserUtils.showSingleDialog(this, getString(R.string.date_select_text), SELECT_HR_CYCLE_CODE, handler, hrAutoBean.getRepeatCycle() + "",
                            itemDataList, 1);
                    break;
                case R.id.health_setting_sedentary_time_rl:
                    // Sedentary time options in minutes. Handler case 3 reads the chosen entry
                    // back from this same list.
                    itemDataList.clear();
                    itemDataList.add("45");
                    itemDataList.add("60");
                    itemDataList.add("75");
                    itemDataList.add("90");
                    itemDataList.add("105");
                    itemDataList.add("120");
                    ChooserUtils.showSingleDialog(this, getString(R.string.tv_sedentary_time), SELECT_SEDENTARY_TIME_CODE, handler, sedentaryRemindBean.getTime() + "",
                            itemDataList, 1);
                    break;
                case R.id.health_setting_sedentary_start_time_rl:
                    // The preselected value is formatted exactly like the itemHourTime entries, so
                    // the current hour can be found among them.
                    ChooserUtils.showSingleDialog(this, getString(R.string.date_select_text), SELECT_SEDENTARY_START_TIME_CODE,
                            handler, StringUtils.formatStr("%02d:00", sedentaryRemindBean.getStartHour()), itemHourTime, 1);
                    break;
                case R.id.health_setting_sedentary_end_time_rl:
                    ChooserUtils.showSingleDialog(this, getString(R.string.date_select_text), SELECT_SEDENTARY_END_TIME_CODE, handler,
                            StringUtils.formatStr("%02d:00", sedentaryRemindBean.getEndHour()), itemHourTime, 1);
                    break;
                case R.id.health_setting_sedentary_cycle_rl:
                    // The repeat screen gets the current repeat value under "value" and answers
                    // through onActivityResult.
                    Intent intentCycle = new Intent(this, BasicRepetitionPeriodActivity.class);
                    intentCycle.putExtra("value", sedentaryRemindBean.getRepeat());
                    startActivityForResult(intentCycle, REQUEST_SEDENTARY_CYCLE);
                    break;
                case R.id.health_setting_sleep_start_time_rl:
                    ChooserUtils.showDialog(this, getString(R.string.date_select_text), SELECT_SLEEP_START_TIME_CODE, handler, new TimeSelectBean(0, sleepSettingBean.getStartHour(),
                            sleepSettingBean.getStartMinute()), false, 1);
                    break;
                case R.id.health_setting_sleep_end_time_rl:
                    ChooserUtils.showDialog(this, getString(R.string.date_select_text), SELECT_SLEEP_END_TIME_CODE, handler, new TimeSelectBean(0, sleepSettingBean.getEndHour(),
                            sleepSettingBean.getEndMinute()), false, 1);
                    break;
            }
        }
    }

    /**
     * Bound to the main looper, so picker results update views and send commands on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    TimeSelectBean startTimeBean = (TimeSelectBean) msg.obj;
                    int startHour = startTimeBean.getHour();
                    int startMinute = startTimeBean.getMinutes();
                    // Rejects a start time equal to the end time, where both hour and minute must
                    // match. With an end of 22:00, choosing 22:00 shows a toast, while 22:30 is
                    // accepted. No other ordering is enforced, so the start may be later than the
                    // end.
                    if (startHour == hrAutoBean.getEndHour() && startMinute == hrAutoBean.getEndMinute()) {
                        ToastTool.showNormalLong(HealthSettingActivity.this, getString(R.string.same_start_end_time));
                    } else {
                        hrAutoBean.setStartHour(startHour);
                        hrAutoBean.setStartMinute(startMinute);
                        setHrSettingView();
                        setHr();
                    }
                    break;
                case 1:
                    TimeSelectBean endTimeBean = (TimeSelectBean) msg.obj;
                    int endHour = endTimeBean.getHour();
                    int endMinute = endTimeBean.getMinutes();
                    // Mirror of case 0: an end equal to the current start is refused and the bean
                    // stays unchanged.
                    if (endHour == hrAutoBean.getStartHour() && endMinute == hrAutoBean.getStartMinute()) {
                        ToastTool.showNormalLong(HealthSettingActivity.this, getString(R.string.same_start_end_time));
                    } else {
                        hrAutoBean.setEndHour(endHour);
                        hrAutoBean.setEndMinute(endMinute);
                        setHrSettingView();
                        setHr();
                    }
                    break;
                case 2:
                    int hrCyclePosition = (int) msg.obj;
                    // The position selects a string from itemDataList; for example, position 2 of
                    // ["60","90","120"] sets an interval of 120.
                    hrAutoBean.setRepeatCycle(Integer.parseInt(itemDataList.get(hrCyclePosition)));
                    setHrSettingView();
                    setHr();
                    break;
                case 3:
                    int sedentaryTimePosition = (int) msg.obj;
                    // For example, position 0 of the sedentary list gives 45 minutes.
                    sedentaryRemindBean.setTime(Integer.parseInt(itemDataList.get(sedentaryTimePosition)));
                    setSedentarySettingView();
                    setSedentary();
                    break;
                case 4:
                    int startSedentaryTimePosition = (int) msg.obj;//data是int类型，这边是获取的数组下标
                    // With an end hour of 18, picking position 18 ("18:00") is refused; any other
                    // hour is stored as the start.
                    if (startSedentaryTimePosition == sedentaryRemindBean.getEndHour()) {
                        ToastTool.showNormalLong(HealthSettingActivity.this, getString(R.string.same_start_end_time));
                    } else {
                        sedentaryRemindBean.setStartHour(startSedentaryTimePosition);
                        setSedentarySettingView();
                        setSedentary();
                    }
                    break;
                case 5:
                    int endSedentaryTimePosition = (int) msg.obj;//data是int类型，这边是获取的数组下标
                    // Same check reversed: the new end hour must differ from the stored start
                    // hour.
                    if (endSedentaryTimePosition == sedentaryRemindBean.getStartHour()) {
                        ToastTool.showNormalLong(HealthSettingActivity.this, getString(R.string.same_start_end_time));
                    } else {
                        sedentaryRemindBean.setEndHour(endSedentaryTimePosition);
                        setSedentarySettingView();
                        setSedentary();
                    }
                    break;
                case 6:
                    TimeSelectBean startSleepTimeBean = (TimeSelectBean) msg.obj;
                    int startSleepHourTime = startSleepTimeBean.getHour();
                    int startSleepMinuteTime = startSleepTimeBean.getMinutes();
                    // The sleep window uses the same hour-and-minute equality check as the
                    // heart-rate window.
                    if (startSleepHourTime == sleepSettingBean.getEndHour() && startSleepMinuteTime == sleepSettingBean.getEndMinute()) {
                        ToastTool.showNormalLong(HealthSettingActivity.this, getString(R.string.same_start_end_time));
                    } else {
                        sleepSettingBean.setStartHour(startSleepHourTime);
                        sleepSettingBean.setStartMinute(startSleepMinuteTime);
                        setSleepSettingView();
                        setSleep();
                    }
                    break;
                case 7:
                    TimeSelectBean endSleepTimeBean = (TimeSelectBean) msg.obj;
                    int endSleepHourTime = endSleepTimeBean.getHour();
                    int endSleepMinuteTime = endSleepTimeBean.getMinutes();
                    // Compares the new sleep end with the stored start before storing it.
                    if (endSleepHourTime == sleepSettingBean.getStartHour() && endSleepMinuteTime == sleepSettingBean.getStartMinute()) {
                        ToastTool.showNormalLong(HealthSettingActivity.this, getString(R.string.same_start_end_time));
                    } else {
                        sleepSettingBean.setEndHour(endSleepHourTime);
                        sleepSettingBean.setEndMinute(endSleepMinuteTime);
                        setSleepSettingView();
                        setSleep();
                    }
                    break;
            }
        }
    };


    @Override
    public void onStartConnect() {

    }

    @Override
    public void onConnectFail() {

    }

    @Override
    public void onConnectSuccess() {

    }

    /**
     * No reply can arrive after a disconnect, so the loading dialog is closed here to free the
     * screen.
     */
    @Override
    public void onDisConnected() {
        if (tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
    }

    @Override
    public void onNotifySuccess(String uuid) {

    }

    @Override
    public void onNotifyFail(String uuid) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK answer from the repeat screen changes anything. Cancelling leaves the
        // bean as it was.
        if (requestCode == REQUEST_SEDENTARY_CYCLE) {
            if (resultCode == RESULT_OK) {
                // If the result has no "repeat" extra, the byte default given here is stored
                // instead.
                sedentaryRemindBean.setRepeat(data.getByteExtra("repeat", (byte) 0xFE));
                setSedentaryCycle();
                setSedentary();
            }
        }
    }

    /**
     * Each reply key maps to one bean by what it saves: 11 saves hrAutoBean, 12 saves
     * sedentaryRemindBean, and 7 saves sleepSettingBean. Any other key leaves the dialog open and
     * changes nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void settingResult(DeviceSettingEvent deviceSettingEvent) {
        if (deviceSettingEvent.getKey() == 11) {
            tipDialog.dismiss();
            if (deviceSettingEvent.isSuccess()) {
                ToastTool.showNormalShort(this, R.string.setting_success_text);

                // The current info is read again and only one bean is replaced, so the other
                // settings stored in it are kept. On failure, the edited working bean remains on
                // screen but is not stored.
                DeviceSettingInfoBean deviceSettingInfoBean = AppConfig.getInstance().getDeviceSettingInfo();
                deviceSettingInfoBean.setHrAutoTestBean(hrAutoBean);
                AppConfig.getInstance().setDeviceSettingInfo(deviceSettingInfoBean);
            } else {
                ToastTool.showNormalShort(this, R.string.setting_fail_text);
            }
        } else if (deviceSettingEvent.getKey() == 12) {
            tipDialog.dismiss();
            if (deviceSettingEvent.isSuccess()) {
                ToastTool.showNormalShort(this, R.string.setting_success_text);

                DeviceSettingInfoBean deviceSettingInfoBean = AppConfig.getInstance().getDeviceSettingInfo();
                deviceSettingInfoBean.setSedentaryRemindBean(sedentaryRemindBean);
                AppConfig.getInstance().setDeviceSettingInfo(deviceSettingInfoBean);
            } else {
                // Code 8 gets its own message string; every other failure code shows the generic
                // failure text.
                if (deviceSettingEvent.getCode() == 8){
                    ToastTool.showNormalShort(this, R.string.sleep_switch_set_fail);
                }else {
                    ToastTool.showNormalShort(this, R.string.setting_fail_text);
                }
            }
        } else if (deviceSettingEvent.getKey() == 7) {
            tipDialog.dismiss();
            if (deviceSettingEvent.isSuccess()) {
                ToastTool.showNormalShort(this, R.string.setting_success_text);

                DeviceSettingInfoBean deviceSettingInfoBean = AppConfig.getInstance().getDeviceSettingInfo();
                deviceSettingInfoBean.setSleepSettingBean(sleepSettingBean);
                AppConfig.getInstance().setDeviceSettingInfo(deviceSettingInfoBean);
            } else {
                // Same split as above for the sleep reply: code 8 gets its own message, all other
                // codes the generic one.
                if (deviceSettingEvent.getCode() == 8){
                    ToastTool.showNormalShort(this, R.string.sleep_switch_set_fail);
                }else {
                    ToastTool.showNormalShort(this, R.string.setting_fail_text);
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Undoes both registrations made in init, so this finished activity no longer receives
        // events or connection callbacks.
        EventBus.getDefault().unregister(this);
        MBleManager.getInstance().removeConnectStateListener(this);
        // Dismisses a dialog still shown by a write that never got a reply, before the window goes
        // away.
        if (tipDialog.isShowing())
            tipDialog.dismiss();
        super.onDestroy();
    }
}
