/*
 * Follows the dial tab for a bound watch that supports custom faces. The watch sends its features,
 * custom face settings and face info; once the app reports custom face support and has saved the
 * face setting, the tab's ViewPager2 is walked through its mall, my dials and DIY pages by tapping
 * their titles. Each page is checked for its content and for whether the save button shows, and
 * unbinding the watch finally moves the pager to page 3 and keeps it there.
 */
package com.lanremex.dasfit.function.home.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.lanremex.dasfit.AppConfig;
import com.lanremex.dasfit.AppTestCase;
import com.lanremex.dasfit.R;
import com.lanremex.dasfit.ble.bean.WatchFaceBean;
import com.lanremex.dasfit.function.home.fragment.dial.DialFixtures;
import com.lanremex.dasfit.sharedpreferences.SpUtils;
import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.welie.blessed.StandInWatch;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;

import java.nio.ByteBuffer;

public class DialFragmentTest extends AppTestCase {

    @Test
    public void aWatchWithFacesOpensTheMallMyDialsAndDiyPages() {
        connectWatch();
        watch.send(DialFixtures.features(1, false, 1));
        watch.send(DialFixtures.custom(0x0101, 20, 20, 0xF800, 1, 4, 2));
        // Face 0101 shown, a 100 KB wallpaper and room for a 1 KB dial.
        watch.send(StandInWatch.frame(0x0B, 0x09, ByteBuffer.allocate(13).put((byte) 1).putShort((short) 0x0101)
                .putShort((short) 0x0101).putInt(100 * 1024).putInt(1024).array()));
        // Both the feature flag and the saved face setting are waited for, so the frames above are
        // handled before the dial tab opens.
        waitFor(() -> AppConfig.getInstance().getDeviceFun().isSupportWatchFaceCustomize()
                && SpUtils.getShareData("watch_face_setting", WatchFaceBean.class) != null);
        main.findViewById(R.id.main_tab_dial_ll).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment dial = main.getSupportFragmentManager().findFragmentByTag("dialFragment");
        View tab = dial.getView();
        ViewPager2 pager = tab.findViewById(R.id.fragment_dial_view_pager);
        View save = tab.findViewById(R.id.fragment_dial_save_tv);

        tab.findViewById(R.id.fragment_dial_mall_title_rl).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The mall title shows page 0.
        assertEquals(0, pager.getCurrentItem());
        RecyclerView mall = page(dial, 0).findViewById(R.id.dial_category_recycler);
        // The mall lists three categories; rows 0 and 1 hold no dials for this watch.
        waitFor(() -> mall.getAdapter().getItemCount() == 3);
        // The square 240x240 watch is offered neither the classics (2.6 KB each) nor the round watch's sport dials.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, row(mall, 0).getAdapter().getItemCount());
        assertEquals(0, row(mall, 1).getAdapter().getItemCount());
        // The third category may be off screen, so it is scrolled in and laid out before its view
        // holder is read.
        mall.scrollToPosition(2);
        shadowOf(Looper.getMainLooper()).idle();
        View digital = mall.findViewHolderForAdapterPosition(2).itemView;
        assertEquals("Digital", ((TextView) digital.findViewById(R.id.item_dial_category_name_tv)).getText().toString());
        RecyclerView firstDials = row(mall, 2);
        // Digital offers six dials; the first, Digital 1, is marked as not owned, and the save
        // button stays hidden on the mall page.
        assertEquals(6, firstDials.getAdapter().getItemCount());
        View digital1 = firstDials.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Digital 1", ((TextView) digital1.findViewById(R.id.dial_mall_preview_name_tv)).getText().toString());
        assertEquals(main.getString(R.string.text_not_have), ((TextView) digital1.findViewById(R.id.dial_mall_preview_states_tv)).getText().toString());
        assertEquals(View.GONE, save.getVisibility());

        tab.findViewById(R.id.fragment_dial_my_title_rl).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        QMUIEmptyView myEmpty = page(dial, 1).findViewById(R.id.my_dial_empty_view);
        // Waits for the my dials page to finish loading; it then lists no dials while the save
        // button shows.
        waitFor(() -> !myEmpty.isShowing());
        assertEquals(0, ((RecyclerView) page(dial, 1).findViewById(R.id.my_dial_recycler)).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, save.getVisibility());

        tab.findViewById(R.id.fragment_dial_diy_title_rl).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The DIY page is index 2 and shows its content rather than its empty view.
        assertEquals(2, pager.getCurrentItem());
        assertFalse(((QMUIEmptyView) page(dial, 2).findViewById(R.id.diy_dial_empty_view)).isShowing());
        assertEquals(View.VISIBLE, save.getVisibility());
        // A tap on the tab already shown keeps its save button.
        tab.findViewById(R.id.fragment_dial_diy_title_rl).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, save.getVisibility());

        // Unbinding the watch goes back to the previews and shuts the other pages.
        EventBus.getDefault().post("event_unbind_device");
        shadowOf(Looper.getMainLooper()).idle();
        // After unbinding, the pager sits on page 3 and a tap on the mall title no longer moves
        // it.
        assertEquals(3, pager.getCurrentItem());
        tab.findViewById(R.id.fragment_dial_mall_title_rl).performClick();
        assertEquals(3, pager.getCurrentItem());
    }

    private static RecyclerView row(RecyclerView mall, int position) {
        // Each category row holds its own list of dials.
        return mall.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.item_dial_category_img_recycler);
    }

    private static View page(Fragment dial, int position) {
        // ViewPager2's FragmentStateAdapter tags each page fragment "f" plus its item id, so this
        // lookup by position holds only while item ids equal positions.
        return dial.getChildFragmentManager().findFragmentByTag("f" + position).getView();
    }
}
