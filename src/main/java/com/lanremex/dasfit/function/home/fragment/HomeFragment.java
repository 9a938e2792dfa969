/*
 * Drives the home screen of a fitness app paired with a BLE wristband. It shows today's step
 * totals, hourly step bars, the hourly peak heart rate, the weather and a grid of health cards,
 * and it handles step-target setting and QR-code pairing. queryData reads today's records from the
 * local database, fills the text views and bar chart, then calls queryHrData for the line chart.
 * EventBus events, BLE connection callbacks and sport-end callbacks registered in init drive
 * reloads, device binding and weather pushes, and onDestroy removes those registrations. One
 * main-thread handler carries every delayed task (first query, weather retries, refreshes and
 * sends, sync throttling) and also receives the step-target choice from the chooser dialog.
 */
package com.lanremex.dasfit.function.home.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.brirolor.sportmodule.observer.SportEndHelper;
import com.google.gson.reflect.TypeToken;
import com.lanremex.dasfit.AppConfig;
import com.lanremex.dasfit.Constants;
import com.lanremex.dasfit.MyApp;
import com.lanremex.dasfit.R;
import com.lanremex.dasfit.base.fragment.BaseStatusBarFragment;
import com.lanremex.dasfit.ble.MBleManager;
import com.lanremex.dasfit.ble.enums.DataStatus;
import com.lanremex.dasfit.ble.listener.BleStateListener;
import com.lanremex.dasfit.ble.utils.BleUtils;
import com.lanremex.dasfit.ble.utils.CommandUtils;
import com.lanremex.dasfit.ble.utils.NotifyWriteUtils;
import com.lanremex.dasfit.enums.DataStorageType;
import com.lanremex.dasfit.event.DataSyncCompleteEvent;
import com.lanremex.dasfit.event.DeviceFunEvent;
import com.lanremex.dasfit.event.SyncDataEvent;
import com.lanremex.dasfit.event.TodayStepEvent;
import com.lanremex.dasfit.function.device.BleScanActivity;
import com.lanremex.dasfit.function.device.ScanCodeActivity;
import com.lanremex.dasfit.function.home.activity.EditCardActivity;
import com.lanremex.dasfit.function.home.activity.MainActivity;
import com.lanremex.dasfit.function.home.fragment.adapter.HomeBottomTabAdapter;
import com.lanremex.dasfit.function.home.fragment.newHistory.HealthHistoryActivity;
import com.lanremex.dasfit.function.home.fragment.newHistory.HistoryOfWalkActivity;
import com.lanremex.dasfit.network.NetWorkManager;
import com.lanremex.dasfit.network.bean.NetWeatherBean;
import com.lanremex.dasfit.network.request.RequestUtils;
import com.lanremex.dasfit.service.UpdateLevelDataService;
import com.lanremex.dasfit.service.UploadDeviceDataService;
import com.lanremex.dasfit.sharedpreferences.DeviceBean;
import com.lanremex.dasfit.sharedpreferences.SpUtils;
import com.lanremex.dasfit.utils.ChooserUtils;
import com.lanremex.dasfit.utils.JsonUtils;
import com.lanremex.dasfit.utils.SignUtils;
import com.lanremex.dasfit.utils.StringUtils;
import com.lanremex.dasfit.utils.Utils;
import com.lanremex.dasfit.view.dialog.ConnectStatesDialog;
import com.lanremex.database.bean.health.HeartRateData;
import com.lanremex.database.bean.health.HeartRateDataBean;
import com.lanremex.database.bean.health.StepDataBean;
import com.lanremex.database.bean.health.StepHourData;
import com.lanremex.database.manager.DataManagerFactory;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.ys.module.log.LogUtils;
import com.ys.module.toast.ToastTool;
import com.ys.module.utils.DateUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeFragment extends BaseStatusBarFragment implements BleStateListener, SwipeRefreshLayout.OnRefreshListener, SportEndHelper.SportEndListener {

    @BindView(R.id.home_sport_step_tv)
    TextView todayStepTv;
    @BindView(R.id.home_sport_distance_tv)
    TextView todayDistanceTv;
    @BindView(R.id.home_sport_calorie_tv)
    TextView todayCalorieTv;
    //当天计步数据 图
    @BindView(R.id.home_step_day_bar_chart)
    BarChart stepBarChart;
    @BindView(R.id.home_hr_line_chart)
    LineChart hrLineChart;
    @BindView(R.id.home_weather_icon_img)
    ImageView weatherIconImg;
    @BindView(R.id.home_weather_city_temp_tv)
    TextView weatherCityTempTv;

    @BindView(R.id.home_refresh_layout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.home_card_recycler)
    RecyclerView cardRecycler;
    private HomeBottomTabAdapter cardAdapter;
    private LocationManager locationManager;
    private ConnectStatesDialog connectStatesDialog;
    private String scanMac;
    /**
     * Keys under which todayStepUpdate stores the latest step, distance and calorie values in
     * shared preferences; being public static, other classes can read the same entries.
     */
    public static String SHARE_SPORT_STEPS = "STEPS";
    public static String SHARE_SPORT_DISTANCE = "DISTANCE";
    public static String SHARE_SPORT_CALORIE = "CALORIE";

    /**
     * SELECT_STEP_TARGET_CODE is the Message.what the chooser dialog delivers to handler;
     * REQUEST_SCAN_QRCODE marks the scanner result in onActivityResult, beside the literal 1000
     * used for the card editor.
     */
    private final int SELECT_STEP_TARGET_CODE = 10002;
    private final int REQUEST_SCAN_QRCODE = 10003;
    /**
     * Stays null until the first onResume, which only records it; later resumes compare its day
     * string with the current one to detect a day change.
     */
    private Date date;
    /**
     * False for 5 s after onRefresh starts a device sync, so repeated pulls in that window do not
     * resend the sync commands.
     */
    private boolean isRefreshTime = true;
    /**
     * Holds "1000" to "20000" in steps of 1000, filled in init; the chooser reports an index into
     * this list.
     */
    private List<String> itemTargetList = new ArrayList<>();
    /**
     * Current target as text, preselected in the chooser; it is replaced in init by the saved
     * "step_target" value.
     */
    private String strTargetValue = "5000";
    /**
     * Locality from the geocoder; it stays empty until a fix resolves to an address and prefixes
     * the weather text.
     */
    private String cityName = "";
    /**
     * Rounded coordinates of the last weather request; while empty, getWeatherRun does nothing and
     * event_get_weather_info falls back to getLocation.
     */
    private String positionLon = "", positionLat = "";
    /**
     * Last weather that was shown; sendWeatherRun sends nothing while it is null or has no days.
     */
    private NetWeatherBean weatherBean = null;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void init() {
        // Each registration here is undone in onDestroy; dropping one would keep this fragment
        // receiving events after it is gone.
        EventBus.getDefault().register(this);
        SportEndHelper.getInstance().registerListener(this);
        MBleManager.getInstance().addConnectStateListener(this);
        refreshLayout.setOnRefreshListener(this);
        //设置坐标轴
        initBarChart();
        initHrChart();
        // Cards come in the saved order from getCardOrder and are laid out two per row.
        cardAdapter = new HomeBottomTabAdapter(mActivity, R.layout.item_home_tab, getCardOrder());
        cardRecycler.setLayoutManager(new GridLayoutManager(mActivity, 2));
        cardRecycler.setAdapter(cardAdapter);
        cardAdapter.refreshData();
        // Falls back to 5000 when no target was ever saved.
        strTargetValue = String.valueOf(SpUtils.getData("step_target", 5000));
        itemTargetList.clear();
        // i=1 adds "1000" and i=20 adds "20000", giving 20 choices.
        for (int i = 1; i <= 20; i++) {
            itemTargetList.add("" + (i * 1000));
        }
        // The first query runs 500 ms later on the main handler; removeCallbacksAndMessages in
        // onDestroy cancels it if the fragment is destroyed first.
        handler.postDelayed(this::queryData, 500);
        if (!MBleManager.getInstance().isBluetoothEnabled()) {
            MBleManager.getInstance().enableBluetooth();
        }
        // Returns at once without fine-location permission, so weather stays empty until a later
        // getLocation call succeeds.
        getLocation();
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtils.w("homeFragment onResume");
        // Only the first resume records the day, because init has already scheduled the first
        // query.
        if (date == null) {
            date = new Date();
        } else {
            Date date = new Date();
            // Data is queried again only when the day differs from the stored day.
            if (!DateUtils.YYYY_MM_DD_DATA.format(this.date).equals(DateUtils.YYYY_MM_DD_DATA.format(date))) {
                this.date = date;
                queryData();
            }
        }
    }

    /**
     * Chooses the network provider over GPS among enabled providers and requests nothing when
     * neither is enabled. Updates are asked for every 1000 ms or 1 m, but the listener unregisters
     * itself on its first fix, so only one reading is used.
     */
    private void getLocation() {
        if (ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        locationManager = (LocationManager) mActivity.getSystemService(Context.LOCATION_SERVICE);
        List<String> providerList = locationManager.getProviders(true);
        String locationProvider = null;
        if (providerList.contains(LocationManager.NETWORK_PROVIDER)) {
            locationProvider = LocationManager.NETWORK_PROVIDER;
        } else if (providerList.contains(LocationManager.GPS_PROVIDER)) {
            locationProvider = LocationManager.GPS_PROVIDER;
        }
        if (locationProvider != null) {
            locationManager.requestLocationUpdates(locationProvider, 1000, 1, locationListener);
        }
    }

    private final LocationListener locationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            if (location != null) {
                // Unregistering at once keeps later fixes from repeating the geocode and weather
                // request; later weather refreshes reuse the stored coordinates.
                locationManager.removeUpdates(locationListener);
                String locationStr = "纬度为：" + location.getLatitude() + ",经度为：" + location.getLongitude();
                LogUtils.e("onLocationChanged: " + locationStr);
                Geocoder geocoder = new Geocoder(mActivity, Locale.getDefault());
                // The city is the locality of the first address; when an IOException occurs or no
                // address comes back, cityName keeps its earlier value, which is empty at first.
                try {
                    List<Address> addresses = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                    if (addresses != null && addresses.size() > 0) {
                        cityName = addresses.get(0).getLocality();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }

                // The position is posted only in network storage mode, with the time in whole
                // seconds.
                if (AppConfig.getInstance().getDataStorageType() == DataStorageType.NETWORK) {
                    RequestUtils.postSelfPosition(System.currentTimeMillis() / 1000, location.getLatitude(), location.getLongitude(), "");
                }
                // The city is stored even when it is empty.
                AppConfig.getInstance().setCityName(cityName);
                // After 5 s the coordinates are formatted with the pattern "#.#" (at most one
                // decimal), e.g. latitude 22.5431 becomes "22.5", and passed to getWeather.
                handler.postDelayed(() -> {
                    String longitude = Utils.getDecimalFormat("#.#").format(location.getLongitude());
                    String latitude = Utils.getDecimalFormat("#.#").format(location.getLatitude());
                    getWeather(longitude, latitude);
                }, 5000);
            }
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    /**
     * Stores the coordinates for later retries, signs the request and calls the weather service.
     * Success saves the result in AppConfig and shows it. Failure schedules getWeatherRun after 60
     * s, so failures repeat the request once a minute while coordinates are set.
     */
    private void getWeather(String positionLon, String positionLat) {
        if (TextUtils.isEmpty(positionLon) || TextUtils.isEmpty(positionLat))
            return;
        this.positionLon = positionLon;
        this.positionLat = positionLat;
        // One timestamp in seconds is used both in the signed text and in the map, so the two
        // agree.
        long date = System.currentTimeMillis() / 1000;
        // The md5 is computed over this exact text, so any change to parameter order, spelling or
        // values changes the sign sent in the map.
        String paramsList = "&decode_type=dict&lat=" + positionLat + "&lon=" + positionLon + "&timestamp=" + date + "&key=YOUR_WEATHER_SIGN_KEY";
        String md5 = StringUtils.md5Encode32(paramsList);
        Map<String, String> map = new HashMap<>();
        map.put("decode_type", "dict");
        map.put("lat", positionLat);
        map.put("lon", positionLon);
        map.put("sign", md5);
        map.put("timestamp", String.valueOf(date));
        NetWorkManager.toSubscribe(NetWorkManager.getRequest().getWeatherByCoor(map), netWeatherBean -> {
            LogUtils.e("NetWeatherBean: " + netWeatherBean.toString());
            AppConfig.getInstance().setNetWeatherBean(netWeatherBean);
            showWeatherInfo(netWeatherBean);
        }, throwable -> handler.postDelayed(getWeatherRun, 60000));
    }

    /**
     * Reuses the stored coordinates; it serves the 60 s failure retry and the 3-hour refresh, and
     * callers remove it before posting again so at most one copy is pending.
     */
    private final Runnable getWeatherRun = () -> {
        if (!TextUtils.isEmpty(positionLon) && !TextUtils.isEmpty(positionLat))
            getWeather(positionLon, positionLat);
    };

    /**
     * Only the first day of the list is shown; a null or empty list leaves the view and the stored
     * weatherBean unchanged.
     */
    private void showWeatherInfo(NetWeatherBean weatherBean) {
        if (weatherBean == null || weatherBean.getList() == null || weatherBean.getList().size() <= 0)
            return;
        this.weatherBean = weatherBean;
        NetWeatherBean.DayWeatherBean dayWeatherBean = weatherBean.getList().get(0);
        int weatherIconInt;
        // Codes 0, 2 and 3 get their own icons; 1 and any other code fall to the scattered-clouds
        // icon.
        switch (dayWeatherBean.getWeatherCode()) {
            //晴天
            case 0:
                weatherIconInt = R.mipmap.icon_weather_clear;
                break;
            case 2:
                weatherIconInt = R.mipmap.icon_weather_shower_rain;
                break;
            case 3:
                weatherIconInt = R.mipmap.icon_weather_snow;
                break;
            case 1:
            default:
                weatherIconInt = R.mipmap.icon_weather_scattered_clouds;
                break;
        }
        weatherIconImg.setImageResource(weatherIconInt);
        // The minimum is floored and the maximum ceiled before any unit change. Example: 18.4 and
        // 24.6 become 18 and 25, or 64.4 and 77.0 in Fahrenheit.
        double minTemp = Math.floor(dayWeatherBean.getTempMin());
        double maxTemp = Math.ceil(dayWeatherBean.getTempMax());
        if (!AppConfig.getInstance().isCelsius()) {
            minTemp = minTemp * 1.8 + 32;
            maxTemp = maxTemp * 1.8 + 32;
        }
        // When both ends round to the same value, e.g. 20.0 and 20.0, the minimum drops to 19, so
        // the range always shows two different numbers.
        if (maxTemp == minTemp) {
            minTemp = minTemp - 1;
        }
        String unit;
        if (AppConfig.getInstance().isCelsius()) {
            unit = "℃";
        } else {
            unit = "℉";
        }
        // Text is "city min~max" with the unit after each number; an empty city leaves a leading
        // space.
        String tmpStr = cityName + " " + StringUtils.removeDecimal(String.valueOf(minTemp)) + unit + "~" + StringUtils.removeDecimal(String.valueOf(maxTemp)) + unit;
        weatherCityTempTv.setText(tmpStr);
        // A pending failure retry is cancelled before the 3-hour refresh is scheduled, so only one
        // getWeatherRun waits at a time.
        handler.removeCallbacks(getWeatherRun);
        // 3小时后重新获取天气
        handler.postDelayed(getWeatherRun, 10800000L);
    }

    /**
     * The four health areas open HealthHistoryActivity with their history type and the sport area
     * opens the walk history. The target and scan buttons first check the device state.
     */
    @OnClick({R.id.home_sleep_rl, R.id.home_hr_rl, R.id.home_bp_rl, R.id.home_bo_rl, R.id.home_sport_rl, R.id.home_target_set_img, R.id.home_scan_connect_img})
    public void click(View view) {
        int id = view.getId();
        if (id == R.id.home_hr_rl) {
            showActivity(HealthHistoryActivity.class, HealthHistoryActivity.HISTORY_OF_HR);
        } else if (id == R.id.home_bp_rl) {
            showActivity(HealthHistoryActivity.class, HealthHistoryActivity.HISTORY_OF_BP);
        } else if (id == R.id.home_sleep_rl) {
            showActivity(HealthHistoryActivity.class, HealthHistoryActivity.HISTORY_OF_SLEEP);
        } else if (id == R.id.home_bo_rl) {
            showActivity(HealthHistoryActivity.class, HealthHistoryActivity.HISTORY_OF_BO);
        } else if (id == R.id.home_sport_rl) {
            showActivity(HistoryOfWalkActivity.class);
        } else if (id == R.id.home_title_rl) {
            startActivityForResult(new Intent(mActivity, EditCardActivity.class), 1000);
        } else if (id == R.id.home_target_set_img) {
            // The target chooser opens only while connected and with the data status IDLE; during
            // a sync a toast is shown, and when not connected nothing happens.
            if (mActivity.isConnect()) {
                if (NotifyWriteUtils.getInstance().getDataStatus() == DataStatus.IDLE) {
                    // The dialog sends the chosen index to handler with
                    // what=SELECT_STEP_TARGET_CODE, where the target is saved and written to the
                    // device.
                    ChooserUtils.showSingleDialog(getActivity(), getString(R.string.step_target_text), SELECT_STEP_TARGET_CODE, handler,
                            strTargetValue, itemTargetList, AppConfig.getInstance().getSkinType());
                } else {
                    ToastTool.showNormalShort(getActivity(), getString(R.string.device_synchronous_text));
                }
            }
        } else if (id == R.id.home_scan_connect_img) {
            // Scanning is refused while a device is already connected.
            if (MBleManager.getInstance().isConnect()) {
                ToastTool.showNormalShort(mActivity, R.string.text_bracelet_connect);
                return;
            }
            // Camera and fine location are required, and from Android 12 (API S) BLUETOOTH_CONNECT
            // as well, with a different message. If any is missing, a dialog leads to the app's
            // settings page; no permission request is made here.
            boolean isAgree = true;
            String messageTips = getString(R.string.permission_no_scan_connect);
            int permissionState = ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.CAMERA);
            int locationState = ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.ACCESS_FINE_LOCATION);
            if (permissionState != PackageManager.PERMISSION_GRANTED
                    || locationState != PackageManager.PERMISSION_GRANTED) {
                isAgree = false;
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                messageTips = getString(R.string.permission_no_scan_connect12);
                int bluetoothConnectState = ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.BLUETOOTH_CONNECT);
                if (isAgree && bluetoothConnectState != PackageManager.PERMISSION_GRANTED) {
                    isAgree = false;
                }
            }
            if (isAgree) {
                Intent intent = new Intent(getContext(), ScanCodeActivity.class);
                startActivityForResult(intent, REQUEST_SCAN_QRCODE);
            } else {
                QMUIDialog.MessageDialogBuilder builder = new QMUIDialog.MessageDialogBuilder(mActivity)
                        .setTitle(getString(R.string.permission_not_obtained)).setMessage(messageTips)
                        .addAction(getString(R.string.cancenl), (dialog, index) -> dialog.dismiss())
                        .addAction(getString(R.string.go_set), (dialog, index) -> {
                            Intent intent = new Intent();
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            Uri uri = Uri.fromParts("package", mActivity.getPackageName(), null);
                            intent.setData(uri);
                            startActivity(intent);
                            dialog.dismiss();
                        });
                // The dialog cannot be dismissed by back or outside taps, so only its two actions
                // close it.
                QMUIDialog dialog = builder.create();
                dialog.setCancelable(false);
                dialog.show();
            }
        }
    }

    /**
     * Shows a toast while connecting or already connected. Otherwise it stops any scan and opens
     * the scan screen.
     */
    private void startSearch() {
        if (MBleManager.getInstance().isConnecting()) {
            ToastTool.showNormalShort(getActivity(), getString(R.string.connectting_text));
        } else if (!MBleManager.getInstance().isConnect()) {
            if (MBleManager.getInstance().isScanning()) {
                MBleManager.getInstance().stopScan();
            }
            if (MBleManager.getInstance().isConnecting()) {
                MBleManager.getInstance().disconnect();
            }
            showActivity(BleScanActivity.class);
        } else {
            ToastTool.showNormalShort(getActivity(), getString(R.string.text_bracelet_connect));
        }
    }

    /**
     * Only request code 1001 is handled; when the first permission is granted, the device search
     * starts and the location lookup is retried.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1001) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startSearch();
                getLocation();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The card editor returning with any result posts the refresh event, which handleEvent
        // turns into a reload of the card order.
        if (requestCode == 1000) {
            EventBus.getDefault().post("event_refresh_home_bottom_view");
        } else if (requestCode == REQUEST_SCAN_QRCODE && Activity.RESULT_OK == resultCode) {
            if (data != null) {
                String scanResult = data.getStringExtra("scanResult");
                if (TextUtils.isEmpty(scanResult)) {
                    ToastTool.showNormalLong(mActivity, getString(R.string.text_qrcode_cannot_recognize));
                    return;
                }
                // A valid code starts with "LE" and is longer than 20 characters. The address is
                // taken from characters 3 to 19, which is 17 characters (the length of a
                // colon-separated MAC), and character 2 is skipped.
                if (scanResult.startsWith("LE") && scanResult.length() > 20) {
                    String deviceMac = scanResult.substring(3, 20);
                    LogUtils.e("deviceMac: " + deviceMac);
                    if (!TextUtils.isEmpty(deviceMac)) {
                        // Kept so the bind-success event can save this address as the device.
                        scanMac = deviceMac;
                        if (connectStatesDialog == null) {
                            initConnectStatesDialog();
                        }
                        connectStatesDialog.show();
                        connectStatesDialog.setConnectStates(ConnectStatesDialog.STATUS_CONNECTING);
                        // Any scan is stopped and any connection in progress is dropped before
                        // connecting to the scanned address.
                        if (MBleManager.getInstance().isScanning()) {
                            MBleManager.getInstance().stopScan();
                        }
                        if (MBleManager.getInstance().isConnecting()) {
                            MBleManager.getInstance().disconnect();
                        }
                        MBleManager.getInstance().connect(deviceMac);
                    } else {
                        ToastTool.showNormalLong(mActivity, getString(R.string.text_wrong_qrcode));
                    }
                } else {
                    ToastTool.showNormalLong(mActivity, getString(R.string.text_wrong_qrcode));
                }
            }
        }
    }

    private void initConnectStatesDialog() {
        connectStatesDialog = new ConnectStatesDialog(mActivity);
    }

    /**
     * When the device's function info arrives, the weather send is moved to 15 s later; removing
     * it first keeps a single pending send.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setDeviceFun(DeviceFunEvent event) {
        handler.removeCallbacks(sendWeatherRun);
        handler.postDelayed(sendWeatherRun, 15000);
    }

    /**
     * Loads today's step record for the logged-in user, today's date and the saved MAC (empty when
     * none is saved). It sums the hourly records into the three totals, draws the 24 hourly bars,
     * then loads heart rate for the same day and MAC.
     */
    private void queryData() {
        String date = DateUtils.YYYY_MM_DD_DATA.format(new Date());
        DeviceBean bean = SpUtils.getShareData("DEVICE_INFO", DeviceBean.class);
        String mac = "";
        if (bean != null && bean.getMac() != null) {
            mac = bean.getMac();
        }
        StepDataBean stepDataBean = DataManagerFactory.getInstance().getStepManager()
                .queryByDate(AppConfig.getInstance().getLoginInfo().getUid(), date, mac);
        List<StepHourData> hourDataList = new ArrayList<>();
        int todayStep = 0;
        int todayCalorie = 0;
        int todayDistance = 0;
        // A missing record or an empty hour list leaves all totals at 0 and every bar empty.
        if (stepDataBean != null && stepDataBean.getHourData() != null && stepDataBean.getHourData().size() > 0) {
            hourDataList.addAll(stepDataBean.getHourData());
            for (StepHourData hourData : hourDataList) {
                todayStep += hourData.getStep();
                todayCalorie += hourData.getCalorie();
                todayDistance += hourData.getDistance();
            }
        }

        todayStepTv.setText(String.valueOf(todayStep));
        // Example: 3250 gives 3.25, shown as "3.25" in metric or 3.25*0.621=2.018, shown as
        // "2.02", otherwise. A zero total shows "0" rather than "0.00".
        float distanceFloat = todayDistance / 1000f;
        if (distanceFloat == 0) {
            todayDistanceTv.setText("0");
        } else {
            String distanceStr = AppConfig.getInstance().isMetric() ? StringUtils.formatStr("%.2f", distanceFloat) :
                    StringUtils.formatStr("%.2f", (distanceFloat * 0.621));
            todayDistanceTv.setText(distanceStr);
        }
        // Example: 123456 gives "123.46".
        float calorieFloat = todayCalorie / 1000f;
        if (calorieFloat == 0) {
            todayCalorieTv.setText("0");
        } else {
            String calorieStr = StringUtils.formatStr("%.2f", calorieFloat);
            todayCalorieTv.setText(calorieStr);
        }

        // All 24 hours get a zero bar, so hours without data still hold their slot. Each record's
        // getTime is then used as the index 0 to 23.
        ArrayList<BarEntry> entries = new ArrayList<>();
        for (int i = 0; i < 24; i++) {
            entries.add(new BarEntry(i, 0f, StringUtils.formatStr("%02d:00", i)));
        }
        for (StepHourData hourData : hourDataList) {
            // Each hour's bar is set, not added to, so if two records share an hour the later one
            // in the list wins.
            entries.get(hourData.getTime()).setY(hourData.getStep());
        }
        BarDataSet dataSet = new BarDataSet(entries, "");
        dataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        dataSet.setColor(ContextCompat.getColor(mActivity, R.color.color_blue_15));
        BarData barData = new BarData(dataSet);
        barData.setDrawValues(false);
        barData.setBarWidth(0.6f);
        stepBarChart.setData(barData);
        stepBarChart.notifyDataSetChanged();
        queryHrData(date, mac);
    }

    /**
     * With no record or an empty list it returns without touching the chart. Otherwise it plots
     * one point per hour that has readings.
     */
    private void queryHrData(String date, String mac) {
        HeartRateDataBean heartRateDataBean = DataManagerFactory.getInstance().getHeartRateManager().queryByDate(AppConfig.getInstance().getLoginInfo().getUid(), date, mac);
        LogUtils.w("heartRateDataBean: " + JsonUtils.toJson(heartRateDataBean));
        if (heartRateDataBean == null || heartRateDataBean.getHrDataList() == null || heartRateDataBean.getHrDataList().size() <= 0)
            return;
        // Sorts the stored list in place by time, using the difference cast to int as the
        // comparison.
        Collections.sort(heartRateDataBean.getHrDataList(), (o1, o2) -> (int) (o1.getTimeSeconds() - o2.getTimeSeconds()));
        ArrayList<Entry> entries = new ArrayList<>();
        List<HeartRateData> hrDataList = new ArrayList<>();

        // 每小时取最大心率
        for (int i = 0; i < 24; i++) {
            int max = 0;
            for (HeartRateData hrData : heartRateDataBean.getHrDataList()) {
                int hr = hrData.getHeartRate();
                // Seconds are turned into whole minutes and matched to the hour window. Example:
                // 3700 s is 61 minutes, so it falls in hour 1 (60 to 119). An hour whose maximum
                // stays 0 gets no point, so the line skips it.
                if (hrData.getTimeSeconds() / 60 < (i + 1) * 60 && hrData.getTimeSeconds() / 60 >= i * 60) {
                    max = Math.max(max, hr);
                }
            }
            if (max != 0) {
                entries.add(new Entry(i, max));
            }
        }
        LogUtils.w("heartRateDataBean entries: " + JsonUtils.toJson(entries));
        // The hidden set spans x 0..23 with zero values, so the x range stays fixed however few
        // hours have readings. It is built once and reused on every query.
        LineData lineData = new LineData(Arrays.asList(
                getDayInvisibleDataSet(), getDataSet(entries)));
        lineData.setDrawValues(false);
        // Clearing first discards the previous day's data before the new sets are attached.
        hrLineChart.clear();
        hrLineChart.setData(lineData);
        hrLineChart.notifyDataSetChanged();
    }

    /**
     * Undoes every registration from init and removes location updates if getLocation got that
     * far. removeCallbacksAndMessages(null) drops every pending runnable and message on the
     * handler.
     */
    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        SportEndHelper.getInstance().unRegisterListener(this);
        MBleManager.getInstance().removeConnectStateListener(this);
        if (locationManager != null) {
            locationManager.removeUpdates(locationListener);
        }
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Stops the refresh indicator; on success it starts the level-data service and reloads the
     * steps, heart rate and cards. Upload runs whether the sync succeeded or not.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void syncSuccess(SyncDataEvent event) {
        refreshLayout.setRefreshing(false);
        if (event.isSuccess()) {
            mActivity.startService(new Intent(mActivity, UpdateLevelDataService.class));
            queryData();
            cardAdapter.refreshData();
        }
        uploadData();
    }

    /**
     * Refreshes weather only once a city is known, using the stored coordinates, then starts the
     * upload check.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void dataSyncComplete(DataSyncCompleteEvent event) {
        refreshLayout.setRefreshing(false);
        if (!TextUtils.isEmpty(cityName))
            getWeather(positionLon, positionLat);
        uploadData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEvent(String event) {
        if ("event_device_bind_success".equals(event)) {
            // Device info is saved only when the QR connect dialog is showing, that is when
            // pairing started from a scan. The server bind below is posted for every bind event.
            if (connectStatesDialog != null && connectStatesDialog.isShowing()) {
                // 保存设备信息
                DeviceBean deviceInfoBean = SpUtils.getShareData("DEVICE_INFO", DeviceBean.class);
                if (deviceInfoBean == null) {
                    // Creates or updates DEVICE_INFO with the scanned MAC, no name and the bound
                    // flag set.
                    SpUtils.saveJsonData("DEVICE_INFO", new DeviceBean(scanMac, null, true));
                } else {
                    deviceInfoBean.setMac(scanMac);
                    deviceInfoBean.setName(null);
                    deviceInfoBean.setBind(true);
                    SpUtils.saveJsonData("DEVICE_INFO", deviceInfoBean);
                }
                connectStatesDialog.setConnectStates(ConnectStatesDialog.STATUS_CONNECT_SUCCESS);
                scanMac = null;
            }
            // The device name is sent as both name and model. The sign is computed last so it
            // covers every other entry, and the response and errors are ignored.
            Map<String, String> map = Constants.getPubQueryMap();
            map.put("mac", MBleManager.getInstance().getDeviceAddress().toUpperCase());
            map.put("name", MBleManager.getInstance().getDeviceName());
            map.put("model", MBleManager.getInstance().getDeviceName());
            map.put("sign", SignUtils.getSign(map, true));
            NetWorkManager.toSubscribe(NetWorkManager.getRequest().postBindDevice(map), s -> {
            }, throwable -> {
            });
        } else if (event.equals("event_device_connect_fail")) {
            // Clears the pending address so a later bind event does not save it.
            scanMac = null;
            if (connectStatesDialog != null) {
                connectStatesDialog.setConnectStates(ConnectStatesDialog.STATUS_CONNECT_FAIL);
            }
        } else if (event.equals("event_get_weather_info")) {
            // An explicit weather request cancels pending retries and sends. If no coordinates are
            // known yet, it falls back to a new location lookup. The weather goes to the watch 5 s
            // later.
            handler.removeCallbacks(getWeatherRun);
            handler.removeCallbacks(sendWeatherRun);
            if (!TextUtils.isEmpty(positionLon) && !TextUtils.isEmpty(positionLat))
                getWeather(positionLon, positionLat);
            else
                getLocation();
            // The 5 s send reads weatherBean as it is then, which may still be the earlier result
            // if the new request has not returned.
            handler.postDelayed(sendWeatherRun, 5000);
        } else if ("event_step_target_change".equals(event)) {
            // Re-reads the saved target so the chooser preselects it.
            strTargetValue = String.valueOf(SpUtils.getData("step_target", 5000));
        } else if ("event_refresh_home_bottom_view".equals(event)) {
            // Reloads the saved card order into the adapter, then refreshes the cards.
            cardAdapter.setList(getCardOrder());
            cardAdapter.refreshData();
        }
    }

    /**
     * Card ids in the order EditCardActivity saved (0 heart rate, 1 sleep, 2 sport, 3 blood
     * pressure, 4 blood oxygen); all five when nothing is saved.
     */
    private List<Integer> getCardOrder() {
        List<Integer> homeCardOrderList = SpUtils.getShareData("home_card_order", new TypeToken<List<Integer>>() {
        }.getType());
        return homeCardOrderList != null ? homeCardOrderList : new ArrayList<>(Arrays.asList(0, 1, 2, 3, 4));
    }

    /**
     * The upload service starts only when MainActivity.isNeedSync is set.
     */
    private void uploadData() {
        if (MainActivity.isNeedSync) {
            mActivity.startService(new Intent(mActivity, UploadDeviceDataService.class));
        }
    }

    /**
     * Only persists the values under the SHARE_SPORT keys; the views are not updated here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void todayStepUpdate(TodayStepEvent event) {
        SpUtils.saveData(SHARE_SPORT_STEPS, event.getStep());
        SpUtils.saveData(SHARE_SPORT_DISTANCE, event.getDistance());
        SpUtils.saveData(SHARE_SPORT_CALORIE, event.getCalorie());
    }

    /**
     * A sync starts only when the device is idle and no sync began in the last 5 s. It sets the
     * status, reads the characteristic, writes the today-data command 1 s later and re-enables
     * syncing after 5 s. The indicator is hidden after 400 ms in every case, and syncSuccess and
     * dataSyncComplete hide it again.
     */
    @Override
    public void onRefresh() {
        if (BleUtils.isDeviceIdle() && isRefreshTime) {
            isRefreshTime = false;
            NotifyWriteUtils.getInstance().setDataStatus(DataStatus.SYNC_TODAY_DATA);
            // 读取电量
            NotifyWriteUtils.getInstance().read("0000180F-0000-1000-8000-00805F9B34FB", "00002a19-0000-1000-8000-00805F9B34FB");
            handler.postDelayed(() -> NotifyWriteUtils.getInstance().write(CommandUtils.getTodayData()), 1000L);
            handler.postDelayed(() -> isRefreshTime = true, 5000L);
        }
        handler.postDelayed(() -> refreshLayout.setRefreshing(false), 400);
    }

    /**
     * Without weather it returns and does not reschedule itself. When the device is disconnected
     * or busy it retries every 15 s, until it is sent or onDisConnected removes it. Devices
     * supporting 7-day weather get the whole list; others get day 0 only.
     */
    private final Runnable sendWeatherRun = new Runnable() {
        @Override
        public void run() {
            if (weatherBean == null || weatherBean.getList() == null || weatherBean.getList().size() <= 0)
                return;
            if (MBleManager.getInstance().isConnect()
                    && NotifyWriteUtils.getInstance().getDataStatus() == DataStatus.IDLE) {
                if (AppConfig.getInstance().getDeviceFun().isSupport7Weather()) {
                    NotifyWriteUtils.getInstance().write(CommandUtils.sendWeatherInfo(weatherBean.getList(), cityName));
                } else {
                    NetWeatherBean.DayWeatherBean dayWeatherBean = weatherBean.getList().get(0);
                    // Takes the text before the first space of the data time, or the whole text
                    // when it has no space.
                    String timeStr = dayWeatherBean.getDataTime().contains(" ") ? dayWeatherBean.getDataTime().split(" ")[0] : dayWeatherBean.getDataTime();
                    int weatherCode = dayWeatherBean.getWeatherCode();
                    int tmpValue = dayWeatherBean.getTemperature();
                    // Uses the same floor and ceil as the display but always in the stored unit.
                    // parseInt accepts only a whole-number string, so the text from removeDecimal
                    // must carry no fraction.
                    int maxTemp = Integer.parseInt(StringUtils.removeDecimal(String.valueOf(Math.ceil(dayWeatherBean.getTempMax()))));
                    int minTemp = Integer.parseInt(StringUtils.removeDecimal(String.valueOf(Math.floor(dayWeatherBean.getTempMin()))));
                    NotifyWriteUtils.getInstance().write(CommandUtils.sendWeatherInfo(timeStr, weatherCode, 0, tmpValue, maxTemp,
                            minTemp, 0, 0, cityName));
                }
            } else {
                handler.removeCallbacks(this);
                handler.postDelayed(this, 15000);
            }
        }
    };

    @Override
    public void onConnectSuccess() {
    }

    @Override
    public void onConnectFail() {
    }

    @Override
    public void onStartConnect() {

    }

    /**
     * Returns when the fragment is detached. Otherwise it stops the pending weather send and
     * broadcasts the camera-exit action.
     */
    @Override
    public void onDisConnected() {
        if (getActivity() == null) {
            return;
        }
        handler.removeCallbacks(sendWeatherRun);
        MyApp.getApplication().sendBroadcast(new Intent("MasWear.com.simpleCamera.exitCamera_for_app_with_disconnect"));
    }

    @Override
    public void onNotifySuccess(String uuid) {
    }

    @Override
    public void onNotifyFail(String uuid) {
    }

    @Override
    public void onSportEnd() {
        showLastSport();
    }

    private void showLastSport() {
        cardAdapter.refreshData();
    }

    /**
     * Runs on the main looper, so every posted task and the chooser message touch views on the UI
     * thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == SELECT_STEP_TARGET_CODE) {
                // The index from the chooser selects the target; an index past the list is
                // ignored.
                int position = (int) msg.obj;
                if (position >= itemTargetList.size()) {
                    return;
                }
                strTargetValue = itemTargetList.get(position);
                int value = Integer.parseInt(strTargetValue);
                // The command is written only when isConnectForNull holds, but the target is saved
                // in either case.
                if (mActivity.isConnectForNull()) {
                    NotifyWriteUtils.getInstance().write(CommandUtils.setStepTarget(value));
                }
                SpUtils.saveData("step_target", value);
            }
        }
    };

    /**
     * Makes the step chart static: no touch, no legend, no description, both y axes hidden and a
     * minimum of 0 so bars grow from zero.
     */
    private void initBarChart() {
        stepBarChart.setNoDataText(getString(R.string.no_step_data));
        stepBarChart.setNoDataTextColor(ContextCompat.getColor(mActivity, R.color.title_textColor_light));
        stepBarChart.getDescription().setEnabled(false);

        // 禁用触摸事件
        stepBarChart.setTouchEnabled(false);
        Legend legend = stepBarChart.getLegend();
        legend.setEnabled(false);
        XAxis xAxis = stepBarChart.getXAxis();
        xAxis.setTextSize(11f);
        xAxis.setTextColor(ContextCompat.getColor(mActivity, R.color.color_blue_15));
        // 关闭网格线
        xAxis.setDrawGridLines(false);
        // X轴在底部显示
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);

        xAxis.setDrawAxisLine(true);
        xAxis.setLabelCount(5, true);
        // x=0 shows "00:00", x=23 shows "23:59", and other hours show the next hour, e.g. x=5
        // shows "06:00".
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                int time = (int) value;
                String timeStr = "";
                if (time == 0) {
                    timeStr = "00:00";
                } else if (time == 23) {
                    timeStr = "23:59";
                } else {
                    timeStr = StringUtils.formatStr("%02d:00", time + 1);
                }
                return timeStr;
            }
        });
        YAxis yAxis = stepBarChart.getAxisLeft();
        yAxis.setEnabled(false);
        yAxis.setAxisMinimum(0);

        YAxis rightAxis = stepBarChart.getAxisRight();
        rightAxis.setEnabled(false);
    }

    /**
     * Styles the heart-rate chart like the step chart: no touch, scaling or dragging, no legend,
     * hidden y axes and labels along the bottom.
     */
    private void initHrChart() {
        hrLineChart.setNoDataText(getString(R.string.no_hr_data));
        hrLineChart.setNoDataTextColor(ContextCompat.getColor(mActivity, R.color.title_textColor_light));
        hrLineChart.getDescription().setEnabled(false);
        hrLineChart.setScaleEnabled(false);
        hrLineChart.setDragEnabled(false);
        hrLineChart.setTouchEnabled(false);
        Legend legend = hrLineChart.getLegend();
        boolean isShowLegend = false;
        legend.setEnabled(isShowLegend);
        XAxis xAxis = hrLineChart.getXAxis();
        xAxis.setTextSize(10f);
        xAxis.mAxisMinimum = 0;
        // With the hidden set fixing x to 0 to 23, five forced labels fall at 0, 5.75, 11.5, 17.25
        // and 23. The formatter truncates these to 0, 5, 11, 17 and 23, giving "00:00", "06:00",
        // "12:00", "18:00" and "23:59".
        xAxis.setLabelCount(5, true);
        xAxis.setTextColor(ContextCompat.getColor(mActivity, R.color.title_textColor_light));
        //x轴辅助线
        xAxis.setDrawGridLines(false);
        // 底部显示
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                int time = (int) value;
                String timeStr = "";
                if (time == 0) {
                    timeStr = "00:00";
                } else if (time == 23) {
                    timeStr = "23:59";
                } else {
                    timeStr = StringUtils.formatStr("%02d:00", time + 1);
                }
                return timeStr;
            }
        });
        YAxis yAxis = hrLineChart.getAxisLeft();
        yAxis.setEnabled(false);
        yAxis.setAxisMinimum(0);

        YAxis rightAxis = hrLineChart.getAxisRight();
        //设置图表右边的y轴禁用
        rightAxis.setEnabled(false);
    }

    /**
     * Created once by getDayInvisibleDataSet and reused by every queryHrData call.
     */
    private LineDataSet dayInvisibleDataSet;

    private LineDataSet getDayInvisibleDataSet() {
        if (dayInvisibleDataSet == null) {
            ArrayList<Entry> entries = new ArrayList<>();
            for (int i = 0; i <= 23; i++) {
                if (i == 23) {
                    entries.add(new Entry(i, 0f, "23:59"));
                } else {
                    // There are 24 hourly points: i=3 gives "03:00", and i=23 is labelled
                    // "23:59".
                    String timeStr = StringUtils.formatStr("%02d:00", i);
                    entries.add(new Entry(i, 0f, timeStr));
                }
            }
            dayInvisibleDataSet = new LineDataSet(entries, "");
            //线宽
            dayInvisibleDataSet.setLineWidth(1f);
            //隐藏圆点
            dayInvisibleDataSet.setDrawCircles(false);
            // Hidden and without highlight, it only fixes the range. Both sets use the right axis,
            // so its zeros also pull the shared y scale down to zero.
            dayInvisibleDataSet.setVisible(false);

            dayInvisibleDataSet.setAxisDependency(YAxis.AxisDependency.RIGHT);
            //关闭高亮
            dayInvisibleDataSet.setHighlightEnabled(false);
        }
        return dayInvisibleDataSet;
    }

    /**
     * Builds the visible heart-rate line from the hourly maxima, with red circles, a pink line and
     * no horizontal highlight line, on the same right axis as the hidden set.
     */
    private LineDataSet getDataSet(ArrayList<Entry> entries) {
        LineDataSet dataSet = new LineDataSet(entries, "");
        dataSet.setDrawCircles(true);
        //绘制圆点内孔
        dataSet.setDrawCircleHole(true);
        //圆点的颜色
        dataSet.setCircleColor(Color.RED);
        //圆点内孔颜色
        dataSet.setCircleHoleColor(Color.RED);
        //线宽
        dataSet.setLineWidth(2.0f);
        dataSet.setAxisDependency(YAxis.AxisDependency.RIGHT);

        dataSet.setColor(Color.parseColor("#FF8B8B"));
        //十字线
        dataSet.setDrawHorizontalHighlightIndicator(false);
        dataSet.setHighlightLineWidth(2f);
        dataSet.setHighLightColor(Color.RED);
        return dataSet;
    }
}
