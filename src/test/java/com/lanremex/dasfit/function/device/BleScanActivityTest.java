/*
 * Drives the watch-binding flow end to end under Robolectric, always starting from the main
 * screen's device tab and following the intent it fires. Before the scan screen opens, each bind
 * test scripts the watch's answer to the bind command with watch.reply. That answer decides
 * whether the app binds or refuses. Results are read back from the DEVICE_INFO entry kept by
 * SpUtils, from the command frames the watch received, from the dialogs and toasts on screen, and
 * from the server's device list fetched by boundMacs. The last test runs the reverse path and
 * unbinds a connected watch from the tab.
 */
package com.lanremex.dasfit.function.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.lanremex.dasfit.ble.WatchEventsTest.findText;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.lanremex.dasfit.AppConfig;
import com.lanremex.dasfit.AppTestCase;
import com.lanremex.dasfit.Constants;
import com.lanremex.dasfit.R;
import com.lanremex.dasfit.ble.MBleManager;
import com.lanremex.dasfit.function.home.activity.MainActivity;
import com.lanremex.dasfit.network.NetWorkManager;
import com.lanremex.dasfit.network.bean.DeviceListBean;
import com.lanremex.dasfit.sharedpreferences.DeviceBean;
import com.lanremex.dasfit.sharedpreferences.SpUtils;
import com.lanremex.dasfit.utils.SignUtils;
import com.welie.blessed.StandInWatch;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class BleScanActivityTest extends AppTestCase {

    /**
     * Idling the main looper after the tab click lets the device fragment attach so its bind view
     * can be clicked. The started intent is checked to target BleScanActivity and is then used to
     * build that activity. The 800 ms idle advances the looper clock so that work the screen posts
     * with delays up to that long has run before the caller reads the result list.
     */
    private ActivityController<BleScanActivity> openScanFromDeviceTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.main_tab_data_ll).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.fragment_device_bind_tv).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(BleScanActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<BleScanActivity> scan = Robolectric.buildActivity(BleScanActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
        return scan;
    }

    @Test
    public void tappingTheFoundWatchBindsIt() {
        watchInRange();
        // A one-byte payload of 0x01 to the bind command is the answer that leads to a bind here;
        // the refusing test scripts 0x03 for the same command.
        watch.reply(0x08, 0x00, StandInWatch.frame(0x08, 0x00, new byte[]{0x01}));
        BleScanActivity scan = openScanFromDeviceTab().get();

        ListView list = scan.findViewById(R.id.ble_search_result_list);
        assertEquals(1, list.getAdapter().getCount());
        // Passing the adapter's own row view and position 0 makes the list's item-click listener
        // run as it would for a real tap.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        // Polled because the stored DeviceBean turns bound only after the watch answers; the null
        // check comes first so isBind is never called on a missing entry.
        waitFor(() -> SpUtils.getShareData("DEVICE_INFO", DeviceBean.class) != null
                && SpUtils.getShareData("DEVICE_INFO", DeviceBean.class).isBind());

        DeviceBean bean = SpUtils.getShareData("DEVICE_INFO", DeviceBean.class);
        assertEquals(watch.address, bean.getMac());
        assertEquals("DasWatch", bean.getName());
        // Sent frames are matched on bytes 4 and 6, the same pair given to watch.reply. The bind
        // code the app stored must equal the 8 bytes that start at offset 9 of that frame.
        byte[] bind = watch.getCommands().stream().filter(c -> c[4] == 0x08 && c[6] == 0x00).findFirst().get();
        assertEquals(bean.getBindCode(), new String(bind, 9, 8));
        // The default of false means a missing key fails this check, so the bind has to write the
        // automatic-language flag as true.
        assertEquals(true, SpUtils.getData("key_language_auto", false));
        // Polled because the server learns of the bind through its own request, which can complete
        // after the local state is already stored.
        waitFor(() -> boundMacs().contains(watch.address));
        // The success animation loads on Lottie's own thread; its end closes the screen.
        LottieAnimationView success = ShadowDialog.getLatestDialog().findViewById(R.id.ble_connect_animation_view);
        waitFor(() -> success.getComposition() != null);
        // Two seconds of looper time let the loaded animation play to its end, which is what
        // closes the screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(scan.isFinishing());
    }

    /**
     * Opens the scan screen once its scan has ended and scans the code of the watch in range.
     */
    private BleScanActivity scanQrCodeOfTheWatch() {
        // The camera permission is granted before the screen opens so that the QR button's tap
        // reaches ScanCodeActivity, as checked below.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        BleScanActivity scan = openScanFromDeviceTab().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));

        View qrButton = scan.findViewById(R.id.title_bar_right_img);
        assertEquals(View.VISIBLE, qrButton.getVisibility());
        qrButton.performClick();
        Intent qr = shadowOf(scan).getNextStartedActivityForResult().intent;
        assertEquals(ScanCodeActivity.class.getName(), qr.getComponent().getClassName());
        // Returns the result ScanCodeActivity would give, with the watch's address between the
        // "LE:" and ":MW" markers. The wait then returns as soon as any frame with 0x08 at byte 4
        // has reached the watch.
        shadowOf(scan).receiveResult(qr, Activity.RESULT_OK, new Intent().putExtra("scanResult", "LE:" + watch.address + ":MW"));
        waitFor(() -> watch.getCommands().stream().anyMatch(c -> c[4] == 0x08));
        return scan;
    }

    @Test
    public void watchFromQrCodeIsBoundUnderItsName() {
        watchInRange();
        watch.reply(0x08, 0x00, StandInWatch.frame(0x08, 0x00, new byte[]{0x01}));
        BleScanActivity scan = scanQrCodeOfTheWatch();
        // The connect dialog is the latest one shown; its state text turns to text_device_connect
        // once the bind went through.
        TextView state = ShadowDialog.getLatestDialog().findViewById(R.id.ble_connect_state_tv);
        waitFor(() -> scan.getString(R.string.text_device_connect).equals(state.getText().toString()));

        DeviceBean bean = SpUtils.getShareData("DEVICE_INFO", DeviceBean.class);
        assertEquals(watch.address, bean.getMac());
        assertEquals("DasWatch", bean.getName());
    }

    @Test
    public void watchFromQrCodeThatRefusesStaysUnbound() {
        watchInRange();
        // Same flow as the success test, but the watch answers the bind command with 0x03.
        watch.reply(0x08, 0x00, StandInWatch.frame(0x08, 0x00, new byte[]{0x03}));
        BleScanActivity scan = scanQrCodeOfTheWatch();
        // Both conditions are needed: the link must be down and a toast must have been shown
        // before the toast text is compared.
        waitFor(() -> !MBleManager.getInstance().isConnect() && ShadowToast.getLatestToast() != null);

        assertEquals(scan.getString(R.string.connect_fail_text), ShadowToast.getTextOfLatestToast());
        // The DEVICE_INFO entry exists after a refusal but is stored as unbound.
        assertFalse(SpUtils.getShareData("DEVICE_INFO", DeviceBean.class).isBind());
    }

    @Test
    public void unbindingOnTheDeviceTabShowsTheBindButtonAgain() {
        // Starts with a connected watch and the main screen held in main.
        connectWatch();
        main.findViewById(R.id.main_tab_data_ll).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.fragment_device_unbind_tv).performClick();
        // The unbind dialog is confirmed by finding its button through the confirm text.
        findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), main.getString(R.string.text_confirm)).performClick();
        // Three seconds let the disconnect and the tab's refresh run before the bind-info area is
        // checked hidden.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        assertFalse(MBleManager.getInstance().isConnect());
        assertEquals(View.GONE, main.findViewById(R.id.device_bind_info_ll).getVisibility());
        // With the watch unbound, the bind button opens the scan screen again.
        main.findViewById(R.id.fragment_device_bind_tv).performClick();
        assertEquals(BleScanActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Builds the signed device-list request from the public query map plus the login's authcode
     * and empty mac and model. The sign is put last because SignUtils computes it over all entries
     * already in the map. blockingFirst waits for the first response, and the MAC of each listed
     * device is returned in the server's order.
     */
    private static List<String> boundMacs() {
        Map<String, String> map = Constants.getPubQueryMap();
        map.put("authcode", AppConfig.getInstance().getLoginInfo().getAuthcode());
        map.put("mac", "");
        map.put("model", "");
        map.put("sign", SignUtils.getSign(map, true));
        List<DeviceListBean> list = NetWorkManager.getRequest().postDevicesList(map).blockingFirst().getData();
        List<String> macs = new ArrayList<>();
        for (DeviceListBean bean : list) {
            macs.add(bean.getMac());
        }
        return macs;
    }
}
