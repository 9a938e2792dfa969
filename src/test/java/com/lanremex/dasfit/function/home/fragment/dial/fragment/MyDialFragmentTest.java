/*
 * Checks the My dials page for a non-round watch and an account that owns dials bought through the
 * server. The first test previews owned dials, installs one from the mall list and deletes another
 * in edit mode. The second test checks two save paths: a dial the watch already holds is shown by
 * a set command, and a dial it lacks opens the install page. myDials prepares the watch, orders
 * the dials and opens the page for both tests.
 */
package com.lanremex.dasfit.function.home.fragment.dial.fragment;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lanremex.dasfit.AppConfig;
import com.lanremex.dasfit.AppTestCase;
import com.lanremex.dasfit.R;
import com.lanremex.dasfit.ble.bean.WatchFaceBean;
import com.lanremex.dasfit.function.device.OwnerDialDetailActivity;
import com.lanremex.dasfit.function.home.fragment.adapter.MoreDialRecyclerAdapter;
import com.lanremex.dasfit.function.home.fragment.dial.DialFixtures;
import com.lanremex.dasfit.function.home.fragment.dial.activity.MoreDialActivity;
import com.lanremex.dasfit.function.home.fragment.dial.activity.MyDialPreviewActivity;
import com.lanremex.dasfit.sharedpreferences.SpUtils;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import server.StubServer;

public class MyDialFragmentTest extends AppTestCase {

    @Test
    public void ownedDialsAreListedPreviewedReinstalledAndDeleted() {
        // The watch holds faces 0x0101 and 0x0102, not the 0x8001 that the install below
        // transfers.
        Fragment my = myDials(0x0101, 0x0102);
        RecyclerView strip = my.getView().findViewById(R.id.my_dial_recycler);
        // Selecting strip item 1 decides what the large preview opens; the started intent must
        // carry selectPosition 1.
        strip.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.dial_mall_preview_img).performClick();
        my.getView().findViewById(R.id.my_dial_preview_img).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(1, intent.getIntExtra("selectPosition", -1));
        MyDialPreviewActivity preview = Robolectric.buildActivity(MyDialPreviewActivity.class, intent).setup().get();
        TextView title = preview.findViewById(R.id.dial_preview_title_tv);
        assertEquals("Simple hands", title.getText().toString());
        // A square watch (shape 1) keeps the square frame once the preview is laid out.
        shadowOf(Looper.getMainLooper()).idle();
        QMUIRadiusImageView2 face = preview.findViewById(R.id.dial_preview_img);
        // The face width is set to the id image's width divided by 1.5 and cast to int, so a
        // 300-pixel id image gives 200.
        assertEquals((int) (preview.findViewById(R.id.dial_preview_id_img).getWidth() / 1.5f), face.getLayoutParams().width);
        assertFalse(face.isCircle());
        RecyclerView previews = preview.findViewById(R.id.dial_preview_recycler);
        // Preview 0 is "Classic digital", the same dial that is installed from the mall list
        // below.
        previews.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("Classic digital", title.getText().toString());

        my.getView().findViewById(R.id.my_dial_to_mall).performClick();
        MoreDialActivity more = Robolectric.buildActivity(MoreDialActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        RecyclerView grid = more.findViewById(R.id.dial_more_rv);
        // The grid fills from the server; the wait continues until both owned dials have view
        // holders.
        waitFor(() -> grid.getChildCount() >= 2 && grid.findViewHolderForAdapterPosition(1) != null);
        grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_my_dial_list_img).performClick();
        OwnerDialDetailActivity detail = Robolectric.buildActivity(OwnerDialDetailActivity.class, shadowOf(more).getNextStartedActivity()).setup().get();
        TextView name = detail.findViewById(R.id.dial_detail_title_tv);
        waitFor(() -> name.getText().toString().equals("Classic digital"));
        View get = detail.findViewById(R.id.dial_detail_get_btn);
        get.performClick();
        // The get button must be VISIBLE again alongside one transfer, so the install has run
        // through before the checks.
        waitFor(() -> watch.getTransfers().size() == 1 && get.getVisibility() == View.VISIBLE);
        // The transfer starts with "DIAL" and then 0x80 0x01, which is the code 0x8001 that slot 1
        // of the stored face codes must hold after the install.
        assertArrayEquals(new byte[]{'D', 'I', 'A', 'L', (byte) 0x80, 0x01}, Arrays.copyOf(watch.getTransfers().get(0).data, 6));
        // The install is reported to the server: StubServer.LOGS must hold "dial_down" followed by
        // the user's uid and dial id 1.
        waitFor(() -> StubServer.LOGS.contains("dial_down " + AppConfig.getInstance().getLoginInfo().getUid() + " 1"));
        assertEquals(0x8001, SpUtils.getShareData("watch_face_setting", WatchFaceBean.class).getWatchFaceCodeArr()[1]);

