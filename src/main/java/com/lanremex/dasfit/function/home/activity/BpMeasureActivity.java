/*
 * Runs a blood pressure measurement screen that asks the connected band for a reading over BLE and
 * shows today's readings plus a chart of recent systolic values. init sets up the title bar, list
 * and wave animation, loads the stored last reading, today's list and the chart, then starts a
 * measurement automatically on the first layout pass; the button starts one again. startMeasure
 * sets isMeasure and writes the request command, and setView starts the animation and posts a 30
 * second timeout on handler. A successful sync event of type 1 refreshes the list and, if the
 * stored last reading is from today, shows it and ends the measurement. The activity registers
 * with EventBus in init, and onDestroy cancels the pending timeout and unregisters.
 */
package com.lanremex.dasfit.function.home.activity;

import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.lanremex.dasfit.AppConfig;
import com.lanremex.dasfit.R;
import com.lanremex.dasfit.base.activity.BaseActivity;
import com.lanremex.dasfit.base.title.TitleBar;
import com.lanremex.dasfit.ble.bean.BpLastBean;
import com.lanremex.dasfit.ble.utils.BleUtils;
import com.lanremex.dasfit.ble.utils.CommandUtils;
import com.lanremex.dasfit.ble.utils.NotifyWriteUtils;
import com.lanremex.dasfit.event.SyncDataEvent;
import com.lanremex.dasfit.function.home.fragment.newHistory.adapter.HealthHistoryItemAdapter;
import com.lanremex.dasfit.function.home.fragment.newHistory.bean.HealthHistoryItemBean;
import com.lanremex.dasfit.sharedpreferences.DeviceBean;
import com.lanremex.dasfit.sharedpreferences.SpUtils;
import com.lanremex.dasfit.utils.DateUtil;
import com.lanremex.dasfit.utils.StringUtils;
import com.lanremex.dasfit.view.WaveView;
import com.lanremex.database.bean.health.BloodPressureData;
import com.lanremex.database.bean.health.BloodPressureDataBean;
import com.lanremex.database.manager.DataManagerFactory;
import com.ys.module.utils.DateUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BpMeasureActivity extends BaseActivity {


    @BindView(R.id.tb_title)
    TitleBar titleBar;

    @BindView(R.id.measure_bp_start_btn)
    Button startBtn;
    @BindView(R.id.home_bp_measure_result_tv)
    TextView resultTv;
    @BindView(R.id.measure_bp_history_ll)
    LinearLayout historyLl;
    @BindView(R.id.measure_bp_history_recycler)
    RecyclerView historyRecycler;
    @BindView(R.id.bp_waveview)
    WaveView bpWaveView;
    @BindView(R.id.bp_bg_iv)
    ImageView bpBgIv;
    @BindView(R.id.measure_bp_no_data_tv)
    TextView noDataTv;
    @BindView(R.id.last_seven_bp_lineChart)
    LineChart bpLineChart;
    @BindView(R.id.measure_bp_btn)
    TextView measureBpBtn;

    /**
     * Main-looper handler that carries only the resetRun timeout, so clearing all of its callbacks
     * with null cancels just that timeout.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private HealthHistoryItemAdapter adapter;
    /**
     * True from the moment a request is sent until resetRun or a matching sync event clears it;
     * startMeasure reads it to block a second request.
     */
    private boolean isMeasure = false;
    /**
     * The global layout listener stays registered and fires on every layout pass, so this flag
     * limits the automatic start to the first pass.
     */
    private boolean isLoaded = false;
    private LineDataSet InvisibleDataSet;


    @Override
    protected int setLayoutId() {
        return R.layout.activity_measure_bp;
    }

    @Override
    protected void init() {
        View decorView = getWindow().getDecorView();
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR needs API 23, so older devices keep the default status
        // bar.
        if (Build.VERSION.SDK_INT >= 23) {
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        titleBar.setTitleBold(R.string.text_bp_measurement, Color.BLACK);
        titleBar.setLeftImage(R.mipmap.icon_back_black);
        titleBar.setTitleBg(R.color.white);
        // The extra defaults to true, so the history icon and its link to BpHistoryActivity are
        // shown unless the caller passes false.
        if (getIntent().getBooleanExtra("showHistoryRightImg", true)) {
            titleBar.setRightImage(R.mipmap.img_measure_history);
            titleBar.setmRightImageCallback(v -> showActivity(BpHistoryActivity.class));
        }
        view.setBackgroundColor(ContextCompat.getColor(this, R.color.color_blue_8));
        // Needed for syncSuccess to be called; the matching unregister is in onDestroy.
        EventBus.getDefault().register(this);
        adapter = new HealthHistoryItemAdapter(R.layout.item_history_health_data_with_divider);
        historyRecycler.setLayoutManager(new LinearLayoutManager(this));
        historyRecycler.setAdapter(adapter);

        //波纹图
        bpWaveView.setDuration(6000);
        bpWaveView.setStyle(Paint.Style.FILL);
        bpWaveView.setSpeed(1500);
        bpWaveView.setColor(Color.parseColor("#BFFAFA"));
        bpWaveView.setInterpolator(null);
        updateTodayLastData();
        getHistory();
        getSevenHistory();
        bpWaveView.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            if (!isLoaded) {
                isLoaded = true;
                startMeasure();
            }
        });
        measureBpBtn.setOnClickListener(v -> {
            startMeasure();
        });
    }

    /**
     * Does nothing when BleUtils reports the device busy or a measurement is already pending.
     * isMeasure must be set before setView, because setView picks its branch from that flag.
     */
    private void startMeasure() {
        if (BleUtils.isDeviceIdle()) {
            if (isMeasure) return;
            isMeasure = true;
            setView();
            NotifyWriteUtils.getInstance().write(CommandUtils.sendRequestBloodPressure());
        }
    }

    /**
     * Loads today's record for the logged-in user and the saved device MAC, which is an empty
     * string when no device is saved. It shows the rows newest first, or shows the no-data text
     * and hides the list when there is no record or it has no readings.
     */
    private void getHistory() {

        DeviceBean deviceBean = SpUtils.getShareData("DEVICE_INFO", DeviceBean.class);
        String mac = "";
        if (deviceBean != null) {
            mac = deviceBean.getMac();
        }
        BloodPressureDataBean data = DataManagerFactory.getInstance().getBloodPressureManager().queryByDate(AppConfig.getInstance().getLoginInfo().getUid(), DateUtils.YYYY_MM_DD_DATA.format(new Date()), mac);
        if (data != null && data.getBpDataList() != null && data.getBpDataList().size() > 0) {
            List<HealthHistoryItemBean> list = new ArrayList<>();
            for (BloodPressureData bean : data.getBpDataList()) {
                // The time is seconds of the day split into hours and minutes, e.g. 30600 gives
                // 30600/3600 = 8 and 30600%3600/60 = 30, so the label is the date followed by
                // "08:30" and the value reads like "120/80".
                list.add(new HealthHistoryItemBean(StringUtils.formatStr("%s %02d:%02d", data.getDate(), bean.getTimeSeconds() / 3600, bean.getTimeSeconds() % 3600 / 60), bean.getBpH() + "/" + bean.getBpL(), "mmHg"));
            }
            // Reverses the stored order so the last stored reading is the first row.
            Collections.reverse(list);
            noDataTv.setVisibility(View.GONE);
            historyLl.setVisibility(View.VISIBLE);
            adapter.setList(list);
        } else {
            noDataTv.setVisibility(View.VISIBLE);
            historyLl.setVisibility(View.GONE);
        }

    }


    /**
     * Builds the line chart from at most 7 systolic values taken across the records from
     * queryBetweenDate. If that query returns null or an empty list, the chart is left
     * unconfigured and unfilled.
     */
    private void getSevenHistory() {

        DeviceBean deviceBean = SpUtils.getShareData("DEVICE_INFO", DeviceBean.class);
        String mac = "";
        if (deviceBean != null) {
            mac = deviceBean.getMac();
        }
        List<BloodPressureDataBean> data = DataManagerFactory.getInstance().getBloodPressureManager().queryBetweenDate(AppConfig.getInstance().getLoginInfo().getUid(), mac);
        if (data != null && data.size() > 0) {
            //数据处理
            ArrayList list = new ArrayList<>();
            ArrayList yValue = new ArrayList<>();

            for (int i = 0; i < data.size(); i++) {
                if (data.get(i).getBpDataList() != null && data.get(i).getBpDataList().size() > 0) {
                    List<BloodPressureData> list1 = data.get(i).getBpDataList();
                    // Reverses each record's readings in place, so the later-stored readings of a
                    // record are picked up first.
                    Collections.reverse(list1);

                    for (int j = 0; j < list1.size(); j++) {
                        //最多取7个值
                        if (yValue.size() < 7) {
                            yValue.add(list1.get(j).getBpH());
                        }
                    }


                }

            }
            // Puts the picked values back in stored order, e.g. picked [c, b, a] becomes [a, b,
            // c], so the chart runs left to right from earlier to later.
            Collections.reverse(yValue);//翻转
            for (int i = 0; i < yValue.size(); i++) {
                // x is the position, y is the systolic value, and the same value is kept as the
                // entry data, which the x axis formatter below prints as the label.
                Entry entry = new Entry(i, (int) yValue.get(i), yValue.get(i));
                list.add(entry);
            }

            // Pads with zero entries whose x continues after the readings. With 3 readings, 8 - 3 = 5
            // entries at x 3..7 are added, giving 8 in all. With none, all 8 are zeros.
            if (list.size() < 7) {
                int temp = list.size();
                for (int i = 0; i < 8 - temp; i++) {
                    // Padding entries carry an empty string as data, so their x axis labels are
                    // blank.
                    list.add(new Entry(temp + i, 0f, ""));
                }
            }
            // Axis setup runs before the data is attached, and the x axis calls below then
            // override parts of it.
            LineChartSet(bpLineChart);

            LineDataSet lineDataSet = new LineDataSet(list, "");
            lineDataSet.setColor(ContextCompat.getColor(this, R.color.color_cyan_5));
            lineDataSet.setCircleColor(ContextCompat.getColor(this, R.color.color_cyan_5));
            lineDataSet.setLineWidth(1f);
            lineDataSet.setDrawValues(false);
            lineDataSet.setDrawCircleHole(false);

            ArrayList arrayList = new ArrayList();
            arrayList.add(lineDataSet);
            LineData lineData = new LineData(arrayList);
            bpLineChart.setData(lineData);
            bpLineChart.getXAxis().setLabelCount(6);
            bpLineChart.getXAxis().setTextSize(11f);
            // Treats the axis value as an entry index. Values at or past the entry count give a
            // blank label, and fractional values are truncated, so 2.6 shows entry 2's systolic
            // value.
            bpLineChart.getXAxis().setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    if (value >= lineDataSet.getEntryCount()) {
                        return "";
                    }
                    return String.valueOf(bpLineChart.getLineData().getDataSets().get(0).getEntryForIndex((int) value).getData());
                }
            });
        }
    }


    /**
     * Makes the chart static, with no touch, zoom, drag, legend or description. It keeps only the
     * left y axis, fixed from 0 to 160 with dashed grid lines.
     */
    private void LineChartSet(LineChart lineChart) {
        lineChart.setNoDataText(getString(R.string.no_hr_data));
        Description description = lineChart.getDescription();
        description.setEnabled(false);
        lineChart.setScaleEnabled(false);
        lineChart.setDragEnabled(false);
        lineChart.setTouchEnabled(false);

        //关闭图例
        Legend legend = lineChart.getLegend();
        legend.setEnabled(false);

        //x轴
        XAxis xAxis = lineChart.getXAxis();
        xAxis.setTextSize(11);
        xAxis.mAxisMinimum = 0;
        xAxis.setLabelCount(6, true);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);//x轴线
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);

        //左边y轴
        YAxis leftAxis = lineChart.getAxisLeft();
        // Forcing 5 labels over the fixed 0 to 160 range puts them at 0, 40, 80, 120 and 160.
        leftAxis.setLabelCount(5, true);
        leftAxis.mAxisMinimum = 0;

        leftAxis.setYOffset(-6);
        leftAxis.setXOffset(-16 );
        leftAxis.setAxisMinimum(0); // 最小显示值，强制与 坐标最小值 对齐
        leftAxis.setAxisMaximum(160); // 最大显示值，强制与 坐标最大值 对齐
        leftAxis.setDrawGridLines(true);
        // Dash pattern of 10 px drawn then 5 px gap, with no phase offset.
        leftAxis.setGridDashedLine(new DashPathEffect(new float[]{10, 5}, 0));
        leftAxis.setStartAtZero(true);
        // Labels are drawn inside the plot area, and the negative offsets shift them into position
        // there.
        leftAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        leftAxis.setGridColor(ContextCompat.getColor(this, R.color.color_cyan_5));
        leftAxis.setDrawAxisLine(false);//y轴线


        //没有右边y轴
        YAxis rightAxis = lineChart.getAxisRight();
        rightAxis.setEnabled(false);
    }

    @Override
    public void onDestroy() {
        // Cancels a pending resetRun so it cannot call setView on views of a destroyed activity.
        handler.removeCallbacksAndMessages(null);
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Applies isMeasure to the screen. While measuring it hides the background image, shows the
     * placeholder, arms the timeout, greys out and disables the button and starts the wave.
     * Otherwise it restores the button and image and clears the wave.
     */
    private void setView() {
        if (isMeasure) {
            bpBgIv.setVisibility(View.GONE);
            resultTv.setText("--/--");
            handler.postDelayed(resetRun, 30000);//30s不返回结果就定时停
            measureBpBtn.setClickable(false);
            measureBpBtn.setBackgroundResource(R.drawable.shape_measure_unavailable_16_btn);
            bpWaveView.start();
        } else {
            measureBpBtn.setClickable(true);
            measureBpBtn.setBackgroundResource(R.drawable.shape_cyan_corners16);
            bpWaveView.cleanView();
            bpBgIv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Delivered on the main thread. Type 1 always refreshes today's list, but it ends the
     * measurement only when the stored last reading is dated today. Otherwise the measurement
     * keeps running until the timeout.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void syncSuccess(SyncDataEvent event) {
        if (event.isSuccess()) {
            if (event.getType() == 1) {
                getHistory();
                BpLastBean bpLastBean = SpUtils.getShareData("last_blood_pressure", BpLastBean.class);
                if (bpLastBean != null && DateUtil.isToday(bpLastBean.getDate())) {
                    resultTv.setText(bpLastBean.getBpH() + "/" + bpLastBean.getBpL());
                    isMeasure = false;
                    setView();
                    // Cancels the pending 30 second timeout, since the result has already arrived.
                    handler.removeCallbacksAndMessages(null);
                }
            }
        }
    }

    /**
     * Posted by setView when a measurement starts and runs 30 s later if no result has cleared it.
     * It ends the measurement but leaves resultTv showing the placeholder.
     */
    private final Runnable resetRun = () -> {
        isMeasure = false;
        setView();
    };

    /**
     * Shows the stored last reading as "high/low" only when its date is today; a missing or older
     * reading gives the "--/--" placeholder.
     */
    private void updateTodayLastData() {
        BpLastBean bpLastBean = SpUtils.getShareData("last_blood_pressure", BpLastBean.class);
        if (bpLastBean != null && DateUtil.isToday(bpLastBean.getDate())) {
            resultTv.setText(bpLastBean.getBpH() + "/" + bpLastBean.getBpL());
        } else {
            resultTv.setText("--/--");
        }
    }

}
