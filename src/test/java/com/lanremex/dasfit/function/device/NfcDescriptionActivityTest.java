/*
 * Checks that the blank card terms link on InputBlankActivity opens NfcDescriptionActivity, which
 * shows the NFC title and fills its three images.
 */
package com.lanremex.dasfit.function.device;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanremex.dasfit.AppTestCase;
import com.lanremex.dasfit.R;
import com.lanremex.dasfit.function.device.nfc.activity.InputBlankActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class NfcDescriptionActivityTest extends AppTestCase {

    @Test
    public void theBlankCardTermsOpenTheDescription() {
        InputBlankActivity blank = Robolectric.buildActivity(InputBlankActivity.class).setup().get();
        blank.findViewById(R.id.blank_protocol_description_tv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The tap only records the start, so the description screen is built from that Intent.
        Intent description = shadowOf(blank).getNextStartedActivity();
        assertEquals(NfcDescriptionActivity.class.getName(), description.getComponent().getClassName());

        NfcDescriptionActivity activity = Robolectric.buildActivity(NfcDescriptionActivity.class, description).setup().get();
        assertEquals(activity.getString(R.string.text_nfc_title),
                ((TextView) activity.findViewById(R.id.title_bar_title_tv)).getText().toString());
        for (int id : new int[]{R.id.nfc_description_img1, R.id.nfc_description_img2, R.id.nfc_description_img3}) {
            // Each image is waited for rather than checked once, since its drawable may arrive
            // later. The for-each variable is effectively final, which lets the lambda use it.
            waitFor(() -> ((ImageView) activity.findViewById(id)).getDrawable() != null);
        }
    }
}
