/*
 * Covers the NFC card list. It is reached from the device grid of the main screen and lists the
 * stored cards. A tapped row opens the edit screen for result, carrying the row's position. With
 * no stored cards, the add screen opens at once, and cancelling it closes the list.
 */
package com.lanremex.dasfit.function.device.nfc.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanremex.dasfit.AppTestCase;
import com.lanremex.dasfit.R;
import com.lanremex.dasfit.function.device.DeviceTab;
import com.lanremex.dasfit.function.device.bean.NfcCardBean;
import com.lanremex.dasfit.function.home.activity.MainActivity;
import com.lanremex.dasfit.function.home.fragment.bean.DeviceFunction;
import com.lanremex.dasfit.sharedpreferences.SpUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;

public class NfcActivityTest extends AppTestCase {

    @Test
    public void listsTheSavedCardsFromTheDeviceGrid() {
        // Logging in first lets the main screen build with its device tab.
        login();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent intent = DeviceTab.click(main, DeviceFunction.NFC);
        assertEquals(NfcActivity.class.getName(), intent.getComponent().getClassName());

        // The cards are stored after the grid click and before the list is built, so the list
        // reads them when it is created.
        SpUtils.saveJsonData("key_nfc_card_list", Arrays.asList(new NfcCardBean("Office", 6, "[1, 2, 3, 4]"),
                new NfcCardBean("Home", 0, "[5, 6, 7, 8]")));
        NfcActivity activity = Robolectric.buildActivity(NfcActivity.class, intent).setup().get();
        RecyclerView recycler = activity.findViewById(R.id.nfc_recycler);
        assertEquals(2, recycler.getAdapter().getItemCount());
        View row = recycler.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("Home", ((TextView) row.findViewById(R.id.item_nfc_card_name_tv)).getText().toString());

        row.performClick();
        ShadowActivity.IntentForResult edit = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(EditNfcCardActivity.class.getName(), edit.intent.getComponent().getClassName());
        // The "value" extra is the row position (1 for "Home"), and the request code is 1001.
        assertEquals(1, edit.intent.getIntExtra("value", -1));
        assertEquals(1001, edit.requestCode);
    }

    @Test
    public void withoutCardsTheAddScreenOpensAndNothingAddedClosesTheList() {
        ActivityController<NfcActivity> controller = Robolectric.buildActivity(NfcActivity.class).setup();
        // With nothing stored, setup alone starts the add screen for result.
        ShadowActivity.IntentForResult add = shadowOf(controller.get()).getNextStartedActivityForResult();
        assertEquals(InputNfcActivity.class.getName(), add.intent.getComponent().getClassName());

        shadowOf(controller.get()).receiveResult(add.intent, android.app.Activity.RESULT_CANCELED, null);
        // A cancelled add leaves no cards, and the list finishes.
        assertTrue(controller.get().isFinishing());
    }
}
