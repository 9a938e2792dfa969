/*
 * Shows and edits the watch's health and display settings: heart-rate auto test, sedentary
 * reminder, sleep, raise-to-wake, do-not-disturb and 12/24-hour time, plus factory reset and
 * find-device actions. At start the settings beans are taken from the shared AppConfig device
 * info, or new default beans are used when one is missing. Checkboxes, PeriodSelectionActivity
 * results and a wheel popup edit these local beans. Each edit is encoded by CommandUtils and
 * written over BLE only while the device is idle, and a loading dialog stays open until a reply
 * arrives. Replies come back as DeviceSettingEvent on the main thread through EventBus, and
 * settingResult copies a bean into the shared info only when the device reports success.
 */
package com.lanremex.dasfit.function.device;

import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanremex.dasfit.AppConfig;
import com.lanremex.dasfit.MyApp;
import com.lanremex.dasfit.R;
import com.lanremex.dasfit.base.activity.BaseActivity;
import com.lanremex.dasfit.base.title.TitleBar;
import com.lanremex.dasfit.ble.MBleManager;
import com.lanremex.dasfit.ble.bean.DNDRaiseBean;
import com.lanremex.dasfit.ble.bean.DeviceSettingInfoBean;
import com.lanremex.dasfit.ble.bean.HandBrightBean;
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
import com.lanremex.dasfit.sharedpreferences.SpUtils;
import com.lanremex.dasfit.utils.StringUtils;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.weigan.loopview.LoopView;
import com.weigan.loopview.OnItemSelectedListener;
import com.ys.module.toast.ToastTool;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Listens to BLE connection callbacks so it can clear the find-device guard and close the loading
 * dialog when the link drops.
 */
public class NewHealthSettingActivity extends BaseActivity implements BleStateListener {

    @BindView(R.id.tb_title)
    TitleBar titleBar;
    @BindView(R.id.power_hand_bright_switch_cb)
    CheckBox powerHandBrightSwitchCb;
    @BindView(R.id.health_setting_hr_switch_cb)
    CheckBox healthSettingHrSwitchCb;
    @BindView(R.id.health_setting_sedentary_switch_cb)
    CheckBox sedentarySwitchCb;
    @BindView(R.id.drink_switch_cb)
    CheckBox drinkSwitchCb;
    @BindView(R.id.health_setting_sleep_switch_cb)
    CheckBox healthSettingSleepSwitchCb;
    @BindView(R.id.health_setting_temp_switch_cb)
    CheckBox settingTempSwitchCb;
    @BindView(R.id.health_setting_sedentary_dnd_cb)
    CheckBox healthSettingSedentaryDndCb;
    @BindView(R.id.weather_info_switch_cb)
    CheckBox weatherInfoSwitchCb;
    /**
     * Shown only while the heart-rate switch is checked; its visibility follows the checkbox after
     * any revert.
     */
    @BindView(R.id.hr_switch_open_ll)
    LinearLayout hrSwitchOpenLl;
    @BindView(R.id.sedentary_switch_open_ll)
    LinearLayout sedentarySwitchOpenLl;
    @BindView(R.id.drink_switch_open_ll)
    LinearLayout drinkSwitchOpenLl;
    @BindView(R.id.power_saving_switch_cb)
    CheckBox powerSavingSwitchCb;
    /**
     * Both the clickable sleep-period row handled in onClick and the view hidden when the sleep
     * switch is off.
     */
    @BindView(R.id.sleep_period_rl)
    RelativeLayout sleepPeriodRl;
    /**
     * Holds "HH:mm-HH:mm"; onClick cuts this text apart to pre-fill the period picker, so it must
     * keep that exact shape.
     */
    @BindView(R.id.sleep_period_text)
    TextView sleepPeriodTv;

    /**
     * Both the raise-to-wake period row handled in onClick and the view hidden when the
     * raise-to-wake switch is off.
     */
    @BindView(R.id.bright_period_rl)
    RelativeLayout brightPeriodRl;
    @BindView(R.id.bright_period_text)
    TextView brightPeriodText;
    @BindView(R.id.bright_screen_time_values_text)
    TextView brightScreenTimeValues;
    @BindView(R.id.location_name_rl)
    RelativeLayout locationNameRl;
    @BindView(R.id.sedentary_period_text)
    TextView sedentaryPeriodText;

    @BindView(R.id.disturb_mode_period_tv)
    TextView disturbModePeriodTv;
    @BindView(R.id.health_setting_sedentary_time_tv)
    TextView sedentaryTimeTv;
    @BindView(R.id.health_setting_sedentary_cycle_tv)
    TextView sedentaryCycleTv;
    @BindView(R.id.hr_interval_text)
    TextView hrIntervalText;
    @BindView(R.id.hr_period_text)
    TextView hrPeriodText;

    @BindView(R.id.location_name_text)
    TextView location_name_text;

