/*
 * Covers applying through InviteFriendActivity with scanned codes. The first test runs the real
 * scan screen: it feeds its view a QR bitmap of the friend's uid and passes the scanner's own
 * result back to the invite screen. It then expects a sent application. The second test fakes
 * results to check that a link without a uid, and my own uid, are refused with no relation stored.
 */
package com.lanremex.dasfit.function.healthcare.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ailiwean.core.helper.QRCodeEncoder;
import com.lanremex.dasfit.R;
import com.lanremex.dasfit.function.device.ScanCodeActivity;
import com.lanremex.dasfit.function.healthcare.FamilyCareTestCase;
import com.lanremex.dasfit.function.healthcare.bean.FriendInfoBean;
import com.lanremex.dasfit.view.ScanCodeView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

public class InviteFriendActivityTest extends FamilyCareTestCase {

    @Test
    public void scanningAFriendsCodeSendsAnApplication() {
        twoAccounts();
        HealthCareActivity home = Robolectric.buildActivity(HealthCareActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HealthCareActivity.class)).setup().get();
        RecyclerView strip = home.findViewById(R.id.health_care_friend_recycler);
        // The screen's loading ends with my own day, which has no position: its toast must come
        // before the application's, not replace it.
        waitFor(() -> "No position information".equals(ShadowToast.getTextOfLatestToast()));
        shadowOf(Looper.getMainLooper()).idle();
        // The "add" tile, in the adapter's footer layout.
        ((ViewGroup) strip.findViewHolderForAdapterPosition(strip.getAdapter().getItemCount() - 1).itemView).getChildAt(0).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(InviteFriendActivity.class.getName(), intent.getComponent().getClassName());

        // Built from the intent home started, so it runs with whatever the add tile put in it.
        InviteFriendActivity invite = Robolectric.buildActivity(InviteFriendActivity.class, intent).setup().get();
        invite.findViewById(R.id.invite_friend_scan_code_rl).performClick();
        // The camera is not granted in this test, so the scan click asks for it first, and the
        // answer is delivered by hand.
        ShadowActivity.PermissionsRequest asked = shadowOf(invite).getLastRequestedPermission();
        invite.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        ShadowActivity.IntentForResult scan = shadowOf(invite).getNextStartedActivityForResult();
        assertEquals(ScanCodeActivity.class.getName(), scan.intent.getComponent().getClassName());

        // The camera of the scan screen sees the friend's family-care code.
        ScanCodeActivity scanner = Robolectric.buildActivity(ScanCodeActivity.class, scan.intent).setup().get();
        ((ScanCodeView) scanner.findViewById(R.id.scan_code_scan_view)).onPreviewFrame(QRCodeEncoder.syncEncodeQRCode(friend.getUid(), 300, Color.BLACK));
        assertEquals(Activity.RESULT_OK, shadowOf(scanner).getResultCode());
        // The scanner's own result intent is handed back, so the invite screen reads whatever the
        // scan screen really returns.
        shadowOf(invite).receiveResult(scan.intent, Activity.RESULT_OK, shadowOf(scanner).getResultIntent());

        waitFor(() -> "Request sent".equals(ShadowToast.getTextOfLatestToast()));
        FriendInfoBean sent = friends().get(0);
        assertEquals(friend.getUid(), sent.getFriendUid());
        assertEquals(0, sent.getFriendStatus());
        assertEquals(1, sent.getIsApply());
    }

    @Test
    public void codesWithoutAUidAndMyOwnCodeAreRefused() {
        twoAccounts();
        // Granted up front, so each scanned() call reaches the scanner without a permission
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        InviteFriendActivity invite = Robolectric.buildActivity(InviteFriendActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), InviteFriendActivity.class)).setup().get();

        scanned(invite, "https://fitapp.example/web/guard_relation/share?lang=en");
        // The link case is checked at once. The own-uid case is polled, as its toast may come only
        // later.
        assertEquals("The QR code cannot be recognized", ShadowToast.getTextOfLatestToast());
        scanned(invite, me.getUid());
        waitFor(() -> "You cannot add yourself".equals(ShadowToast.getTextOfLatestToast()));
        // Neither refusal may leave a relation behind.
        assertTrue(friends().isEmpty());
    }

    /**
     * Opens the scanner from the invite screen and answers it with the given code as the
     * "scanResult" extra.
     */
    private static void scanned(InviteFriendActivity invite, String code) {
        invite.findViewById(R.id.invite_friend_scan_code_rl).performClick();
        // Idling lets the click's work run before the started scanner is read back.
        shadowOf(Looper.getMainLooper()).idle();
        Intent scan = shadowOf(invite).getNextStartedActivityForResult().intent;
        shadowOf(invite).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("scanResult", code));
    }
}
