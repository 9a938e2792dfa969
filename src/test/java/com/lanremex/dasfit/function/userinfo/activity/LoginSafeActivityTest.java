/*
 * Checks the login safety screens against StubServer for a guest account. openRow logs in as a
 * guest, stores the account and password as the guest login does, opens LoginSafeActivity from the
 * "me" tab and returns the screen one of its rows starts; the login stays in guest for the
 * assertions. loginCode asks the server directly whether a password logs in, so each test checks
 * the server state as well as the screens. The tests cover changing the password with the right
 * and the wrong old one, showing the credentials, binding an email and deleting the account.
 */
package com.lanremex.dasfit.function.userinfo.activity;

import static com.lanremex.dasfit.function.userinfo.activity.AccountActivityTest.inDialog;
import static com.lanremex.dasfit.function.userinfo.activity.AccountActivityTest.openFromMyTab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.lanremex.dasfit.AppConfig;
import com.lanremex.dasfit.AppTestCase;
import com.lanremex.dasfit.Constants;
import com.lanremex.dasfit.R;
import com.lanremex.dasfit.function.login.activity.AccountInfoActivity;
import com.lanremex.dasfit.function.login.activity.ChangePwdActivity;
import com.lanremex.dasfit.function.login.activity.LoginActivity;
import com.lanremex.dasfit.function.login.activity.RegisterActivity;
import com.lanremex.dasfit.network.NetWorkManager;
import com.lanremex.dasfit.network.bean.UUIDLoginBean;
import com.lanremex.dasfit.sharedpreferences.SpUtils;
import com.lanremex.dasfit.utils.SignUtils;
import com.lanremex.dasfit.utils.StringUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import server.StubServer;

public class LoginSafeActivityTest extends AppTestCase {

    /**
     * Set by openRow; holds the account, password, uid and authcode the tests compare against.
     */
    private UUIDLoginBean guest;