    /**
     * These codes serve twice: as startActivityForResult request codes and as the "flag" extra
     * sent to PeriodSelectionActivity, so onActivityResult matches its cases on them.
     */
    public static final int DISTURB_MODE_TIME = 1001;
    public static final int HR_PERIOD_TIME = 1002;
    public static final int SEDENTARY_PERIOD_TIME = 1003;
    public static final int SLEEP_PERIOD_TIME = 1004;
    public static final int BRIGHT_PERIOD_TIME = 1005;
    public static final int DRINK_PERIOD_TIME = 1006;
    /**
     * The "what" value of the delayed handler message that ends the find-device guard; it is not a
     * request code.
     */
    private final int FIND_BRACELET_TIMEOUT = 1007;

    /**
     * Choose which branch the popup's confirm button runs in initRadioView.
     */
    private final int SELECT_HR_CYCLE_CODE = 1;
    private final int SELECT_TIME_FORMAT_CYCLE_CODE = 2;
    private final int SELECT_SEDENTARY_CYCLE_CODE = 3;
    /**
     * Request code for the repeat-day picker; its result carries a "repeat" byte.
     */
    private final int REQUEST_SEDENTARY_CYCLE = 100;
    @BindView(R.id.time_format_setting_text)
    TextView timeFormatSettingText;

    /**
     * Loading dialog shown before each write. It is closed by settingResult, by onDisConnected, by
     * onDestroy, or by a 13 s timer after a factory reset.
     */
    private QMUITipDialog tipDialog;
    /**
     * True from the moment a find command is sent until the 2500 ms timeout message or a BLE
     * callback clears it, so repeated taps send only one command.
     */
    private boolean isFindBracelet = false;
    /**
     * Working copies of the device settings. Edits land here first and are copied into the shared
     * device info only when the device confirms them.
     */
    private SedentaryRemindBean sedentaryRemindBean;
    private DNDRaiseBean dndRaiseBean;
    private HrAutoTestBean hrAutoBean;
    private SleepSettingBean sleepSettingBean;
    private HandBrightBean brightBean;

