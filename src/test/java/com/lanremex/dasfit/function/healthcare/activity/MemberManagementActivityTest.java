/*
 * Checks accepting and refusing applications in MemberManagementActivity, reached from the
 * family-care menu popup. Two applications are set up: one from apply() and one from a third
 * account created by login(). The friend's row is agreed and moves to the member list; the
 * stranger's is refused, and the pending list empties. The test also expects a single stored
 * relation with status 1.
 */
package com.lanremex.dasfit.function.healthcare.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanremex.dasfit.AppConfig;
import com.lanremex.dasfit.R;
import com.lanremex.dasfit.function.healthcare.FamilyCareTestCase;
import com.lanremex.dasfit.function.healthcare.bean.FriendInfoBean;
import com.lanremex.dasfit.network.NetWorkManager;
import com.lanremex.dasfit.network.bean.UUIDLoginBean;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

public class MemberManagementActivityTest extends FamilyCareTestCase {

    @Test
    public void acceptingAndRefusingApplicationsListsTheMember() {
        apply();
        // A third account signs in and applies to me. setLoginInfo(me) then switches back, so the
        // screens load my lists.
        UUIDLoginBean stranger = login();
        call(NetWorkManager.getRequest().postFriendApply(signed("friend_uid", me.getUid())));
        AppConfig.getInstance().setLoginInfo(me);

        HealthCareActivity home = Robolectric.buildActivity(HealthCareActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HealthCareActivity.class)).setup().get();
        home.findViewById(R.id.title_bar_right_img).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.health_care_pop_member_management).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(MemberManagementActivity.class.getName(), intent.getComponent().getClassName());

        MemberManagementActivity members = Robolectric.buildActivity(MemberManagementActivity.class, intent).setup().get();
        RecyclerView pending = members.findViewById(R.id.member_management_pending_recycler);
        RecyclerView accepted = members.findViewById(R.id.member_management_member_recycler);
        // Both applications are pending, and only pending rows show the agree/refuse bar.
        waitFor(() -> pending.getAdapter().getItemCount() == 2);
        assertEquals(View.VISIBLE, row(pending, 0, R.id.item_member_management_apply_ll).getVisibility());
        row(pending, 0, R.id.item_member_management_agree_tv).performClick();
        // Agreeing moves the friend's row to the members list and leaves the stranger's as the
        // single pending row.
        waitFor(() -> accepted.getAdapter().getItemCount() == 1 && pending.getAdapter().getItemCount() == 1);
        assertEquals(stranger.getUid(), ((TextView) row(pending, 0, R.id.item_member_management_account_tv)).getText().toString());
        row(pending, 0, R.id.item_member_management_refuse_tv).performClick();
        waitFor(() -> pending.getAdapter().getItemCount() == 0);

        // With nothing pending, the empty-list text is shown.
        assertEquals(View.VISIBLE, members.findViewById(R.id.member_management_no_pending_tv).getVisibility());
        assertEquals(friend.getUid(), ((TextView) row(accepted, 0, R.id.item_member_management_account_tv)).getText().toString());
        assertEquals(View.GONE, row(accepted, 0, R.id.item_member_management_apply_ll).getVisibility());
        List<FriendInfoBean> mine = friends();
        assertEquals(1, mine.size());
        assertEquals(friend.getUid(), mine.get(0).getFriendUid());
        // The accepted relation has status 1, against 0 while pending; the refused stranger leaves
        // nothing in the list.
        assertEquals(1, mine.get(0).getFriendStatus());
    }

    /**
     * Idles first so the list has laid out rows after its adapter changed; otherwise the holder
     * lookup can return null.
     */
    private static View row(RecyclerView list, int position, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }
}
