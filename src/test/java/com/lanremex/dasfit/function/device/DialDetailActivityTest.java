/*
 * Runs the dial mall flows end to end. Each test connects the watch from AppTestCase and has it
 * report features and faces. It then opens the category list through mall(), builds
 * DialDetailActivity from the Intent the tapped tile records, and presses get. Results are read
 * from the watch's recorded transfers, StubServer.LOGS, the activity result, toasts and the
 * watch_face_setting preference. Free, priced, platform 9, held and owned dials each take a
 * different path.
 */
package com.lanremex.dasfit.function.device;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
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
import com.lanremex.dasfit.function.device.adapter.OnlineDialRecyclerAdapter;
import com.lanremex.dasfit.function.home.fragment.dial.DialFixtures;
import com.lanremex.dasfit.sharedpreferences.SpUtils;
import com.lanremex.dasfit.utils.StringUtils;
import com.lordanix.watchfacelibrary.LordanixWatchfaceService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.Arrays;

import server.StubServer;

public class DialDetailActivityTest extends AppTestCase {

    @Test
    public void aFreeDialOfACategoryIsOrderedDownloadedAndPushed() throws Exception {
        connectWatch();
        String uid = AppConfig.getInstance().getLoginInfo().getUid();
        watch.send(DialFixtures.features(1, false, 1));
        watch.send(DialFixtures.faces(0x0101, 0x0102, 0x0103, 0x0104));
        // reply makes the watch answer command 0x0B/0x01 with a face list led by 0x8201; the
        // checks after the push expect exactly that list to be stored.
        watch.reply(0x0B, 0x01, DialFixtures.faces(0x8201, 0x0101, 0x0102, 0x0103));
        // Waiting until watch_face_setting exists makes sure the reported faces were handled
        // before the mall is opened.
        waitFor(() -> SpUtils.getShareData("watch_face_setting", WatchFaceBean.class) != null);

        RecyclerView mall = mall();
        // Position 2 is the last of the three categories mall() waits for; its holder must be
        // bound before its more button can be found, hence the scroll and idle.
        mall.scrollToPosition(2);
        shadowOf(Looper.getMainLooper()).idle();
        mall.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.item_dial_category_more_tv).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        // The category screen receives the tapped category as the int extra "value", 3 for this
        // row.
        assertEquals(3, intent.getIntExtra("value", 0));
        OnlineDialActivity online = Robolectric.buildActivity(OnlineDialActivity.class, intent).setup().get();
        RecyclerView grid = online.findViewById(R.id.online_dial_recycler);
        OnlineDialRecyclerAdapter dials = (OnlineDialRecyclerAdapter) grid.getAdapter();
        // The first page holds 18 dials and the second, loaded by the scroll below, adds one, so a
        // size of 19 shows that both pages arrived.
        waitFor(() -> dials.getData().size() == 18);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        // Scrolling to the end loads the second page.
        grid.scrollToPosition(dials.getItemCount() - 1);
        waitFor(() -> dials.getData().size() == 19);
        assertEquals("Digital 19", dials.getData().get(18).getAlias_en());

        grid.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idle();
        // Tile 0 is "Digital 1", whose dial id reaches the detail screen as the string extra
        // "value", here "7".
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent detailIntent = shadowOf(online).getNextStartedActivity();
        assertEquals("7", detailIntent.getStringExtra("value"));
        DialDetailActivity detail = Robolectric.buildActivity(DialDetailActivity.class, detailIntent).setup().get();
        TextView title = detail.findViewById(R.id.dial_detail_title_tv);
        waitFor(() -> title.getText().toString().equals("Digital 1"));
        View get = detail.findViewById(R.id.dial_detail_get_btn);
        get.performClick();
        // The get button is hidden while the work runs, so one transfer plus the button back in
        // view means the download and push both finished.
        waitFor(() -> watch.getTransfers().size() == 1 && get.getVisibility() == View.VISIBLE);

