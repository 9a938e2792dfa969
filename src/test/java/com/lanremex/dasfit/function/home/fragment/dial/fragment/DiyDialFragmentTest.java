/*
 * Checks the DIY dial page against a connected watch that reports a non-round face with custom
 * face support. The first test picks a cropped picture, a colour swatch and a new time position,
 * then saves. It follows the result through the custom face command, the activity started next,
 * the background file transfer and the stored face setting. The second test drags the time and
 * checks that reset restores its first margins. Both tests share openDiyTab and drag.
 */
package com.lanremex.dasfit.function.home.fragment.dial.fragment;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import com.lanremex.dasfit.AppTestCase;
import com.lanremex.dasfit.R;
import com.lanremex.dasfit.ble.bean.CustomizeWatchFaceBean;
import com.lanremex.dasfit.function.device.WatchFaceTimeEditActivity;
import com.lanremex.dasfit.function.home.fragment.dial.DialFixtures;
import com.lanremex.dasfit.sharedpreferences.SpUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.welie.blessed.StandInWatch;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

public class DiyDialFragmentTest extends AppTestCase {

    @Test
    public void aPictureWithItsTimePlacedAndColouredBecomesTheWatchsFace() throws Exception {
        connectWatch();
        // The watch frames are sent before the page opens; openDiyTab waits until the custom face
        // setting they lead to is stored.
        watch.send(DialFixtures.features(1, false, 1));
        watch.send(DialFixtures.faces(0x0101, 0x0102));
        watch.send(DialFixtures.custom(0x0101, 20, 20, 0xF800, 1, 4, 2));
        // The watch asks for the new background once it has the face.
        watch.reply(0x0B, 0x05, StandInWatch.frame(0x0B, 0x06, new byte[]{1}));
        Fragment dial = openDiyTab();
        // The dial fragment keeps its pages in its child fragment manager; "f2" is the tag of the
        // DIY page that openDiyTab selected.
        View diy = dial.getChildFragmentManager().findFragmentByTag("f2").getView();

        // The gallery answers with a cropped picture, as PictureSelector does.
        diy.findViewById(R.id.fragment_diy_dial_bg_select_tv).performClick();
        // The picker's start intent is captured so that the prepared result can be delivered
        // against that same intent.
        Intent pick = shadowOf(main).getNextStartedActivity();
        File picture = new File(main.getCacheDir(), "cut.jpg");
        // A 240x240 blue JPEG, matching the watch width in the drag comment, is written to the
        // cache dir; both the path and the cut path point to it.
        Bitmap bitmap = Bitmap.createBitmap(240, 240, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        LocalMedia media = new LocalMedia();
        media.setPath(picture.getPath());
        media.setCut(true);
        media.setCutPath(picture.getPath());
        // PictureSelector.putIntentResult packs the media list into the picker's result Intent;
        // idling the looper then lets the fragment handle it.
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        shadowOf(Looper.getMainLooper()).idle();

        diy.findViewById(R.id.fragment_diy_dial_color_img).performClick();
        // The swatch dialog is the latest dialog shown; the fifth button of its third row must
        // come out as swatchesSelectColor 30 below.
        RadioGroup row3 = ShadowDialog.getLatestDialog().findViewById(R.id.watch_face_swatches_rg_3);
        ((RadioButton) row3.getChildAt(4)).setChecked(true);
        // 30 and 20 preview pixels right and down, at 142 preview pixels a 240-pixel watch width.
        drag(diy.findViewById(R.id.fragment_diy_dial_time_area_view), 30, 20);

        shadowOf(Looper.getMainLooper()).idle();
        dial.getView().findViewById(R.id.fragment_dial_save_tv).performClick();
        // Commands whose bytes 4 and 6 are 0B and 05 carry the custom face, the same pair the
        // watch's custom frame used; the payload starts at byte 9.
        waitFor(() -> watch.getCommands().stream().anyMatch(c -> c[0] == (byte) 0xE0 && c[4] == 0x0B && c[6] == 0x05));
        byte[] sent = watch.getCommands().stream().filter(c -> c[0] == (byte) 0xE0 && c[4] == 0x0B && c[6] == 0x05).findFirst().get();
        // Face 0101, time at (69, 52), swatch 30 (00E000) as RGB565 0700, date above, steps below, new background.
        assertArrayEquals(new byte[]{1, 1, 0, 69, 0, 52, 7, 0, 1, 4, 1}, Arrays.copyOfRange(sent, 9, sent.length));

        // peek leaves the started intent queued so that getNextStartedActivity can read it next.
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent push = shadowOf(main).getNextStartedActivity();
        assertEquals(9, push.getIntExtra("selectedColor", -1));
        assertEquals(30, push.getIntExtra("swatchesSelectColor", -1));
        // The background transfer is awaited only after WatchFaceTimeEditActivity is built from
        // the intent the fragment started.
        Robolectric.buildActivity(WatchFaceTimeEditActivity.class, push).setup();
        waitFor(() -> watch.getTransfers().size() == 1);
        File bin = new File(main.getFilesDir(), "watch face/watchBg.bin");
        assertEquals(2, watch.getTransfers().get(0).main);
        // The transferred bytes must equal the file written at "watch face/watchBg.bin" under the
        // files dir, byte for byte.
        assertArrayEquals(Files.readAllBytes(bin.toPath()), watch.getTransfers().get(0).data);
        // After the transfer, bgUpdate in the stored setting must drop to 0, and the stored colour
        // must be the RGB565 value 0x0700 sent in the command.
        waitFor(() -> SpUtils.getShareData("customize_watch_face_setting", CustomizeWatchFaceBean.class).getBgUpdate() == 0);
        assertEquals(0x0700, SpUtils.getShareData("customize_watch_face_setting", CustomizeWatchFaceBean.class).getColor());
        // The wallpaper JPEG is named by the stored "watch_face_paper" value and must exist under
        // "watch face/".
        assertTrue(new File(main.getFilesDir(), "watch face/" + SpUtils.getData("watch_face_paper", "") + ".jpg").isFile());
    }

    @Test
    public void resetPutsTheTimeWhereTheWatchsDefaultIs() {
        connectWatch();
        watch.send(DialFixtures.features(1, false, 1));
        watch.send(DialFixtures.faces(0x0101, 0x0102));
        // The watch's face already has the time at the default (20, 20).
        watch.send(DialFixtures.custom(0x0101, 20, 20, 0xF800, 1, 4, 2));
        Fragment dial = openDiyTab();
        View diy = dial.getChildFragmentManager().findFragmentByTag("f2").getView();
        View time = diy.findViewById(R.id.fragment_diy_dial_time_area_view);
        // These starting margins come from the watch's custom face; reset must return to exactly
        // these values.
        RelativeLayout.LayoutParams saved = (RelativeLayout.LayoutParams) time.getLayoutParams();
        int start = saved.getMarginStart();
        int top = saved.topMargin;

        drag(time, 30, 20);
        shadowOf(Looper.getMainLooper()).idle();
        diy.findViewById(R.id.fragment_diy_dial_reset_tv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RelativeLayout.LayoutParams reset = (RelativeLayout.LayoutParams) time.getLayoutParams();
        assertEquals(start, reset.getMarginStart());
        assertEquals(top, reset.topMargin);
    }

    /** Once the watch's face setting is stored, the dial tab's DIY page. */
    private Fragment openDiyTab() {
        // The DIY page is opened only once the custom face setting is stored.
        waitFor(() -> SpUtils.getShareData("customize_watch_face_setting", CustomizeWatchFaceBean.class) != null);
        main.findViewById(R.id.main_tab_dial_ll).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment dial = main.getSupportFragmentManager().findFragmentByTag("dialFragment");
        // Tabs switch when their titles are clicked; idling after each click lets the fragment
        // transactions run.
        dial.getView().findViewById(R.id.fragment_dial_diy_title_rl).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return dial;
    }

    /**
     * Sends a down, a move and an up, all at the same timestamp, straight to the view, starting 5
     * pixels inside its top-left screen corner. The move and the up carry the offset dx, dy. For
     * example, drag(v, 30, 20) on a view at (100, 200) goes down at (105, 205) and up at (135,
     * 225).
     */
    private static void drag(View view, int dx, int dy) {
        long now = SystemClock.uptimeMillis();
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, at[0] + 5, at[1] + 5, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, at[0] + 5 + dx, at[1] + 5 + dy, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, at[0] + 5 + dx, at[1] + 5 + dy, 0));
    }
}
