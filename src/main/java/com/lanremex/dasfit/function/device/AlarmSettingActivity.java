/*
 * Edits one alarm in the shared AlarmBean from AppConfig, or builds a new one at the current time
 * when the intent's "value" extra is 0, and shows hour and minute pickers plus one bottom sheet
 * for repeat days and another for ring and prompt type. Each picker changes a working field and
 * keeps a confirmed copy, so a cancel can restore it. The title-bar confirm copies the confirmed
 * values into the alarm, stores it in the bean and writes the whole bean to the device, and delete
 * marks the alarm the same way. The device's answer arrives as a DeviceSettingEvent over EventBus:
 * success finishes with RESULT_OK, failure reads the alarms back.
 */
package com.lanremex.dasfit.function.device;

import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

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
import com.lanremex.dasfit.function.device.utils.AlarmRepeatUtils;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.weigan.loopview.LoopView;
import com.ys.module.toast.ToastTool;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AlarmSettingActivity extends BaseActivity {

    @BindView(R.id.tb_title)
    TitleBar titleBar;

    @BindView(R.id.alarm_setting_hour_loop)
    LoopView hourLoop;

    @BindView(R.id.alarm_setting_minute_loop)
    LoopView minuteLoop;

    @BindView(R.id.alarm_setting_delete_tv)
    TextView deleteTv;

    @BindView(R.id.alarm_setting_repetition_tv)
    TextView repeatTv;

    @BindView(R.id.alarm_setting_text_alarm_ring_tv)
    TextView ringTv;

    @BindView(R.id.alarm_setting_prompt_type_tv)
    TextView promptTypeTv;

    /**
     * Loading dialog that cannot be cancelled, shown while a write is pending and dismissed only
     * in receiveSetResult when key 16 arrives.
     */
    private QMUITipDialog tipDialog;

    private AlarmBean.Alarm alarm;

    /**
     * These boxes live in repeatView and are looked up again each time initRepeatView runs.
     */
    private CheckBox everydayCb, sundayCb, mondayCb, tuesdayCb, wednesdayCb,
            thursdayCb, fridayCb, saturdayCb;

    private TextView ringTypeTitleTv;

    private LoopView ringTypeLoop;

    /**
     * repeat is a seven-bit day mask: Monday 1, Tuesday 2, Wednesday 4, Thursday 8, Friday 16,
     * Saturday 32, Sunday 64, so 127 means every day. Each working value is paired with its
     * confirmed copy.
     */
    private int repeat, confirmedRepeat, ring, confirmedRing, ringMode, confirmedRingMode;

    /**
     * Filled once in initRingAndTypeView with one label per ring the bean reports.
     */
    private List<String> ringList = new ArrayList<>();

    /**
     * Three labels whose positions 0, 1 and 2 match getPromptTypeStr, so a picker index can be
     * stored directly as ringMode.
     */
    private List<String> typeList = new ArrayList<>();

    /**
     * One dialog is shared by all three sheets, and its content is swapped on each open. Because
     * it cannot be cancelled, only the sheets' own cancel and confirm buttons close it.
     */
    private BottomSheetDialog bottomSheetDialog;

    /**
     * Inflated once in init with no parent and reused every time a sheet opens.
     */
    private View repeatView, ringAndTypeView;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_alarm_setting;
    }

    @Override
    protected void init() {
        View decorView = getWindow().getDecorView();
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists only from API 23, so older versions keep the
        // default status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        // 0 means a new alarm is being added
        final int type = getIntent().getIntExtra("value", 0);
        titleBar.setTitleBold(R.string.text_alarm_setting, ContextCompat.getColor(this, R.color.black));
        titleBar.setLeftImage(R.mipmap.icon_back_black);
        titleBar.setTitleBg(R.color.bg_page_main_light);
        titleBar.setRightBtnText(R.string.text_confirm, ContextCompat.getColor(this, R.color.color_green_6));
        titleBar.setRightBtnCallback(view -> {
            // While the device is busy the tap is ignored and nothing is written.
            if (BleUtils.isDeviceIdle()) {
                //跳出修改框
                tipDialog.show();
                //提交闹钟修改
                if (type == 0) {
                    //添加闹钟，index为闹钟总数
                    alarm.setIndex(AppConfig.getInstance().getAlarmBean().getAlarmList().size());
                }
                // Repeat is copied from the value the repeat dialog's confirm kept. Ring and
                // ringMode are only working fields until this point.
                alarm.setRepeat(confirmedRepeat);
                alarm.setHour(hourLoop.getSelectedItem());
                alarm.setMinute(minuteLoop.getSelectedItem());
                alarm.setRing(ring);
                alarm.setRingMode(ringMode);
                AlarmBean alarmBean = AppConfig.getInstance().getAlarmBean();
                // For a new alarm the index equals the old size, so the alarm is added at the end:
                // three stored alarms give index 3 and a count of 4. For an edit it replaces the
                // entry at its own index, and the count stays the same.
                alarmBean.getAlarmList().put(alarm.getIndex(), alarm);
                alarmBean.setCurrentNum(alarmBean.getAlarmList().size());
                // The whole bean is sent, not just this alarm, so every stored alarm goes out in
                // one command.
                NotifyWriteUtils.getInstance().write(CommandUtils.setAlarm(alarmBean));
            }
        });
        titleBar.setDividerShow();
        // Registered here so the result of any later write reaches receiveSetResult; onDestroy
        // unregisters it.
        EventBus.getDefault().register(this);
        tipDialog = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .create();
        tipDialog.setCancelable(false);
        if (type == 0) {
            // A new alarm starts at the current time, for example 14:05 puts the pickers at
            // positions 14 and 5, and delete is hidden because nothing is stored yet.
            Calendar calendar = Calendar.getInstance();
            alarm = new AlarmBean.Alarm(calendar.get(Calendar.HOUR_OF_DAY),
                    calendar.get(Calendar.MINUTE));
            deleteTv.setVisibility(View.GONE);
        } else {
            // With no "alarmIndex" extra the first stored alarm, at index 0, is edited.
            int alarmIndex = getIntent().getIntExtra("alarmIndex", 0);
            alarm = AppConfig.getInstance().getAlarmBean().getAlarmList().get(alarmIndex);
        }
        // These are working copies the pickers change live. The ring/type cancel button restores
        // the last confirmed ones.
        repeat = alarm.getRepeat();
        confirmedRepeat = repeat;
        ring = alarm.getRing();
        ringMode = alarm.getRingMode();
        confirmedRing = ring;
        confirmedRingMode = ringMode;
        repeatTv.setText(AlarmRepeatUtils.getRepeatStr(this, alarm.getRepeat()));
        // Rings are stored 0-based but shown 1-based: ring 0 shows as the ring label followed by
        // 1.
        ringTv.setText(getString(R.string.text_ring) + (alarm.getRing() + 1));
        promptTypeTv.setText(getPromptTypeStr(alarm.getRingMode()));
        hourLoop.setDividerColor(Color.TRANSPARENT);
        hourLoop.setCenterTextColor(ContextCompat.getColor(this, R.color.color_green_14));
        hourLoop.setOuterTextColor(ContextCompat.getColor(this, R.color.color_black_4));
        minuteLoop.setDividerColor(Color.TRANSPARENT);
        minuteLoop.setCenterTextColor(ContextCompat.getColor(this, R.color.color_green_14));
        minuteLoop.setOuterTextColor(ContextCompat.getColor(this, R.color.color_black_4));
        // Item positions equal the values ("00" at 0 up to "23" at 23), so setCurrentPosition and
        // getSelectedItem map straight to hour and minute without conversion.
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

        repeatView = getLayoutInflater().inflate(R.layout.dialog_select_repeat, null);
        initRepeatView();
        ringAndTypeView = getLayoutInflater().inflate(R.layout.dialog_select_ring_type, null);
        initRingAndTypeView();

        bottomSheetDialog = new BottomSheetDialog(this);
        bottomSheetDialog.setCancelable(false);
    }

    @OnClick(value = {R.id.alarm_setting_delete_tv, R.id.alarm_setting_prompt_type_rl,
            R.id.alarm_setting_repetition_rl, R.id.alarm_setting_text_alarm_ring_rl})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.alarm_setting_repetition_rl:
                bottomSheetDialog.setContentView(repeatView);
                // The sheet container's background is cleared after the content is set, so only
                // the inflated layout's own background shows.
                bottomSheetDialog.getWindow().findViewById(R.id.design_bottom_sheet)
                        .setBackgroundResource(android.R.color.transparent);
                bottomSheetDialog.show();
                break;
            case R.id.alarm_setting_text_alarm_ring_rl:
                // Ring and prompt type share one picker, so its title, items, position and
                // listener are replaced on every open. The listener writes each scrolled index
                // straight into ring.
                ringTypeTitleTv.setText(R.string.text_alarm_ring);
                ringTypeLoop.setItems(ringList);
                ringTypeLoop.setCurrentPosition(ring);
                ringTypeLoop.setListener(index -> ring = index);
                bottomSheetDialog.setContentView(ringAndTypeView);
                bottomSheetDialog.getWindow().findViewById(R.id.design_bottom_sheet)
                        .setBackgroundResource(android.R.color.transparent);
                bottomSheetDialog.show();
                break;
            case R.id.alarm_setting_prompt_type_rl:
                ringTypeTitleTv.setText(R.string.text_prompt_type);
                ringTypeLoop.setItems(typeList);
                ringTypeLoop.setCurrentPosition(ringMode);
                // Same picker as above, now writing into ringMode, so the earlier ring listener no
                // longer fires.
                ringTypeLoop.setListener(index -> ringMode = index);
                bottomSheetDialog.setContentView(ringAndTypeView);
                bottomSheetDialog.getWindow().findViewById(R.id.design_bottom_sheet)
                        .setBackgroundResource(android.R.color.transparent);
                bottomSheetDialog.show();
                break;
            case R.id.alarm_setting_delete_tv:
                if (BleUtils.isDeviceIdle()) {
                    //跳出修改框
                    tipDialog.show();
                    //提交删除闹钟
                    AlarmBean alarmBean = AppConfig.getInstance().getAlarmBean();
                    // The entry stays in the list under its index with action 0 instead of being
                    // removed, and is sent with the others.
                    alarm.setAction(0);
                    alarmBean.getAlarmList().put(alarm.getIndex(), alarm);
                    NotifyWriteUtils.getInstance().write(CommandUtils.setAlarm(alarmBean));
                }
                break;
        }
    }

    /**
     * Handles every control in the repeat sheet. Day boxes change repeat at once, and only confirm
     * copies it into confirmedRepeat.
     */
    private final View.OnClickListener repeatClickListener = view -> {
        //循环模式
        switch (view.getId()) {
            case R.id.select_repeat_everyday_cb:
                // Everyday sets the mask to 127 or 0 and makes every day box follow its new
                // checked state.
                repeat = everydayCb.isChecked() ? 127 : 0;
                everydayCb.setChecked(everydayCb.isChecked());
                sundayCb.setChecked(everydayCb.isChecked());
                mondayCb.setChecked(everydayCb.isChecked());
                tuesdayCb.setChecked(everydayCb.isChecked());
                wednesdayCb.setChecked(everydayCb.isChecked());
                thursdayCb.setChecked(everydayCb.isChecked());
                fridayCb.setChecked(everydayCb.isChecked());
                saturdayCb.setChecked(everydayCb.isChecked());
                break;
            case R.id.select_repeat_sunday_cb:
                // The box has already toggled when the click arrives, so the weight is added if it
                // is now checked and taken away if not. Starting from 0, ticking Monday then
                // Wednesday gives 1 then 5.
                repeat += sundayCb.isChecked() ? 64 : -64;
                break;
            case R.id.select_repeat_monday_cb:
                repeat += mondayCb.isChecked() ? 1 : -1;
                break;
            case R.id.select_repeat_tuesday_cb:
                repeat += tuesdayCb.isChecked() ? 2 : -2;
                break;
            case R.id.select_repeat_wednesday_cb:
                repeat += wednesdayCb.isChecked() ? 4 : -4;
                break;
            case R.id.select_repeat_thursday_cb:
                repeat += thursdayCb.isChecked() ? 8 : -8;
                break;
            case R.id.select_repeat_friday_cb:
                repeat += fridayCb.isChecked() ? 16 : -16;
                break;
            case R.id.select_repeat_saturday_cb:
                repeat += saturdayCb.isChecked() ? 32 : -32;
                break;
            // There is no break here, so after saving, confirm falls through into the cancel
            // branch and shares its reset, rebuild and dismiss.
            case R.id.select_repeat_confirm_tv:
                confirmedRepeat = repeat;
                repeatTv.setText(AlarmRepeatUtils.getRepeatStr(this, confirmedRepeat));
            case R.id.select_repeat_cancel_tv:
                repeat = confirmedRepeat;
                // Rebuilding sets the boxes from the confirmed mask, which undoes any ticks that
                // were not confirmed.
                initRepeatView();
                bottomSheetDialog.dismiss();
                // Returning skips the everyday sync below, since the view was just rebuilt.
                return;
        }
        // Keeps the everyday box in step with the days. For example, ticking the last unticked day
        // brings repeat to 127 and checks it.
        everydayCb.setChecked(repeat == 127);
    };

    /**
     * Called once from init and again each time the repeat sheet closes. It binds the listeners
     * and sets the boxes from repeat.
     */
    private void initRepeatView() {
        everydayCb = repeatView.findViewById(R.id.select_repeat_everyday_cb);
        sundayCb = repeatView.findViewById(R.id.select_repeat_sunday_cb);
        mondayCb = repeatView.findViewById(R.id.select_repeat_monday_cb);
        tuesdayCb = repeatView.findViewById(R.id.select_repeat_tuesday_cb);
        wednesdayCb = repeatView.findViewById(R.id.select_repeat_wednesday_cb);
        thursdayCb = repeatView.findViewById(R.id.select_repeat_thursday_cb);
        fridayCb = repeatView.findViewById(R.id.select_repeat_friday_cb);
        saturdayCb = repeatView.findViewById(R.id.select_repeat_saturday_cb);
        everydayCb.setOnClickListener(repeatClickListener);
        sundayCb.setOnClickListener(repeatClickListener);
        mondayCb.setOnClickListener(repeatClickListener);
        tuesdayCb.setOnClickListener(repeatClickListener);
        wednesdayCb.setOnClickListener(repeatClickListener);
        thursdayCb.setOnClickListener(repeatClickListener);
        fridayCb.setOnClickListener(repeatClickListener);
        saturdayCb.setOnClickListener(repeatClickListener);
        repeatView.findViewById(R.id.select_repeat_cancel_tv)
                .setOnClickListener(repeatClickListener);
        repeatView.findViewById(R.id.select_repeat_confirm_tv)
                .setOnClickListener(repeatClickListener);
        // The boxes follow the confirmed days, which repeat holds here.
        mondayCb.setChecked((repeat & 1) != 0);
        tuesdayCb.setChecked((repeat & 2) != 0);
        wednesdayCb.setChecked((repeat & 4) != 0);
        thursdayCb.setChecked((repeat & 8) != 0);
        fridayCb.setChecked((repeat & 16) != 0);
        saturdayCb.setChecked((repeat & 32) != 0);
        sundayCb.setChecked((repeat & 64) != 0);
        everydayCb.setChecked(repeat == 127);
    }

    /**
     * Prepares the shared ring/type sheet once: picker colours, the cancel and confirm buttons,
     * and both item lists.
     */
    private void initRingAndTypeView() {
        ringTypeTitleTv = ringAndTypeView.findViewById(R.id.select_ring_type_title_tv);
        ringTypeLoop = ringAndTypeView.findViewById(R.id.select_ring_type_loop);
        ringTypeLoop.setDividerColor(Color.TRANSPARENT);
        ringTypeLoop.setCenterTextColor(ContextCompat.getColor(this, R.color.color_green_6));
        ringTypeLoop.setOuterTextColor(ContextCompat.getColor(this, R.color.normal_textColor_light));
        // The loop listener changed the fields while scrolling, so both are reset to the last
        // confirmed values whichever picker was open.
        ringAndTypeView.findViewById(R.id.select_ring_type_cancel_tv).setOnClickListener(view -> {
            ring = confirmedRing;
            ringMode = confirmedRingMode;
            bottomSheetDialog.dismiss();
        });
        // Only the labels and confirmed values change here. The values reach alarm when the
        // title-bar confirm is pressed.
        ringAndTypeView.findViewById(R.id.select_ring_type_confirm_tv).setOnClickListener(view -> {
            confirmedRing = ring;
            confirmedRingMode = ringMode;
            ringTv.setText(getString(R.string.text_ring) + (ring + 1));
            promptTypeTv.setText(getPromptTypeStr(ringMode));
            bottomSheetDialog.dismiss();
        });

        // The order must stay as it is, because the picker index becomes ringMode and
        // getPromptTypeStr reads it as 0, 1 or 2.
        typeList.add(getString(R.string.text_ring_only));
        typeList.add(getString(R.string.text_vibrate_only));
        typeList.add(getString(R.string.text_ring_and_vibrate));
        // One entry per ring the watch reported, shown 1-based like the ring label.
        for (int i = 0; i < AppConfig.getInstance().getAlarmBean().getRingNum(); i++) {
            ringList.add(getString(R.string.text_ring) + (i + 1));
        }
    }

    /**
     * Any value other than 0 or 1, including out-of-range ones, is shown as ring and vibrate.
     */
    private String getPromptTypeStr(int type) {
        if (type == 0) {
            return getString(R.string.text_ring_only);
        } else if (type == 1) {
            return getString(R.string.text_vibrate_only);
        } else {
            return getString(R.string.text_ring_and_vibrate);
        }
    }

    /**
     * Delivered on the main thread so it can touch views. Only key 16 is handled, and every other
     * key is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveSetResult(DeviceSettingEvent event) {
        //接收设置结果
        switch (event.getKey()) {
            case 16:
                // The loading dialog closes on success and on failure alike.
                tipDialog.dismiss();
                if (event.isSuccess()) {
                    ToastTool.showNormalShort(this, R.string.setting_success_text);
                    //返回结果
                    setResult(RESULT_OK);
                    finish();
                } else {
                    ToastTool.showNormalShort(this, R.string.setting_fail_text);
                    // The edit or delete mark is already in the shared bean, so it is read back
                    // from the device to match it again.
                    NotifyWriteUtils.getInstance().write(CommandUtils.getAlarm());
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Must match the register call in init, otherwise events would still be delivered to a
        // destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
