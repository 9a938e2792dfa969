/*
 * Exercises the card edit screen: renaming through a dialog, picking a cover in
 * SelectCoverActivity and deleting a card. Each change is checked in the stored
 * "key_nfc_card_list" after the screen pauses. Writing the card name to a held tag is also
 * covered, using the NDEF messages NfcTags records. A final test shows that the write dialog
 * ignores the back key.
 */
package com.lanremex.dasfit.function.device.nfc.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.nfc.NfcAdapter;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.lanremex.dasfit.AppTestCase;
import com.lanremex.dasfit.R;
import com.lanremex.dasfit.function.device.DeviceViews;
import com.lanremex.dasfit.function.device.bean.NfcCardBean;
import com.lanremex.dasfit.sharedpreferences.SpUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class EditNfcCardActivityTest extends AppTestCase {

    /**
     * Reads the stored list afresh on each call, so every assertion sees what the last pause
     * wrote.
     */
    private static List<NfcCardBean> saved() {
        return SpUtils.getShareData("key_nfc_card_list", new TypeToken<List<NfcCardBean>>() {
        }.getType());
    }

    @Test
    public void renamesChangesTheCoverAndDeletesTheCardShown() {
        SpUtils.saveJsonData("key_nfc_card_list", Arrays.asList(new NfcCardBean("Office", 0, "[1]"), new NfcCardBean("Home", 0, "[2]")));
        NfcActivity list = Robolectric.buildActivity(NfcActivity.class).setup().get();
        RecyclerView recycler = list.findViewById(R.id.nfc_recycler);
        // Position 1 is the "Home" card, so the edit screen is expected to open on it.
        recycler.findViewHolderForAdapterPosition(1).itemView.performClick();
        ShadowActivity.IntentForResult opened = shadowOf(list).getNextStartedActivityForResult();
        ActivityController<EditNfcCardActivity> controller = Robolectric.buildActivity(EditNfcCardActivity.class, opened.intent).setup();
        EditNfcCardActivity activity = controller.get();
        TextView nameTv = activity.findViewById(R.id.edit_nfc_card_name_tv);
        assertEquals("Home", nameTv.getText().toString());

        activity.findViewById(R.id.edit_nfc_card_name_rl).performClick();
        Dialog nameDialog = ShadowDialog.getLatestDialog();
        ((EditText) nameDialog.findViewById(R.id.nfc_input_name_edit_text)).setText("Garage");
        // Confirming updates the name label at once; the stored name is checked only after a later
        // pause.
        nameDialog.findViewById(R.id.nfc_input_name_confirm_tv).performClick();
        assertEquals("Garage", nameTv.getText().toString());
        // Lets the dialog's posted work finish before the cover row is clicked.
        shadowOf(Looper.getMainLooper()).idle();

        activity.findViewById(R.id.edit_nfc_card_cover_rl).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        Activity cover = Robolectric.buildActivity(SelectCoverActivity.class, pick.intent).setup().get();
        cover.findViewById(R.id.select_cover_creative2_rl).performClick();
        // Robolectric does not pass a result between these two activities, so the cover screen's
        // result code and intent are handed back to the edit screen by hand.
        shadowOf(activity).receiveResult(pick.intent, shadowOf(cover).getResultCode(), shadowOf(cover).getResultIntent());
        // The pause stores the edits: the name "Garage" and cover 7, which is what choosing
        // select_cover_creative2 produces.
        controller.pause().resume();
        assertEquals("Garage", saved().get(1).getCardName());
        assertEquals(7, saved().get(1).getCover());

        activity.findViewById(R.id.title_bar_right_img).performClick();
        // After "Garage" is deleted from the dialog, the screen shows the remaining card,
        // "Office".
        DeviceViews.tap(ShadowDialog.getLatestDialog(), activity.getString(R.string.text_delete));
        assertEquals("Office", nameTv.getText().toString());
        // This pause stores the deletion, leaving one card with tag id "[1]".
        controller.pause();
        assertEquals(1, saved().size());
        assertEquals("[1]", saved().get(0).getTagId());

        // Even with RESULT_CANCELED and no data, the list must drop to one row. The list therefore
        // refreshes itself whatever the result says.
        shadowOf(list).receiveResult(opened.intent, Activity.RESULT_CANCELED, null);
        assertEquals(1, recycler.getAdapter().getItemCount());
    }

    @Test
    public void writesTheCardNameToTheTagHeldToThePhone() {
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
        SpUtils.saveJsonData("key_nfc_card_list", new ArrayList<>(Arrays.asList(new NfcCardBean("Office", 0, "[1]"))));
        ActivityController<EditNfcCardActivity> controller = Robolectric.buildActivity(EditNfcCardActivity.class,
                new Intent().putExtra("value", 0)).setup();
        EditNfcCardActivity activity = controller.get();
        activity.findViewById(R.id.edit_nfc_card_write_tv).performClick();
        Dialog writeDialog = ShadowDialog.getLatestDialog();
        TextView states = writeDialog.findViewById(R.id.dialog_nfc_write_title_tv);
        // The dialog shows text_synchronizing while it waits for a tag.
        assertEquals(activity.getString(R.string.text_synchronizing), states.getText().toString());

        List<NdefMessage> written = new ArrayList<>();
        Intent dispatch = shadowOf(shadowOf(NfcAdapter.getDefaultAdapter(activity)).getIntent()).getSavedIntent();
        controller.newIntent(new Intent(dispatch).setAction(NfcAdapter.ACTION_TECH_DISCOVERED)
                .putExtra(NfcAdapter.EXTRA_TAG, NfcTags.tag(new byte[]{1}, written)));
        shadowOf(Looper.getMainLooper()).idle();
        NdefRecord record = written.get(0).getRecords()[0];
        assertTrue(Arrays.equals(NdefRecord.RTD_TEXT, record.getType()));
        // A well-known text record's payload starts with a status byte and a language code, so
        // only its end is compared with the card name.
        assertTrue(new String(record.getPayload(), StandardCharsets.UTF_8).endsWith("Office"));
        assertEquals(activity.getString(R.string.contact_synchronize_success), states.getText().toString());

        // The dialog must close within 500 ms of simulated time after the success text appears.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertFalse(writeDialog.isShowing());
    }

    @Test
    public void theBackKeyLeavesTheWriteDialogOpen() {
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
        SpUtils.saveJsonData("key_nfc_card_list", new ArrayList<>(Arrays.asList(new NfcCardBean("Office", 0, "[1]"))));
        EditNfcCardActivity activity = Robolectric.buildActivity(EditNfcCardActivity.class, new Intent().putExtra("value", 0)).setup().get();
        activity.findViewById(R.id.edit_nfc_card_write_tv).performClick();
        Dialog writeDialog = ShadowDialog.getLatestDialog();
        // Only its close button ends the writing.
        writeDialog.onBackPressed();
        assertTrue(writeDialog.isShowing());
    }
}
