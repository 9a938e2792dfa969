package com.lanremex.dasfit;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;

import androidx.core.content.FileProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.internal.DebouncingOnClickListener;

import com.lanremex.dasfit.ble.MBleManager;
import com.lanremex.dasfit.ble.enums.DataStatus;
import com.lanremex.dasfit.ble.utils.NotifyWriteUtils;
import com.lanremex.dasfit.function.home.activity.MainActivity;
import com.lanremex.dasfit.network.bean.UUIDLoginBean;
import com.lanremex.dasfit.network.request.RequestUtils;
import com.lanremex.dasfit.service.JobSchedulerManager;
import com.lanremex.dasfit.sharedpreferences.DeviceBean;
import com.lanremex.dasfit.sharedpreferences.SpUtils;
import com.qmuiteam.qmui.util.QMUIDrawableHelper;
import com.welie.blessed.StandInWatch;
import com.ys.module.utils.ActivityCollectorUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.net.URI;
import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import server.StubServer;

/**
 * Base of the Robolectric tests: the server's replacement runs (inside the test sandbox, once) on
 * the loopback port that the system property dasfit.server (set by the build) names, so the app
 * created for each test talks to it. Singletons that outlive one test's application are dropped
 * after it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {
    private static Canvas testCanvas;

    @Before
    public void startServer() throws Exception {
        StubServer.start(URI.create(System.getProperty("dasfit.server")).getPort());
        // QMUIDrawableHelper draws views on one static Canvas, whose native canvas Robolectric drops
        // after each test: it gets the native canvas of one made for this test.
        Field canvas = QMUIDrawableHelper.class.getDeclaredField("sCanvas");
        Field nativeCanvas = Canvas.class.getSuperclass().getDeclaredField("mNativeCanvasWrapper");
        canvas.setAccessible(true);
        nativeCanvas.setAccessible(true);
        testCanvas = new Canvas();
        nativeCanvas.setLong(canvas.get(null), nativeCanvas.getLong(testCanvas));
    }

    /**
     * Runs the main looper until the condition holds: answers of the server and the watch arrive
     * from other threads.
     */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in 10 s");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Logs in as a new guest account of the server's replacement, as the login screen's guest
     * button does, and returns the stored login.
     */
    protected static UUIDLoginBean login() {
        UUIDLoginBean login = RequestUtils.getUUIDLoginRequest().blockingFirst().getData();
        AppConfig.getInstance().setLoginInfo(login);
        return login;
    }

    /**
     * The stand-in watch of watchInRange(), and the MainActivity of connectWatch().
     */
    protected StandInWatch watch;
    protected MainActivity main;

    /**
     * A logged-in app (Bluetooth on, location and Bluetooth permissions granted) and a stand-in
     * watch in range that answers the app's feature, bind (02, already bound), settings and sync
     * commands. Features: platform 1, sedentary, 24 h, contacts, QR, alarms, DND, units, profile; no
     * watch faces, no HID. Settings: English, 24 h, left hand. The sync brings no data.
     */
    protected StandInWatch watchInRange() {
        login();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        BluetoothAdapter.getDefaultAdapter().enable();
        watch = new StandInWatch("C0:FF:EE:00:00:01", "DasWatch");
        watch.reply(0x00, 0x00, StandInWatch.frame(0x00, 0x00, new byte[]{1, 0, 1, 0, 0, 0, (byte) 0xF1, 0x2E, 0, (byte) 0xE0, 0}));
        watch.reply(0x08, 0x00, StandInWatch.frame(0x08, 0x00, new byte[]{0x02}));
        watch.reply(0x02, 0x06, StandInWatch.frame(0x02, 0x06, new byte[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
                0, 0, (byte) 0xC0, 0, 0, 0, 0, 0, 8, 1, 5, 1}));
        watch.reply(0x01, 0x00, StandInWatch.frame(0x01, 0x02, new byte[0]), StandInWatch.frame(0x01, 0x03, new byte[0]));
        watch.switchOn();
        return watch;
    }

    /**
     * watchInRange() and connectBoundWatch().
     */
    protected StandInWatch connectWatch() {
        watchInRange();
        connectBoundWatch();
        return watch;
    }

    /**
     * The watch of watchInRange() (its replies may be changed before), bound (DEVICE_INFO, the
     * name is read from the watch),
     * reconnected by MainActivity (field main) and taken through the app's own feature, bind, time,
     * user, step target, settings and sync chain back to IDLE.
     */
    protected void connectBoundWatch() {
        SpUtils.saveJsonData("DEVICE_INFO", new DeviceBean(watch.address, null, true));
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        waitFor(() -> MBleManager.getInstance().isConnect());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        waitFor(() -> NotifyWriteUtils.getInstance().getDataStatus() == DataStatus.IDLE
                && watch.getCommands().stream().anyMatch(c -> c[4] == 0x01 && c[6] == 0x00));
    }

    @After
    public void dropSingletons() throws Exception {
        if (watch != null) {
            watch.switchOff();
            shadowOf(Looper.getMainLooper()).idle();
        }
        // A write still running on NotifyWriteUtils' own thread would arm its timeout after restAll().
        Field writer = NotifyWriteUtils.class.getDeclaredField("threadHandler");
        writer.setAccessible(true);
        shadowOf(((Handler) writer.get(NotifyWriteUtils.getInstance())).getLooper()).idle();
        NotifyWriteUtils.getInstance().restAll();
        Field activities = ActivityCollectorUtils.class.getDeclaredField("activities");
        activities.setAccessible(true);
        ((List<?>) activities.get(null)).clear();
        clear(JobSchedulerManager.class, "mJobManager");
        clear(AppConfig.class, "instance");
        clear(EventBus.class, "defaultInstance");
        // The local broadcasts would still reach the receivers of this test's screens.
        clear(LocalBroadcastManager.class, "mInstance");
        // FileProvider keeps the roots it resolved, in this test's own files folders.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        // A ButterKnife click re-enables clicks in a main-looper task that a test may leave unrun.
        Field clicks = DebouncingOnClickListener.class.getDeclaredField("enabled");
        clicks.setAccessible(true);
        clicks.set(null, true);
    }

    private static void clear(Class<?> type, String field) throws Exception {
        Field f = type.getDeclaredField(field);
        f.setAccessible(true);
        f.set(null, null);
    }
}
