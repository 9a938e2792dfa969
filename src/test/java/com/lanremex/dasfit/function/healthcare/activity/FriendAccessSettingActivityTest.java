/*
 * Checks that switching off location sharing for a friend hides my position from that friend.
 * After befriend() and a posted position of my own, FriendDetailActivity is opened with the
 * relation as the "value" extra. Its show-data entry leads to FriendAccessSettingActivity, where
 * one box is unticked and Back's save prompt is confirmed. The test expects five access codes in
 * the stored relation, and no guard locus when the friend reads my day.
 */
package com.lanremex.dasfit.function.healthcare.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.CheckBox;

import com.lanremex.dasfit.R;
import com.lanremex.dasfit.function.healthcare.FamilyCareTestCase;
import com.lanremex.dasfit.function.healthcare.bean.FriendInfoBean;
import com.lanremex.dasfit.network.NetWorkManager;
import com.ys.module.utils.DateUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.Date;

public class FriendAccessSettingActivityTest extends FamilyCareTestCase {

    @Test
    public void hidingMyPositionKeepsItFromTheFriend() {
        FriendInfoBean relation = befriend();
        // Posting a position first means that a later null guard locus comes from the access
        // setting, not from my having no position at all.
        call(NetWorkManager.getRequest().postSelfPosition(signed("insert_time", String.valueOf(System.currentTimeMillis() / 1000),
                "lat", "22.54", "lon", "114.05", "position", "Harbour Road 9")));
        FriendDetailActivity detail = Robolectric.buildActivity(FriendDetailActivity.class,
                new Intent().putExtra("value", relation)).setup().get();
        detail.findViewById(R.id.health_care_set_show_data_tv).performClick();
        Intent intent = shadowOf(detail).getNextStartedActivity();
        assertEquals(FriendAccessSettingActivity.class.getName(), intent.getComponent().getClassName());

        FriendAccessSettingActivity access = Robolectric.buildActivity(FriendAccessSettingActivity.class, intent).setup().get();
        CheckBox all = access.findViewById(R.id.friend_access_allow_all_cb);
        // Every permission starts allowed, and unticking a single item must also clear the
        // allow-all box.
        assertTrue(all.isChecked());
        access.findViewById(R.id.friend_access_share_location_cb).performClick();
        assertFalse(all.isChecked());

        // Back with a change asks whether to save it.
        access.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        Dialog prompt = ShadowDialog.getLatestDialog();
        // The dialog's button is found by its label inside the window's decor view, because it has
        // no id the test can use.
        find(prompt.getWindow().getDecorView(), text("Save")).performClick();
        // Saving finishes the screen, and the test waits for that before reading the stored access
        // list.
        waitFor(access::isFinishing);

        assertEquals(Arrays.asList("1", "2", "3", "4", "5"), friends().get(0).getFriendAccess());
        // The read runs as the friend and asks for my summary for today's date, formatted with the
        // same day pattern the screens use.
        as(friend, () -> assertNull(call(NetWorkManager.getRequest().getFriendDailyData(signed("friend_uid", me.getUid(),
                "day_date", DateUtils.YYYY_MM_DD_DATA.format(new Date())))).getGuardLocus()));
    }
}
