/*
 * Follows a code image from the watch's wallet settings into CodeGenerateActivity. The test
 * connects the watch, opens the wallet screens, answers the gallery pick with a freshly encoded QR
 * file, syncs the code, and then resets it. The sync must send one transfer sized to the limits
 * the watch reported and cache a copy that still decodes to the same text. The reset must delete
 * that cache and send a command, after which a further sync sends nothing.
 */
package com.lanremex.dasfit.function.qrcode.activity;

import static com.lanremex.dasfit.function.userinfo.activity.AccountActivityTest.inDialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Looper;

import com.ailiwean.core.helper.ImgparseHelper;
import com.ailiwean.core.helper.QRCodeEncoder;
import com.lanremex.dasfit.AppConfig;
import com.lanremex.dasfit.AppTestCase;
import com.lanremex.dasfit.R;
import com.lanremex.dasfit.function.device.DeviceSettingActivity;
import com.lanremex.dasfit.function.device.DeviceTab;
import com.lanremex.dasfit.function.home.fragment.bean.DeviceFunction;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.welie.blessed.StandInWatch;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

public class CodeGenerateActivityTest extends AppTestCase {

    /**
     * Idling after each click lets the started intent and any posted work settle before the next
     * lookup.
     */
    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void pickedCodeIsReEncodedSentToTheWatchAndReset() throws IOException {
        connectWatch();
        // The watch's limits: 64 KB, 120 px square.
        watch.reply(0x0D, 0x00, StandInWatch.frame(0x0D, 0x00, new byte[]{0, 1, 0, 0, 0, 120}));
        DeviceSettingActivity setting = Robolectric.buildActivity(DeviceSettingActivity.class,
                DeviceTab.click(main, DeviceFunction.WALLET)).setup().get();
        click(setting, R.id.device_setting_qr_code_rl);
        DeviceQrCodeActivity wallet = Robolectric.buildActivity(DeviceQrCodeActivity.class,
                shadowOf(setting).getNextStartedActivity()).setup().get();
        click(wallet, R.id.device_qr_code_wechat_rl);
        CodeGenerateActivity activity = Robolectric.buildActivity(CodeGenerateActivity.class,
                shadowOf(wallet).getNextStartedActivity()).setup().get();
        // Waits until AppConfig holds the QR info before anything is picked or synced.
        waitFor(() -> AppConfig.getInstance().getQrInfoBean() != null);

        File picked = new File(activity.getCacheDir(), "pay.png");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            // The source image is 300 px, larger than the 120 px limit, so the transfer length
            // checked below shows the app rescaled it.
            QRCodeEncoder.syncEncodeQRCode("wxp://f2f0PayMe", 300, Color.BLACK).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        click(activity, R.id.code_generate_select_btn);
        // The gallery launch is answered directly with a PictureSelector result carrying the
        // file's real path, so no picker screen runs.
        ShadowActivity.IntentForResult gallery = shadowOf(activity).getNextStartedActivityForResult();
        LocalMedia media = new LocalMedia();
        media.setRealPath(picked.getPath());
        shadowOf(activity).receiveResult(gallery.intent, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Arrays.asList(media))));

        click(activity, R.id.code_generate_sync_btn);
        waitFor(() -> !watch.getTransfers().isEmpty());
        StandInWatch.Transfer transfer = watch.getTransfers().get(0);
        assertEquals(2, transfer.main);
        assertEquals(7, transfer.sub);
        // 120 × 120 × 2 is 28800, so the expected length is 28816.
        assertEquals(16 + 120 * 120 * 2, transfer.data.length);
        File cached = new File(activity.getFilesDir(), "qrcode/0.jpg");
        // Decoding the cached JPEG back to the same text shows the re-encoded code is still
        // readable.
        assertEquals("wxp://f2f0PayMe", ImgparseHelper.INSTANCE.parseBitmap(BitmapFactory.decodeFile(cached.getPath())).getText());

        // The watch is busy for 2 s after a transfer.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        click(activity, R.id.code_generate_reset_btn);
        inDialog(activity.getString(R.string.text_confirm)).performClick();
        waitFor(() -> !cached.exists());
        // At least one command sent to the watch must hold these fixed values at byte positions 4,
        // 6 and 9.
        assertTrue(watch.getCommands().stream().anyMatch(c -> c[4] == 0x0D && c[6] == 0x01 && c[9] == 2));
        // The reset code is not stored or sent again.
        click(activity, R.id.code_generate_sync_btn);
        assertFalse(cached.exists());
        assertEquals(1, watch.getTransfers().size());
    }
}
