/*
 * Covers FunctionExplanationActivity. The first test reaches the page from the family-care menu
 * popup, checks the URL its WebView loads, then fakes a scanned link code. It expects an
 * application to the uid carried in that link. The second test checks that a camera permission
 * answer arriving after the screen is recreated still opens the scanner.
 */
package com.lanremex.dasfit.function.healthcare.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.webkit.WebView;

import com.lanremex.dasfit.R;
import com.lanremex.dasfit.function.device.ScanCodeActivity;
import com.lanremex.dasfit.function.healthcare.FamilyCareTestCase;
import com.lanremex.dasfit.function.healthcare.bean.FriendInfoBean;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

public class FunctionExplanationActivityTest extends FamilyCareTestCase {

    @Test
    public void showsTheServicePageAndAppliesForAScannedLinkCode() {
        twoAccounts();
        HealthCareActivity home = Robolectric.buildActivity(HealthCareActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HealthCareActivity.class)).setup().get();
        // The screen's loading ends with my own day, which has no position: its toast must come
        // before the application's, not replace it.
        waitFor(() -> "No position information".equals(ShadowToast.getTextOfLatestToast()));
        home.findViewById(R.id.title_bar_right_img).performClick();
        // The menu is a popup window, so its entry is found through the shadow application's
        // latest popup, not through home's views.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.health_care_pop_explanation).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(FunctionExplanationActivity.class.getName(), intent.getComponent().getClassName());

        FunctionExplanationActivity page = Robolectric.buildActivity(FunctionExplanationActivity.class, intent).setup().get();
        // The web view is never rendered; the shadow only records the last URL passed to it.
        assertEquals("https://fitapp.example/web/guard_relation/index?lang=en",
                shadowOf((WebView) page.findViewById(R.id.wb_content)).getLastLoadedUrl());

        // Granting the camera beforehand lets the title-bar button start the scanner directly
        // instead of asking for the permission first.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        page.findViewById(R.id.title_bar_right_img).performClick();
        // The scanner is not run; the result is delivered by hand to the same intent, using the
        // "scanResult" extra.
        ShadowActivity.IntentForResult scan = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(ScanCodeActivity.class.getName(), scan.intent.getComponent().getClassName());
        // A code that is a link carries the uid in its mas_uid parameter.
        shadowOf(page).receiveResult(scan.intent, Activity.RESULT_OK, new Intent()
                .putExtra("scanResult", "https://fitapp.example/web/guard_relation/share?mas_uid=" + friend.getUid()));

        // The toast marks the application's answer, after which the first relation must name the
        // friend with status 0.
        waitFor(() -> "Request sent".equals(ShadowToast.getTextOfLatestToast()));
        FriendInfoBean sent = friends().get(0);
        assertEquals(friend.getUid(), sent.getFriendUid());
        assertEquals(0, sent.getFriendStatus());
    }

    @Test
    public void theCameraAnswerAfterARotationOpensTheScanner() {
        login();
        ActivityController<FunctionExplanationActivity> page = Robolectric.buildActivity(FunctionExplanationActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FunctionExplanationActivity.class)).setup();
        page.get().findViewById(R.id.title_bar_right_img).performClick();
        // The camera is not granted here, so the click produces a permission request instead of a
        // started activity.
        ShadowActivity.PermissionsRequest asked = shadowOf(page.get()).getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, asked.requestedPermissions[0]);

        // The screen is rebuilt while the system asks; the answer reaches the new instance.
        page.recreate();
        // The grant is recorded in the shadow application as well as in the results array, so both
        // a permission check and the array report it as granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // After recreate(), page.get() returns the new instance, so the answer goes to that
        // instance and the scanner must be started from it.
        page.get().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(ScanCodeActivity.class.getName(), shadowOf(page.get()).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }
}
