/*
 * Checks HealthCareQrCodeActivity, reached from the family-care menu popup. The screen must label
 * my uid and show a QR image that decodes back to it. The share button must offer a JPEG through a
 * chooser, and the same picture must be written under the app's external pictures folder.
 */
package com.lanremex.dasfit.function.healthcare.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.widget.ImageView;
import android.widget.TextView;

import com.ailiwean.core.helper.ImgparseHelper;
import com.lanremex.dasfit.R;
import com.lanremex.dasfit.function.healthcare.FamilyCareTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

public class HealthCareQrCodeActivityTest extends FamilyCareTestCase {

    @Test
    public void showsMyCodeAndSharesItAsAPicture() {
        twoAccounts();
        HealthCareActivity home = Robolectric.buildActivity(HealthCareActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HealthCareActivity.class)).setup().get();
        home.findViewById(R.id.title_bar_right_img).performClick();
        // The entry is in a popup window, so it is found through the shadow application's latest
        // popup.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.health_care_pop_qr_code).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(HealthCareQrCodeActivity.class.getName(), intent.getComponent().getClassName());

        HealthCareQrCodeActivity qr = Robolectric.buildActivity(HealthCareQrCodeActivity.class, intent).setup().get();
        assertEquals("ID:" + me.getUid(), ((TextView) qr.findViewById(R.id.health_care_qr_code_uid_tv)).getText().toString());
        ImageView code = qr.findViewById(R.id.health_care_qr_code_img);
        // Decoding the displayed bitmap proves that the code encodes my uid, not merely that an
        // image is set.
        assertEquals(me.getUid(), ImgparseHelper.INSTANCE.parseBitmap(((BitmapDrawable) code.getDrawable()).getBitmap()).getText());

        qr.findViewById(R.id.health_care_qr_code_share_tv).performClick();
        Intent chooser = shadowOf(qr).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real send intent in EXTRA_INTENT, so the type and stream are read
        // from that inner intent.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/jpeg", send.getType());
        // The picture is shared through a content URI rather than a raw file path.
        assertEquals("content", ((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getScheme());
        File picture = new File(qr.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "FitApp/health_care_qr_code.jpg");
        // A positive width proves that the saved file decodes as an image, not just that the file
        // exists.
        assertTrue(BitmapFactory.decodeFile(picture.getPath()).getWidth() > 0);
    }
}
