/*
 * Stores two mode-1 records and one mode-0 record, then opens the sport record screen and presses
 * its share button. It checks the totals poster's minutes and per-sport counts before the share
 * step.
 */
package com.lanremex.dasfit.function.share;

import static com.lanremex.dasfit.function.sport.SportRecords.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.lanremex.dasfit.AppTestCase;
import com.lanremex.dasfit.R;
import com.lanremex.dasfit.function.sport.SportRecordActivity;
import com.lanremex.dasfit.function.sport.SportRecords;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class SportTotalShareActivityTest extends AppTestCase {

    @Test
    public void totalsPosterGoesToTheShareSheet() {
        String uid = login().getUid();
        SportRecords.profile(uid);
        long now = System.currentTimeMillis();
        SportRecords.store(uid, 1, now - 7200000, 3200, 1200, 210, 3900);
        SportRecords.store(uid, 1, now - 3600000, 1800, 600, 110, 2100);
        // The expected minutes trace to these figures: 1200 + 600 s make 30 running minutes over 2
        // runs, the mode-0 record's 900 s makes 15 walking minutes, and no record counts as
        // cycling.
        SportRecords.store(uid, 0, now, 1000, 900, 40, 1400);

        SportRecordActivity record = Robolectric.buildActivity(SportRecordActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SportRecordActivity.class)).setup().get();
        // The share icon in the title bar starts the poster, which is then built from that intent.
        record.findViewById(R.id.title_bar_right_img).performClick();
        SportTotalShareActivity poster = Robolectric.buildActivity(SportTotalShareActivity.class,
                shadowOf(record).getNextStartedActivity()).setup().get();
        assertEquals("Runner", text(poster, R.id.user_info_name));
        // 45 minutes in all; per sport the minutes and the count.
        assertEquals("45", text(poster, R.id.average_steps_num_tv));
        assertEquals("30", text(poster, R.id.sport_statistics_run_time_tv));
        assertEquals("(2" + poster.getString(R.string.text_times) + ")", text(poster, R.id.running_times_tv));
        assertEquals("15", text(poster, R.id.sport_statistics_walk_time_tv));
        assertEquals("(1" + poster.getString(R.string.text_times) + ")", text(poster, R.id.walking_times_tv));
        assertEquals("(0" + poster.getString(R.string.text_times) + ")", text(poster, R.id.cycling_times_tv));

        SportSingleShareActivityTest.assertShared(poster);
    }
}
