/*
 * Checks the My tab of MainActivity for a logged-in account with a saved profile: the tab must
 * show the profile's nickname and the level text, and each of its seven rows must start its own
 * screen. Rows and expected screens are paired by index in two parallel arrays.
 */
package com.lanremex.dasfit.function.home.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.lanremex.dasfit.AppTestCase;
import com.lanremex.dasfit.R;
import com.lanremex.dasfit.function.healthcare.activity.HealthCareActivity;
import com.lanremex.dasfit.function.home.activity.DataStorageActivity;
import com.lanremex.dasfit.function.home.activity.MainActivity;
import com.lanremex.dasfit.function.home.activity.StepRankActivity;
import com.lanremex.dasfit.function.userinfo.activity.AccountActivity;
import com.lanremex.dasfit.function.userinfo.activity.LanguageSetActivity;
import com.lanremex.dasfit.function.userinfo.activity.LoginSafeActivity;
import com.lanremex.dasfit.function.userinfo.activity.MyQrCodeActivity;
import com.lanremex.dasfit.network.bean.UserInfoBean;
import com.lanremex.dasfit.sharedpreferences.SpUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

public class MyFragmentTest extends AppTestCase {

    @Test
    public void showsNameAndLevelAndOpensEachRow() {
        login();
        UserInfoBean info = new UserInfoBean();
        info.setNickname("Anna");
        info.setDataStorage(1);
        SpUtils.saveJsonData("key_user_info", info);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.main_tab_my_ll).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        TextView levelTv = main.findViewById(R.id.fragment_my_level_tv);
        waitFor(() -> "Starter".equals(levelTv.getText().toString()));
        assertEquals("Anna", main.<TextView>findViewById(R.id.fragment_my_name_tv).getText().toString());

        ShadowActivity shadow = shadowOf(main);
        while (shadow.getNextStartedActivity() != null) ;
        int[] rows = {R.id.fragment_my_account_rl, R.id.fragment_my_step_rank_rl, R.id.fragment_my_health_care_rl,
                R.id.fragment_my_data_storage_rl, R.id.fragment_my_language_rl, R.id.fragment_my_qr_code_rl, R.id.fragment_my_login_safe_rl};
        Class<?>[] screens = {AccountActivity.class, StepRankActivity.class, HealthCareActivity.class, DataStorageActivity.class,
                LanguageSetActivity.class, MyQrCodeActivity.class, LoginSafeActivity.class};
        // rows[i] must start screens[i]; both arrays must keep the same length and order.
        for (int i = 0; i < rows.length; i++) {
            main.findViewById(rows[i]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadow.getNextStartedActivity();
            // When nothing was started, the actual value becomes "row i", so a failure names the
            // index of the row that started nothing.
            assertEquals(screens[i].getName(), next == null ? "row " + i : next.getComponent().getClassName());
            if (screens[i] == DataStorageActivity.class) {
                // The data storage row must pass the int extra "value" as 0; the default -1 makes
                // a missing extra fail.
                assertEquals(0, next.getIntExtra("value", -1));
            }
        }
    }
}
