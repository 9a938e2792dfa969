/*
 * Runs a blood-oxygen measurement on the connected band and charts the most recent stored
 * readings. init wires the title bar, button and wave animation, shows today's cached result, and
 * starts a measurement once the wave view is first laid out; it also sends three signed requests
 * for today and draws the chart from the local database. startMeasure sends the command only when
 * the band is idle, and setButtonBg switches the screen between measuring and idle. A measurement
 * ends with a matching sync event or a 30-second timeout, and going idle redraws the chart.
 */
package com.lanremex.dasfit.function.home.activity;

import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.lanremex.dasfit.AppConfig;
import com.lanremex.dasfit.Constants;
import com.lanremex.dasfit.R;
import com.lanremex.dasfit.base.activity.BaseActivity;
import com.lanremex.dasfit.base.title.TitleBar;
import com.lanremex.dasfit.ble.bean.BoLastBean;
import com.lanremex.dasfit.ble.utils.BleUtils;
import com.lanremex.dasfit.ble.utils.CommandUtils;
import com.lanremex.dasfit.ble.utils.NotifyWriteUtils;
import com.lanremex.dasfit.event.SyncDataEvent;
import com.lanremex.dasfit.function.home.fragment.newHistory.adapter.HealthHistoryItemAdapter;
import com.lanremex.dasfit.network.NetWorkManager;
import com.lanremex.dasfit.sharedpreferences.DeviceBean;
import com.lanremex.dasfit.sharedpreferences.SpUtils;
import com.lanremex.dasfit.utils.DateUtil;
import com.lanremex.dasfit.utils.SignUtils;
import com.lanremex.dasfit.view.WaveView;
import com.lanremex.database.bean.health.BloodOxygenData;
import com.lanremex.database.bean.health.BloodOxygenDataBean;
import com.lanremex.database.manager.DataManagerFactory;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BoMeasureActivity extends BaseActivity {

    @BindView(R.id.tb_title)
    TitleBar titleBar;
    @BindView(R.id.home_bo_measure_result_tv)
    TextView resultTv;
    @BindView(R.id.bo_bg_iv)
    ImageView boBgIv;
    @BindView(R.id.bo_waveview)
    WaveView boWaveView;
    @BindView(R.id.measure_bo_btn)
    TextView measureBoBtn;

    @BindView(R.id.last_seven_bo_lineChart)
    LineChart boLineChart;

    /**
     * Main-thread handler that carries only the measurement timeout. onDestroy and a received
     * result each remove every pending message on it.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private HealthHistoryItemAdapter adapter;
    private DeviceBean deviceBean;
    /**
     * True while a measurement runs. It blocks further measurements and is reset by the timeout or
     * by a received result.
     */
    private boolean isMeasure = false;
    /**
     * The global layout listener fires on every layout pass; this flag makes the automatic
     * measurement start only on the first one.
     */
    private boolean isLoaded = false;
    /**
     * Timeout action that returns the screen to idle, which also redraws the chart.
     */
    private final Runnable resetRun = () -> {
        isMeasure = false;
        setButtonBg();
    };

    @Override
    protected int setLayoutId(){
        return R.layout.activity_measure_bo;
    }


    @Override
    protected void init() {
        View decorView = getWindow().getDecorView();
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        titleBar.setTitleBold(R.string.text_bo_measurement,Color.BLACK);
        titleBar.setLeftImage(R.mipmap.ico_title_black_back);
        titleBar.setTitleBg(R.color.white);
        // The history icon and its link to BoHistoryActivity are shown unless the caller passes
        // false for showHistoryRightImg.
        if (getIntent().getBooleanExtra("showHistoryRightImg", true)) {
            titleBar.setRightImage(R.mipmap.img_measure_history);
            titleBar.setmRightImageCallback(view -> showActivity(BoHistoryActivity.class));
        }
        view.setBackgroundColor(ContextCompat.getColor(this, R.color.color_pink_4));

        // Registered here and unregistered in onDestroy, so syncSuccess receives events only while
        // the screen exists.
        EventBus.getDefault().register(this);

        measureBoBtn.setOnClickListener(view -> startMeasure());

        // The cached reading is shown only if its date is today; otherwise the result text keeps
        // whatever the layout sets.
        BoLastBean lastXyData = SpUtils.getShareData("last_blood_oxygen", BoLastBean.class);
        if (lastXyData != null && DateUtil.isToday(lastXyData.getDate())) {
            resultTv.setText(lastXyData.getBo() + "");
        }
        boWaveView.setDuration(6000);
        boWaveView.setStyle(Paint.Style.FILL);
        boWaveView.setSpeed(1500);
        boWaveView.setColor(Color.parseColor("#FFE0F1"));
        boWaveView.setInterpolator(null);
        // Starts the first measurement automatically after the first layout pass; later passes are
        // ignored through isLoaded.
        boWaveView.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            if (!isLoaded) {
                isLoaded = true;
                startMeasure();
            }
        });

        deviceBean = SpUtils.getShareData("DEVICE_INFO", DeviceBean.class);
        // Today's bounds are the local times 00:00:00 and 23:59:59. They are converted from
        // milliseconds to whole seconds by dividing by 1000 and truncating.
        String today = new SimpleDateFormat("yyyyMMdd").format(new Date());
        Date stateDate = null;
        Date endDate = null;
        try {
             stateDate = getDateTime(today + "000000","yyyyMMddHHmmss");
            endDate = getDateTime(today + "235959","yyyyMMddHHmmss");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // All three requests share the same start and end seconds; the chart request also passes
        // group_type 1.
        getBoChart(Integer.parseInt(String.valueOf(stateDate.getTime() / 1000)), Integer.parseInt(String.valueOf(endDate.getTime() / 1000)), 1);
        getBoHistory(Integer.parseInt(String.valueOf(stateDate.getTime() / 1000)), Integer.parseInt(String.valueOf(endDate.getTime() / 1000)));
        getBoGeneral(Integer.parseInt(String.valueOf(stateDate.getTime() / 1000)), Integer.parseInt(String.valueOf(endDate.getTime() / 1000)));

        // The chart is drawn from the local database, independent of the network requests above.
        getSevenHistory();
    }

    /**
     * Collects at most seven readings from the stored per-day lists. Each day's list is reversed
     * in place and read from its start until seven values are held, and the collected values are
     * then reversed again. For example, a single day stored as 90, 95, 97 is read as 97, 95, 90
     * and charted as 90, 95, 97 at x positions 0, 1 and 2.
     */
    private void getSevenHistory(){
        DeviceBean deviceInfo = SpUtils.getShareData("DEVICE_INFO", DeviceBean.class);
        String mac="";
        if (deviceInfo!=null)
            mac = deviceInfo.getMac();

        List<BloodOxygenDataBean> dataBeans = DataManagerFactory.getInstance().getBloodOxygenManager().queryBetweenDate(AppConfig.getInstance().getLoginInfo().getUid(), mac);
        // The old chart is cleared first, so when no stored data exists the chart is left empty.
        boLineChart.clear();
        if (dataBeans!=null  && dataBeans.size()>0){

            ArrayList<Entry> entries = new ArrayList<>();

            ArrayList<Integer> arrayList = new ArrayList<>();
            for (int i = 0; i < dataBeans.size(); i++) {
                List<BloodOxygenData> boDataList =dataBeans.get(i).getBoDataList();
                if (boDataList!=null && boDataList.size()>0){
                    Collections.reverse(boDataList);
                    for (int j = 0; j < boDataList.size(); j++) {
                        // Once seven values are held, further readings are skipped, but both loops
                        // still run to the end.
                        if (arrayList.size()<7){
                            arrayList.add(boDataList.get(j).getBloodOxygen());
                        }
                    }
                }
            }
            Collections.reverse(arrayList);
            for (int i = 0; i < arrayList.size(); i++) {
                // Each entry's x is its position in the list, and its data object is the same
                // value as its y.
                entries.add(new Entry(i, arrayList.get(i), arrayList.get(i)));
            }
            // Fewer than seven points get padded with zero entries after the real ones, e.g. 3 readings
            // plus 5 padding entries gives 8. This keeps the formatter's indexes 0 to 6 within
            // range.
            if (entries.size()<7){
                int size = entries.size();
                for (int i = 0; i < 8-size; i++) {
                    Entry entry = new Entry(size + i, 0);
                    entries.add(entry);
                }
            }
            // Axis styling is applied before the data set is attached.
            LineChartSet(boLineChart);

            LineDataSet dataSet = new LineDataSet(entries, "");
            dataSet.setColor(ContextCompat.getColor(this, R.color.color_pink_6));
            dataSet.setCircleColor(ContextCompat.getColor(this, R.color.color_pink_6));

            dataSet.setLineWidth(1f);
            dataSet.setDrawValues(false);
            dataSet.setDrawCircleHole(false);
            List<ILineDataSet> dataSets = new ArrayList<>();

            dataSets.add(dataSet);
            LineData lineData = new LineData(dataSets);
            boLineChart.setData(lineData);
            int x_labels = 6;
            boLineChart.getXAxis().setLabelCount(x_labels);//设置x轴预显示轴线个数
            boLineChart.getXAxis().setTextSize(11);
            // x轴标签显示对应点的血氧值
            boLineChart.getXAxis().setValueFormatter(new ValueFormatter() {

                @Override
                public String getFormattedValue(float value) {
                    // The axis value is cast to int and used as an entry index, so label 2 shows
                    // the y of entry 2; for example, 95 becomes "95%". Zero padding entries show
                    // "0%", and values outside 0 to 6 fall back to the default formatting.
                    switch ((int) value) {
                        case 0:
                            return (int) entries.get(0).getY() + "%";
                        case 1:
                            return (int) entries.get(1).getY() + "%";
                        case 2:
                            return (int) entries.get(2).getY() + "%";
                        case 3:
                            return (int) entries.get(3).getY() + "%";
                        case 4:
                            return (int) entries.get(4).getY() + "%";
                        case 5:
                            return (int) entries.get(5).getY() + "%";
                        case 6:
                            return (int) entries.get(6).getY() + "%";
                    }
                    return super.getFormattedValue(value);
                }
            });
        }
    }


    /**
     * Applies fixed styling. Touch, zoom, drag, legend and description are all off. The x axis
     * sits at the bottom with six forced labels and no grid or axis line. The left y axis is fixed
     * to 60–100, with five labels inside the chart and dashed pink grid lines, and the right axis
     * is hidden. Values below 60, such as the zero padding, lie under the axis minimum.
     */
    private void LineChartSet(LineChart mHrLineChart) {
        mHrLineChart.setNoDataText(getString(R.string.no_hr_data)); //没有数据时显示的提示内容
        mHrLineChart.getDescription().setEnabled(false);//右下角显示提示的内容
        mHrLineChart.setScaleEnabled(false);//设置是否可以缩放
        mHrLineChart.setDragEnabled(false);//设置是否允许拖动
        mHrLineChart.setTouchEnabled(false);//设置是否响应点击手势

        mHrLineChart.getLegend().setEnabled(false);    //设置图例

        //设置X轴
        final XAxis xAxis = mHrLineChart.getXAxis();
        xAxis.setTextSize(11);
        xAxis.mAxisMinimum = 0f;
        int x_labels = 6;
        xAxis.setLabelCount(x_labels, true);
        xAxis.setDrawGridLines(false);//设置X轴网格线
        xAxis.setDrawAxisLine(false);//设置X轴坐标轴
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);//设置X轴显示的位置

        //使用左边Y轴显示左边的数据,右边的数据则不显示
        final YAxis leftYAxis = mHrLineChart.getAxisLeft();
        int y_labels = 5;//设置y轴的label数量
        leftYAxis.setLabelCount(y_labels, true);
        //设置Y轴label与axis间的padding值
        leftYAxis.setYOffset(-6f);
        leftYAxis.setXOffset(-16f);
        leftYAxis.setStartAtZero(false);
        leftYAxis.setAxisMinimum(60);//设置标签的最小值
        leftYAxis.setAxisMaximum(100);//设置标签的最大值
        leftYAxis.setDrawGridLines(true);//设置Y轴网格线
        leftYAxis.setGridDashedLine(new DashPathEffect(new float[]{10, 5}, 0));//设置y轴的网格为虚线
        leftYAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        leftYAxis.setGridColor(ContextCompat.getColor(this, R.color.color_pink_6));

        leftYAxis.setDrawAxisLine(false);  //设置Y轴边线
        mHrLineChart.getAxisRight().setEnabled(false);//设置右边Y轴不显示
    }


    /**
     * Writes the request only when BleUtils reports the device idle and no measurement is running;
     * otherwise the call does nothing. setButtonBg runs before the write, so the timeout is
     * already armed when the command goes out.
     */
    private void startMeasure(){
        if (BleUtils.isDeviceIdle() && !isMeasure){
            isMeasure = true;
            setButtonBg();
            NotifyWriteUtils.getInstance().write(CommandUtils.sendRequestBloodOxygen());
        }
    }


    @Override
    public void onDestroy() {
        // Removing all messages keeps a pending timeout from touching views after the screen is
        // gone.
        handler.removeCallbacksAndMessages(null);
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Applies the state held in isMeasure. While measuring, it starts the wave, hides the
     * background image, shows "--", arms the timeout and disables the button. When idle, it clears
     * the wave, restores the image and button, and redraws the chart from the database.
     */
    private void setButtonBg(){
        if (isMeasure){
            boWaveView.start();
            boBgIv.setVisibility(View.GONE);
            resultTv.setText("--");
            // The timeout is 30 × 1000 = 30000 ms.
            handler.postDelayed(resetRun,30 * 1000);
            measureBoBtn.setClickable(false);
            measureBoBtn.setBackgroundResource(R.drawable.shape_measure_unavailable_16_btn);
        }else {
            boWaveView.cleanView();
            boBgIv.setVisibility(View.VISIBLE);
            measureBoBtn.setClickable(true);
            measureBoBtn.setBackgroundResource(R.drawable.shape_pink6_corner16);
            getSevenHistory();
        }
    }

    /**
     * Handles only successful events of type 1, and only when the cached last reading is dated
     * today. In that case it shows the result, goes idle and drops the pending timeout; otherwise
     * the measurement keeps waiting for the timeout.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void syncSuccess(SyncDataEvent event){
        if (event.isSuccess() && event.getType() == 1){
            BoLastBean lastBoData = SpUtils.getShareData("last_blood_oxygen", BoLastBean.class);
            if (lastBoData != null && DateUtil.isToday(lastBoData.getDate())) {
                resultTv.setText(lastBoData.getBo() + "");
                isMeasure = false;
                setButtonBg();
                handler.removeCallbacksAndMessages(null);
            }
        }
    }

    /**
     * Sends the authcode, the device MAC (empty without a saved device) and the time range as a
     * query map. The sign is computed from the map after every other entry is in place.
     */
    private void getBoHistory(int start_time,int end_time){
        String token = AppConfig.getInstance().getLoginInfo().getAuthcode();
        String device_mac="";        //设备的mac地址
        if (deviceBean!=null){
            device_mac = deviceBean.getMac();
        }

        Map<String, String> map = Constants.getPubQueryMap();
        map.put("authcode", token);                              // 加入用户token
        map.put("device_mac", device_mac);
        map.put("start_time", String.valueOf(start_time));
        map.put("end_time", String.valueOf(end_time));
        map.put("sign", SignUtils.getSign(map, true)); // 生成签名

        NetWorkManager.toSubscribe(NetWorkManager.getRequest().getHealthBoGetHistory(map),bean -> {

        },throwable -> {

        });
    }


    /**
     * Same signed query as getBoHistory, plus group_type, sent to the chart endpoint.
     */
    private void getBoChart(int start_time,int end_time,int group_type){
        String token = AppConfig.getInstance().getLoginInfo().getAuthcode();
        String device_mac="";        //设备的mac地址
        if (deviceBean!=null){
            device_mac = deviceBean.getMac();
        }

        Map<String, String> map = Constants.getPubQueryMap();
        map.put("authcode", token);                              // 加入用户token
        map.put("device_mac", device_mac);
        map.put("start_time", String.valueOf(start_time));
        map.put("end_time", String.valueOf(end_time));
        map.put("group_type", String.valueOf(group_type));
        map.put("sign", SignUtils.getSign(map, true)); // 生成签名

        NetWorkManager.toSubscribe(NetWorkManager.getRequest().getHealthBoGetChart(map),bean -> {

        },throwable -> {

        });
    }

    /**
     * Same signed query as getBoHistory, sent to the general endpoint.
     */
    private void getBoGeneral(int start_time,int end_time){
        String token = AppConfig.getInstance().getLoginInfo().getAuthcode();
        String device_mac="";        //设备的mac地址
        if (deviceBean!=null){
            device_mac = deviceBean.getMac();
        }

        Map<String, String> map = Constants.getPubQueryMap();
        map.put("authcode", token);                              // 加入用户token
        map.put("device_mac", device_mac);
        map.put("start_time", String.valueOf(start_time));
        map.put("end_time", String.valueOf(end_time));
        map.put("sign", SignUtils.getSign(map, true)); // 生成签名

        NetWorkManager.toSubscribe(NetWorkManager.getRequest().getHealthBoGetGeneral(map),bean -> {

        },throwable -> {

        });
    }

    /**
     * Parses with the default locale and time zone, and throws ParseException when the text does
     * not match the pattern.
     */
    public  static Date getDateTime(String datetime, String pattern) throws ParseException {
        SimpleDateFormat formatter = new SimpleDateFormat(pattern);
        return formatter.parse(datetime);
    }
}
