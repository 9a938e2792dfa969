/*
 * Covers the consent dialog WelcomeActivity shows on first launch and what each answer leads to.
 * Agreeing stores false under "key_privacy_show", asks for permissions, then opens LoginActivity
 * and finishes. Refusing finishes with no screen started. With false already stored, no dialog
 * appears, no permission is asked and login opens after a delay.
 */
package com.lanremex.dasfit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.lanremex.dasfit.function.login.activity.LoginActivity;
import com.lanremex.dasfit.sharedpreferences.SpUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

public class WelcomeActivityTest extends AppTestCase {

    @Test
    public void agreeingStoresConsentAndOpensLogin() {
        WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The default true makes the check fail if nothing was saved.
        assertEquals(false, SpUtils.getData("key_privacy_show", true));
        String[] asked = shadowOf(activity).getLastRequestedPermission().requestedPermissions;
        // Grants only the first of the requested permissions: a partial denial must still lead on
        // to login.
        activity.onRequestPermissionsResult(shadowOf(activity).getLastRequestedPermission().requestCode,
                asked, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
        // Moves the paused clock on by 600 ms so a delayed start of the next screen runs; a delay
        // longer than that would leave next null.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void refusingFinishesEveryActivity() {
        ActivityController<WelcomeActivity> controller = Robolectric.buildActivity(WelcomeActivity.class).setup();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(controller.get().isFinishing());
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
    }

    @Test
    public void secondLaunchSkipsTheDialog() {
        // Stores the value that agreeing leaves behind, as after a first launch.
        SpUtils.saveData("key_privacy_show", false);
        WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        assertNull(ShadowAlertDialog.getLatestDialog());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Holds only if no permission request was made at all.
        assertFalse(shadowOf(activity).getLastRequestedPermission() != null);
    }
}