        // The expected bytes are the stub server's stored text for dial 8201, decoded with
        // StringUtils.decodeInfoToBytes; the push must send exactly them as command 5/1.
        byte[] file = StringUtils.decodeInfoToBytes(new String(Files.readAllBytes(Paths.get("stubs/server/data/dial/8201.bin"))));
        assertEquals(5, watch.getTransfers().get(0).main);
        assertEquals(1, watch.getTransfers().get(0).sub);
        assertArrayEquals(file, watch.getTransfers().get(0).data);
        // The server logs the download against the user id and dial id 7.
        waitFor(() -> StubServer.LOGS.contains("dial_down " + uid + " 7"));
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());
        // After the push the watch tells its faces again, the new one shown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Two seconds on the looper let the app query the faces again; the stored setting then
        // shows 0x8201 as current and first, as set by the reply at the start.
        waitFor(() -> SpUtils.getShareData("watch_face_setting", WatchFaceBean.class).getCurrentCode() == 0x8201);
        assertEquals(0x8201, SpUtils.getShareData("watch_face_setting", WatchFaceBean.class).getWatchFaceCodeArr()[0]);

        // Handing RESULT_OK back to the list screen makes it mark tile 0 as owned, with is_onwer
        // 1.
        shadowOf(online).receiveResult(detailIntent, Activity.RESULT_OK, null);
        assertEquals(1, dials.getData().get(0).getIs_onwer());
    }

    @Test
    public void aPricedDialIsLeftUnpaid() {
        connectWatch();
        watch.send(DialFixtures.features(9, true, 5));
        RecyclerView sport = mall().findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.item_dial_category_img_recycler);
        // Tile 0 of the sport row is dial id "4", whose detail shows the price 6.00.
        sport.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals("4", intent.getStringExtra("value"));
        DialDetailActivity detail = Robolectric.buildActivity(DialDetailActivity.class, intent).setup().get();
        TextView price = detail.findViewById(R.id.dial_detail_price_tv);
        waitFor(() -> price.getText().toString().equals("6.00"));
        View get = detail.findViewById(R.id.dial_detail_get_btn);
        // Get hides the button while the request runs and shows it again without a transfer; the
        // extra second on the looper checks that none arrives late.
        get.performClick();
        assertEquals(View.GONE, get.getVisibility());
        waitFor(() -> get.getVisibility() == View.VISIBLE);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(watch.getTransfers().isEmpty());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(detail).getResultCode());
    }

    @Test
    public void aPlatform9WatchGetsTheDialThroughTheWatchFaceService() {
        connectWatch();
        watch.send(DialFixtures.features(9, true, 5));
        watch.send(DialFixtures.faces(0x0101));
        waitFor(() -> SpUtils.getShareData("watch_face_setting", WatchFaceBean.class) != null);
        RecyclerView mall = mall();
        // The round 360x360 watch is offered its own (sport) dials, none of the square watch's classics.
        assertEquals(0, ((RecyclerView) mall.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_dial_category_img_recycler)).getAdapter().getItemCount());
        RecyclerView sport = mall.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.item_dial_category_img_recycler);
        assertEquals(3, sport.getAdapter().getItemCount());
        // Tile 2, "Aurora", is the last of the three sport dials.
        sport.findViewHolderForAdapterPosition(2).itemView.performClick();
        DialDetailActivity detail = Robolectric.buildActivity(DialDetailActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        TextView title = detail.findViewById(R.id.dial_detail_title_tv);
        waitFor(() -> title.getText().toString().equals("Aurora"));
        // Clearing the started services first means the wait below sees only the service the get
        // button starts.
        shadowOf(RuntimeEnvironment.getApplication()).clearStartedServices();
        detail.findViewById(R.id.dial_detail_get_btn).performClick();
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedService() != null);
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(LordanixWatchfaceService.class.getName(), service.getComponent().getClassName());
        // Robolectric records a started service without running it, so the test creates it and
        // calls startCommand. Its transfer then puts 0x8103 first in the stored faces.
        Robolectric.buildService(LordanixWatchfaceService.class, service).create().startCommand(0, 1);
        waitFor(() -> watch.getTransfers().size() == 1 && SpUtils.getShareData("watch_face_setting", WatchFaceBean.class).getWatchFaceCodeArr()[0] == 0x8103);
        assertEquals(5, watch.getTransfers().get(0).main);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.dial_detail_get_btn).getVisibility());
    }

    @Test
    public void anOwnedDialComesByItsDialIdUnlessTheWatchHoldsIt() throws Exception {
        connectWatch();
        watch.send(DialFixtures.features(1, false, 1));
        watch.send(DialFixtures.faces(0x0101, 0x8002));
        // The watch holds faces 0x0101 and 0x8002, and DialFixtures.own marks dial id 1 as owned.
        DialFixtures.own("1");
        waitFor(() -> SpUtils.getShareData("watch_face_setting", WatchFaceBean.class) != null);
        RecyclerView classic = mall().findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_dial_category_img_recycler);
        classic.findViewHolderForAdapterPosition(1).itemView.performClick();
        DialDetailActivity held = Robolectric.buildActivity(DialDetailActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        TextView heldTitle = held.findViewById(R.id.dial_detail_title_tv);
        waitFor(() -> heldTitle.getText().toString().equals("Simple hands"));
        // "Simple hands" is the dial the watch already holds, so get only shows the
        // dial_already_pushed toast.
        held.findViewById(R.id.dial_detail_get_btn).performClick();
        assertEquals(held.getString(R.string.dial_already_pushed), ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle();

        View owned = classic.findViewHolderForAdapterPosition(0).itemView;
        // The owned tile carries the text_have state label.
        assertEquals(main.getString(R.string.text_have), ((TextView) owned.findViewById(R.id.dial_mall_preview_states_tv)).getText().toString());
        owned.performClick();
        DialDetailActivity detail = Robolectric.buildActivity(DialDetailActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        TextView title = detail.findViewById(R.id.dial_detail_title_tv);
        waitFor(() -> title.getText().toString().equals("Classic digital"));
        // A file where the dial folder should be fails the download: the button comes back.
        File folder = new File(detail.getFilesDir(), "dial");
        folder.createNewFile();
        View get = detail.findViewById(R.id.dial_detail_get_btn);
        get.performClick();
        waitFor(() -> get.getVisibility() == View.VISIBLE);
        assertEquals(detail.getString(R.string.net_error), ShadowToast.getTextOfLatestToast());
        // Removing the file and idling lets the second tap download normally.
        folder.delete();
        shadowOf(Looper.getMainLooper()).idle();
        get.performClick();
        waitFor(() -> watch.getTransfers().size() == 1);
        // Only the first six bytes, the start of the pushed data, are compared.
        assertArrayEquals(new byte[]{'D', 'I', 'A', 'L', (byte) 0x80, 0x01}, Arrays.copyOf(watch.getTransfers().get(0).data, 6));
        // The owned dial is fetched by its dial id, 1, as the server log shows.
        waitFor(() -> StubServer.LOGS.contains("dial_down " + AppConfig.getInstance().getLoginInfo().getUid() + " 1"));
    }

    /**
     * Opens the dial tab and its mall page, then returns the category list once it has three rows.
     * The tests here read the categories by position 0 to 2. The page is the dial fragment's child
     * fragment tagged "f0".
     */
    private RecyclerView mall() {
        main.findViewById(R.id.main_tab_dial_ll).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment dial = main.getSupportFragmentManager().findFragmentByTag("dialFragment");
        dial.getView().findViewById(R.id.fragment_dial_mall_title_rl).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView mall = dial.getChildFragmentManager().findFragmentByTag("f0").getView().findViewById(R.id.dial_category_recycler);
        waitFor(() -> mall.getAdapter().getItemCount() == 3);
        return mall;
    }
}