    /**
     * One list is reused for every popup; each onClick case clears it before adding rows, and the
     * popup reads rows from it when confirm is tapped.
     */
    private List<String> itemDataList = new ArrayList<>();
    /**
     * Index of the wheel row picked in the open popup. It is reset to 0 when the popup closes, so
     * each popup opens on its first row.
     */
    private int dialogIndex = 0;
    /**
     * Time-format value last sent to the device, 1 for 24-hour and 0 for 12-hour; settingResult
     * stores it when key 13 reports success.
     */
    private int pending24Hour;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_health_setting;
    }

    @Override
    protected void init() {
        // The light status bar flag exists only from API 23, hence the version check;
        // layout-fullscreen lets content draw under the status bar.
        View decorView = getWindow().getDecorView();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        titleBar.setTitleBold(R.string.text_health_setting, ContextCompat.getColor(this, R.color.black));
        titleBar.setLeftImage(R.mipmap.icon_back_black);
        titleBar.setTitleBg(R.color.trans);
        titleBar.setDividerShow();
        // A non-cancelable loading dialog, so the user cannot dismiss it while a write waits for
        // its reply.
        tipDialog = new QMUITipDialog.Builder(this).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).create();
        tipDialog.setCancelable(false);
        // Both registrations are undone in onDestroy. They happen before any write so that replies
        // and link changes reach this screen.
        MBleManager.getInstance().addConnectStateListener(this);
        EventBus.getDefault().register(this);

        // Must run before the checkbox setup below, which reads the beans this fills; otherwise
        // those fields would still be null.
        initData();

        // Power saving is kept only in preferences and the application object; nothing is written
        // to the device for it.
        powerSavingSwitchCb.setChecked((Boolean) SpUtils.getData("power_saving", false));
        powerSavingSwitchCb.setOnCheckedChangeListener((buttonView, isChecked) -> {
            SpUtils.saveData("power_saving", isChecked);
            MyApp.getApplication().setPowerSavingOn(isChecked);
        });

        // The initial state is set before the listener is attached, so loading the screen does not
        // send a command.
        healthSettingHrSwitchCb.setChecked(hrAutoBean.getPowerSwitch() == 1);
        healthSettingHrSwitchCb.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // When the device is busy the tap is undone by flipping the box back, and nothing is
            // sent.
            if (BleUtils.isDeviceIdle()) {
                hrAutoBean.setPowerSwitch(isChecked ? 1 : 0);
                setHr();
            } else {
                healthSettingHrSwitchCb.setChecked(!isChecked);
            }
            // Reads buttonView.isChecked() rather than isChecked so the panel follows the box's
            // state after a possible revert.
            hrSwitchOpenLl.setVisibility(buttonView.isChecked() ? View.VISIBLE : View.GONE);
        });

        // Same pattern as the heart-rate switch: set the state before attaching the listener, send
        // only when idle, otherwise revert.
        sedentarySwitchCb.setChecked(sedentaryRemindBean.getPowerSwitch() == 1);
        sedentarySwitchCb.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (BleUtils.isDeviceIdle()) {
                sedentaryRemindBean.setPowerSwitch(isChecked ? 1 : 0);
                setSedentary();
            } else {
                sedentarySwitchCb.setChecked(!isChecked);
            }
            sedentarySwitchOpenLl.setVisibility(buttonView.isChecked() ? View.VISIBLE : View.GONE);
        });

        // Same pattern for the sleep switch; the period row is shown only while it is on.
        healthSettingSleepSwitchCb.setChecked(sleepSettingBean.getPowerSwitch() == 1);
        healthSettingSleepSwitchCb.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (BleUtils.isDeviceIdle()) {
                sleepSettingBean.setPowerSwitch(isChecked ? 1 : 0);
                setSleep();
            } else {
                healthSettingSleepSwitchCb.setChecked(!isChecked);
            }
            sleepPeriodRl.setVisibility(buttonView.isChecked() ? View.VISIBLE : View.GONE);
        });

        // Same pattern for raise-to-wake; the bean's switch, start and end are sent together by
        // setHandBright.
        powerHandBrightSwitchCb.setChecked(brightBean.getPowerSwitch() == 1);
        powerHandBrightSwitchCb.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (BleUtils.isDeviceIdle()) {
                brightBean.setPowerSwitch(isChecked ? 1 : 0);
                setHandBright();
            } else {
                powerHandBrightSwitchCb.setChecked(!isChecked);
            }
            brightPeriodRl.setVisibility(buttonView.isChecked() ? View.VISIBLE : View.GONE);
        });

        // The drink and weather switches only change visibility here; no state for them is stored
        // or sent in this screen.
        drinkSwitchCb.setOnCheckedChangeListener((buttonView, isChecked) -> drinkSwitchOpenLl.setVisibility(isChecked ? View.VISIBLE : View.GONE));

        weatherInfoSwitchCb.setOnCheckedChangeListener((buttonView, isChecked) -> locationNameRl.setVisibility(isChecked ? View.VISIBLE : View.GONE));

        // Needed because the setChecked calls above ran before the listeners existed, so no
        // listener has set these visibilities yet.
        hrSwitchOpenLl.setVisibility(healthSettingHrSwitchCb.isChecked() ? View.VISIBLE : View.GONE);
        sedentarySwitchOpenLl.setVisibility(sedentarySwitchCb.isChecked() ? View.VISIBLE : View.GONE);
        sleepPeriodRl.setVisibility(healthSettingSleepSwitchCb.isChecked() ? View.VISIBLE : View.GONE);
        brightPeriodRl.setVisibility(powerHandBrightSwitchCb.isChecked() ? View.VISIBLE : View.GONE);
        drinkSwitchOpenLl.setVisibility(drinkSwitchCb.isChecked() ? View.VISIBLE : View.GONE);
        locationNameRl.setVisibility(weatherInfoSwitchCb.isChecked() ? View.VISIBLE : View.GONE);

        // Fills every period and value label from the beans; onClick later parses these labels, so
        // they must be filled first.
        setHandBrightView();
        setDndSettingView();
        setHrSettingView();
        setSedentarySettingView();
        setSleepSettingView();
    }

    /**
     * Each bean comes from the shared device info, or is a new default bean when the shared one is
     * null, so later code never meets a null bean.
     */
    private void initData() {
        DeviceSettingInfoBean deviceSettingInfoBean = AppConfig.getInstance().getDeviceSettingInfo();
        if (deviceSettingInfoBean.getDndBean() != null) {
            dndRaiseBean = deviceSettingInfoBean.getDndBean();
        } else {
            dndRaiseBean = new DNDRaiseBean();
        }
        if (deviceSettingInfoBean.getBrightBean() != null) {
            brightBean = deviceSettingInfoBean.getBrightBean();
        } else {
            brightBean = new HandBrightBean();
        }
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
        // The time-format label is 24-hour only when the stored flag is exactly 1; any other value
        // shows 12-hour.
        int setting24Hour = AppConfig.getInstance().getDeviceSettingInfo().getSetting24Hour();
        AppConfig.getInstance().getDeviceSettingInfo().setSetting24Hour(setting24Hour);
        timeFormatSettingText.setText(setting24Hour == 1 ? R.string.setting_24_time : R.string.setting_12_time);
    }

    /**
     * Sends the opposite of the stored flag, so a flag of 0 sends 1 and a flag of 1 sends 0.
     * initRadioView relies on this when it briefly stores the picked row index as the flag.
     */
    private void setDeviceHour() {
        if (BleUtils.isDeviceIdle()) {
            tipDialog.show();
            int setting24Hour = AppConfig.getInstance().getDeviceSettingInfo().getSetting24Hour();
            byte[] data = CommandUtils.set24Hour(setting24Hour == 1 ? 0 : 1);
            NotifyWriteUtils.getInstance().write(data);
        }
    }

    /**
     * Like every setX method here, it does nothing when the device is busy; the edit then stays in
     * the bean and label without being sent, and no dialog opens.
     */
    private void setDndRaise() {
        if (BleUtils.isDeviceIdle()) {
            tipDialog.show();
            byte[] data = CommandUtils.setDND(dndRaiseBean);
            NotifyWriteUtils.getInstance().write(data);
        }
    }

    /**
     * Sends the whole heart-rate bean, so switch, period and interval changes all go out through
     * this one command.
     */
    private void setHr() {
        if (BleUtils.isDeviceIdle()) {
            tipDialog.show();
            byte[] b = CommandUtils.sendHrAutoTestSetting(hrAutoBean);
            NotifyWriteUtils.getInstance().write(b);
        }
    }

    /**
     * Sends the whole sedentary bean: switch, start and end hours, reminder minutes and repeat
     * byte.
     */
    private void setSedentary() {
        if (BleUtils.isDeviceIdle()) {
            tipDialog.show();
            byte[] b = CommandUtils.sendSedentaryRemind(sedentaryRemindBean);
            NotifyWriteUtils.getInstance().write(b);
        }
    }

    /**
     * Unlike the others, raise-to-wake is encoded from three fields (switch, start minute of day,
     * end minute of day) rather than the bean itself.
     */
    private void setHandBright() {
        if (BleUtils.isDeviceIdle()) {
            tipDialog.show();
            byte[] b = CommandUtils.raiseToWake(brightBean.getPowerSwitch(), brightBean.getStartTime(), brightBean.getEndTime());
            NotifyWriteUtils.getInstance().write(b);
        }
    }

    /**
     * Sends the whole sleep bean with its separate start and end hours and minutes.
     */
    private void setSleep() {
        if (BleUtils.isDeviceIdle()) {
            tipDialog.show();
            byte[] b = CommandUtils.sendSleepSetting(sleepSettingBean);
            NotifyWriteUtils.getInstance().write(b);
        }
    }

    @OnClick({R.id.time_format_rl, R.id.disturb_mode_period_rl, R.id.take_effect_period_rl, R.id.interval_period_ll, R.id.health_setting_sedentary_time_rl,
            R.id.sedentary_period_rl, R.id.health_setting_sedentary_cycle_rl, R.id.sleep_period_rl, R.id.factory_reset_rl, R.id.find_device_rl, R.id.bright_period_rl,
            2131296480, 2131297412})
    public void onClick(View view) {
        // Period rows open PeriodSelectionActivity, list rows open the wheel popup, and the repeat
        // row opens BasicRepetitionPeriodActivity; the last two cases write to the device
        // directly.
        switch (view.getId()) {
            case R.id.bright_period_rl: {
                Intent intent = new Intent(NewHealthSettingActivity.this, PeriodSelectionActivity.class);
                intent.putExtra("title", getString(R.string.tv_power_hand_bright_screen));
                intent.putExtra("flag", BRIGHT_PERIOD_TIME);
                // The label "22:00-07:00" gives startTime "22:00" from the first five characters
                // and endTime "07:00" from index 6 on; an empty label sends "time" as false
                // instead.
                if (!brightPeriodText.getText().toString().equals("")) {
                    intent.putExtra("startTime", brightPeriodText.getText().toString().trim().substring(0, 5));
                    intent.putExtra("endTime", brightPeriodText.getText().toString().trim().substring(6));
                } else {
                    intent.putExtra("time", false);
                }
                startActivityForResult(intent, BRIGHT_PERIOD_TIME);
                break;
            }
            case R.id.disturb_mode_period_rl: {
                Intent intent = new Intent(NewHealthSettingActivity.this, PeriodSelectionActivity.class);
                intent.putExtra("title", getString(R.string.disturb_mode_period_text));
                intent.putExtra("flag", DISTURB_MODE_TIME);
                if (!disturbModePeriodTv.getText().toString().equals("")) {
                    intent.putExtra("startTime", disturbModePeriodTv.getText().toString().trim().substring(0, 5));
                    intent.putExtra("endTime", disturbModePeriodTv.getText().toString().trim().substring(6));
                } else {
                    intent.putExtra("time", false);
                }
                startActivityForResult(intent, DISTURB_MODE_TIME);
                break;
            }
            // Row order matters: initRadioView turns row 0 into the 24-hour value and row 1 into
            // 12-hour.
            case R.id.time_format_rl: {
                itemDataList.clear();
                itemDataList.add("24" + getString(R.string.hour));
                itemDataList.add("12" + getString(R.string.hour));
                initRadioView(getString(R.string.time_format_text), itemDataList, SELECT_TIME_FORMAT_CYCLE_CODE);
                break;
            }
            // Interval choices in minutes; the confirm branch parses the picked string to an int.
            case R.id.interval_period_ll: {
                itemDataList.clear();
                itemDataList.add("60");
                itemDataList.add("90");
                itemDataList.add("120");
                initRadioView(getString(R.string.interval_period_text), itemDataList, SELECT_HR_CYCLE_CODE);
                break;
            }
            // The sedentary picker gets the same title as the heart-rate picker; only the flag and
            // request code tell them apart.
            case R.id.sedentary_period_rl: {
                Intent intent = new Intent(NewHealthSettingActivity.this, PeriodSelectionActivity.class);
                intent.putExtra("title", getString(R.string.take_effect_period_text));
                intent.putExtra("flag", SEDENTARY_PERIOD_TIME);
                if (!sedentaryPeriodText.getText().toString().equals("")) {
                    intent.putExtra("startTime", sedentaryPeriodText.getText().toString().trim().substring(0, 5));
                    intent.putExtra("endTime", sedentaryPeriodText.getText().toString().trim().substring(6));
                } else {
                    intent.putExtra("time", false);
                }
                startActivityForResult(intent, SEDENTARY_PERIOD_TIME);
                break;
            }
            case R.id.take_effect_period_rl: {
                Intent intent = new Intent(NewHealthSettingActivity.this, PeriodSelectionActivity.class);
                intent.putExtra("title", getString(R.string.take_effect_period_text));
                intent.putExtra("flag", HR_PERIOD_TIME);
                if (!hrPeriodText.getText().toString().equals("")) {
                    intent.putExtra("startTime", hrPeriodText.getText().toString().trim().substring(0, 5));
                    intent.putExtra("endTime", hrPeriodText.getText().toString().trim().substring(6));
                } else {
                    intent.putExtra("time", false);
                }
                startActivityForResult(intent, HR_PERIOD_TIME);
                break;
            }
            // Reminder lengths in minutes, from 45 to 120 in steps of 15, parsed to an int when
            // confirmed.
            case R.id.health_setting_sedentary_time_rl: {
                itemDataList.clear();
                itemDataList.add("45");
                itemDataList.add("60");
                itemDataList.add("75");
                itemDataList.add("90");
                itemDataList.add("105");
                itemDataList.add("120");
                initRadioView(getString(R.string.tv_sedentary_time), itemDataList, SELECT_SEDENTARY_CYCLE_CODE);
                break;
            }
            // Passes the current repeat byte so the picker can open on the days already chosen.
            case R.id.health_setting_sedentary_cycle_rl: {
                Intent intent = new Intent(NewHealthSettingActivity.this, BasicRepetitionPeriodActivity.class);
                intent.putExtra("value", sedentaryRemindBean.getRepeat());
                startActivityForResult(intent, REQUEST_SEDENTARY_CYCLE);
                break;
            }
            case R.id.sleep_period_rl: {
                Intent intent = new Intent(NewHealthSettingActivity.this, PeriodSelectionActivity.class);
                intent.putExtra("title", getString(R.string.take_effect_period_text));
                intent.putExtra("flag", SLEEP_PERIOD_TIME);
                if (!sleepPeriodTv.getText().toString().equals("")) {
                    intent.putExtra("startTime", sleepPeriodTv.getText().toString().trim().substring(0, 5));
                    intent.putExtra("endTime", sleepPeriodTv.getText().toString().trim().substring(6));
                } else {
                    intent.putExtra("time", false);
                }
                startActivityForResult(intent, SLEEP_PERIOD_TIME);
                break;
            }
            // The confirm dialog opens only when the device is idle, and the reset is written only
            // if BLE is still connected when confirm is tapped.
            case R.id.factory_reset_rl: {
                if (BleUtils.isDeviceIdle()) {
                    new QMUIDialog.MessageDialogBuilder(NewHealthSettingActivity.this)
                            .setTitle(R.string.hint_text)
                            .setMessage(R.string.restore_factory_text)
                            .addAction(R.string.cancenl, (dialog, index) -> dialog.dismiss())
                            .addAction(R.string.text_confirm, (dialog, index) -> {
                                if (MBleManager.getInstance().isConnect()) {
                                    NotifyWriteUtils.getInstance().write(CommandUtils.sendRestoreFactory());
                                    tipDialog.show();
                                    // Closes the loading dialog after 13 s on a timer rather than
                                    // by waiting for a reply event.
                                    handler.postDelayed(() -> tipDialog.dismiss(), 13000);
                                }
                                dialog.dismiss();
                            }).create().show();
                }
                break;
            }
            case R.id.find_device_rl: {
                // Both checks must pass, so a second tap within 2500 ms, or while another write is
                // pending, sends nothing.
                if (BleUtils.isDeviceIdle() && !isFindBracelet) {
                    isFindBracelet = true;
                    handler.sendEmptyMessageDelayed(FIND_BRACELET_TIMEOUT, 2500);
                    NotifyWriteUtils.getInstance().write(CommandUtils.findWatch());
                }
                break;
            }
        }
    }

    private void setDndSettingView() {
        // Minutes of the day are shown as "HH:mm-HH:mm", the form the period parsing in onClick
        // expects: 1320 and 420 give "22:00-07:00".
        disturbModePeriodTv.setText(String.format("%s-%s", DateShowUtils.show24Time(dndRaiseBean.getStartTime() / 60, dndRaiseBean.getStartTime() % 60),
                DateShowUtils.show24Time(dndRaiseBean.getEndTime() / 60, dndRaiseBean.getEndTime() % 60)));
    }

    /**
     * Same minutes-of-day layout as the DND label: 510 and 1320 give "08:30-22:00".
     */
    private void setHandBrightView() {
        brightPeriodText.setText(String.format("%s-%s", DateShowUtils.show24Time(brightBean.getStartTime() / 60, brightBean.getStartTime() % 60),
                DateShowUtils.show24Time(brightBean.getEndTime() / 60, brightBean.getEndTime() % 60)));
    }

    /**
     * The heart-rate bean keeps hours and minutes as separate fields, so no division is needed;
     * the interval label is the number of minutes followed by the unit text.
     */
    private void setHrSettingView() {
        hrPeriodText.setText(String.format("%s-%s", DateShowUtils.show24Time(hrAutoBean.getStartHour(), hrAutoBean.getStartMinute()),
                DateShowUtils.show24Time(hrAutoBean.getEndHour(), hrAutoBean.getEndMinute())));
        hrIntervalText.setText(hrAutoBean.getRepeatCycle() + getString(R.string.minutes_text));
    }

    /**
     * The sedentary bean keeps whole hours only, so minutes always show as 00: a start hour of 9
     * and end hour of 18 give "09:00-18:00".
     */
    private void setSedentarySettingView() {
        sedentaryPeriodText.setText(String.format("%s-%s", StringUtils.formatStr("%02d:00", sedentaryRemindBean.getStartHour()),
                StringUtils.formatStr("%02d:00", sedentaryRemindBean.getEndHour())));
        sedentaryTimeTv.setText(sedentaryRemindBean.getTime() + getString(R.string.minutes_text));
        setSedentaryCycle();
    }

    private void setSedentaryCycle() {
        // The mask turns the signed repeat byte into 0 to 255 before it is shown, so (byte) 0xfe,
        // which is -2, is passed as 254.
        sedentaryCycleTv.setText(ReportUtils.getReport(this, sedentaryRemindBean.getRepeat() & 0xff));
    }

    /**
     * Sleep times use separate hour and minute fields, like the heart-rate period.
     */
    private void setSleepSettingView() {
        sleepPeriodTv.setText(String.format("%s-%s", DateShowUtils.show24Time(sleepSettingBean.getStartHour(), sleepSettingBean.getStartMinute()),
                DateShowUtils.show24Time(sleepSettingBean.getEndHour(), sleepSettingBean.getEndMinute())));
    }

    /**
     * Bound to the main looper so the flag change runs on the UI thread; it is also used for the
     * reset-dialog timer.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == FIND_BRACELET_TIMEOUT) {
                isFindBracelet = false;
            }
        }
    };

    @Override
    public void onStartConnect() {
        // Each connection change clears the find-device guard, so a new find command can be sent
        // right away.
        isFindBracelet = false;
    }

    @Override
    public void onConnectFail() {
    }

    @Override
    public void onConnectSuccess() {
        isFindBracelet = false;
    }

    @Override
    public void onDisConnected() {
        isFindBracelet = false;
        // Closes the loading dialog when the link drops, so a write left pending does not keep the
        // screen blocked.
        if (tipDialog.isShowing()) tipDialog.dismiss();
    }

    @Override
    public void onNotifyFail(String string) {
    }

    @Override
    public void onNotifySuccess(String string) {
        // A successful notify setup also clears the find-device guard.
        isFindBracelet = false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK, so a cancelled picker leaves the beans and labels unchanged.
        if (resultCode == -1) {
            switch (requestCode) {
                case REQUEST_SEDENTARY_CYCLE: {
                    // When the extra is missing the default (byte) 0xfe is used; the new byte is
                    // shown first and then sent.
                    byte repeat = data.getByteExtra("repeat", (byte) 0xfe);
                    sedentaryRemindBean.setRepeat(repeat);
                    setSedentaryCycle();
                    setSedentary();
                    break;
                }
                case BRIGHT_PERIOD_TIME: {
                    // Times come back as "HH:mm"; the label is updated before the send, so it
                    // already shows the new period if the write fails or is skipped.
                    String startTimeStr = data.getStringExtra("startTime");
                    String endTimeStr = data.getStringExtra("endTime");
                    brightPeriodText.setText(String.format("%s-%s", startTimeStr, endTimeStr));
                    // The raise-to-wake bean keeps minutes of the day, so "08:30" becomes 510.
                    brightBean.setStartTime(Integer.parseInt(startTimeStr.substring(0, 2)) * 60 + Integer.parseInt(startTimeStr.substring(3)));
                    brightBean.setEndTime(Integer.parseInt(endTimeStr.substring(0, 2)) * 60 + Integer.parseInt(endTimeStr.substring(3)));
                    setHandBright();
                    break;
                }
                case DISTURB_MODE_TIME: {
                    String startTimeStr = data.getStringExtra("startTime");
                    String endTimeStr = data.getStringExtra("endTime");
                    // The DND picker also returns a switch value, defaulting to 0 when the extra
                    // is missing.
                    int isTrue = data.getIntExtra("isTrue", 0);
                    disturbModePeriodTv.setText(String.format("%s-%s", startTimeStr, endTimeStr));
                    // The DND bean keeps minutes of the day and the switch chosen in the picker.
                    dndRaiseBean.setPowerSwitch(isTrue);
                    dndRaiseBean.setStartTime(Integer.parseInt(startTimeStr.substring(0, 2)) * 60 + Integer.parseInt(startTimeStr.substring(3)));
                    dndRaiseBean.setEndTime(Integer.parseInt(endTimeStr.substring(0, 2)) * 60 + Integer.parseInt(endTimeStr.substring(3)));
                    setDndRaise();
                    break;
                }
                case SEDENTARY_PERIOD_TIME: {
                    String startTimeStr = data.getStringExtra("startTime");
                    String endTimeStr = data.getStringExtra("endTime");
                    sedentaryPeriodText.setText(String.format("%s-%s", startTimeStr, endTimeStr));
                    // Only the hour is kept for the sedentary reminder: a start of "09:30" stores
                    // 9, while the label still shows the text the picker returned.
                    sedentaryRemindBean.setStartHour(Integer.parseInt(startTimeStr.substring(0, 2)));
                    sedentaryRemindBean.setEndHour(Integer.parseInt(endTimeStr.substring(0, 2)));
                    setSedentary();
                    break;
                }
                case SLEEP_PERIOD_TIME: {
                    String startTimeStr = data.getStringExtra("startTime");
                    String endTimeStr = data.getStringExtra("endTime");
                    sleepPeriodTv.setText(String.format("%s-%s", startTimeStr, endTimeStr));
                    // Sleep keeps both parts: "23:15" becomes start hour 23 and start minute 15.
                    sleepSettingBean.setStartHour(Integer.parseInt(startTimeStr.substring(0, 2)));
                    sleepSettingBean.setStartMinute(Integer.parseInt(startTimeStr.substring(3)));
                    sleepSettingBean.setEndHour(Integer.parseInt(endTimeStr.substring(0, 2)));
                    sleepSettingBean.setEndMinute(Integer.parseInt(endTimeStr.substring(3)));
                    setSleep();
                    break;
                }
                case HR_PERIOD_TIME: {
                    String startTimeStr = data.getStringExtra("startTime");
                    String endTimeStr = data.getStringExtra("endTime");
                    hrPeriodText.setText(String.format("%s-%s", startTimeStr, endTimeStr));
                    // Same split as sleep: "07:45" becomes hour 7 and minute 45.
                    hrAutoBean.setStartHour(Integer.parseInt(startTimeStr.substring(0, 2)));
                    hrAutoBean.setStartMinute(Integer.parseInt(startTimeStr.substring(3)));
                    hrAutoBean.setEndHour(Integer.parseInt(endTimeStr.substring(0, 2)));
                    hrAutoBean.setEndMinute(Integer.parseInt(endTimeStr.substring(3)));
                    setHr();
                    break;
                }
            }
        }
    }

    /**
     * Opens a full-screen wheel popup over the dimmed window. Confirm applies the picked row
     * according to selectCode, then dismiss restores the alpha and resets the row index.
     */
    private void initRadioView(String title, List<String> dialogData, int selectCode) {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_radio_selection, null);
        PopupWindow popupWindow = new PopupWindow(view);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        // Dims the activity window to half opacity while the popup is open; the dismiss listener
        // sets it back to 1.
        backgroundAlpha(0.5f);
        popupWindow.setOnDismissListener(() -> {
            backgroundAlpha(1f);
            // Resetting here is why every popup opens on row 0 rather than on the current setting.
            dialogIndex = 0;
        });
        final LoopView loopView = view.findViewById(R.id.value_tv);
        TextView cancelTv = view.findViewById(R.id.dialog_cancel_tv);
        TextView confirmTv = view.findViewById(R.id.dialog_confirm_tv);
        TextView titleTv = view.findViewById(R.id.dialog_title_tv);
        titleTv.setText(title);
        loopView.setItems(dialogData);
        // dialogIndex is only updated by the wheel listener, so confirming without scrolling
        // applies row 0.
        loopView.setCurrentPosition(dialogIndex);
        loopView.setListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                dialogIndex = index;
            }
        });
        cancelTv.setOnClickListener(v -> popupWindow.dismiss());
        confirmTv.setOnClickListener(v -> {
            if (selectCode == SELECT_HR_CYCLE_CODE) {
                hrIntervalText.setText(dialogData.get(dialogIndex));
                // "90" becomes a 90-minute interval, and the label shows only the number.
                hrAutoBean.setRepeatCycle(Integer.parseInt(dialogData.get(dialogIndex)));
                setHr();
            } else if (selectCode == SELECT_TIME_FORMAT_CYCLE_CODE) {
                // The label changes only when the device is idle; the write below checks idleness
                // again by itself.
                if (BleUtils.isDeviceIdle(false)) {
                    timeFormatSettingText.setText(dialogData.get(dialogIndex));
                }
                // Stores the picked row index as the flag only while setDeviceHour reads it back,
                // then puts the previous flag back. Row 0 is the "24" item and row 1 is the "12"
                // item. The value sent is kept in pending24Hour for settingResult.
                pending24Hour = dialogIndex == 0 ? 1 : 0;
                int setting24Hour = AppConfig.getInstance().getDeviceSettingInfo().getSetting24Hour();
                // With row 1 ("12") the flag becomes 1, setDeviceHour sends 0, and the old flag is
                // put back right after, so the shared info changes only on success.
                AppConfig.getInstance().getDeviceSettingInfo().setSetting24Hour(dialogIndex);
                setDeviceHour();
                AppConfig.getInstance().getDeviceSettingInfo().setSetting24Hour(setting24Hour);
            } else if (selectCode == SELECT_SEDENTARY_CYCLE_CODE) {
                // The label is the picked minutes plus the unit text, matching the form used by
                // setSedentarySettingView.
                sedentaryTimeTv.setText(String.format("%s%s", dialogData.get(dialogIndex), getString(R.string.minutes_text)));
                sedentaryRemindBean.setTime(Integer.parseInt(dialogData.get(dialogIndex)));
                setSedentary();
            }
            // Dismissing runs the listener above, which restores the window alpha and resets
            // dialogIndex.
            popupWindow.dismiss();
        });
        popupWindow.showAsDropDown(titleBar, 17, 0, 0);
    }

    /**
     * Runs on the main thread. Each handled key closes the loading dialog opened by a write. Beans
     * are copied into the shared DeviceSettingInfoBean only on success, so after a failure the
     * local bean still holds edits the device did not confirm. Keys 11, 12, 7 and 0 store the
     * heart-rate, sedentary, sleep and raise-to-wake beans. Key 13 updates the time format, and
     * key 17 keeps the DND bean.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void settingResult(DeviceSettingEvent deviceSettingEvent) {
        // Key 11 answers a heart-rate write; the shared info is stored back through
        // setDeviceSettingInfo only on success.
        if (deviceSettingEvent.getKey() == 11) {
            tipDialog.dismiss();
            if (deviceSettingEvent.isSuccess()) {
                ToastTool.showNormalShort(this, R.string.setting_success_text);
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
                // Code 8 on failure shows the sleep-switch failure text instead of the general
                // failure text.
                if (deviceSettingEvent.getCode() == 8) {
                    ToastTool.showNormalShort(this, R.string.sleep_switch_set_fail);
                } else {
                    ToastTool.showNormalShort(this, R.string.setting_fail_text);
                }
            }
        } else if (deviceSettingEvent.getKey() == 7) {
            // Key 7 answers a sleep write and follows the same pattern as key 12, including the
            // code 8 text.
            tipDialog.dismiss();
            if (deviceSettingEvent.isSuccess()) {
                ToastTool.showNormalShort(this, R.string.setting_success_text);
                DeviceSettingInfoBean deviceSettingInfoBean = AppConfig.getInstance().getDeviceSettingInfo();
                deviceSettingInfoBean.setSleepSettingBean(sleepSettingBean);
                AppConfig.getInstance().setDeviceSettingInfo(deviceSettingInfoBean);
            } else {
                if (deviceSettingEvent.getCode() == 8) {
                    ToastTool.showNormalShort(this, R.string.sleep_switch_set_fail);
                } else {
                    ToastTool.showNormalShort(this, R.string.setting_fail_text);
                }
            }
        } else if (deviceSettingEvent.getKey() == 13) {
            // Key 13 answers a time-format write.
            tipDialog.dismiss();
            ToastTool.showNormalShort(this, deviceSettingEvent.isSuccess() ? R.string.setting_success_text : R.string.setting_fail_text);
            if (deviceSettingEvent.isSuccess()) {
                // Stores the value setDeviceHour sent. A result of 1 shows the 24-hour label, and
                // 0 shows the 12-hour label.
                int setting24Hour = pending24Hour;
                AppConfig.getInstance().getDeviceSettingInfo().setSetting24Hour(setting24Hour);
                timeFormatSettingText.setText(setting24Hour == 1 ? R.string.setting_24_time : R.string.setting_12_time);
            } else {
                // On failure the label goes back to the stored flag, undoing the label set when
                // the popup was confirmed.
                timeFormatSettingText.setText(AppConfig.getInstance().getDeviceSettingInfo().getSetting24Hour() == 1 ? R.string.setting_24_time : R.string.setting_12_time);
            }
        } else if (deviceSettingEvent.getKey() == 17) {
            // Key 17 answers a DND write; on success the bean is set on the shared info object.
            tipDialog.dismiss();
            ToastTool.showNormalShort(this, deviceSettingEvent.isSuccess() ? R.string.setting_success_text : R.string.setting_fail_text);
            if (deviceSettingEvent.isSuccess()) {
                AppConfig.getInstance().getDeviceSettingInfo().setDndBean(dndRaiseBean);
            }
        } else if (deviceSettingEvent.getKey() == 0) {
            // Key 0 answers a raise-to-wake write and stores that bean the same way as key 17.
            tipDialog.dismiss();
            ToastTool.showNormalShort(this, deviceSettingEvent.isSuccess() ? R.string.setting_success_text : R.string.setting_fail_text);
            if (deviceSettingEvent.isSuccess()) {
                AppConfig.getInstance().getDeviceSettingInfo().setBrightBean(brightBean);
            }
        }
    }

    // 设置添加屏幕的背景透明度
    public void backgroundAlpha(float bgAlpha) {
        // The window attributes must be written back with setAttributes for the new alpha to take
        // effect; 0.5 dims the window and 1 restores it.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }

    @Override
    protected void onDestroy() {
        // Undoes the registrations made in init, so no events or BLE callbacks reach this activity
        // after it is gone.
        EventBus.getDefault().unregister(this);
        MBleManager.getInstance().removeConnectStateListener(this);
        // Closes a still-open loading dialog so it does not outlive the activity's window.
        if (tipDialog.isShowing()) tipDialog.dismiss();
        super.onDestroy();
    }
}
