/*
 * Turns on keep-screen-on in the sport settings reached from the sport tab and checks that the
 * choice is stored in the sport module's preferences. It then starts a sport from the same
 * MainActivity and checks that the sport screen's keep-on view holds the screen on while running,
 * releases it on pause and holds it again on continue.
 */
package com.lanremex.dasfit.function.sport;

import static com.lanremex.dasfit.function.sport.SportRecords.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.brirolor.sportmodule.SportActivity;
import com.brirolor.sportmodule.SportActivityTest;
import com.brirolor.sportmodule.utils.SportSpUtils;
import com.lanremex.dasfit.AppTestCase;
import com.lanremex.dasfit.R;
import com.lanremex.dasfit.function.home.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class SportSettingActivityTest extends AppTestCase {

    @Test
    public void keepScreenOnHoldsWhileTheSportRuns() {
        SportRecords.profile(login().getUid());
        SportActivityTest.phone();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.main_tab_sport_ll);
        click(main, R.id.fragment_sport_setting_img);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(SportSettingActivity.class.getName(), intent.getComponent().getClassName());
        SportSettingActivity setting = Robolectric.buildActivity(SportSettingActivity.class, intent).setup().get();
        click(setting, R.id.sport_setting_screen_on_cb);
        assertEquals(true, SportSpUtils.getData("share_name_keep_screen_on", false));

        // The main activity built earlier is still the one the sport starts from; its next started
        // activity is the sport screen.
        click(main, R.id.fragment_sport_mode_img);
        SportActivity sport = SportActivityTest.launch(shadowOf(main).getNextStartedActivity());
        assertTrue(sport.findViewById(com.brirolor.sportmodule.R.id.sport_keep_on_rl).getKeepScreenOn());
        click(sport, com.brirolor.sportmodule.R.id.sport_pause_img);
        assertFalse(sport.findViewById(com.brirolor.sportmodule.R.id.sport_keep_on_rl).getKeepScreenOn());
        click(sport, com.brirolor.sportmodule.R.id.sport_continue_img);
        assertTrue(sport.findViewById(com.brirolor.sportmodule.R.id.sport_keep_on_rl).getKeepScreenOn());
    }
}
