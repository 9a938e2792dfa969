/*
 * Checks how failures in the network layer reach the app. A login that the server no longer
 * accepts ends the session, and the main activity opens the login screen. A server that cannot be
 * reached turns a login attempt into the net_error toast. The second test swaps the server address
 * system property and restores it afterwards.
 */
package com.lanremex.dasfit.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.lanremex.dasfit.AppConfig;
import com.lanremex.dasfit.AppTestCase;
import com.lanremex.dasfit.R;
import com.lanremex.dasfit.function.home.activity.MainActivity;
import com.lanremex.dasfit.function.login.activity.LoginActivity;
import com.lanremex.dasfit.network.bean.UUIDLoginBean;
import com.lanremex.dasfit.sharedpreferences.SpUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class NetWorkManagerTest extends AppTestCase {

    @Test
    public void noLoginAnswerEndsTheLoginAndOpensLogin() {
        UUIDLoginBean stale = login();
        // The authcode is replaced with one the server does not know, so the main activity's first
        // requests get a not-logged-in answer.
        stale.setAuthcode("ended-on-the-server");
        AppConfig.getInstance().setLoginInfo(stale);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);

        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // The login screen must open without a back button, the stored login must be removed and
        // the main activity must be finishing.
        assertFalse(next.getBooleanExtra("showBackBtn", true));
        assertNull(SpUtils.getShareData("key_login_info", UUIDLoginBean.class));
        assertTrue(main.isFinishing());
    }

    @Test
    public void networkFailureReachesTheCallerAsCode1002() {
        String server = System.getProperty("dasfit.server");
        try {
            // Nothing listens on port 1 of the loopback address, so connections fail at once; init
            // is called again so that the new address takes effect.
            System.setProperty("dasfit.server", "http://127.0.0.1:1/");
            NetWorkManager.getInstance().init();
            LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
            ((EditText) activity.findViewById(R.id.login_account_et)).setText("fay@mail.example");
            ((EditText) activity.findViewById(R.id.login_pwd_et)).setText("secret12");
            activity.findViewById(R.id.privacy_user_cb).performClick();
            activity.findViewById(R.id.login_btn).performClick();
            waitFor(() -> ShadowToast.getLatestToast() != null);
            assertEquals(activity.getString(R.string.net_error), ShadowToast.getTextOfLatestToast());
        } finally {
            // Restoring the property in finally keeps later tests on the usual server even when an
            // assertion above fails.
            System.setProperty("dasfit.server", server);
        }
    }
}
