package com.lanremex.dasfit.aider;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.telephony.TelephonyManager;

import com.lanremex.dasfit.AppTestCase;
import com.lanremex.dasfit.WelcomeActivity;
import com.lanremex.dasfit.sharedpreferences.SpUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

public class NPPhoneStateReceiverTest extends AppTestCase {

    /** The phone's address book: one contact. */
    public static class Contacts extends ContentProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor cursor = new MatrixCursor(projection);
            if (uri.getLastPathSegment().equals("+15550100")) {
                cursor.addRow(new Object[]{"Anna Smith"});
            }
            return cursor;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    private List<String> calls() {
        return watch.getCommands().stream().filter(c -> c[4] == 0x0E && c[6] == 0x00)
                .map(c -> new String(Arrays.copyOfRange(c, 9, c.length), StandardCharsets.UTF_8)).collect(Collectors.toList());
    }

    @Test
    public void ringingSendsTheCallersNameAndNumberOnce() throws Exception {
        Field registered = PushAiderHelper.class.getDeclaredField("phoneStateReceiver");
        registered.setAccessible(true);
        registered.set(PushAiderHelper.getAiderHelper(), null);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_CONTACTS, Manifest.permission.READ_EXTERNAL_STORAGE);
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        // A later start of the app: consent given, so WelcomeActivity starts the helpers at once.
        SpUtils.saveData("key_privacy_show", false);
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        connectWatch();

        TelephonyManager telephony = (TelephonyManager) RuntimeEnvironment.getApplication().getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_RINGING, "+15550100");
        shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_RINGING, "+15550100");
        shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_IDLE, null);
        shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_RINGING, "+15550111");
        waitFor(() -> calls().size() == 2);
        assertEquals("\u0001\nAnna Smith\t+15550100", calls().get(0));
        assertEquals("\u0001\u0000\t+15550111", calls().get(1));
    }
}
