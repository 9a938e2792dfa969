/*
 * Records a workout for a bound client. onBind stores the sport mode and the system managers; the
 * client then sets a SportDataChangeListener and calls sportStart or restoreSport. While running,
 * a main-thread handler adds one second to the duration on each tick, GPS fixes are forwarded with
 * a stability flag (except in mode 3), and step counter readings become a running step total.
 * Pause and continue stop and restart these sources through the isRunning guard, and onDestroy
 * stops them and removes the ongoing notification.
 */
package com.brirolor.sportmodule.service;

import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import androidx.core.app.NotificationCompat;

import com.brirolor.sportmodule.R;
import com.brirolor.sportmodule.SportActivity;
import com.brirolor.sportmodule.SportConfigure;

/**
 * 运动数据服务：每秒计时，定位来自 LocationManager（室内运动除外），步数来自计步传感器
 */
public class SportDataService extends Service implements LocationListener, SensorEventListener {

    private static final int NOTIFICATION_ID = 1;
    /**
     * onLocationChanged marks fixes as stable from the fourth one on.
     */
    private static final int STABLE_LOCATION_COUNT = 3;//前几个定位点视为不稳定

    private final SportDataBinder binder = new SportDataBinder();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private SportDataChangeListener listener;
    private LocationManager locationManager;
    private SensorManager sensorManager;
    private int sportMode;
    private long duration = 0;
    private int baseSteps = 0;//本段之前累计的步数
    private int currentSteps = 0;
    /**
     * -1 means no baseline yet; the next sensor event sets it.
     */
    private float sensorStartStep = -1;//本段计步的起始传感器读数
    private int locationCount = 0;
    private boolean isRunning = false;

    /**
     * Reschedules itself every 1000 ms on the main looper, so the first increment comes one second
     * after start; removeCallbacks in stopUpdates drops any partial second.
     */
    private final Runnable timeRunnable = new Runnable() {
        @Override
        public void run() {
            duration++;
            if (listener != null) {
                listener.onTimeUpdate(duration);
            }
            handler.postDelayed(this, 1000);
        }
    };

    public class SportDataBinder extends Binder {
        public SportDataService getService() {
            return SportDataService.this;
        }
    }

    /**
     * The managers are fetched here, so the start and pause controls work only after a bind; a
     * missing mode extra means walking.
     */
    @Override
    public IBinder onBind(Intent intent) {
        sportMode = intent.getIntExtra(SportActivity.START_SPORT_MODE, 0);
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        return binder;
    }

    public void setLocationUpdateListener(SportDataChangeListener listener) {
        this.listener = listener;
    }

    public void sportStart() {
        showNotification();
        startUpdates();
    }

    /**
     * Seeds the counters from saved values, so the timer and step total carry on from them:
     * restoring 500 steps makes later readings add on top of 500.
     */
    public void restoreSport(long duration, int steps) {
        this.duration = duration;
        this.baseSteps = steps;
        this.currentSteps = steps;
        sportStart();
    }

    public void sportPause() {
        stopUpdates();
    }

    public void sportContinue() {
        startUpdates();
    }

    /**
     * The isRunning guard makes repeated start or stop calls no-ops, so the timer and listeners
     * are never registered twice.
     */
    private void startUpdates() {
        if (isRunning) {
            return;
        }
        isRunning = true;
        handler.postDelayed(timeRunnable, 1000);
        if (sportMode != 3) {
            // Requests GPS fixes at most every 1000 ms with no minimum distance, delivered on the
            // main looper.
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000, 0, this, Looper.getMainLooper());
        }
        // A device without a step counter simply reports no steps.
        Sensor stepSensor = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER);
        if (stepSensor != null) {
            sensorManager.registerListener(this, stepSensor, SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    private void stopUpdates() {
        if (!isRunning) {
            return;
        }
        isRunning = false;
        handler.removeCallbacks(timeRunnable);
        locationManager.removeUpdates(this);
        sensorManager.unregisterListener(this);
        // Folding the current total into baseSteps and clearing the baseline lets the next segment
        // count on top after a pause.
        baseSteps = currentSteps;
        sensorStartStep = -1;
    }

    private void showNotification() {
        int title;
        if (sportMode == 0) {
            title = R.string.text_walking_ing;
        } else if (sportMode == 1) {
            title = R.string.text_run_ing;
        } else if (sportMode == 2) {
            title = R.string.text_cycling_ing;
        } else {
            title = R.string.text_indoor_running_ing;
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, SportConfigure.getInstance().getChannelId())
                .setSmallIcon(SportConfigure.getInstance().getNotificationIconId())
                .setContentTitle(getString(title))
                .setOngoing(true);
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        manager.notify(NOTIFICATION_ID, builder.build());
    }

    @Override
    public void onLocationChanged(Location location) {
        // The count is never reset, so fixes after a pause are already stable.
        locationCount++;
        if (listener != null) {
            listener.onLocationUpdate(location, locationCount > STABLE_LOCATION_COUNT, LocationManager.GPS_PROVIDER.equals(location.getProvider()));
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // The step counter reports a cumulative count since boot, so the first reading of a
        // segment becomes the baseline. With baseSteps 500 and a first reading of 12000, a later
        // reading of 12030 gives 530.
        if (sensorStartStep < 0) {
            sensorStartStep = event.values[0];
        }
        currentSteps = baseSteps + (int) (event.values[0] - sensorStartStep);
        if (listener != null) {
            listener.onStepUpdate(currentSteps);
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public void onDestroy() {
        // Stops any running updates before the ongoing notification is cancelled.
        stopUpdates();
        ((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE)).cancel(NOTIFICATION_ID);
        super.onDestroy();
    }

    public interface SportDataChangeListener {
        void onLocationUpdate(Location location, boolean isStable, boolean isGPSWork);

        void onTimeUpdate(long duration);

        void onStepUpdate(int stepCount);
    }
}
