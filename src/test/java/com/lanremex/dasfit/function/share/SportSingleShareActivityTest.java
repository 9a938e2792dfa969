/*
 * Stores three sport records, opens the history for mode 1 and presses its share button, then
 * checks the single-sport poster's text, the stored statistics and the QR code. assertShared is
 * reused by the other poster tests for the final share step.
 */
package com.lanremex.dasfit.function.share;

import static com.lanremex.dasfit.function.sport.SportRecords.click;
import static com.lanremex.dasfit.function.sport.SportRecords.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.widget.ImageView;

import com.ailiwean.core.helper.ImgparseHelper;
import com.lanremex.dasfit.AppTestCase;
import com.lanremex.dasfit.R;
import com.lanremex.dasfit.function.sport.SportHistoryActivity;
import com.lanremex.dasfit.function.sport.SportRecords;
import com.lanremex.database.manager.DataManagerFactory;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class SportSingleShareActivityTest extends AppTestCase {

    @Test
    public void runPosterGoesToTheShareSheet() {
        String uid = login().getUid();
        SportRecords.profile(uid);
        long now = System.currentTimeMillis();
        // Two mode-1 records an hour apart and one mode-2 record. Only the mode-1 pair feeds the
        // poster, because the history is opened with value 1.
        SportRecords.store(uid, 1, now - 7200000, 3200, 1200, 210, 3900);
        SportRecords.store(uid, 1, now - 3600000, 1800, 600, 110, 2100);
        SportRecords.store(uid, 2, now, 9000, 1800, 250, 0);

        SportHistoryActivity history = Robolectric.buildActivity(SportHistoryActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SportHistoryActivity.class).putExtra("value", 1)).setup().get();
        click(history, R.id.health_history_measure_img);
        SportSingleShareActivity poster = Robolectric.buildActivity(SportSingleShareActivity.class,
                shadowOf(history).getNextStartedActivity()).setup().get();
        assertEquals("Runner", text(poster, R.id.share_user_name));
        assertEquals(uid, text(poster, R.id.user_id));
        assertEquals(poster.getString(R.string.text_total_run_distance), text(poster, R.id.sport_distance_type));
        // The totals trace to the two mode-1 records: 3200 + 1800 shown as 5.00, 1200 + 600 shown
        // as 30, 210 + 110 shown as 320, and 2 records in all.
        assertEquals("5.00", text(poster, R.id.sport_history_share_total_value_tv));
        assertEquals("30", text(poster, R.id.sport_history_share_total_time_value_tv));
        assertEquals("320", text(poster, R.id.sport_history_share_total_burned_value_tv));
        assertEquals("2", text(poster, R.id.sport_history_share_total_complete_value_tv));
        // The largest burn of the runs, found and kept for the statistics.
        assertEquals("210", text(poster, R.id.sport_total_calorie_tv));
        // The same largest burn must also be written to the first row of the statistics table.
        assertEquals(210, DataManagerFactory.getInstance().getSportStatisticsManager().queryAll().get(0).getRunLargestCalorie());
        BitmapDrawable code = (BitmapDrawable) ((ImageView) poster.findViewById(R.id.qr_code_share)).getDrawable();
        // The poster's QR image must decode to the page link whose query ends in this uid.
        assertEquals("https://www.app.example/home/qrcode_jump/index/id/16?mas_uid=" + uid, ImgparseHelper.INSTANCE.parseBitmap(code.getBitmap()).getText());

        assertShared(poster);
    }

    /** The poster image is stored and handed to the system share sheet. */
    static void assertShared(Activity poster) {
        // Pressing share must start a chooser that wraps an ACTION_SEND of an image with a stream
        // Uri. Only the intents are checked, not what the Uri points to.
        click(poster, R.id.share_btn);
        Intent chooser = shadowOf(poster).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        assertNotNull(send.<Uri>getParcelableExtra(Intent.EXTRA_STREAM));
    }
}
