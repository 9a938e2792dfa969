/*
 * Drives the profile editor end to end. One test edits every field, switches units and confirms,
 * then compares the stored profile with the server's copy and checks the avatar path, the app's
 * metric flag and a command sent to the connected watch. A second test checks that a too-short
 * nickname and a missing sex are refused without saving anything. A third checks that confirming a
 * fresh registration saves default values and opens the main activity. Views inside dialogs are
 * found with helpers shared from the account test.
 */
package com.lanremex.dasfit.function.userinfo.activity;

import static com.lanremex.dasfit.function.userinfo.activity.AccountActivityTest.clickMyRow;
import static com.lanremex.dasfit.function.userinfo.activity.AccountActivityTest.inDialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.lanremex.dasfit.AppConfig;
import com.lanremex.dasfit.AppTestCase;
import com.lanremex.dasfit.Constants;
import com.lanremex.dasfit.R;
import com.lanremex.dasfit.function.home.activity.MainActivity;
import com.lanremex.dasfit.network.NetWorkManager;
import com.lanremex.dasfit.network.bean.UserInfoBean;
import com.lanremex.dasfit.sharedpreferences.SpUtils;
import com.lanremex.dasfit.utils.SignUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

public class UserInfoActivityTest extends AppTestCase {

    /**
     * Clicks the view, then drains the main looper so that any dialog, toast or started activity
     * exists before the next step reads it.
     */
    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void editsReachServerStoreAndTheUnitsTheWatch() {
        UserInfoBean cached = new UserInfoBean();
        cached.setNickname("Walker");
        cached.setSex(1);
        cached.setBirthday("1985-01-01");
        cached.setInstitution(1);
        cached.setTemp_unit(1);
        cached.setDataStorage(2);
        SpUtils.saveJsonData("key_user_info", cached);
        connectWatch();
        // The editor is reached as a user would reach it: the My row opens the account screen, and
        // that screen's user info row starts the editor.
        Intent account = clickMyRow(main, R.id.fragment_my_account_rl);
        AccountActivity accountActivity = Robolectric.buildActivity(AccountActivity.class, account).setup().get();
        click(accountActivity, R.id.account_user_info_rl);
        Intent intent = shadowOf(accountActivity).getNextStartedActivity();
        UserInfoActivity activity = Robolectric.buildActivity(UserInfoActivity.class, intent).setup().get();
        // Waits until the latest dialog, shown as the editor opens, is no longer showing, so that
        // later lookups of the latest dialog do not pick it up.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());

        click(activity, R.id.user_info_avatar_img);
        // The second item of the avatar dialog starts the picker for a result, which is then
        // delivered with a LocalMedia carrying both a path and a crop path; only the crop path is
        // expected later as the stored head path.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        LocalMedia avatar = new LocalMedia();
        avatar.setPath("/sdcard/DCIM/me.jpg");
        avatar.setCutPath("/sdcard/DCIM/crop/me.jpg");
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Arrays.asList(avatar))));
        click(activity, R.id.user_info_nick_iv);
        ((EditText) inDialog(v -> v instanceof EditText)).setText("Runner");
        inDialog(activity.getString(android.R.string.ok)).performClick();
        click(activity, R.id.user_info_sex_rl);
        // Choosing item 1 of the sex list is expected to store sex 2.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        click(activity, R.id.user_info_birthday_rl);
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from 0, so month 4 is May and the stored birthday must read
        // 1990-05-17.
        date.updateDate(1990, 4, 17);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        click(activity, R.id.user_info_weight_rl);
        // The weight and height pickers are confirmed with whatever values they preselect.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_bottom_confirm_btn).performClick();
        click(activity, R.id.user_info_height_rl);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_bottom_confirm_btn).performClick();
        // To imperial twice: the second tap must not convert again.
        click(activity, R.id.length_right_img);
        click(activity, R.id.length_right_img);
        click(activity, R.id.temp_right_img);
        // Commands sent while connecting and editing are cleared, so the later check sees only
        // what confirming sends.
        watch.getCommands().clear();
        click(activity, R.id.user_confirm_btn);
        // Stored and server data are read only after confirm has finished the editor.
        waitFor(activity::isFinishing);

        UserInfoBean stored = SpUtils.getShareData("key_user_info", UserInfoBean.class);
        Map<String, String> map = Constants.getPubQueryMap();
        map.put("sign", SignUtils.getSign(map, true));
        // The server copy is fetched with the same signed public query the app uses and decoded
        // from the response data.
        UserInfoBean server = NetWorkManager.getRequest().getUserInfo(map).blockingFirst().getData().getDecodeInfo();
        // Prefs and server must agree field by field: sex goes from 1 to 2, and the unit taps move
        // institution and temp_unit from 1 to 2; those taps also clear the app's metric flag.
        for (UserInfoBean bean : Arrays.asList(stored, server)) {
            assertEquals("Runner", bean.getNickname());
            assertEquals(2, bean.getSex());
            assertEquals("1990-05-17", bean.getBirthday());
            assertEquals(67, bean.getStature());
            assertEquals(110, bean.getWeight());
            assertEquals(2, bean.getInstitution());
            assertEquals(2, bean.getTemp_unit());
        }
        assertEquals("/sdcard/DCIM/crop/me.jpg", SpUtils.getData("key_user_head_path", ""));
        assertFalse(AppConfig.getInstance().isMetric());
        // The watch must at some point receive a command whose bytes at indices 4 and 6 are 0x02
        // and 0x12, and whose bytes at indices 9 and 10 are 0 and 1.
        waitFor(() -> watch.getCommands().stream().anyMatch(c -> c[4] == 0x02 && c[6] == 0x12
                && Arrays.equals(Arrays.copyOfRange(c, 9, 11), new byte[]{0, 1})));
    }

    @Test
    public void shortNicknamesAndIncompleteProfilesAreRefused() {
        login();
        // The editor is opened directly with no extras, after a login only and with no cached
        // profile.
        UserInfoActivity activity = Robolectric.buildActivity(UserInfoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), UserInfoActivity.class)).setup().get();
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        click(activity, R.id.user_info_nick_iv);
        ((EditText) inDialog(v -> v instanceof EditText)).setText("Abe");
        inDialog(activity.getString(android.R.string.ok)).performClick();
        // A three-letter nickname is refused with the too-short toast, and the nickname dialog
        // stays open.
        assertEquals(activity.getString(R.string.text_nickname_too_short), ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        click(activity, R.id.user_confirm_btn);
        // With no sex chosen, confirm is refused: the activity does not finish and nothing is
        // stored under key_user_info.
        assertEquals(activity.getString(R.string.pls_select_sex), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        assertNull(SpUtils.getShareData("key_user_info", UserInfoBean.class));
    }

    @Test
    public void afterAGuestLoginTheDefaultsAreSavedAndMainOpens() {
        login();
        // The isRegister extra makes confirm open MainActivity once it has saved.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserInfoActivity.class).putExtra("isRegister", true);
        UserInfoActivity activity = Robolectric.buildActivity(UserInfoActivity.class, intent).setup().get();
        click(activity, R.id.user_confirm_btn);
        waitFor(activity::isFinishing);

        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        UserInfoBean stored = SpUtils.getShareData("key_user_info", UserInfoBean.class);
        // With no edits, the saved profile holds the defaults: sex 1, stature 175, weight 50 and
        // institution 1.
        assertEquals(1, stored.getSex());
        assertEquals(175, stored.getStature());
        assertEquals(50, stored.getWeight());
        assertEquals(1, stored.getInstitution());
    }
}
