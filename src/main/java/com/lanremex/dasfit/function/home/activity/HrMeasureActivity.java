/*
 * Runs a heart rate measurement and shows today's readings. init sets up the views, chart and
 * EventBus registration and loads stored data, then starts a measurement after the first layout
 * pass; the button starts later ones. isMeasure gates startMeasure and selects the state setView
 * draws, while the handler carries the 30 s resetRun timeout. syncSuccess reloads the history and,
 * once today's last reading is stored, ends the measurement and cancels the timeout.
 */
package com.lanremex.dasfit.function.home.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.lanremex.dasfit.AppConfig;
import com.lanremex.dasfit.R;
import com.lanremex.dasfit.base.activity.BaseActivity;
import com.lanremex.dasfit.base.title.TitleBar;
import com.lanremex.dasfit.ble.bean.HeartRateLastBean;
import com.lanremex.dasfit.ble.utils.BleUtils;
import com.lanremex.dasfit.ble.utils.CommandUtils;
import com.lanremex.dasfit.ble.utils.NotifyWriteUtils;
import com.lanremex.dasfit.event.SyncDataEvent;
import com.lanremex.dasfit.function.home.fragment.newHistory.HealthHistoryActivity;
import com.lanremex.dasfit.function.home.fragment.newHistory.adapter.HealthHistoryItemAdapter;
import com.lanremex.dasfit.function.home.fragment.newHistory.bean.HealthHistoryItemBean;
import com.lanremex.dasfit.sharedpreferences.DeviceBean;
import com.lanremex.dasfit.sharedpreferences.SpUtils;
import com.lanremex.dasfit.utils.DateUtil;
import com.lanremex.dasfit.utils.StringUtils;
import com.lanremex.dasfit.view.WaveView;
import com.lanremex.database.bean.health.HeartRateData;
import com.lanremex.database.bean.health.HeartRateDataBean;
import com.lanremex.database.manager.DataManagerFactory;
import com.ys.module.utils.DateUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Heart rate screen: starts a device measurement, shows today's last reading, today's readings and
 * a chart of the latest seven.
 */
public class HrMeasureActivity extends BaseActivity {

    @BindView(R.id.tb_title)
    TitleBar titleBar;
    @BindView(R.id.home_hr_measure_result_tv)
    TextView resultTv;
    @BindView(R.id.measure_hr_history_ll)
    LinearLayout historyLl;
    @BindView(R.id.measure_hr_history_recycler)
    RecyclerView historyRecycler;
    @BindView(R.id.hr_waveview)
    WaveView hrWaveView;
    @BindView(R.id.hr_bg_iv)
    ImageView hrBgIv;
    @BindView(R.id.measure_hr_no_data_tv)
    TextView noDataTv;
    @BindView(R.id.last_seven_hr_lineChart)
    LineChart hrLineChart;
    @BindView(R.id.measure_hr_btn)
    TextView measureHrBtn;

