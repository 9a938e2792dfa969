/*
 * Tests reordering of the home tab's cards on EditCardActivity. The new order is in the
 * "home_card_order" preference as a list of card ids by the time the edit screen is torn down, and
 * the home tab shows it once the edit screen returns, even with RESULT_CANCELED. Card id 1 shows
 * as Sleep and id 2 as Sport.
 */
package com.lanremex.dasfit.function.home.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.lanremex.dasfit.AppTestCase;
import com.lanremex.dasfit.R;
import com.lanremex.dasfit.sharedpreferences.SpUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class EditCardActivityTest extends AppTestCase {

    /**
     * Reads only the attached children, so rows scrolled off screen are not listed.
     */
    private static List<String> texts(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
        }
        return texts;
    }

    @Test
    public void movedCardLeadsTheHomeTab() {
        login();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView homeCards = main.findViewById(R.id.home_card_recycler);
        main.findViewById(R.id.home_title_rl).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(EditCardActivity.class.getName(), intent.getComponent().getClassName());

        ActivityController<EditCardActivity> edit = Robolectric.buildActivity(EditCardActivity.class, intent).setup();
        RecyclerView cards = edit.get().findViewById(R.id.edit_card_recycler);
        assertEquals(Arrays.asList("Sleep", "Sport"), texts(cards, R.id.item_edit_card_name_tv));
        // Moving position 1 to 0 swaps the two cards, putting Sport before Sleep.
        edit.get().onMove(1, 0);
        // The saved order is checked only after pause, stop and destroy, so the save may happen at
        // any of those steps.
        edit.pause().stop().destroy();
        assertEquals(Arrays.asList(2, 1), SpUtils.getShareData("home_card_order", new TypeToken<List<Integer>>() {
        }.getType()));

        // The edit screen's result reaches MainActivity as a cancel, yet the home list must still
        // show the new order.
        shadowOf(main).receiveResult(intent, Activity.RESULT_CANCELED, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("Sport", "Sleep"), texts(homeCards, R.id.item_home_tab_description_tv));
    }

    @Test
    public void theSavedOrderOfTwoCardsIsShownAgain() {
        login();
        // A saved order of [2, 1] must render Sport first, which pins the id to name mapping.
        SpUtils.saveJsonData("home_card_order", Arrays.asList(2, 1));
        EditCardActivity edit = Robolectric.buildActivity(EditCardActivity.class).setup().get();
        assertEquals(Arrays.asList("Sport", "Sleep"), texts(edit.findViewById(R.id.edit_card_recycler), R.id.item_edit_card_name_tv));
    }
}