    /**
     * A guest login, stored as the login screen's guest button stores it, then the screen from the
     * row of the "me" tab; returns the screen a row of it starts.
     */
    private <T extends Activity> T openRow(int rowId, Class<T> next) {
        guest = login();
        // Stored under the keys the tests later read back: a successful password change empties
        // "password", and a refused one leaves it.
        SpUtils.saveString("account", guest.getAccount());
        SpUtils.saveString("password", guest.getPassword());
        Intent intent = openFromMyTab(R.id.fragment_my_login_safe_rl);
        LoginSafeActivity safe = Robolectric.buildActivity(LoginSafeActivity.class, intent).setup().get();
        safe.findViewById(rowId).performClick();
        Intent rowIntent = shadowOf(safe).getNextStartedActivity();
        assertEquals(next.getName(), rowIntent.getComponent().getClassName());
        return Robolectric.buildActivity(next, rowIntent).setup().get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Server answer of a password login. */
    private static String loginCode(String account, String password) {
        // The map starts from the shared query fields, and the password goes as a 32-character MD5
        // hex. The sign is computed last, over the filled map, so it covers every other field.
        // blockingFirst waits for the server's answer, whose code these tests expect to be
        // "success" or "error".
        Map<String, String> map = Constants.getPubQueryMap();
        map.put("account", account);
        map.put("password", StringUtils.md5Encode32(password));
        map.put("sign", SignUtils.getSign(map, false));
        return NetWorkManager.getRequest().postLogin(map).blockingFirst().getCode();
    }

    @Test
    public void changePasswordLogsInAgainWithTheNewOne() {
        ChangePwdActivity activity = openRow(R.id.login_safe_change_pwd_rl, ChangePwdActivity.class);
        ((EditText) activity.findViewById(R.id.change_pwd_old_pwd_et)).setText(guest.getPassword());
        ((EditText) activity.findViewById(R.id.change_pwd_new_pwd_et)).setText("newpass77");
        ((EditText) activity.findViewById(R.id.change_pwd_confirm_pwd_et)).setText("newpass77");
        activity.findViewById(R.id.change_pwd_submit_btn).performClick();
        // The screen finishes once the server accepts the change.
        waitFor(activity::isFinishing);

        // After a successful change the app holds a new authcode and the saved password is
        // emptied.
        assertNotEquals(guest.getAuthcode(), AppConfig.getInstance().getLoginInfo().getAuthcode());
        assertEquals("", SpUtils.getString("password", ""));
        // On the server only the new password works now.
        assertEquals("success", loginCode(guest.getAccount(), "newpass77"));
        assertEquals("error", loginCode(guest.getAccount(), guest.getPassword()));
    }

    @Test
    public void aWrongOldPasswordIsRefusedByTheServer() {
        ChangePwdActivity activity = openRow(R.id.login_safe_change_pwd_rl, ChangePwdActivity.class);
        ((EditText) activity.findViewById(R.id.change_pwd_old_pwd_et)).setText("notmine1");
        ((EditText) activity.findViewById(R.id.change_pwd_new_pwd_et)).setText("newpass77");
        ((EditText) activity.findViewById(R.id.change_pwd_confirm_pwd_et)).setText("newpass77");
        activity.findViewById(R.id.change_pwd_submit_btn).performClick();
        // The server's refusal shows as a toast; the screen stays open, and both the stored and
        // the server password keep the old value.
        waitFor(() -> "The old password is wrong".equals(ShadowToast.getTextOfLatestToast()));

        assertFalse(activity.isFinishing());
        assertEquals(guest.getPassword(), SpUtils.getString("password"));
        assertEquals("success", loginCode(guest.getAccount(), guest.getPassword()));
    }

    @Test
    public void accountBindingShowsTheStatesAndBindsAnEmail() {
        AccountBindActivity activity = openRow(R.id.login_safe_account_bind_rl, AccountBindActivity.class);
        String unbound = activity.getString(R.string.text_unbound);
        // The statuses load from the server, so the test waits for the email status before reading
        // the others.
        waitFor(() -> unbound.equals(text(activity, R.id.account_bind_email_status_tv)));
        assertEquals(unbound, text(activity, R.id.account_bind_wechat_status_tv));
        assertEquals(unbound, text(activity, R.id.account_bind_qq_status_tv));

        activity.findViewById(R.id.account_bind_wechat_rl).performClick();
        Intent wechat = shadowOf(activity).getNextStartedActivity();
        // The WeChat row opens the third-party screen, which shows the account unbound with a bind
        // button; idling then runs what that screen posted.
        ThirdPartyBindActivity third = Robolectric.buildActivity(ThirdPartyBindActivity.class, wechat).setup().get();
        waitFor(() -> unbound.equals(text(third, R.id.bound_status_tv)));
        assertEquals(third.getString(R.string.btn_bind_text), text(third, R.id.bind_btn));
        shadowOf(Looper.getMainLooper()).idle();

        activity.findViewById(R.id.account_bind_email_rl).performClick();
        // The email row starts registration for a result; the intent is kept so the result can be
        // answered later.
        ShadowActivity.IntentForResult forResult = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(RegisterActivity.class.getName(), forResult.intent.getComponent().getClassName());
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class, forResult.intent).setup().get();
        // An address built from the uid stays unique for each guest account.
        String email = "bind" + guest.getUid() + "@example.com";
        ((EditText) register.findViewById(R.id.register_account_et)).setText(email);
        register.findViewById(R.id.register_get_code_tv).performClick();
        waitFor(() -> register.getString(R.string.code_success_text).equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) register.findViewById(R.id.register_code_et)).setText(StubServer.mailCode(email));
        ((CheckBox) register.findViewById(R.id.cd_privacy_user)).setChecked(true);
        // The code typed is the one StubServer sent to the address, and the privacy box is ticked
        // before confirming.
        register.findViewById(R.id.register_confirm_btn).performClick();
        waitFor(register::isFinishing);

        // Separately built activities pass no result on their own, so a cancelled result with no
        // data is handed to the binding screen; the screen must still reload and show the email as
        // bound.
        shadowOf(activity).receiveResult(forResult.intent, Activity.RESULT_CANCELED, null);
        String bound = activity.getString(R.string.text_bound);
        waitFor(() -> bound.equals(text(activity, R.id.account_bind_email_status_tv)));
    }

    @Test
    public void credentialsShowAndDeletingTheAccountLogsOut() {
        // Account info shows the guest's account and password and hides its confirm button.
        AccountInfoActivity info = openRow(R.id.login_safe_account_info_rl, AccountInfoActivity.class);
        assertEquals(guest.getAccount(), text(info, R.id.account_info_account_tv));
        assertEquals(guest.getPassword(), text(info, R.id.account_info_password_tv));
        assertEquals(View.GONE, info.findViewById(R.id.account_info_confirm_btn).getVisibility());

        // A fresh LoginSafeActivity is used to delete the account.
        LoginSafeActivity safe = Robolectric.buildActivity(LoginSafeActivity.class).setup().get();
        safe.findViewById(R.id.login_safe_delete_account_rl).performClick();
        // Confirming the dialog deletes the account. The screen then opens login and the stored
        // login info is gone, so the old password now fails on the server.
        inDialog(safe.getString(R.string.text_confirm)).performClick();
        waitFor(safe::isFinishing);
        assertEquals(LoginActivity.class.getName(), shadowOf(safe).getNextStartedActivity().getComponent().getClassName());
        assertNull(SpUtils.getShareData("key_login_info", UUIDLoginBean.class));
        assertEquals("error", loginCode(guest.getAccount(), guest.getPassword()));
    }
}
