/*
 * Drives the OTA bench screen through a full firmware send to the connected watch. Pressing start
 * must launch the DFU service with mode 0 and no init-resource path. The test then runs that
 * service itself from the captured intent. It expects exactly two transfers: sub 0 carrying the
 * ctrl_packet.bin asset and sub 1 carrying outapp.bin. A speed ending in KB/s must also be shown.
 */
package com.lanremex.dasfit.function.device;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.lanremex.dasfit.AppTestCase;
import com.lanremex.dasfit.R;
import com.lordanix.dfulibrary.LordanixDfuService;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.IOException;
import java.io.InputStream;

public class OtaTestActivityTest extends AppTestCase {

    /**
     * Reads the whole asset under "otatest/". The try-with-resources block closes the stream even
     * when reading fails.
     */
    private static byte[] asset(OtaTestActivity activity, String name) throws IOException {
        try (InputStream in = activity.getAssets().open("otatest/" + name)) {
            return in.readAllBytes();
        }
    }

    @Test
    public void benchSendsItsControlPacketAndAppImage() throws IOException {
        connectWatch();
        OtaTestActivity activity = Robolectric.buildActivity(OtaTestActivity.class, new Intent(main, OtaTestActivity.class)).setup().get();
        // Services started while the activity was being set up are cleared, so the next started
        // service is the one the start button launched.
        shadowOf(activity).clearStartedServices();
        activity.findViewById(R.id.ota_test_select_start_btn).performClick();
        Intent start = shadowOf(activity).getNextStartedService();
        assertEquals(LordanixDfuService.class.getName(), start.getComponent().getClassName());
        assertEquals(0, start.getIntExtra("Lordanix.dfu.broadcast.EXTRA_DFU_MODE", -1));
        assertFalse(start.hasExtra("Lordanix.dfu.broadcast.INIT_RES_PATH"));
        // Robolectric does not run a started service on its own, so the test creates the service
        // from the captured intent. It then delivers startCommand with flags 0 and startId 1.
        Robolectric.buildService(LordanixDfuService.class, start).create().startCommand(0, 1);

        TextView states = activity.findViewById(R.id.ota_test_states_tv);
        // The end of the run is detected only through this exact states text. The transfers are
        // counted after it appears.
        waitFor(() -> "已退出，错误码：0".equals(states.getText().toString()));
        assertEquals(2, watch.getTransfers().size());
        assertEquals(0, watch.getTransfers().get(0).sub);
        assertArrayEquals(asset(activity, "ctrl_packet.bin"), watch.getTransfers().get(0).data);
        assertEquals(1, watch.getTransfers().get(1).sub);
        assertArrayEquals(asset(activity, "outapp.bin"), watch.getTransfers().get(1).data);
        assertEquals(true, ((TextView) activity.findViewById(R.id.ota_test_speed_tv)).getText().toString().endsWith("KB/s"));
    }
}
