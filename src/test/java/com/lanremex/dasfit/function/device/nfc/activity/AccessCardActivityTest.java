/*
 * Covers copying an access card by holding a tag to the phone. The access-card screen is opened
 * from the add screen, terms are agreed, and holdTag delivers a tag intent the way foreground
 * dispatch would. A new tag opens the edit screen, and the card is saved under "key_nfc_card_list"
 * once that screen pauses. A tag id already in the list only raises a toast. With eight cards
 * saved, the add screen refuses the blank-card option.
 */
package com.lanremex.dasfit.function.device.nfc.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.nfc.NfcAdapter;
import android.os.Looper;

import com.google.gson.reflect.TypeToken;
import com.lanremex.dasfit.AppTestCase;
import com.lanremex.dasfit.R;
import com.lanremex.dasfit.function.device.bean.NfcCardBean;
import com.lanremex.dasfit.sharedpreferences.SpUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNfcAdapter;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AccessCardActivityTest extends AppTestCase {

    /**
     * Opens the access-card screen from the add screen, agrees, and holds a tag to the phone: the
     * foreground dispatch delivers it as Android does.
     */
    private ActivityController<AccessCardActivity> holdTag(byte[] id) {
        // The NFC feature must be reported before the activities are built; otherwise
        // NfcAdapter.getDefaultAdapter below would have no adapter to return.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
        InputNfcActivity input = Robolectric.buildActivity(InputNfcActivity.class).setup().get();
        input.findViewById(R.id.nfc_access_card_ll).performClick();
        ActivityController<AccessCardActivity> controller = Robolectric.buildActivity(AccessCardActivity.class,
                shadowOf(input).getNextStartedActivity()).setup();
        controller.get().findViewById(R.id.access_card_protocol_agree_tv).performClick();
        // Runs work posted by the agree click, so foreground dispatch is enabled before the
        // adapter is inspected.
        shadowOf(Looper.getMainLooper()).idle();

        ShadowNfcAdapter nfc = shadowOf(NfcAdapter.getDefaultAdapter(controller.get()));
        // The access-card screen itself must be the activity that enabled foreground dispatch.
        assertSame(controller.get(), nfc.getEnabledActivity());
        // The intent saved in the dispatch PendingIntent is copied, so the new intent targets the
        // activity as the system's dispatch would. The tag gets an empty written list because
        // nothing is written to it here.
        controller.newIntent(new Intent(shadowOf(nfc.getIntent()).getSavedIntent())
                .setAction(NfcAdapter.ACTION_TECH_DISCOVERED)
                .putExtra(NfcAdapter.EXTRA_TAG, NfcTags.tag(id, new ArrayList<>())));
        return controller;
    }

    @Test
    public void copiesTheCardHeldToThePhone() {
        // Tag ids are stored in Arrays.toString form, so the bytes {4, -18, 51, 10} must come back
        // as "[4, -18, 51, 10]".
        AccessCardActivity activity = holdTag(new byte[]{4, -18, 51, 10}).get();
        Intent edit = shadowOf(activity).getNextStartedActivity();
        assertEquals(EditNfcCardActivity.class.getName(), edit.getComponent().getClassName());
        assertTrue(activity.isFinishing());

        // Pausing the edit screen is what saves the new card. Its default name is the
        // nfc_access_card string.
        Robolectric.buildActivity(EditNfcCardActivity.class, edit).setup().pause();
        List<NfcCardBean> saved = SpUtils.getShareData("key_nfc_card_list", new TypeToken<List<NfcCardBean>>() {
        }.getType());
        assertEquals(1, saved.size());
        assertEquals("[4, -18, 51, 10]", saved.get(0).getTagId());
        assertEquals(activity.getString(R.string.nfc_access_card), saved.get(0).getCardName());
    }

    @Test
    public void aKnownTagIsNotAddedAgainAndTheNinthCardIsRefused() {
        // Seeding the same tag id as the one about to be held makes the screen show
        // nfc_already_add instead of opening the edit screen.
        SpUtils.saveJsonData("key_nfc_card_list", Collections.singletonList(new NfcCardBean("Office", 0, "[4, -18, 51, 10]")));
        AccessCardActivity activity = holdTag(new byte[]{4, -18, 51, 10}).get();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(activity.getString(R.string.nfc_already_add), ShadowToast.getTextOfLatestToast());

        // Eight copies of one bean are enough, because only the number of saved cards decides the
        // refusal. The blank-card option then starts nothing and shows nfc_num_limit.
        SpUtils.saveJsonData("key_nfc_card_list", Collections.nCopies(8, new NfcCardBean("Office", 0, "[1]")));
        InputNfcActivity input = Robolectric.buildActivity(InputNfcActivity.class).setup().get();
        input.findViewById(R.id.nfc_blank_card_ll).performClick();
        assertNull(shadowOf(input).getNextStartedActivity());
        assertEquals(input.getString(R.string.nfc_num_limit), ShadowToast.getTextOfLatestToast());
    }
}
