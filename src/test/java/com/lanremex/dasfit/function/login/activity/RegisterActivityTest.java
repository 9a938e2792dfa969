/*
 * Walks the register screen that is opened from the login screen's register link. sendCode enters
 * an address, asks for a mail code and waits for the success toast. One test finishes registration
 * with the code StubServer.mailCode reports and then logs in with the new account. The other
 * leaves first the e-mail and then the code empty and expects each to be refused before any
 * request is made.
 */
package com.lanremex.dasfit.function.login.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import com.lanremex.dasfit.AppTestCase;
import com.lanremex.dasfit.R;
import com.lanremex.dasfit.network.bean.UUIDLoginBean;
import com.lanremex.dasfit.sharedpreferences.SpUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

public class RegisterActivityTest extends AppTestCase {

    /**
     * Kept so the first test can check that registering also finishes the login screen the
     * register screen was opened from.
     */
    private LoginActivity login;

    private RegisterActivity start() {
        login = LoginActivityTest.start();
        login.findViewById(R.id.login_register_tv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The register activity is built from the intent the login screen actually started, so it
        // receives whatever extras that screen adds.
        return Robolectric.buildActivity(RegisterActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
    }

    private static void type(RegisterActivity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static void sendCode(RegisterActivity activity, String email) {
        type(activity, R.id.register_account_et, email);
        activity.findViewById(R.id.register_get_code_tv).performClick();
        // Matching the exact success text stops an earlier toast, such as the invalid-email one in
        // the second test, from ending the wait early.
        waitFor(() -> activity.getString(R.string.code_success_text).equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void registeringWithTheMailedCodeLogsInAndOpensTheProfileEditor() {
        RegisterActivity activity = start();
        String email = "cat" + System.nanoTime() + "@mail.example";
        sendCode(activity, email);
        type(activity, R.id.register_code_et, StubServer.mailCode(email));
        type(activity, R.id.register_pwd_et, "secret12");
        type(activity, R.id.register_confirm_pwd_et, "secret12");
        activity.findViewById(R.id.cd_privacy_user).performClick();
        activity.findViewById(R.id.register_confirm_btn).performClick();
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);

        assertEquals(SetUserInfoActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertNotNull(SpUtils.getShareData("key_login_info", UUIDLoginBean.class).getAuthcode());
        assertTrue(activity.isFinishing());
        assertTrue(login.isFinishing());
        // Logging in afresh with the new address and password shows the account works. The wait
        // ends as soon as that login starts any activity.
        LoginActivity again = LoginActivityTest.start();
        LoginActivityTest.logIn(again, email, "secret12");
        waitFor(() -> shadowOf(again).peekNextStartedActivity() != null);
    }

    @Test
    public void emptyEmailOrCodeIsRefusedBeforeAnyRequest() {
        RegisterActivity activity = start();
        activity.findViewById(R.id.register_get_code_tv).performClick();
        assertEquals(activity.getString(R.string.input_vaild_email_text), ShadowToast.getTextOfLatestToast());
        assertTrue(activity.findViewById(R.id.register_get_code_tv).isEnabled());
        shadowOf(Looper.getMainLooper()).idle();

        sendCode(activity, "dan" + System.nanoTime() + "@mail.example");
        type(activity, R.id.register_pwd_et, "secret12");
        type(activity, R.id.register_confirm_pwd_et, "secret12");
        activity.findViewById(R.id.cd_privacy_user).performClick();
        activity.findViewById(R.id.register_confirm_btn).performClick();
        // With the code field left empty, the confirm click is refused by a toast straight away,
        // and no activity start or saved login follows.
        assertEquals(activity.getString(R.string.input_code_text), ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertNull(SpUtils.getShareData("key_login_info", UUIDLoginBean.class));
    }
}
