/*
 * Opens screens from the "me" tab of MainActivity and checks the account screen and its logout.
 * The static helpers are shared with the other user-info tests: openFromMyTab and clickMyRow
 * return the intent a row starts, and inDialog finds a view in the latest dialog by its text or by
 * a test. The logout test first stores a profile and a device with its flag set; logout then only
 * shows a dialog and keeps the profile. With the flag cleared, confirming starts the login screen,
 * removes the profile and finishes.
 */
package com.lanremex.dasfit.function.userinfo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanremex.dasfit.AppTestCase;
import com.lanremex.dasfit.R;
import com.lanremex.dasfit.function.home.activity.MainActivity;
import com.lanremex.dasfit.function.login.activity.LoginActivity;
import com.lanremex.dasfit.network.bean.UserInfoBean;
import com.lanremex.dasfit.sharedpreferences.DeviceBean;
import com.lanremex.dasfit.sharedpreferences.SpUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.Predicate;

public class AccountActivityTest extends AppTestCase {

    /**
     * Clicks the row of MainActivity's "me" tab and returns the intent it starts.
     */
    public static Intent openFromMyTab(int rowId) {
        return clickMyRow(Robolectric.buildActivity(MainActivity.class).setup().get(), rowId);
    }

    /**
     * Clearing the started activities first makes the returned intent the one this row click
     * started, or null if it started none. The tab click is idled so the tab's views exist before
     * the row is clicked.
     */
    public static Intent clickMyRow(MainActivity main, int rowId) {
        shadowOf(main).clearNextStartedActivities();
        main.findViewById(R.id.main_tab_my_ll).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(rowId).performClick();
        return shadowOf(main).getNextStartedActivity();
    }

    /**
     * The view of the latest dialog that shows the text given.
     */
    public static View inDialog(String text) {
        // contentEquals compares the shown CharSequence with the text, so a styled text still
        // matches on its characters.
        return inDialog(v -> v instanceof TextView && text.contentEquals(((TextView) v).getText()));
    }

    public static View inDialog(Predicate<View> test) {
        // Searches the decor view of the latest dialog shown.
        return find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), test);
    }

    /**
     * Pre-order depth-first search: the view itself, then each child in order. The first match
     * wins, and null means none matched.
     */
    private static View find(View view, Predicate<View> test) {
        if (test.test(view)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), test);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void logoutIsRefusedWhileBoundThenClearsAndOpensLogin() {
        login();
        UserInfoBean info = new UserInfoBean();
        info.setNickname("Walker");
        info.setEmail("walker@example.com");
        info.setDataStorage(2);
        SpUtils.saveJsonData("key_user_info", info);
        // The device is stored with its last flag true, the state in which logout is refused.
        SpUtils.saveJsonData("DEVICE_INFO", new DeviceBean("AA:BB:CC:DD:EE:01", "W1", true));

        Intent intent = openFromMyTab(R.id.fragment_my_account_rl);
        assertEquals(AccountActivity.class.getName(), intent.getComponent().getClassName());
        AccountActivity activity = Robolectric.buildActivity(AccountActivity.class, intent).setup().get();
        assertEquals("Walker", ((TextView) activity.findViewById(R.id.account_nickname_tv)).getText().toString());
        assertEquals("walker@example.com", ((TextView) activity.findViewById(R.id.account_email_tv)).getText().toString());

        activity.findViewById(R.id.account_logout_ll).performClick();
        assertNotNull(inDialog(activity.getString(R.string.msg_unbind_device_before_logout)));
        inDialog(activity.getString(R.string.text_confirm)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Confirming the refusal starts nothing, and the cached profile stays.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("Walker", SpUtils.getShareData("key_user_info", UserInfoBean.class).getNickname());

        // Same device with the flag false: logout now asks for confirmation instead.
        SpUtils.saveJsonData("DEVICE_INFO", new DeviceBean("AA:BB:CC:DD:EE:01", "W1", false));
        activity.findViewById(R.id.account_logout_ll).performClick();
        assertNotNull(inDialog(activity.getString(R.string.logout_confirm)));
        inDialog(activity.getString(R.string.text_confirm)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertNull(SpUtils.getShareData("key_user_info", UserInfoBean.class));
        assertTrue(activity.isFinishing());
    }
}
