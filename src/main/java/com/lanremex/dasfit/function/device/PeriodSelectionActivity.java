/*
 * Lets the user pick a start and an end time for a device period and hands both back to the
 * calling screen. init reads a title, a numeric flag and optional HH:mm start and end times from
 * the launching Intent. It also shows an extra do-not-disturb switch, but only when the flag is
 * 1001. Tapping either time row sets isStart and rebuilds the bottom sheet's hour and minute
 * wheels around the current value, and confirming writes the chosen HH:mm back into startTime or
 * endTime. The title bar's save button puts both times into the result Intent, plus the switch
 * state for flag 1001, and then closes the screen.
 */
package com.lanremex.dasfit.function.device;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lanremex.dasfit.AppConfig;
import com.lanremex.dasfit.R;
import com.lanremex.dasfit.base.activity.BaseActivity;
import com.lanremex.dasfit.base.title.TitleBar;
import com.lanremex.dasfit.ble.bean.DNDRaiseBean;
import com.lanremex.dasfit.ble.bean.DeviceSettingInfoBean;
import com.lanremex.dasfit.ble.utils.BleUtils;
import com.weigan.loopview.LoopView;
import com.weigan.loopview.OnItemSelectedListener;

import java.util.ArrayList;
import java.util.List;

public class PeriodSelectionActivity extends BaseActivity {

    @BindView(R.id.tb_title)
    TitleBar titleBar;
    @BindView(R.id.dnd_raise_switch_rl)
    RelativeLayout dndRaiseSwitchRl;
    @BindView(R.id.v_1)
    View v_1;
    @BindView(R.id.dnd_raise_switch_cb)
    CheckBox dndRaiseSwitchCb;
    @BindView(R.id.start_time_text)
    TextView startTimeText;
    @BindView(R.id.end_time_text)
    TextView endTimeText;

    /**
     * Chooses which result the save button returns, and 1001 also adds the switch row. It comes
     * from the "flag" extra and is 0 when that extra is absent, in which case save closes the
     * screen without setting a result.
     */
    private int flag;
    private String titleType;
    /**
     * Taken from AppConfig's stored device settings, or a new bean when none is stored. Only its
     * power switch value is read or changed here.
     */
    private DNDRaiseBean dndRaiseBean;

