/*
 * Shows one finished sport record. onCreate picks the theme, binds views through ButterKnife and
 * loads the record by the id passed in the intent. showData then fills the text fields, the
 * per-kilometre pace rows and four line charts, and onMapReady draws the track later. Both paths
 * read the sportDataBean field and draw nothing when it is null. The MapView has no lifecycle of
 * its own, so each activity callback forwards to it, and its saved state travels in a nested
 * bundle under MAPVIEW_BUNDLE_KEY.
 */
package com.brirolor.sportmodule;

import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.brirolor.sportmodule.bean.SportShowUserInfoBean;
import com.brirolor.sportmodule.utils.SportUtils;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PolylineOptions;
import com.lanremex.database.bean.SportDataBean;
import com.lanremex.database.converter.bean.SportChartBean;
import com.lanremex.database.converter.bean.SportDoubleChartBean;
import com.lanremex.database.converter.bean.SportPaceBean;
import com.lanremex.database.converter.bean.SportPathLineBean;
import com.lanremex.database.manager.DataManagerFactory;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 运动结果：一条运动记录的轨迹、数据、配速和图表
 */
public class SportSummaryActivity extends AppCompatActivity implements OnMapReadyCallback {

    /**
     * Returned by ButterKnife.bind and released in onDestroy, which clears every bound view field.
     */
    private Unbinder mUnbinder;
    @BindView(R.id.sport_summary_title_tv)
    TextView titleTv;
    @BindView(R.id.sport_summary_user_name_tv)
    TextView userNameTv;
    @BindView(R.id.sport_summary_date_tv)
    TextView dateTv;
    @BindView(R.id.sport_summary_mapView)
    MapView mMapView;
    @BindView(R.id.sport_summary_distance_tv)
    TextView distanceTv;
    @BindView(R.id.sport_summary_distance_unit_tv)
    TextView distanceUnitTv;
    @BindView(R.id.sport_summary_duration_tv)
    TextView durationTv;
    @BindView(R.id.sport_summary_burned_tv)
    TextView burnedTv;
    @BindView(R.id.sport_summary_pace_tv)
    TextView paceTv;
    @BindView(R.id.sport_summary_speed_tv)
    TextView speedTv;
    @BindView(R.id.sport_summary_step_tv)
    TextView stepTv;
    @BindView(R.id.sport_summary_cadence_tv)
    TextView cadenceTv;
    @BindView(R.id.sport_summary_stride_tv)
    TextView strideTv;
    @BindView(R.id.sport_summary_climb_tv)
    TextView climbTv;
    @BindView(R.id.sport_summary_pace_ll)
    LinearLayout paceLl;
    @BindView(R.id.sport_summary_cadence_chart)
    LineChart cadenceChart;
    @BindView(R.id.sport_summary_stride_chart)
    LineChart strideChart;
    @BindView(R.id.sport_summary_climb_chart)
    LineChart climbChart;
    @BindView(R.id.sport_summary_speed_chart)
    LineChart speedChart;

    /**
     * Key of the nested bundle that holds the MapView's state; it is written in
     * onSaveInstanceState and read back in onCreate.
     */
    private static final String MAPVIEW_BUNDLE_KEY = "MapViewBundleKey";
    /**
     * Null when the id extra is missing or not found; the screen then stays empty and onMapReady
     * returns early.
     */
    private SportDataBean sportDataBean;
    private boolean isMetric = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme must be set before setContentView inflates the layout. Skin type 0 is dark;
        // any other value is light, and on API 23+ that also gets dark status-bar icons, a flag
        // that exists only from Android M.
        if (SportConfigure.getInstance().getSkinType() == 0) {
            setTheme(R.style.SportAppTheme_Dark);
        } else {
            setTheme(R.style.SportAppTheme_Light);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        }

        setContentView(R.layout.activity_sport_summary);
        // Binding needs the inflated views, so it must follow setContentView.
        mUnbinder = ButterKnife.bind(this);

        isMetric = getIntent().getBooleanExtra("isMetric", true);
        sportDataBean = DataManagerFactory.getInstance().getSportDataManager().queryByKey(getIntent().getLongExtra("selectRecordId", 0));

        Bundle mapViewBundle = null;
        if (savedInstanceState != null) {
            mapViewBundle = savedInstanceState.getBundle(MAPVIEW_BUNDLE_KEY);
        }
        // The map is created and requested even with no record; onMapReady then returns before
        // drawing.
        mMapView.onCreate(mapViewBundle);
        mMapView.getMapAsync(this);

