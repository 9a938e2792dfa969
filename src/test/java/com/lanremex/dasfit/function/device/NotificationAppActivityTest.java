/*
 * Checks that only the apps switched on in the notification-app screen have their notifications
 * forwarded to the connected watch. The test installs an extra package through the shadow package
 * manager and opens the screen from the device tab. It flips two rows with toggle and reads the
 * saved package list only after the activity is destroyed. It then posts notifications to the
 * notification listener service, built by posted, and inspects the watch's written commands
 * through WatchCommands. PowerSavingActivityTest reuses posted.
 */
package com.lanremex.dasfit.function.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Process;
import android.service.notification.StatusBarNotification;
import android.view.View;
import android.widget.ListView;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.reflect.TypeToken;
import com.lanremex.dasfit.AppTestCase;
import com.lanremex.dasfit.R;
import com.lanremex.dasfit.aider.NPNotificationService;
import com.lanremex.dasfit.function.device.bean.NotificationAppBean;
import com.lanremex.dasfit.sharedpreferences.SpUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.nio.charset.StandardCharsets;
import java.util.List;

public class NotificationAppActivityTest extends AppTestCase {

    /**
     * Taps the switch of the package's row, on whichever of the three pages lists it.
     */
    private static void toggle(ViewPager pager, String packageName) {
        // Visits each page the pager has created as a child, and casts each one to ListView. A row
        // is found through the adapter's items by package name, not among the views on screen.
        for (int p = 0; p < pager.getChildCount(); p++) {
            ListView list = (ListView) pager.getChildAt(p);
            for (int i = 0; i < list.getAdapter().getCount(); i++) {
                if (((NotificationAppBean) list.getAdapter().getItem(i)).getPackageName().equals(packageName)) {
                    // Passing a null convertView makes the adapter build a fresh row bound to item
                    // i. The switch can then be clicked even when that row is not laid out, and
                    // the click reaches whatever listener getView attached.
                    View row = list.getAdapter().getView(i, null, list);
                    row.findViewById(R.id.item_notification_app_switch_cb).performClick();
                    // Stops at the first match, so a package listed on more than one page is
                    // flipped only once.
                    return;
                }
            }
        }
        // The test fails here instead of passing silently when no page lists the package.
        throw new AssertionError(packageName + " not listed");
    }

    /**
     * Builds a notification as posted by packageName on channel "chat", with the fixed id 7 and
     * the current time. Its uid and user handle are those of the test process.
     */
    static StatusBarNotification posted(String packageName, String title, String text) {
        Notification notification = new Notification.Builder(RuntimeEnvironment.getApplication(), "chat")
                .setContentTitle(title).setContentText(text).build();
        return new StatusBarNotification(packageName, packageName, 7, null, Process.myUid(), 0, notification,
                Process.myUserHandle(), null, System.currentTimeMillis());
    }

    @Test
    public void theChosenAppsNotificationsReachTheWatch() {
        connectWatch();
        PackageInfo app = new PackageInfo();
        app.packageName = "org.example.chat";
        app.applicationInfo = new ApplicationInfo();
        app.applicationInfo.packageName = app.packageName;
        app.applicationInfo.nonLocalizedLabel = "Chat";
        // Without this installed package carrying the label "Chat", the screen's app lists would
        // have no row for org.example.chat.
        shadowOf(main.getPackageManager()).installPackage(app);

        Intent intent = DeviceTab.click(main, R.id.fragment_device_notification_rl);
        ActivityController<NotificationAppActivity> controller = Robolectric.buildActivity(NotificationAppActivity.class, intent).setup();
        ViewPager pager = controller.get().findViewById(R.id.notification_app_vp);
        // Page index 1 is the one polled. toggle must not run before that adapter has rows.
        ListView personal = (ListView) pager.getChildAt(1);
        waitFor(() -> personal.getAdapter().getCount() > 0);
        toggle(pager, "org.example.chat");
        // After this flip, com.android.mms is absent from the saved list, as the assertions below
        // check.
        toggle(pager, "com.android.mms");
        // The saved list is read only after pause, stop and destroy have run.
        controller.pause().stop().destroy();

        List<String> saved = SpUtils.getShareData("notification_app_list", new TypeToken<List<String>>() {
        }.getType());
        assertTrue(saved.contains("org.example.chat"));
        assertFalse(saved.contains("com.android.mms"));
        assertFalse(saved.contains("com.samsung.android.messaging"));

        NPNotificationService service = Robolectric.buildService(NPNotificationService.class).create().get();
        service.onNotificationPosted(posted("com.android.mms", "Bob", "Call me"));
        service.onNotificationPosted(posted("org.example.chat", "Ann", "See you at six"));
        // Both notifications are posted, but only one command whose payload carries the text may
        // be written. A count of 1 shows that the com.android.mms notification was dropped.
        waitFor(() -> WatchCommands.last(watch, 0x0A, 0x00) != null);
        assertTrue(new String(WatchCommands.last(watch, 0x0A, 0x00), StandardCharsets.UTF_8).contains("See you at six"));
        assertEquals(1, WatchCommands.count(watch, 0x0A, 0x00));
    }
}
