/*
 * Checks the dial tab's preview path for a logged-in account with no watch connected. The tab
 * lists two watch groups and the mall page cannot be reached. Tapping a face in the round group
 * starts DialPreviewActivity with the group and face indices. The preview is rebuilt from that
 * intent, and picking the other group in its popup list swaps the title, the image shape and the
 * face strip. find locates that popup's ListView.
 */
package com.lanremex.dasfit.function.home.fragment.dial.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.lanremex.dasfit.AppTestCase;
import com.lanremex.dasfit.R;
import com.lanremex.dasfit.function.home.activity.MainActivity;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class DialPreviewActivityTest extends AppTestCase {

    @Test
    public void withoutAWatchOnlyThePreviewsOfEachWatchsFacesOpen() {
        login();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.main_tab_dial_ll).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View tab = main.getSupportFragmentManager().findFragmentByTag("dialFragment").getView();
        RecyclerView groups = tab.findViewById(R.id.dial_category_recycler);
        // Both groups must load before their view holders can be read; the later idle lets the
        // recycler lay out the holders used below.
        waitFor(() -> groups.getAdapter().getItemCount() == 2);
        shadowOf(Looper.getMainLooper()).idle();

        // No watch has told its functions: the mall tab stays shut.
        tab.findViewById(R.id.fragment_dial_mall_title_rl).performClick();
        assertEquals(3, ((ViewPager2) tab.findViewById(R.id.fragment_dial_view_pager)).getCurrentItem());
        assertTrue(((RadioButton) tab.findViewById(R.id.fragment_dial_preview_title_rbtn)).isChecked());

        // Group position 1 is the round one. Clicking its third face (position 2) must give extras
        // index 1 and selectPosition 2; the -1 defaults make a missing extra fail.
        View round = groups.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("Round 360x360", ((TextView) round.findViewById(R.id.item_dial_category_name_tv)).getText().toString());
        RecyclerView faces = round.findViewById(R.id.item_dial_category_img_recycler);
        assertEquals(3, faces.getAdapter().getItemCount());
        faces.findViewHolderForAdapterPosition(2).itemView.performClick();

        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(1, intent.getIntExtra("index", -1));
        assertEquals(2, intent.getIntExtra("selectPosition", -1));
        DialPreviewActivity preview = Robolectric.buildActivity(DialPreviewActivity.class, intent).setup().get();
        TextView title = preview.findViewById(R.id.dial_preview_title_tv);
        QMUIRadiusImageView2 face = preview.findViewById(R.id.dial_preview_img);
        RecyclerView strip = preview.findViewById(R.id.dial_preview_recycler);
        assertEquals("Round 360x360", title.getText().toString());
        assertTrue(face.isCircle());
        assertEquals(3, strip.getAdapter().getItemCount());

        // The title opens the list of groups; the square one takes its place.
        preview.findViewById(R.id.dial_preview_select_ll).performClick();
        // Robolectric keeps the application's latest popup window; its content view is searched
        // for the list of groups.
        ListView list = find(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView());
        assertEquals(2, list.getCount());
        // Item 0 is the square group: after the click the title, image shape and strip count must
        // all follow it, with four faces in place of three.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        assertEquals("Square 240x240", title.getText().toString());
        assertFalse(face.isCircle());
        assertEquals(4, strip.getAdapter().getItemCount());
    }

    /**
     * Depth-first search of a view tree: returns the view itself when it is a ListView, otherwise
     * the first ListView among its children in order, or null. A view that is not a ViewGroup
     * never enters the loop, because the loop condition checks this on every pass.
     */
    private static ListView find(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ListView list = find(((ViewGroup) view).getChildAt(i));
            if (list != null) {
                return list;
            }
        }
        return null;
    }
}
