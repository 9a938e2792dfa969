/*
 * Builds one new alarm for the watch and sends it. A time picker, a seven-day repeat grid and a
 * shared bottom sheet for ring and prompt type all fill a single AlarmBean.Alarm created at the
 * current time. Save gives the alarm the next index, puts it into the shared AlarmBean from
 * AppConfig and writes the whole set. The key-16 DeviceSettingEvent then either closes the screen
 * with RESULT_OK or takes the alarm back out of the shared bean so the user can try again.
 */
package com.lanremex.dasfit.function.device;

import android.os.Build;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.enjoytoday.shadow.ShadowLayout;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lanremex.dasfit.AppConfig;
import com.lanremex.dasfit.R;
import com.lanremex.dasfit.base.activity.BaseActivity;
import com.lanremex.dasfit.base.title.TitleBar;
import com.lanremex.dasfit.ble.bean.AlarmBean;
import com.lanremex.dasfit.ble.utils.BleUtils;
import com.lanremex.dasfit.ble.utils.CommandUtils;
import com.lanremex.dasfit.ble.utils.NotifyWriteUtils;
import com.lanremex.dasfit.event.DeviceSettingEvent;
import com.lanremex.dasfit.function.device.adapter.RepetitionAdapter;
import com.lanremex.dasfit.function.device.bean.RepeatBean;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.weigan.loopview.LoopView;
import com.weigan.loopview.OnItemSelectedListener;
import com.ys.module.toast.ToastTool;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AlarmAddSettingActivity extends BaseActivity {

    @BindView(R.id.tb_title)
    TitleBar titleBar;

    @BindView(R.id.alarm_setting_hour_loop)
    LoopView hourLoop;
    @BindView(R.id.alarm_setting_minute_loop)
    LoopView minuteLoop;
    @BindView(R.id.repetition_recyclerView)
    RecyclerView repeatRecycler;

    private RepetitionAdapter adapter;
    private List<RepeatBean> defaultList = new ArrayList<>();
    private List<String> ringList = new ArrayList<>();
    private List<String> typeList = new ArrayList<>();

    @BindView(R.id.alarm_setting_text_alarm_ring_tv)
    TextView ringTv;
    @BindView(R.id.alarm_setting_prompt_type_tv)
    TextView promptTypeTv;
    @BindView(R.id.device_alarm_save_sl)
    ShadowLayout saveAlarmSl;

    private BottomSheetDialog bottomSheetDialog;
    private TextView ringTypeTitleTv;
    private LoopView ringTypeLoop;
    private View ringAndTypeView;

    private View repeatView;
    private QMUITipDialog tipDialog;

    /**
     * Bitmask of repeat days with one bit per grid position: Monday is 1, Tuesday 2, and so on up
     * to Sunday 64.
     */
    private int repeat = 0;
    /**
     * ring and ringMode hold the values shown in the open sheet. They change as the wheel scrolls
     * and only reach alarm when the user confirms.
     */
    private int ring;
    private int ringMode;

    /**
     * Created in setLoop during init, so it exists before any listener can use it.
     */
    private AlarmBean.Alarm alarm;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_alarm_add_setting;
    }

    @Override
    protected void init() {

        View decorView = getWindow().getDecorView();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        getIntent().getIntExtra("value", 0);


        titleBar.setTitleBold(R.string.text_alarm_setting, ContextCompat.getColor(this, R.color.black));
        titleBar.setLeftImage(R.mipmap.icon_back_black);
        titleBar.setTitleBg(R.color.bg_page_main_light);

        // Filled before the adapter is built, so the grid shows all seven days from its first
        // layout.
        defaultList();

        adapter = new RepetitionAdapter(R.layout.item_repetition_day, defaultList);

        repeatRecycler.setLayoutManager(new GridLayoutManager(this, 4));
        repeatRecycler.setAdapter(adapter);

        adapter.setOnSwitchChangeListener(new RepetitionAdapter.OnSwitchChangeListener() {
            @Override
            public void onSwitchChange(int position, boolean isOn) {
                // Each position adds or removes its own bit. With Monday and Wednesday on, repeat
                // is 1 + 4 = 5, and turning Monday off leaves 4.
                switch (position) {
                    case 0:
                        repeat += isOn ? 1 : -1;
                        break;
                    case 1:
                        repeat += isOn ? 2 : -2;
                        break;
                    case 2:
                        repeat += isOn ? 4 : -4;
                        break;
                    case 3:
                        repeat += isOn ? 8 : -8;
                        break;
                    case 4:
                        repeat += isOn ? 16 : -16;
                        break;
                    case 5:
                        repeat += isOn ? 32 : -32;
                        break;
                    case 6:
                        repeat += isOn ? 64 : -64;
                        break;
                    default:
                }
            }
        });
        setLoop();
        // The sheet's view is inflated once and kept; initRingAndTypeView looks up its parts and
        // fills the ring and type lists.
        ringAndTypeView = getLayoutInflater().inflate(R.layout.dialog_select_ring_type, null);
        initRingAndTypeView();
        // One sheet serves the ring and the prompt-type picker, as in AlarmSettingActivity.
        bottomSheetDialog = new BottomSheetDialog(this);
        bottomSheetDialog.setCancelable(false);
        bottomSheetDialog.setContentView(ringAndTypeView);
        bottomSheetDialog.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);
        // Each picker gets a listener that writes only its own field, so scrolling the ring wheel
        // cannot change ringMode.
        ringTv.setOnClickListener(v -> showRingAndType(R.string.text_alarm_ring, ringList, ring, index -> ring = index));
        promptTypeTv.setOnClickListener(v -> showRingAndType(R.string.text_prompt_type, typeList, ringMode, index -> ringMode = index));

        EventBus.getDefault().register(this);
        tipDialog = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .create();
        tipDialog.setCancelable(false);
        // The new alarm takes the next index and is sent with the whole set, as in AlarmSettingActivity.
        saveAlarmSl.setOnClickListener(v -> {
            // Nothing is sent, and no feedback is given, while the device is busy.
            if (BleUtils.isDeviceIdle()) {
                tipDialog.show();
                AlarmBean alarmBean = AppConfig.getInstance().getAlarmBean();
                // A retry after a failed result takes the same index again.
                if (!alarmBean.getAlarmList().containsValue(alarm)) {
                    alarm.setIndex(alarmBean.getAlarmList().size());
                }
                // The wheels hold the strings 00 to 23 and 00 to 59 in order, so the selected
                // index is the hour or minute itself.
                alarm.setHour(hourLoop.getSelectedItem());
                alarm.setMinute(minuteLoop.getSelectedItem());
                alarm.setRepeat(repeat);
                alarm.setRing(ring);
                alarm.setRingMode(ringMode);
                alarmBean.getAlarmList().put(alarm.getIndex(), alarm);
                // currentNum follows the map size. For example, adding to three alarms at indices
                // 0 to 2 gives the new alarm index 3 and a count of 4.
                alarmBean.setCurrentNum(alarmBean.getAlarmList().size());
                NotifyWriteUtils.getInstance().write(CommandUtils.setAlarm(alarmBean));
            }
        });
    }

    /**
     * Handles every key-16 result while this screen is registered; unlike AlarmActivity, it does
     * not check whether the dialog is showing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveSetResult(DeviceSettingEvent event) {
        if (event.getKey() == 16) {
            tipDialog.dismiss();
            if (event.isSuccess()) {
                ToastTool.showNormalShort(this, R.string.setting_success_text);
                // The RESULT_OK makes AlarmActivity read the list back from the watch.
                setResult(RESULT_OK);
                finish();
            } else {
                AlarmBean alarmBean = AppConfig.getInstance().getAlarmBean();
                // Undoes the put done by Save, so the shared bean again matches what the watch
                // holds and the count drops back.
                alarmBean.getAlarmList().remove(alarm.getIndex());
                alarmBean.setCurrentNum(alarmBean.getAlarmList().size());
                ToastTool.showNormalShort(this, R.string.setting_fail_text);
            }
        }
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private void setLoop() {
        Calendar calendar = Calendar.getInstance();
        // The new alarm starts at the current hour and minute; its repeat, ring and mode come from
        // the defaults of the Alarm constructor.
        alarm = new AlarmBean.Alarm(calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE));
        repeat = alarm.getRepeat();
        // Rings are shown one-based, so ring 0 appears with the number 1.
        ringTv.setText(getString(R.string.text_ring) + (alarm.getRing() + 1));
        promptTypeTv.setText(getPromptTypeStr(alarm.getRingMode()));

        // A colour of 0 is fully transparent, which hides the wheel's divider lines.
        hourLoop.setDividerColor(0);
        hourLoop.setCenterTextColor(ContextCompat.getColor(this, R.color.color_blue_15));
        hourLoop.setOuterTextColor(ContextCompat.getColor(this, R.color.color_black_4));

        minuteLoop.setDividerColor(0);
        minuteLoop.setCenterTextColor(ContextCompat.getColor(this, R.color.color_blue_15));
        minuteLoop.setOuterTextColor(ContextCompat.getColor(this, R.color.color_black_4));

        List<String> hourList = new ArrayList<>();
        for (int i = 0; i < 24; i++) {
            hourList.add(String.format("%02d", i));
        }
        List<String> minuteList = new ArrayList<>();
        for (int i = 0; i < 60; i++) {
            minuteList.add(String.format("%02d", i));
        }
        hourLoop.setItems(hourList);
        hourLoop.setCurrentPosition(alarm.getHour());
        minuteLoop.setItems(minuteList);
        minuteLoop.setCurrentPosition(alarm.getMinute());

    }

    /**
     * Order matters: each day's grid position is the bit used in onSwitchChange, with Monday first
     * and Sunday last.
     */
    private void defaultList() {
        defaultList.add(new RepeatBean(getString(R.string.text_monday_abbr)));
        defaultList.add(new RepeatBean(getString(R.string.text_tuesday_abbr)));
        defaultList.add(new RepeatBean(getString(R.string.text_wednesday_abbr)));
        defaultList.add(new RepeatBean(getString(R.string.text_thursday_abbr)));
        defaultList.add(new RepeatBean(getString(R.string.text_friday_abbr)));
        defaultList.add(new RepeatBean(getString(R.string.text_saturday_abbr)));
        defaultList.add(new RepeatBean(getString(R.string.text_sunday_abbr)));

    }

    private void initRingAndTypeView() {

        ringTypeTitleTv = ringAndTypeView.findViewById(R.id.select_ring_type_title_tv);
        ringTypeLoop = ringAndTypeView.findViewById(R.id.select_ring_type_loop);

        ringTypeLoop.setDividerColor(0);
        ringTypeLoop.setCenterTextColor(ContextCompat.getColor(this, R.color.color_green_6));
        ringTypeLoop.setOuterTextColor(ContextCompat.getColor(this, R.color.normal_textColor_light));
        // Cancel restores both pending values from alarm, undoing whatever the wheel listener
        // wrote while the user scrolled.
        ringAndTypeView.findViewById(R.id.select_ring_type_cancel_tv).setOnClickListener(v -> {
            ring = alarm.getRing();
            ringMode = alarm.getRingMode();
            bottomSheetDialog.dismiss();
        });
        ringAndTypeView.findViewById(R.id.select_ring_type_confirm_tv).setOnClickListener(v -> {
            // Confirm updates the two labels and stores the choice in alarm.
            alarm.setRing(ring);
            alarm.setRingMode(ringMode);
            ringTv.setText(getString(R.string.text_ring) + (ring + 1));
            promptTypeTv.setText(getPromptTypeStr(ringMode));
            bottomSheetDialog.dismiss();
        });
        typeList.add(getString(R.string.text_ring_only));
        typeList.add(getString(R.string.text_vibrate_only));
        typeList.add(getString(R.string.text_ring_and_vibrate));
        // Adds one entry for each ring that the shared bean reports; if that count is zero, the
        // ring wheel is empty.
        for (int i = 0; i < AppConfig.getInstance().getAlarmBean().getRingNum(); i++) {
            ringList.add(getString(R.string.text_ring) + (i + 1));
        }
    }

    /**
     * The same wheel and title are reused for both pickers, so each call swaps in the items, the
     * starting position and the listener before showing the sheet.
     */
    private void showRingAndType(int titleRes, List<String> items, int position, OnItemSelectedListener listener) {
        ringTypeTitleTv.setText(titleRes);
        ringTypeLoop.setItems(items);
        ringTypeLoop.setCurrentPosition(position);
        ringTypeLoop.setListener(listener);
        bottomSheetDialog.show();
    }

    /**
     * Any value other than 0 or 1 is shown as ring and vibrate.
     */
    private String getPromptTypeStr(int promptType) {
        if (promptType == 0) {
            return getString(R.string.text_ring_only);
        } else if (promptType == 1) {
            return getString(R.string.text_vibrate_only);
        } else {
            return getString(R.string.text_ring_and_vibrate);
        }
    }

}
