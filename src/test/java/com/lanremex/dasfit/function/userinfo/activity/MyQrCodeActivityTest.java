/*
 * Checks the QR code screen, which is opened from the My row of the main activity. It checks that
 * the screen shows the logged-in uid both as text and as a QR image that decodes back to the uid,
 * along with the cached nickname and the day's totals posted on the event bus. It also checks that
 * sharing writes the code to a JPEG file and offers that file through a chooser.
 */
package com.lanremex.dasfit.function.userinfo.activity;

import static com.lanremex.dasfit.function.userinfo.activity.AccountActivityTest.clickMyRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import com.ailiwean.core.helper.ImgparseHelper;
import com.lanremex.dasfit.AppTestCase;
import com.lanremex.dasfit.R;
import com.lanremex.dasfit.event.TodayStepEvent;
import com.lanremex.dasfit.function.home.activity.MainActivity;
import com.lanremex.dasfit.network.bean.UUIDLoginBean;
import com.lanremex.dasfit.network.bean.UserInfoBean;
import com.lanremex.dasfit.sharedpreferences.SpUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;

public class MyQrCodeActivityTest extends AppTestCase {

    /**
     * Returns the text shown by the TextView with the given id as a String, so assertEquals can
     * compare it directly.
     */
    private static String text(MyQrCodeActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheUidCodeAndTodaysTotalsAndShares() {
        UUIDLoginBean login = login();
        UserInfoBean info = new UserInfoBean();
        info.setNickname("Sunny");
        info.setDataStorage(2);
        SpUtils.saveJsonData("key_user_info", info);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The watch's totals of today, as the sync hands them to the home tab.
        EventBus.getDefault().post(new TodayStepEvent(4321, 2900, 187));
        // The QR screen is opened with the intent that this main activity's My row starts, not
        // with a bare intent.
        Intent intent = clickMyRow(main, R.id.fragment_my_qr_code_rl);
        MyQrCodeActivity activity = Robolectric.buildActivity(MyQrCodeActivity.class, intent).setup().get();

        assertEquals("ID:" + login.getUid(), text(activity, R.id.my_qr_code_uid_tv));
        assertEquals("Sunny", text(activity, R.id.my_qr_code_nickname_tv));
        // The event's arguments map to steps 4321, distance 2900 and calories 187, as these three
        // assertions pair them.
        assertEquals("4321", text(activity, R.id.sport_steps_tv));
        assertEquals("187", text(activity, R.id.sport_calorie_tv));
        assertEquals("2900", text(activity, R.id.sport_distance_tv));
        BitmapDrawable code = (BitmapDrawable) ((ImageView) activity.findViewById(R.id.my_qr_code_img)).getDrawable();
        // Decoding the drawn bitmap proves that the image encodes the uid itself, not just any QR
        // code.
        assertEquals(login.getUid(), ImgparseHelper.INSTANCE.parseBitmap(code.getBitmap()).getText());

        activity.findViewById(R.id.my_qr_code_share_tv).performClick();
        // The share runs through the main looper, so the looper is drained before the started
        // chooser is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/jpeg", send.getType());
        // The image goes out as the chooser's wrapped ACTION_SEND, typed image/jpeg, with a stream
        // uri ending in my_qr_code.jpg, and the file under the app's Pictures folder must be
        // non-empty.
        assertTrue(((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).toString().endsWith("my_qr_code.jpg"));
        assertTrue(new File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "FitApp/my_qr_code.jpg").length() > 0);
    }
}
