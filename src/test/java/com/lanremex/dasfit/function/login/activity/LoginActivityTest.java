/*
 * Drives the login screen under Robolectric against the test server. register creates a real
 * e-mail account through the app's own network calls and then logs the app out. start opens the
 * screen, and logIn fills both fields, ticks the privacy box and presses login. The tests cover
 * password login, a wrong password, guest login through the account info screen into the profile
 * editor, and the two policy links. Each address gets a System.nanoTime() suffix so a run does not
 * reuse an account already on the server.
 */
package com.lanremex.dasfit.function.login.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.lanremex.dasfit.AppConfig;
import com.lanremex.dasfit.AppTestCase;
import com.lanremex.dasfit.Constants;
import com.lanremex.dasfit.R;
import com.lanremex.dasfit.base.activity.WebViewActivity;
import com.lanremex.dasfit.function.home.activity.MainActivity;
import com.lanremex.dasfit.function.userinfo.activity.UserInfoActivity;
import com.lanremex.dasfit.network.NetWorkManager;
import com.lanremex.dasfit.network.bean.UUIDLoginBean;
import com.lanremex.dasfit.network.bean.UserInfoBean;
import com.lanremex.dasfit.network.request.RequestUtils;
import com.lanremex.dasfit.sharedpreferences.SpUtils;
import com.lanremex.dasfit.utils.SignUtils;
import com.lanremex.dasfit.utils.StringUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Map;

import server.StubServer;

public class LoginActivityTest extends AppTestCase {

    /**
     * Registers an e-mail account on the server as RegisterActivity does, gives it a nickname and
     * imperial units, and leaves the app logged out.
     */
    static String register(String email, String password) {
        // A mail code is requested first because the register call needs the client_id returned
        // here together with the code that StubServer.mailCode reads for the same address.
        String clientId = RequestUtils.getVerifyCodeRequest(email, 0).blockingFirst().getData().getClient_id();
        Map<String, String> map = Constants.getPubQueryMap();
        // Both password fields carry the same MD5 hash so the confirmation matches. sign is put in
        // last so that every other entry is already in the map handed to getSign.
        map.put("checkpass", StringUtils.md5Encode32(password));
        map.put("client_id", clientId);
        map.put("code", StubServer.mailCode(email));
        map.put("email", email);
        map.put("password", StringUtils.md5Encode32(password));
        map.put("sign", SignUtils.getSign(map, false));
        UUIDLoginBean login = NetWorkManager.getRequest().postRegisterEmail(map).blockingFirst().getData();
        // The returned login is made current before the profile update, which is signed with
        // getSign(map, true) instead of false. The institution value "2" is what later leaves
        // isMetric() false in the password-login test.
        AppConfig.getInstance().setLoginInfo(login);
        map = Constants.getPubQueryMap();
        map.put("nickname", StringUtils.encodeInfo("Ann"));
        map.put("institution", StringUtils.encodeInfo("2"));
        map.put("sign", SignUtils.getSign(map, true));
        NetWorkManager.getRequest().postUserInfo(map).blockingFirst();
        // Shared data and the in-memory login are cleared together. After this, a key_login_info
        // entry in a later assertion can only have been written by the activity under test.
        SpUtils.clearAllShareData();
        AppConfig.getInstance().setLoginInfo(null);
        return login.getUid();
    }

