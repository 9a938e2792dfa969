/*
 * Follows a friend from member management into FriendDetailActivity. It checks the friend's posted
 * step, calorie and distance figures, then renames the friend through the remark dialog. Last, it
 * deletes the friend from the title-bar popup. The rename is checked both on screen and in the
 * stored relation's remark. The delete is checked by the screen finishing and friends() coming
 * back empty.
 */
package com.lanremex.dasfit.function.healthcare.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanremex.dasfit.R;
import com.lanremex.dasfit.function.healthcare.FamilyCareTestCase;
import com.lanremex.dasfit.network.NetWorkManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class FriendDetailActivityTest extends FamilyCareTestCase {

    @Test
    public void showsTheFriendsDayRenamesAndDeletesTheFriend() {
        befriend();
        // The friend posts today's figures under their own login, so the detail screen has values
        // to show.
        as(friend, () -> call(NetWorkManager.getRequest().postHealthStepAdd(signed("device_mac", "AA:BB:CC:DD:EE:FF",
                "insert_time", String.valueOf(System.currentTimeMillis() / 1000), "step", "812", "calorie", "123456", "distance", "2500"))));
        MemberManagementActivity members = Robolectric.buildActivity(MemberManagementActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MemberManagementActivity.class)).setup().get();
        RecyclerView accepted = members.findViewById(R.id.member_management_member_recycler);
        // The member list loads asynchronously; once it holds one row, idling lays that row out so
        // it can be clicked.
        waitFor(() -> accepted.getAdapter().getItemCount() == 1);
        shadowOf(Looper.getMainLooper()).idle();
        accepted.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent intent = shadowOf(members).getNextStartedActivity();
        assertEquals(FriendDetailActivity.class.getName(), intent.getComponent().getClassName());

        FriendDetailActivity detail = Robolectric.buildActivity(FriendDetailActivity.class, intent).setup().get();
        // The step figure is polled because the day's data arrives after setup. The other figures
        // are read once it shows.
        waitFor(() -> "812".equals(text(detail, R.id.health_care_friend_step_tv)));
        // The expected text treats the posted values as thousandths: calorie 123456 becomes
        // 123.456, shown as 123.46. Distance 2500 becomes 2.50 in the next check.
        assertEquals("123.46", text(detail, R.id.health_care_friend_burned_tv));
        assertEquals("2.50", text(detail, R.id.health_care_friend_distance_tv));

        detail.findViewById(R.id.health_care_friend_remark_img).performClick();
        Dialog edit = ShadowDialog.getLatestDialog();
        // The remark dialog's input is found by type, as the first EditText in its window.
        EditText name = (EditText) find(edit.getWindow().getDecorView(), v -> v instanceof EditText);
        name.setText("Ma");
        find(edit.getWindow().getDecorView(), text("OK")).performClick();
        // A two-character name is refused with a toast and the dialog stays open; seven characters
        // are then accepted.
        assertEquals("The name needs at least 4 characters", ShadowToast.getTextOfLatestToast());
        assertTrue(edit.isShowing());
        name.setText("Grandma");
        find(edit.getWindow().getDecorView(), text("OK")).performClick();
        waitFor(() -> "Grandma".equals(text(detail, R.id.health_care_friend_name_tv)));
        assertEquals("Grandma", friends().get(0).getFriendRemark());

        detail.findViewById(R.id.title_bar_right_img).performClick();
        // The delete entry sits in a popup window, reached through the shadow application's latest
        // popup rather than through the activity's own views.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.friend_detail_pop_member_delete).performClick();
        waitFor(detail::isFinishing);
        assertTrue(friends().isEmpty());
    }

    /**
     * Reads a TextView of the detail screen as a plain String for comparison.
     */
    private static String text(FriendDetailActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
