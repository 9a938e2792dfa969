/*
 * Drives the account-search path under Robolectric. The invite screen's account-follow row starts
 * AccountFollowActivity; typing the friend's uid and searching fills the result list. The row's
 * add button then sends an application. The test checks the row's pending label and the first
 * relation from friends(), which it expects with status 0 while the request waits.
 */
package com.lanremex.dasfit.function.healthcare.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanremex.dasfit.R;
import com.lanremex.dasfit.function.healthcare.FamilyCareTestCase;
import com.lanremex.dasfit.function.healthcare.bean.FriendInfoBean;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class AccountFollowActivityTest extends FamilyCareTestCase {

    @Test
    public void searchingAnAccountAndAddingItSendsAnApplication() {
        twoAccounts();
        InviteFriendActivity invite = Robolectric.buildActivity(InviteFriendActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), InviteFriendActivity.class)).setup().get();
        invite.findViewById(R.id.invite_friend_account_follow_rl).performClick();
        // The started intent is read back from the shadow and reused to build the next screen, so
        // whatever extras the invite screen set also reach the follow screen.
        Intent intent = shadowOf(invite).getNextStartedActivity();
        assertEquals(AccountFollowActivity.class.getName(), intent.getComponent().getClassName());

        AccountFollowActivity follow = Robolectric.buildActivity(AccountFollowActivity.class, intent).setup().get();
        ((EditText) follow.findViewById(R.id.account_follow_edit)).setText(friend.getUid());
        follow.findViewById(R.id.account_follow_search_tv).performClick();
        RecyclerView results = follow.findViewById(R.id.account_follow_search_result_recycler);
        // The search answers asynchronously, so the test polls until exactly one result row
        // exists. Idling the main looper afterwards lets RecyclerView lay that row out, so that
        // findViewHolderForAdapterPosition(0) returns a holder.
        waitFor(() -> results.getAdapter().getItemCount() == 1);
        shadowOf(Looper.getMainLooper()).idle();
        View row = results.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(friend.getUid(), ((TextView) row.findViewById(R.id.item_search_friend_account_tv)).getText().toString());

        row.findViewById(R.id.item_search_friend_add_tv).performClick();
        // The toast is the sign that the application's answer has arrived; only after it does the
        // test read the row state and the stored relation.
        waitFor(() -> "Request sent".equals(ShadowToast.getTextOfLatestToast()));
        shadowOf(Looper.getMainLooper()).idle();
        // The holder is looked up again rather than reusing row, so the check sees whatever view
        // the adapter now binds at position 0.
        TextView pending = results.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_search_friend_pending_tv);
        assertEquals(View.VISIBLE, pending.getVisibility());
        assertEquals("Waiting for verification", pending.getText().toString());
        FriendInfoBean sent = friends().get(0);
        assertEquals(friend.getUid(), sent.getFriendUid());
        assertEquals(0, sent.getFriendStatus());
    }
}