    /**
     * setup() takes the activity through create, start and resume, so its views can be clicked as
     * soon as it returns.
     */
    static LoginActivity start() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class).putExtra("showBackBtn", false);
        return Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
    }

    /**
     * Clicking the privacy box toggles it. Calling logIn twice on one activity would therefore
     * leave the box unticked for the second attempt.
     */
    static void logIn(LoginActivity activity, String account, String password) {
        ((EditText) activity.findViewById(R.id.login_account_et)).setText(account);
        ((EditText) activity.findViewById(R.id.login_pwd_et)).setText(password);
        activity.findViewById(R.id.privacy_user_cb).performClick();
        activity.findViewById(R.id.login_btn).performClick();
    }

    @Test
    public void passwordLoginStoresAccountAndProfileAndOpensMain() {
        String email = "ann" + System.nanoTime() + "@mail.example";
        String uid = register(email, "secret12");
        LoginActivity activity = start();
        logIn(activity, email, "secret12");
        // peekNextStartedActivity leaves the intent in place, so the assertion below can still
        // take it with getNextStartedActivity.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);

        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(uid, SpUtils.getShareData("key_login_info", UUIDLoginBean.class).getUid());
        // register cleared shared data, so a saved profile holding the nickname and e-mail shows
        // it was written during this login.
        UserInfoBean info = SpUtils.getShareData("key_user_info", UserInfoBean.class);
        assertEquals("Ann", info.getNickname());
        assertEquals(email, info.getEmail());
        assertFalse(AppConfig.getInstance().isMetric());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void wrongPasswordShowsTheServersMessageAndStays() {
        String email = "bob" + System.nanoTime() + "@mail.example";
        register(email, "secret12");
        LoginActivity activity = start();
        logIn(activity, email, "secret13");
        // A failed login starts no activity, so the wait is on the toast, which carries the
        // server's message.
        waitFor(() -> ShadowToast.getLatestToast() != null);

        assertEquals("Wrong account or password", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
        assertNull(SpUtils.getShareData("key_login_info", UUIDLoginBean.class));
    }

    @Test
    public void guestLoginShowsTheCredentialsThenOpensTheProfileEditor() {
        LoginActivity activity = start();
        // This first guest click comes before the privacy box is ticked, so it must be refused
        // with a toast.
        activity.findViewById(R.id.login_skip_ll).performClick();
        assertEquals(activity.getString(R.string.msg_read_and_agree_privacy_first), ShadowToast.getTextOfLatestToast());
        // Idling flushes the work queued by the refused click before the box is ticked and the
        // click is retried.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.privacy_user_cb).performClick();
        activity.findViewById(R.id.login_skip_ll).performClick();
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(AccountInfoActivity.class.getName(), next.getComponent().getClassName());
        String account = SpUtils.getString("account");
        String password = SpUtils.getString("password");
        assertEquals(account, SpUtils.getShareData("key_login_info", UUIDLoginBean.class).getUid());
        assertFalse(password.isEmpty());

        AccountInfoActivity info = Robolectric.buildActivity(AccountInfoActivity.class, next).setup().get();
        assertEquals(account, ((TextView) info.findViewById(R.id.account_info_account_tv)).getText().toString());
        assertEquals(password, ((TextView) info.findViewById(R.id.account_info_password_tv)).getText().toString());
        TextView confirm = info.findViewById(R.id.account_info_confirm_btn);
        // The confirm button is still disabled after 1 s and enabled after 11 s in all, so its
        // unlock delay falls between those two times.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(confirm.isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertTrue(confirm.isEnabled());
        confirm.performClick();
        ArrayList<View> actions = new ArrayList<>();
        // The confirm text can match more than one view in the dialog, so the last view found is
        // the one clicked.
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(actions, info.getString(R.string.text_confirm), View.FIND_VIEWS_WITH_TEXT);
        actions.get(actions.size() - 1).performClick();

        Intent editor = shadowOf(info).getNextStartedActivity();
        assertEquals(UserInfoActivity.class.getName(), editor.getComponent().getClassName());
        assertTrue(editor.getBooleanExtra("isRegister", false));
    }

    @Test
    public void privacyAndAgreementLinksOpenTheirPages() {
        LoginActivity activity = start();
        // Each row holds the link view id, the expected title string and the expected URL, in that
        // order.
        Object[][] pages = {{R.id.tv_privacy, R.string.user_privacy, "http://www.app-site.example/static/html/privacypolicy_en.html"},
                {R.id.tv_user_deal, R.string.user_agreement, "https://www.app-site.example/static/html/useragreement_en.html"}};
        for (Object[] page : pages) {
            activity.findViewById((int) page[0]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // getNextStartedActivity consumes the intent, so the second pass sees only the start
            // made by its own click.
            WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
            assertEquals(activity.getString((int) page[1]), ((TextView) web.findViewById(R.id.title_bar_title_tv)).getText().toString());
            assertEquals(page[2], shadowOf((WebView) web.findViewById(R.id.wb_content)).getLastLoadedUrl());
        }
    }
}
