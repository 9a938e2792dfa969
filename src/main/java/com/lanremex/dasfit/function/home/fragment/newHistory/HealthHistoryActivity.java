/*
 * Shows one of four health history fragments (heart rate, blood pressure, sleep, blood oxygen),
 * picked by the int field type, with a title popup menu to switch between them, a calendar button
 * and a measure button. init reads the intent extras, creates the four fragments once and calls
 * setTitleAndFragment, which sets the title and measure icon and swaps the chosen fragment into
 * the container. The calendar button reads the current fragment's mode and selected date and
 * passes them to CalenderChoiceActivity, and onActivityResult hands the returned data back to the
 * fragment for the current type. The menu rows come from the hrFun value of the device's
 * DeviceFunEvent, and onDeviceFunUpdate rebuilds them while the activity is registered with
 * EventBus, from init until onDestroy.
 */
package com.lanremex.dasfit.function.home.fragment.newHistory;

import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanremex.dasfit.AppConfig;
import com.lanremex.dasfit.R;
import com.lanremex.dasfit.base.activity.BaseActivity;
import com.lanremex.dasfit.event.DeviceFunEvent;
import com.lanremex.dasfit.function.home.activity.BoMeasureActivity;
import com.lanremex.dasfit.function.home.activity.BpMeasureActivity;
import com.lanremex.dasfit.function.home.activity.HrMeasureActivity;
import com.lanremex.dasfit.function.home.fragment.dial.adapter.PreviewTitleSelectAdapter;
import com.lanremex.dasfit.function.home.fragment.newHistory.fragment.HistoryOfBoFragment;
import com.lanremex.dasfit.function.home.fragment.newHistory.fragment.HistoryOfBpFragment;
import com.lanremex.dasfit.function.home.fragment.newHistory.fragment.HistoryOfHrFragment;
import com.lanremex.dasfit.function.home.fragment.newHistory.fragment.NewHistoryOfSleepFragment;
import com.lanremex.dasfit.utils.DateUtil;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.popup.QMUIPopup;
import com.qmuiteam.qmui.widget.popup.QMUIPopups;
import com.ys.module.log.LogUtils;
import com.ys.module.view.MarqueeTextView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HealthHistoryActivity extends BaseActivity {
    /**
     * Values of type; they also index the measureClasses and titles arrays, so their order must
     * match those arrays.
     */
    public static final int HISTORY_OF_HR = 0;
    public static final int HISTORY_OF_BP = 1;
    public static final int HISTORY_OF_SLEEP = 2;
    public static final int HISTORY_OF_BO = 3;
    /**
     * Request code that onActivityResult checks to recognise the calendar result.
     */
    private final int REQUEST_CALENDAR = 1000;
    @BindView(R.id.health_history_title_tv)
    MarqueeTextView titleTv;
    @BindView(R.id.health_history_toggle_img)
    ImageView historyToggleImg;
    @BindView(R.id.health_history_measure_img)
    ImageView measureImg;
    /**
     * Current history type: starts as heart rate, then comes from the "value" extra in init and
     * from menu picks; it must stay within 0..3 because it indexes arrays.
     */
    private int type = HISTORY_OF_HR;
    private HistoryOfHrFragment hrFragment;
    private NewHistoryOfSleepFragment sleepFragment;
    private HistoryOfBpFragment bpFragment;
    private HistoryOfBoFragment boFragment;
    /**
     * Created on the first toggle click and reused by later clicks.
     */
    private QMUIPopup qmuiPopup;
    private PreviewTitleSelectAdapter titleSelectAdapter;
    private AdapterView.OnItemClickListener itemClickListener;
    /**
     * Not used on this screen; it is only forwarded to the measure activity as
     * "showHistoryRightImg".
     */
    private boolean showMeasureRightImg=true;
    /**
     * When false, the measure icon stays hidden for every type, because setTitleAndFragment makes
     * it visible only when this flag is true.
     */
    private boolean showRightImg=true;
    @Override
    protected int setLayoutId() {
        return R.layout.activity_health_history;
    }

    @Override
    protected void init() {
        View decorView = getWindow().getDecorView();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Lays the content out under the status bar with dark status icons; the light status
            // bar flag needs API 23 (M), hence the version check.
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        // Paired with the unregister in onDestroy, so onDeviceFunUpdate only receives events while
        // this activity exists.
        EventBus.getDefault().register(this);
        // The fragments are created once and kept, so switching types reuses the same instances
        // and the calendar code can read their mode and selected date.
        hrFragment = new HistoryOfHrFragment();
        sleepFragment = new NewHistoryOfSleepFragment();
        bpFragment = new HistoryOfBpFragment();
        boFragment = new HistoryOfBoFragment();
        showRightImg=getIntent().getBooleanExtra("showRightImg",true);
        if(!showRightImg){
            // This runs before setTitleAndFragment, which only sets the icon visible when
            // showRightImg is true, so the icon stays gone.
            measureImg.setVisibility(View.GONE);
        }
        showMeasureRightImg=getIntent().getBooleanExtra("showMeasureRightImg",true);
        // The "value" extra picks the first type shown; a missing extra gives 0, heart rate.
        type=getIntent().getIntExtra("value",0);
        setTitleAndFragment();

        // Menu rows follow hrFun: for example, hrFun 4 gives heart rate, blood pressure, sleep,
        // blood oxygen; hrFun 3 gives heart rate, sleep, blood oxygen; hrFun 0 gives sleep only.
        // With no DeviceFunEvent the list stays empty.
        List<String> dataList = new ArrayList<>();
        DeviceFunEvent deviceFunEvent = AppConfig.getInstance().getDeviceFun();
        if (deviceFunEvent != null) {
            if (deviceFunEvent.getHrFun() != (byte) 0x00) {
                dataList.add(getString(R.string.home_tab_hr));

            }
            // Blood pressure is offered only for hrFun 2 or 4. Blood oxygen is offered for hrFun
            // 3 or 4.
            if (deviceFunEvent.getHrFun() == 0x02 || deviceFunEvent.getHrFun() == 4) {
                dataList.add(getString(R.string.home_tab_blood));
            }
            dataList.add(getString(R.string.home_tab_sleep));
            if (deviceFunEvent.getHrFun() == 3 || deviceFunEvent.getHrFun() == 4) {
                dataList.add(getString(R.string.ox_text));
            }
        }
        // The adapter starts with the row of the current type selected, or -1 when the list does
        // not contain it.
        titleSelectAdapter = new PreviewTitleSelectAdapter(this, getTypeRow(dataList), dataList);
        // A picked row is mapped back to a type by comparing its text with the same string
        // resources, so type does not depend on row position, which changes with hrFun. The
        // listener then marks the row, swaps the fragment, resets the arrow and closes the popup.
        itemClickListener= (parent, view, position, id) -> {
            String setItem= (String) titleSelectAdapter.getItem(position);
            if(setItem.equals(getString(R.string.home_tab_hr))){
                type=0;
            }else if(setItem.equals(getString(R.string.home_tab_blood))){
                type=1;
            }else if(setItem.equals(getString(R.string.home_tab_sleep))){
                type=2;
            }else if(setItem.equals(getString(R.string.ox_text))){
                type=3;
            }
            titleSelectAdapter.setSelectIndex(position);
            setTitleAndFragment();
            historyToggleImg.setRotation(0);
            if(qmuiPopup!=null){
                qmuiPopup.dismiss();
            }
        };
    }
    @OnClick({R.id.health_history_calendar_img, R.id.health_history_measure_img, R.id.health_history_toggle_img,R.id.health_history_back_img})
    public void onClick(View v) {
        switch (v.getId()) {
            //日历
            case R.id.health_history_calendar_img:
                Intent intent = new Intent(this, CalenderChoiceActivity.class);
                // Stays empty if the fragment reports a mode outside 0..3.
                String checkedDate = "";
                switch (type) {
                    case HISTORY_OF_HR:
                        // Mode 0 formats the selected day with yyyy_MM_dd. Mode 1 first moves the
                        // date to the Sunday that Calendar counts in the same week, which depends
                        // on the locale's first day of the week. Modes 2 and 3 use yyyyMMSmp and
                        // yyyySmp.
                        switch (hrFragment.getMode()) {
                            case 0:
                                checkedDate = DateUtil.yyyy_MM_dd.format(hrFragment.getSelectDate());
                                break;
                            case 1:
                                Calendar checkedCalendar = Calendar.getInstance();
                                checkedCalendar.setTime(hrFragment.getSelectDate());
                                checkedCalendar.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
                                checkedDate = DateUtil.yyyy_MM_dd.format(checkedCalendar.getTime());
                                break;
                            case 2:
                                checkedDate = DateUtil.yyyyMMSmp.format(hrFragment.getSelectDate());
                                break;
                            case 3:
                                checkedDate = DateUtil.yyyySmp.format(hrFragment.getSelectDate());
                                break;
                        }
                        // calendarType is the mode plus one, so mode 0 sends 1 and mode 3 sends 4.
                        intent.putExtra("calendarType",hrFragment.getMode()+1);
                        break;
                    case HISTORY_OF_SLEEP:
                        // The sleep fragment builds its own date string, and its calendarType is
                        // its mode without the +1 that the other branches add.
                        checkedDate = sleepFragment.getCheckedDate();
                        intent.putExtra("isSleepHistory",true);
                        intent.putExtra("calendarType",sleepFragment.getMode());
                        break;
                    case HISTORY_OF_BP:
                        // Same mode-to-format mapping as the heart-rate branch, applied to the
                        // blood pressure fragment's date.
                        switch (bpFragment.getMode()) {
                            case 0:
                                checkedDate = DateUtil.yyyy_MM_dd.format(bpFragment.getSelectDate());
                                break;
                            case 1:
                                Calendar checkedCalendar = Calendar.getInstance();
                                checkedCalendar.setTime(bpFragment.getSelectDate());
                                checkedCalendar.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
                                checkedDate = DateUtil.yyyy_MM_dd.format(checkedCalendar.getTime());
                                break;
                            case 2:
                                checkedDate = DateUtil.yyyyMMSmp.format(bpFragment.getSelectDate());
                                break;
                            case 3:
                                checkedDate = DateUtil.yyyySmp.format(bpFragment.getSelectDate());
                                break;
                        }
                        intent.putExtra("calendarType",bpFragment.getMode()+1);
                        break;
                    case HISTORY_OF_BO:
                        // Same mapping again, for the blood oxygen fragment.
                        switch (boFragment.getMode()) {
                            case 0:
                                checkedDate = DateUtil.yyyy_MM_dd.format(boFragment.getSelectDate());
                                break;
                            case 1:
                                Calendar checkedCalendar = Calendar.getInstance();
                                checkedCalendar.setTime(boFragment.getSelectDate());
                                checkedCalendar.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
                                checkedDate = DateUtil.yyyy_MM_dd.format(checkedCalendar.getTime());
                                break;
                            case 2:
                                checkedDate = DateUtil.yyyyMMSmp.format(boFragment.getSelectDate());
                                break;
                            case 3:
                                checkedDate = DateUtil.yyyySmp.format(boFragment.getSelectDate());
                                break;
                        }
                        intent.putExtra("calendarType",boFragment.getMode()+1);
                        break;
                }
                LogUtils.w("start checkedDate: " + checkedDate);

                // CalenderChoiceActivity receives the date string, calendarType and, for sleep
                // only, isSleepHistory.
                intent.putExtra("checkedDate", checkedDate);
                startActivityForResult(intent, REQUEST_CALENDAR);
                break;
            //测量
            case R.id.health_history_measure_img:
                // Indexed by type in HISTORY_OF_* order. Sleep has no measure screen, and
                // setTitleAndFragment hides the measure icon for sleep.
                Class<?>[] measureClasses = {HrMeasureActivity.class, BpMeasureActivity.class, null, BoMeasureActivity.class};
                Intent measureIntent = new Intent(this, measureClasses[type]);
                // Passes this screen's flag on, so the measure screen can decide whether to show
                // its own history icon.
                measureIntent.putExtra("showHistoryRightImg", showMeasureRightImg);
                startActivity(measureIntent);
                break;
            //切换
            case R.id.health_history_toggle_img:
                //旋转角度
                historyToggleImg.setRotation(180);
                // The popup is built once with the shared adapter and click listener. Its dismiss
                // callback turns the arrow back to 0 when the popup is closed without a pick.
                if(qmuiPopup==null){
                    qmuiPopup = QMUIPopups.listPopup(this,
                            QMUIDisplayHelper.dp2px(this, 160),
                            QMUIDisplayHelper.dp2px(this, 300),
                            titleSelectAdapter,
                            itemClickListener)
                            .dimAmount(0.6f)
                            .arrow(false)
                            .animStyle(3)
                            .preferredDirection(0)
                            .shadow(true)
                            .offsetYIfBottom(QMUIDisplayHelper.dp2px(this, 15))
                            .offsetX(QMUIDisplayHelper.dp2px(this, 80))
                            .onDismiss(() -> historyToggleImg.setRotation(0));
                }
                // Anchored to the title text.
                qmuiPopup.show(titleTv);
                break;
            case R.id.health_history_back_img:
                finish();

                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the calendar request with non-null data reaches a fragment; a
        // cancelled calendar leaves the current selection as it was.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CALENDAR) {
            if (data != null) {
                // The result goes to the fragment of the type that is current when the result
                // arrives; each fragment reads the returned extras itself.
                switch (type) {
                    case HISTORY_OF_HR:
                        hrFragment.onCalendarSelect(data);
                        break;
                    case HISTORY_OF_SLEEP:
                        sleepFragment.onCalendarSelect(data);
                        break;
                    case HISTORY_OF_BP:
                        bpFragment.onCalendarSelect(data);
                        break;

                    case HISTORY_OF_BO:
                        boFragment.onCalendarSelect(data);
                        break;
                }
            }
        }
    }

    /**
     * Each branch sets the title and measure icon, then replaces whatever fragment the container
     * holds with the kept instance for type. Sleep always hides the icon, whatever showRightImg
     * is. Blood oxygen reuses the blood pressure icon, and its title uses home_tab_blood_oxygen
     * while its menu row uses ox_text.
     */
    private void setTitleAndFragment() {
        switch (type) {
            case HISTORY_OF_HR:
                titleTv.setText(R.string.home_tab_hr);
                if(showRightImg){
                    measureImg.setVisibility(View.VISIBLE);
                    measureImg.setImageResource(R.mipmap.icon_history_hr_go_measure);
                }
                // commit() schedules the swap, so the new fragment is attached after this method
                // returns, not inside it.
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.health_history_container_ll, hrFragment)
                        .commit();
                break;
            case HISTORY_OF_SLEEP:
                titleTv.setText(R.string.home_tab_sleep);
                measureImg.setVisibility(View.GONE);
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.health_history_container_ll, sleepFragment)
                        .commit();
                break;
            case HISTORY_OF_BP:
                titleTv.setText(R.string.home_tab_blood);
                if(showRightImg){
                    measureImg.setVisibility(View.VISIBLE);
                    measureImg.setImageResource(R.mipmap.icon_history_bp_go_measure);
                }
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.health_history_container_ll, bpFragment)
                        .commit();
                break;
            case HISTORY_OF_BO:
                titleTv.setText(R.string.home_tab_blood_oxygen);
                if(showRightImg){
                    measureImg.setVisibility(View.VISIBLE);
                    measureImg.setImageResource(R.mipmap.icon_history_bp_go_measure);
                }
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.health_history_container_ll, boFragment)
                        .commit();
                break;
        }
    }


    /**
     * Runs on the main thread when a new DeviceFunEvent is posted. It rebuilds the menu rows and
     * reselects the current type's row, but keeps the current type and fragment even when the new
     * list lacks that type; the select index is then -1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceFunUpdate(DeviceFunEvent event) {
        if (event == null) {
            return;
        }
        List<String> dataList = new ArrayList<>();
        if (event.getHrFun() != (byte) 0x00) {
            dataList.add(getString(R.string.home_tab_hr));
        }
        // Here sleep comes before blood pressure, so hrFun 4 gives heart rate, sleep, blood
        // pressure, blood oxygen, which differs from the order built in init.
        dataList.add(getString(R.string.home_tab_sleep));

        if (event.getHrFun() == 0x02 || event.getHrFun() == 4) {
            dataList.add(getString(R.string.home_tab_blood));
        }
        if (event.getHrFun() == 3||event.getHrFun() == 4) {
            dataList.add(getString(R.string.ox_text));
        }
        titleSelectAdapter.setDataList(dataList);
        titleSelectAdapter.setSelectIndex(getTypeRow(dataList));
    }

    /**
     * Row of the current type in the menu, or -1 when the menu does not offer it.
     */
    private int getTypeRow(List<String> dataList) {
        int[] titles = {R.string.home_tab_hr, R.string.home_tab_blood, R.string.home_tab_sleep, R.string.ox_text};
        // Matches by localized text. For example, type 3 looks up ox_text, which is row 2 in the
        // hrFun 3 list (heart rate, sleep, blood oxygen).
        return dataList.indexOf(getString(titles[type]));
    }

    @Override
    protected void onDestroy() {
        // Stops event delivery before the base class tears the activity down.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
