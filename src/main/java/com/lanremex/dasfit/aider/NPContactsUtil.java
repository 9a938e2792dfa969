/*
 * Looks up a phone number through the contacts PhoneLookup filter URI and returns the display name
 * stored for it. It uses the application context that MyApp provides.
 */
package com.lanremex.dasfit.aider;

import android.Manifest;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.lanremex.dasfit.MyApp;

public class NPContactsUtil {

    /**
     * The contact name saved for the number; "" when there is none or contacts may not be read.
     */
    public static String queryContact(String number) {
        if (TextUtils.isEmpty(number) || ContextCompat.checkSelfPermission(MyApp.getContext(), Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            return "";
        }
        // The number is encoded because it becomes a path segment of the lookup URI, where
        // characters such as '+' or '#' would otherwise break it.
        Uri uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(number));
        String name = "";
        // try-with-resources closes the cursor; a null cursor from query is checked before any
        // read.
        try (Cursor cursor = MyApp.getContext().getContentResolver().query(uri, new String[]{ContactsContract.PhoneLookup.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                // When several contacts share the number, only the first row is used.
                name = cursor.getString(0);
            }
        }
        return name;
    }
}
