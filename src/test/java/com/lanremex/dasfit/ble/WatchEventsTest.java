package com.lanremex.dasfit.ble;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanremex.dasfit.AppTestCase;
import com.lanremex.dasfit.R;
import com.lanremex.dasfit.ble.utils.SoundPlayUtil;
import com.lanremex.dasfit.sharedpreferences.DeviceBean;
import com.lanremex.dasfit.sharedpreferences.SpUtils;
import com.welie.blessed.StandInWatch;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.lang.reflect.Field;
import java.time.Duration;

import basecamera.module.activity.BaseCameraTakePhotoActivity;

public class WatchEventsTest extends AppTestCase {

    /**
     * Reads the private mediaPlayer field of the lost-phone SoundPlayUtil instance; after a
     * dismissal the test expects null here, so callers must allow a null result.
     */
    private static MediaPlayer ringing() throws Exception {
        Field player = SoundPlayUtil.class.getDeclaredField("mediaPlayer");
        player.setAccessible(true);
        return (MediaPlayer) player.get(SoundPlayUtil.getLostPlayUtil());
    }

    @Test
    public void findPhoneRingsUntilDismissedAndTheCameraOpensForTheWatch() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Registers the default ringtone with ShadowMediaPlayer (1000 ms long, no preparation
        // delay) before anything plays it, so the shadow player knows how to handle that source.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE)),
                new ShadowMediaPlayer.MediaInfo(1000, 0));
        connectWatch();
        main.findViewById(R.id.main_tab_data_ll).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("DasWatch", ((TextView) main.findViewById(R.id.fragment_device_name_tv)).getText().toString());
        assertEquals("DasWatch", SpUtils.getShareData("DEVICE_INFO", DeviceBean.class).getName());

        // Everything this frame causes happens asynchronously, hence the waitFor on the dialog's
        // text below.
        watch.send(StandInWatch.frame(0x07, 0x00, new byte[0]));
        waitFor(() -> ShadowDialog.getLatestDialog() != null
                && findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), main.getString(R.string.text_phone_found)) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(notifications).size());
        assertTrue(ringing().isPlaying());
        // Cancel is located by its label text, so if that text is not found findText returns null
        // and this click throws.
        findText(dialog.getWindow().getDecorView(), main.getString(R.string.cancenl)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertEquals(0, shadowOf(notifications).size());
        assertEquals(null, ringing());

        // Camera permission is granted before the 0x07/0x01 frame so the app can go straight to
        // the camera screen.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        watch.send(StandInWatch.frame(0x07, 0x01, new byte[0]));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        // Robolectric only records started activities, so the test waits for one to be queued and
        // checks its class name.
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        assertEquals(BaseCameraTakePhotoActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * The text view under root that shows the text.
     */
    public static TextView findText(View root, String text) {
        // Pre-order depth-first search: the root is checked first, then each child subtree in
        // index order, and the first exact whole-text match wins; null means no match, and text
        // must not be null.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            TextView found = findText(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