        if (sportDataBean != null) {
            showData();
        }
    }

    private void showData() {
        int sportMode = sportDataBean.getSportMode();
        // Modes 0, 1 and 2 are walking, outdoor running and cycling; any other value is shown as
        // indoor running and hides the map.
        if (sportMode == 0) {
            titleTv.setText(R.string.text_walking);
        } else if (sportMode == 1) {
            titleTv.setText(R.string.text_outdoor_running);
        } else if (sportMode == 2) {
            titleTv.setText(R.string.text_cycling);
        } else {
            titleTv.setText(R.string.text_indoor_running);
            mMapView.setVisibility(View.GONE);
        }

        SportShowUserInfoBean userInfo = SportConfigure.getInstance().getUserInfo();
        if (userInfo != null) {
            userNameTv.setText(userInfo.getUserName());
        }
        dateTv.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(sportDataBean.getStartTime()));

        // Distance is divided by 1000 to get kilometres, and imperial mode multiplies by 0.621, so
        // 10 km prints as 6.21.
        double distanceKM = sportDataBean.getDistance() / 1000;
        distanceTv.setText(SportUtils.getDecimalFormat("0.00").format(isMetric ? distanceKM : distanceKM * 0.621));
        distanceUnitTv.setText(isMetric ? R.string.text_km : R.string.text_miles);
        durationTv.setText(SportUtils.formatDuration(sportDataBean.getDuration()));
        burnedTv.setText(String.valueOf(sportDataBean.getCalorie()));
        paceTv.setText(SportUtils.formatMinuteSecond((float) sportDataBean.getPace()));
        speedTv.setText(SportUtils.getDecimalFormat("0.00").format(sportDataBean.getSpeed()));
        stepTv.setText(String.valueOf(sportDataBean.getStep()));
        cadenceTv.setText(String.valueOf(sportDataBean.getAverageCadence()));
        strideTv.setText(String.valueOf(sportDataBean.getAverageStride()));
        climbTv.setText(SportUtils.getDecimalFormat("0.0").format(sportDataBean.getClimb()));

        // 每公里配速，最后一段不满一公里
        if (sportDataBean.getPaceList() != null) {
            // One inflated row per pace entry; inflating with paceLl as parent and attachToRoot
            // false keeps its layout params, and addView attaches it. A whole-kilometre entry
            // prints its distance cast to int, while the final partial entry divides by 1000 and
            // prints two decimals, so 640 shows as 0.64.
            for (SportPaceBean paceBean : sportDataBean.getPaceList()) {
                View item = LayoutInflater.from(this).inflate(R.layout.item_sport_summary_pace, paceLl, false);
                TextView kmTv = item.findViewById(R.id.item_sport_summary_km_tv);
                TextView itemPaceTv = item.findViewById(R.id.item_sport_summary_pace_tv);
                kmTv.setText(paceBean.isWholeKm() ? String.valueOf((int) paceBean.getDistance()) : SportUtils.getDecimalFormat("0.00").format(paceBean.getDistance() / 1000));
                itemPaceTv.setText(SportUtils.formatMinuteSecond((float) paceBean.getPace()));
                paceLl.addView(item);
            }
        }

        // 记录的是累计步数，步频为两点之间的 步/分钟
        List<Entry> cadenceEntries = new ArrayList<>();
        if (sportDataBean.getCadenceList() != null) {
            // Each point after the first gives steps per minute from its difference with the
            // previous point, with durations in seconds: 100 steps at 30 then 160 at 60 gives (160
            // - 100) * 60 / 30 = 120, plotted at x = 60. A point whose duration does not increase
            // adds no entry, which also avoids dividing by zero, but it still becomes the previous
            // point.
            SportChartBean last = null;
            for (SportChartBean chartBean : sportDataBean.getCadenceList()) {
                if (last != null && chartBean.getDuration() > last.getDuration()) {
                    cadenceEntries.add(new Entry(chartBean.getDuration(), (chartBean.getValue() - last.getValue()) * 60f / (chartBean.getDuration() - last.getDuration())));
                }
                last = chartBean;
            }
        }
        showChart(cadenceChart, cadenceEntries, getString(R.string.sport_summary_cadence));
        showChart(strideChart, getEntries(sportDataBean.getStrideList()), getString(R.string.sport_summary_stride));
        showChart(climbChart, getEntries(sportDataBean.getClimbList()), getString(R.string.sport_summary_climb));
        showChart(speedChart, getEntries(sportDataBean.getSpeedList()), getString(R.string.sport_summary_speed));
    }

    /**
     * Puts duration on x and the value narrowed to float on y; a null list gives an empty list.
     */
    private List<Entry> getEntries(List<SportDoubleChartBean> list) {
        List<Entry> entries = new ArrayList<>();
        if (list != null) {
            for (SportDoubleChartBean chartBean : list) {
                entries.add(new Entry(chartBean.getDuration(), (float) chartBean.getValue()));
            }
        }
        return entries;
    }

    /**
     * Every chart uses the map track's line colour and hides per-point value labels and the
     * description; invalidate redraws the chart with the new data.
     */
    private void showChart(LineChart chart, List<Entry> entries, String label) {
        LineDataSet lineDataSet = new LineDataSet(entries, label);
        lineDataSet.setColor(ContextCompat.getColor(this, R.color.poly_line));
        lineDataSet.setDrawValues(false);
        chart.setData(new LineData(lineDataSet));
        chart.getDescription().setEnabled(false);
        chart.invalidate();
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Mode 3 has no track to draw; a null record or path list also stops here.
        if (sportDataBean == null || sportDataBean.getSportMode() == 3 || sportDataBean.getPathLinePointList() == null) {
            return;
        }
        LatLng startLatLng = null, endLatLng = null;
        // Each inner list is drawn as its own polyline, so separate segments are not joined. The
        // start marker takes the first point of the first non-empty segment and the end marker the
        // last point of the last one; empty segments are skipped.
        for (List<SportPathLineBean> line : sportDataBean.getPathLinePointList()) {
            List<LatLng> path = new ArrayList<>();
            for (SportPathLineBean point : line) {
                path.add(new LatLng(point.getLatLng().latitude, point.getLatLng().longitude));
            }
            if (path.size() == 0) {
                continue;
            }
            if (startLatLng == null) {
                startLatLng = path.get(0);
            }
            endLatLng = path.get(path.size() - 1);
            googleMap.addPolyline(new PolylineOptions()
                    .addAll(path)
                    .color(ContextCompat.getColor(this, R.color.poly_line))
                    .width(15));
        }
        // Still null only when every segment was empty, and then no markers are placed.
        if (startLatLng == null) {
            return;
        }
        googleMap.addMarker(SportUtils.getMarkerOptions(startLatLng, BitmapFactory.decodeResource(getResources(), R.mipmap.icon_sport_start)));
        googleMap.addMarker(SportUtils.getMarkerOptions(endLatLng, BitmapFactory.decodeResource(getResources(), R.mipmap.icon_sport_finish)));
        // 以轨迹范围的中心定位
        LatLng center = new LatLng((sportDataBean.getSouthwestLat() + sportDataBean.getNortheastLat()) / 2,
                (sportDataBean.getSouthwestLng() + sportDataBean.getNortheastLng()) / 2);
        // The centre is the midpoint of the stored south-west and north-east corners, at zoom 16
        // with tilt and bearing 0.
        googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(center, 16, 0, 0)));
    }

    @OnClick({R.id.sport_summary_back_img})
    public void onClick(View view) {
        finish();
    }

    /**
     * This and the lifecycle methods below forward each call to the MapView, which relies on them
     * to run its own map lifecycle.
     */
    @Override
    protected void onStart() {
        super.onStart();
        mMapView.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mMapView.onStop();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    /**
     * Reuses a nested bundle if one is already present, otherwise creates and stores it, and then
     * the MapView writes its state into it.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundle mapViewBundle = outState.getBundle(MAPVIEW_BUNDLE_KEY);
        if (mapViewBundle == null) {
            mapViewBundle = new Bundle();
            outState.putBundle(MAPVIEW_BUNDLE_KEY, mapViewBundle);
        }
        mMapView.onSaveInstanceState(mapViewBundle);
    }

    @Override
    protected void onDestroy() {
        // The map and the bindings are released before super.onDestroy; after unbind the view
        // fields are null.
        mMapView.onDestroy();
        mUnbinder.unbind();
        super.onDestroy();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mMapView.onLowMemory();
    }
}