    /**
     * Current times as HH:mm text. They are filled from the Intent only when isTime is true and
     * are replaced whenever a dialog value is confirmed.
     */
    private String startTime;
    private String endTime;
    /**
     * Wheel positions shared by both dialogs and kept between openings, both starting at 0. With
     * isTime false, a newly opened dialog starts at whatever position was last picked.
     */
    private int indexHour = 0;
    private int indexMinute = 0;
    /**
     * Tells the dialog callbacks which time they edit, and onClick sets it before the dialog is
     * built.
     */
    private boolean isStart = true;
    /**
     * A single dialog is reused for both times, and its content view is replaced on every opening.
     */
    private BottomSheetDialog bottomSheetDialog;
    /**
     * Comes from the "time" extra with a default of true. When it is false, no initial times are
     * read and the wheels are not positioned from them.
     */
    private boolean isTime;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_period_selection;
    }

    @Override
    protected void init() {
        titleType = getIntent().getStringExtra("title");
        titleBar.setTitleBold(titleType, ContextCompat.getColor(this, R.color.black));
        titleBar.setLeftImage(R.mipmap.icon_back_black);
        titleBar.setTitleBg(R.color.trans);
        titleBar.setRightBtnText(R.string.save, ContextCompat.getColor(this, R.color.color_blue_15));
        titleBar.setDividerShow();
        flag = getIntent().getIntExtra("flag", 0);
        // When true, both time strings are later parsed by the dialog, so a null or shorter string
        // there makes opening the dialog throw.
        isTime = getIntent().getBooleanExtra("time", true);
        if (isTime) {
            startTime = getIntent().getStringExtra("startTime");
            endTime = getIntent().getStringExtra("endTime");
            startTimeText.setText(startTime);
            endTimeText.setText(endTime);
        }

        // For any flag from 1001 to 1005, save returns the current start and end times with
        // RESULT_OK. Other flags set no result, and the screen closes either way.
        titleBar.setRightCallback(view -> {
            if (flag == 1001) { // 夜间免打扰
                Intent intent = new Intent();
                intent.putExtra("startTime", startTime);
                intent.putExtra("endTime", endTime);
                // This is the int power switch, where the checkbox listener below stores 1 for on
                // and 0 for off.
                intent.putExtra("isTrue", dndRaiseBean.getPowerSwitch());
                setResult(Activity.RESULT_OK, intent);
            } else if (flag == 1002) {
                Intent intent = new Intent();
                intent.putExtra("startTime", startTime);
                intent.putExtra("endTime", endTime);
                setResult(Activity.RESULT_OK, intent);
            } else if (flag == 1003) {
                Intent intent = new Intent();
                intent.putExtra("startTime", startTime);
                intent.putExtra("endTime", endTime);
                setResult(Activity.RESULT_OK, intent);
            } else if (flag == 1004) {
                Intent intent = new Intent();
                intent.putExtra("startTime", startTime);
                intent.putExtra("endTime", endTime);
                setResult(Activity.RESULT_OK, intent);
            } else if (flag == 1005) {
                Intent intent = new Intent();
                intent.putExtra("startTime", startTime);
                intent.putExtra("endTime", endTime);
                setResult(Activity.RESULT_OK, intent);
            }

            finish();
        });

        // Only the night do-not-disturb case shows the switch row and the divider below it.
        if (flag == 1001) { // 夜间免打扰
            dndRaiseSwitchRl.setVisibility(View.VISIBLE);
            v_1.setVisibility(View.VISIBLE);
        } else {
            dndRaiseSwitchRl.setVisibility(View.GONE);
            v_1.setVisibility(View.GONE);
        }

        // dndRaiseBean is assigned here, after the save callback is registered, and the callback
        // reads it only when tapped.
        DeviceSettingInfoBean deviceSettingInfoBean = AppConfig.getInstance().getDeviceSettingInfo();
        if (deviceSettingInfoBean.getDndBean() != null) {
            dndRaiseBean = deviceSettingInfoBean.getDndBean();
        } else {
            dndRaiseBean = new DNDRaiseBean();
        }

        // A power switch value of exactly 1 shows as checked, and any other value shows as
        // unchecked.
        dndRaiseSwitchCb.setChecked(dndRaiseBean.getPowerSwitch() == 1);
        // The initial state is set before this listener is attached, so loading the screen does
        // not write the bean.
        dndRaiseSwitchCb.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // The bean is only changed while BleUtils reports the device idle. Otherwise the box
            // is set back to its state before the tap.
            if (BleUtils.isDeviceIdle()) {
                dndRaiseBean.setPowerSwitch(isChecked ? 1 : 0);
            } else {
                dndRaiseSwitchCb.setChecked(!isChecked);
            }
        });

        //底部弹出框
        bottomSheetDialog = new BottomSheetDialog(this);
        // Because the dialog is not cancelable, back and outside taps do nothing, and it closes
        // only through its cancel or confirm button.
        bottomSheetDialog.setCancelable(false);
    }

    /**
     * Each row sets isStart first, because initRingAndTypeView and its confirm handler read it to
     * decide which time to seed and which to overwrite.
     */
    @OnClick(value = {R.id.start_time_ll, R.id.end_time_ll})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.start_time_ll:// 开始时间
                isStart = true;
                initRingAndTypeView(getString(R.string.tv_sedentary_start_time));
                bottomSheetDialog.show();
                break;
            case R.id.end_time_ll:// 结束时间
                isStart = false;
                initRingAndTypeView(getString(R.string.tv_sedentary_end_time));
                bottomSheetDialog.show();
                break;
        }
    }

    /***
     * 初始化弹出view
     */
    private void initRingAndTypeView(String titleStr) {
        // A new view and new lists are built on every opening, and the listeners below capture
        // this call's lists.
        View dialog_view = LayoutInflater.from(this).inflate(R.layout.dialog_period_selection, null);
        LoopView hour_loop = dialog_view.findViewById(R.id.select_hour_type_loop);
        LoopView minute_loop = dialog_view.findViewById(R.id.select_minute_type_loop);

        TextView dialog_title_tv = dialog_view.findViewById(R.id.dialog_title_tv);
        TextView dialog_cancel_tv = dialog_view.findViewById(R.id.dialog_cancel_tv);
        TextView dialog_confirm_tv = dialog_view.findViewById(R.id.dialog_confirm_tv);
        dialog_title_tv.setText(titleStr);

        List<String> dataList_hour = new ArrayList<>();
        List<String> dataList_minute = new ArrayList<>();

        // Hours 0 to 23 are zero-padded to two digits, so 7 becomes "07", and each label's index
        // equals its hour.
        for (int i = 0; i < 24; i++) {
            if (i < 10) {
                dataList_hour.add("0" + i);
            } else {
                dataList_hour.add(i + "");
            }
            if (isTime) {
                if (isStart) {
                    // The hour is the first two characters, so "22:30" gives 22 and indexHour
                    // becomes 22. An hour outside 0 to 23 matches nothing and leaves the earlier
                    // index.
                    if (i == Integer.parseInt(startTime.substring(0, 2))) {
                        indexHour = i;
                    }
                } else {
                    if (i == Integer.parseInt(endTime.substring(0, 2))) {
                        indexHour = i;
                    }
                }
            }
        }

        for (int j = 0; j < 60; j++) {
            if (j < 10) {
                dataList_minute.add("0" + j);
            } else {
                dataList_minute.add(j + "");
            }
            if (isTime) {
                if (isStart) {
                    // The minute is everything after the colon, so "22:30" gives 30. A value
                    // outside 0 to 59 matches nothing and keeps the previous indexMinute.
                    if (j == Integer.parseInt(startTime.substring(3))) {
                        indexMinute = j;
                    }
                } else {
                    if (j == Integer.parseInt(endTime.substring(3))) {
                        indexMinute = j;
                    }
                }
            }
        }

        hour_loop.setItems(dataList_hour);
        minute_loop.setItems(dataList_minute);

        // The wheels open on the seeded positions, or on the positions kept from the last opening.
        hour_loop.setCurrentPosition(indexHour);
        minute_loop.setCurrentPosition(indexMinute);

        hour_loop.setListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                Log.e("小时", "hour" + dataList_hour.get(index));
                // Only the index is kept here, and the label text is rebuilt from the lists on
                // confirm.
                indexHour = index;
            }
        });

        minute_loop.setListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                Log.e("分钟", "minute" + dataList_minute.get(index));
                indexMinute = index;
            }
        });
        dialog_cancel_tv.setOnClickListener(view -> bottomSheetDialog.dismiss());
        // Confirm joins the two labels with a colon, so indexes 7 and 5 give "07:05". The result
        // goes into the field isStart selects, in the same HH:mm form the parsing above reads.
        dialog_confirm_tv.setOnClickListener(view -> {
            if (isStart) {
                startTimeText.setText(dataList_hour.get(indexHour) + ":" + dataList_minute.get(indexMinute));
                startTime = dataList_hour.get(indexHour) + ":" + dataList_minute.get(indexMinute);
            } else {
                endTimeText.setText(dataList_hour.get(indexHour) + ":" + dataList_minute.get(indexMinute));
                endTime = dataList_hour.get(indexHour) + ":" + dataList_minute.get(indexMinute);
            }
            bottomSheetDialog.dismiss();
        });

        // Setting the content first makes the dialog wrap it in its design_bottom_sheet container,
        // which the lookup below needs.
        bottomSheetDialog.setContentView(dialog_view);

        // 底部弹出框背景设为透明
        View bottomSheet = bottomSheetDialog.getWindow().findViewById(R.id.design_bottom_sheet);
        bottomSheet.setBackgroundResource(android.R.color.transparent);
    }

    /**
     * This only delegates to the base class, and no request code is handled here.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