        // In edit mode a tap asks to delete the dial; confirming deletes it on the server.
        more.findViewById(R.id.title_bar_right_tv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // In edit mode, grid tile 1 is picked for deletion, and the confirm button of the latest
        // popup confirms it.
        grid.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.item_my_dial_list_img).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.confirm_tv).performClick();
        // Exactly one dial must remain, and it must be the installed "Classic digital".
        waitFor(() -> ((MoreDialRecyclerAdapter) grid.getAdapter()).getData().size() == 1);
        assertEquals("Classic digital", ((TextView) grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_face_list_name_tv)).getText().toString());
    }

    @Test
    public void savingShowsTheChosenDialOnTheWatchOrInstallsIt() {
        // The watch holds 0x0101 and 0x8002, so of the two owned dials only the one at strip
        // position 1 is already on it.
        Fragment my = myDials(0x0101, 0x8002);
        View save = main.getSupportFragmentManager().findFragmentByTag("dialFragment").getView().findViewById(R.id.fragment_dial_save_tv);
        RecyclerView strip = my.getView().findViewById(R.id.my_dial_recycler);
        strip.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.dial_mall_preview_img).performClick();
        save.performClick();
        // Commands whose bytes 4 and 6 are 0B and 03 set the shown face; the payload from byte 9
        // must be the held code 0x8002, high byte first.
        waitFor(() -> watch.getCommands().stream().anyMatch(c -> c[4] == 0x0B && c[6] == 0x03));
        byte[] set = watch.getCommands().stream().filter(c -> c[4] == 0x0B && c[6] == 0x03).findFirst().get();
        assertArrayEquals(new byte[]{(byte) 0x80, 0x02}, Arrays.copyOfRange(set, 9, set.length));

        // Pending main-thread work from the first save runs before the second choice.
        shadowOf(Looper.getMainLooper()).idle();
        strip.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.dial_mall_preview_img).performClick();
        save.performClick();
        // Strip position 0 is a dial the watch does not hold, so saving must start
        // OwnerDialDetailActivity to install it.
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent install = shadowOf(main).getNextStartedActivity();
        assertEquals(OwnerDialDetailActivity.class.getName(), install.getComponent().getClassName());
    }

    /**
     * The my-dials page of a watch holding the given faces, for an account that owns dials 1 and 2
     * (and 6, a round watch's, which the square one does not list).
     */
    private Fragment myDials(int... faces) {
        // features(1, false, 1) reports a non-round watch, and own() orders each dial and pays for
        // it at zero, so the account owns dials 1, 2 and 6.
        connectWatch();
        watch.send(DialFixtures.features(1, false, 1));
        watch.send(DialFixtures.faces(faces));
        DialFixtures.own("1");
        DialFixtures.own("2");
        DialFixtures.own("6");
        // The page is opened only after the watch's face list has been stored.
        waitFor(() -> SpUtils.getShareData("watch_face_setting", WatchFaceBean.class) != null);
        main.findViewById(R.id.main_tab_dial_ll).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment dial = main.getSupportFragmentManager().findFragmentByTag("dialFragment");
        dial.getView().findViewById(R.id.fragment_dial_my_title_rl).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The dial fragment's child manager holds the My page under the tag "f1".
        Fragment my = dial.getChildFragmentManager().findFragmentByTag("f1");
        RecyclerView strip = my.getView().findViewById(R.id.my_dial_recycler);
        // Waiting for exactly two items also checks that dial 6 is left out.
        waitFor(() -> strip.getAdapter().getItemCount() == 2);
        shadowOf(Looper.getMainLooper()).idle();
        return my;
    }
}