    /**
     * Main-looper handler used only for resetRun, so removeCallbacksAndMessages(null) cancels just
     * that timeout.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private HealthHistoryItemAdapter adapter;
    /**
     * True from startMeasure until syncSuccess or resetRun; while true the button is disabled and
     * no new request is sent.
     */
    private boolean isMeasure = false;
    /**
     * Lets the layout listener start the automatic measurement only once.
     */
    private boolean isLoaded = false;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_measure_hr;
    }

    @Override
    protected void init() {
        View decorView = getWindow().getDecorView();
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists only from API 23, so older devices keep the
        // default status bar.
        if (Build.VERSION.SDK_INT >= 23) {
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        titleBar.setTitleBold(R.string.text_hr_measurement, Color.BLACK);
        titleBar.setLeftImage(R.mipmap.icon_back_black);
        titleBar.setTitleBg(R.color.white);
        // Defaults to true when the extra is absent, so only callers passing false hide the
        // history button.
        if (getIntent().getBooleanExtra("showHistoryRightImg", true)) {
            titleBar.setRightImage(R.mipmap.img_measure_history);
            titleBar.setmRightImageCallback(v -> {
                // The history page opened from here offers no way back into a measurement.
                Intent intent = new Intent(this, HealthHistoryActivity.class);
                intent.putExtra("value", HealthHistoryActivity.HISTORY_OF_HR);
                intent.putExtra("showRightImg", false);
                startActivity(intent);
            });
        }
        view.setBackgroundColor(ContextCompat.getColor(this, R.color.color_pink_4));
        // Registered here and unregistered in onDestroy; syncSuccess can only be called between
        // the two.
        EventBus.getDefault().register(this);
        adapter = new HealthHistoryItemAdapter(R.layout.item_history_health_data_with_divider);
        historyRecycler.setLayoutManager(new LinearLayoutManager(this));
        historyRecycler.setAdapter(adapter);

        hrWaveView.setDuration(6000);
        hrWaveView.setStyle(Paint.Style.FILL);
        hrWaveView.setSpeed(1500);
        hrWaveView.setColor(Color.parseColor("#FFE0E0"));
        hrWaveView.setInterpolator(null);
        initChart();
        HeartRateLastBean lastBean = SpUtils.getShareData("last_heart_rate", HeartRateLastBean.class);
        // Shows the stored last reading only if it is dated today; a null bean or an older date
        // gives "--".
        resultTv.setText(lastBean != null && DateUtil.isToday(lastBean.getDate()) ? String.valueOf(lastBean.getHr()) : "--");
        getHistory();
        // Global layout fires on every layout pass and this listener is never removed; isLoaded
        // lets only the first pass start a measurement.
        hrWaveView.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            if (!isLoaded) {
                isLoaded = true;
                startMeasure();
            }
        });
        measureHrBtn.setOnClickListener(v -> startMeasure());
    }

    private void startMeasure() {
        // A busy device or a running measurement makes the call do nothing. isMeasure is set
        // before setView because setView picks its branch from it.
        if (BleUtils.isDeviceIdle() && !isMeasure) {
            isMeasure = true;
            setView();
            // No result is read here; the screen leaves the measuring state only through
            // syncSuccess or resetRun.
            NotifyWriteUtils.getInstance().write(CommandUtils.sendRequestHeartRate());
        }
    }

    /**
     * Today's readings, newest first, and the latest seven of them in the chart.
     */
    private void getHistory() {
        DeviceBean deviceBean = SpUtils.getShareData("DEVICE_INFO", DeviceBean.class);
        // Without a saved device the mac is empty, and the query still runs with it.
        String mac = deviceBean != null ? deviceBean.getMac() : "";
        // Today's record for the logged-in user and this device, with the date formatted by
        // YYYY_MM_DD_DATA.
        HeartRateDataBean data = DataManagerFactory.getInstance().getHeartRateManager().queryByDate(AppConfig.getInstance().getLoginInfo().getUid(), DateUtils.YYYY_MM_DD_DATA.format(new Date()), mac);
        // A missing record, a null list or an empty list all show the no-data text and return
        // before the chart is touched.
        if (data == null || data.getHrDataList() == null || data.getHrDataList().size() <= 0) {
            noDataTv.setVisibility(View.VISIBLE);
            historyLl.setVisibility(View.GONE);
            return;
        }
        // Copied so sorting does not reorder the stored record's list.
        List<HeartRateData> hrList = new ArrayList<>(data.getHrDataList());
        // Ascending by seconds of the day.
        Collections.sort(hrList, (o1, o2) -> (int) (o1.getTimeSeconds() - o2.getTimeSeconds()));
        List<HealthHistoryItemBean> list = new ArrayList<>();
        for (HeartRateData bean : hrList) {
            // Seconds of the day become hours and minutes: 45296 gives 45296/3600 = 12 and
            // 45296%3600/60 = 2096/60 = 34, so "<date> 12:34".
            list.add(new HealthHistoryItemBean(StringUtils.formatStr("%s %02d:%02d", data.getDate(), bean.getTimeSeconds() / 3600, bean.getTimeSeconds() % 3600 / 60), String.valueOf(bean.getHeartRate()), "BPM"));
        }
        // The sorted list is oldest first; reversing puts the newest reading at the top of the
        // history.
        Collections.reverse(list);
        noDataTv.setVisibility(View.GONE);
        historyLl.setVisibility(View.VISIBLE);
        adapter.setList(list);

        ArrayList<Entry> entries = new ArrayList<>();
        // The chart takes the latest seven readings with x from 0: with 10 readings start is 3 and
        // indices 3..9 become x 0..6; with 4 readings start is 0 and x runs 0..3.
        int start = Math.max(0, hrList.size() - 7);
        for (int i = start; i < hrList.size(); i++) {
            entries.add(new Entry(i - start, hrList.get(i).getHeartRate()));
        }
        LineDataSet lineDataSet = new LineDataSet(entries, "");
        lineDataSet.setColor(Color.parseColor("#FF8B8B"));
        lineDataSet.setCircleColor(Color.parseColor("#FF8B8B"));
        lineDataSet.setLineWidth(1f);
        lineDataSet.setDrawValues(false);
        lineDataSet.setDrawCircleHole(false);
        hrLineChart.setData(new LineData(lineDataSet));
        hrLineChart.notifyDataSetChanged();
    }

    private void initChart() {
        hrLineChart.setNoDataText(getString(R.string.no_hr_data));
        hrLineChart.getDescription().setEnabled(false);
        hrLineChart.setScaleEnabled(false);
        hrLineChart.setDragEnabled(false);
        hrLineChart.setTouchEnabled(false);
        hrLineChart.getLegend().setEnabled(false);
        XAxis xAxis = hrLineChart.getXAxis();
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        YAxis leftAxis = hrLineChart.getAxisLeft();
        // The Y axis is fixed at 0..200 with exactly five labels forced, giving 0, 50, 100, 150
        // and 200.
        leftAxis.setAxisMinimum(0);
        leftAxis.setAxisMaximum(200);
        leftAxis.setLabelCount(5, true);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        leftAxis.setDrawAxisLine(false);
        hrLineChart.getAxisRight().setEnabled(false);
    }

    /**
     * Measuring state clears the result, arms the timeout, disables the button and runs the wave;
     * idle state enables the button, clears the wave and shows the background image again.
     */
    private void setView() {
        if (isMeasure) {
            hrBgIv.setVisibility(View.GONE);
            resultTv.setText("--");
            // Without a result within 30 s the measurement ends.
            handler.postDelayed(resetRun, 30000);
            measureHrBtn.setClickable(false);
            measureHrBtn.setBackgroundResource(R.drawable.shape_measure_unavailable_16_btn);
            hrWaveView.start();
        } else {
            measureHrBtn.setClickable(true);
            measureHrBtn.setBackgroundResource(R.drawable.shape_pink6_corner16);
            hrWaveView.cleanView();
            hrBgIv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * When the timeout ends it, the result text stays "--", because setView's idle branch does not
     * touch it.
     */
    private final Runnable resetRun = () -> {
        isMeasure = false;
        setView();
    };

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void syncSuccess(SyncDataEvent event) {
        // Only successful events of type 1 are handled; other events leave the measurement
        // running.
        if (event.isSuccess() && event.getType() == 1) {
            getHistory();
            HeartRateLastBean lastBean = SpUtils.getShareData("last_heart_rate", HeartRateLastBean.class);
            // The measurement ends only when the stored last reading is dated today; an older
            // reading keeps the timeout armed.
            if (lastBean != null && DateUtil.isToday(lastBean.getDate())) {
                resultTv.setText(String.valueOf(lastBean.getHr()));
                isMeasure = false;
                setView();
                // Cancels the pending resetRun so it cannot reset the screen after the result has
                // arrived.
                handler.removeCallbacksAndMessages(null);
            }
        }
    }

    @Override
    public void onDestroy() {
        // Drops resetRun so it cannot run setView after the activity is gone.
        handler.removeCallbacksAndMessages(null);
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
