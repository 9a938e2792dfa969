/*
 * Registers a fresh account, then resets its password through the forgot-password screen with the
 * code the stub server mailed. Finally it logs in with the new password and expects the main
 * screen.
 */
package com.lanremex.dasfit.function.login.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import com.lanremex.dasfit.AppTestCase;
import com.lanremex.dasfit.R;
import com.lanremex.dasfit.function.home.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

public class ForgetPwdActivityTest extends AppTestCase {

    @Test
    public void mailedCodeSetsANewPasswordToLogInWith() {
        // nanoTime makes a new address each run, so registration never meets an account already on
        // the stub server.
        String email = "eve" + System.nanoTime() + "@mail.example";
        LoginActivityTest.register(email, "secret12");
        LoginActivity login = LoginActivityTest.start();
        login.findViewById(R.id.login_forget_password_tv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ForgetPwdActivity activity = Robolectric.buildActivity(ForgetPwdActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();

        ((EditText) activity.findViewById(R.id.forget_pwd_account_et)).setText(email);
        activity.findViewById(R.id.forget_pwd_get_code_tv).performClick();
        // The success toast marks the code as sent, so only then is the mailed code read.
        waitFor(() -> activity.getString(R.string.code_success_text).equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) activity.findViewById(R.id.forget_pwd_code_et)).setText(StubServer.mailCode(email));
        ((EditText) activity.findViewById(R.id.forget_pwd_new_pwd_et)).setText("newpass34");
        ((EditText) activity.findViewById(R.id.forget_pwd_confirm_pwd_et)).setText("newpass34");
        activity.findViewById(R.id.forget_pwd_confirm_btn).performClick();
        // The screen finishing is the sign that the reset request has completed.
        waitFor(activity::isFinishing);
        assertEquals(activity.getString(R.string.reset_pwd_success), ShadowToast.getTextOfLatestToast());

        // Logs in on the same login screen that opened the reset screen.
        LoginActivityTest.logIn(login, email, "newpass34");
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }
}
