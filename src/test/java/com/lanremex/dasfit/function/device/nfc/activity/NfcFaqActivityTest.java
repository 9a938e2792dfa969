/*
 * Checks that the FAQ link on the access-card terms opens the common-problems screen. That screen
 * must show the text_common_problem title and the nfc_faq_content text.
 */
package com.lanremex.dasfit.function.device.nfc.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.TextView;

import com.lanremex.dasfit.AppTestCase;
import com.lanremex.dasfit.R;
import com.lanremex.dasfit.function.device.DeviceViews;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class NfcFaqActivityTest extends AppTestCase {

    @Test
    public void theAccessCardTermsOpenTheCommonProblems() {
        // The access-card screen is built with the NFC feature reported, as in the other card
        // tests.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
        AccessCardActivity card = Robolectric.buildActivity(AccessCardActivity.class).setup().get();
        card.findViewById(R.id.access_card_protocol_faq_tv).performClick();
        // Runs work posted by the FAQ click before the started activity is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent faq = shadowOf(card).getNextStartedActivity();
        assertEquals(NfcFaqActivity.class.getName(), faq.getComponent().getClassName());

        NfcFaqActivity activity = Robolectric.buildActivity(NfcFaqActivity.class, faq).setup().get();
        assertEquals(activity.getString(R.string.text_common_problem),
                ((TextView) activity.findViewById(R.id.title_bar_title_tv)).getText().toString());
        // Searches the whole decor view for a view with the FAQ text and requires it to be
        // visible, not just present.
        assertTrue(DeviceViews.withText(activity.getWindow().getDecorView(), activity.getString(R.string.nfc_faq_content)).isShown());
    }
}
