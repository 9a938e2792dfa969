package com.lanremex.dasfit.function.contact;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.ContactsContract;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.lanremex.dasfit.AppTestCase;
import com.lanremex.dasfit.R;
import com.lanremex.dasfit.ble.utils.BleUtils;
import com.lanremex.dasfit.function.contact.bean.ContactBean;
import com.lanremex.dasfit.function.device.DeviceTab;
import com.lanremex.dasfit.function.device.DeviceViews;
import com.lanremex.dasfit.function.device.WatchCommands;
import com.lanremex.dasfit.sharedpreferences.SpUtils;
import com.lanremex.dasfit.view.SideBar;
import com.welie.blessed.StandInWatch;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class ContactActivityTest extends AppTestCase {

    /**
     * The phone's contacts: id, name, numbers.
     */
    public static class PhoneContacts extends ContentProvider {
        /**
         * Each row is id, name, then one or more numbers; 张三 has two, so its number spinner has a
         * choice to make.
         */
        static final String[][] PEOPLE = {{"1", "Zed", "+4412345"}, {"2", "张三", "13800000000", "13900000000"}, {"3", "alice", "555"}};

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // The cursor takes whatever projection the app asked for, so each added row must have
            // that many values: two (id, name) for the contact list, one (number) for a phone
            // lookup.
            MatrixCursor cursor = new MatrixCursor(projection);
            for (String[] person : PEOPLE) {
                // Contacts.CONTENT_URI lists every person; any other URI is treated as a phone
                // lookup and answers only a selection exactly equal to contact_id=<id>, otherwise
                // the cursor stays empty, and a null selection would throw.
                if (uri.equals(ContactsContract.Contacts.CONTENT_URI)) {
                    cursor.addRow(new Object[]{Long.parseLong(person[0]), person[1]});
                } else if (selection.equals("contact_id=" + person[0])) {
                    for (int i = 2; i < person.length; i++) {
                        cursor.addRow(new Object[]{person[i]});
                    }
                }
            }
            return cursor;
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

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void chosenContactsGoToTheWatchAsThePhoneBookWithTheSosContact() {
        watchInRange();
        // The watch answers the connect's 0x00/0x00 request with this fixed payload.
        watch.reply(0x00, 0x00, StandInWatch.frame(0x00, 0x00, new byte[]{1, 0, 1, 0, 0, 0, (byte) 0xF1, 0x2E, 0, (byte) 0xE1, 0}));
        connectBoundWatch();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        // Registering the provider under ContactsContract.AUTHORITY makes the app's contact
        // queries resolve to PhoneContacts; the read permission is granted first.
        ProviderInfo info = new ProviderInfo();
        info.authority = ContactsContract.AUTHORITY;
        Robolectric.buildContentProvider(PhoneContacts.class).create(info);
        ContactActivity activity = Robolectric.buildActivity(ContactActivity.class,
                DeviceTab.click(main, R.id.fragment_device_phone_book_rl)).setup().get();

        activity.findViewById(R.id.soon_add_contacts_sl).performClick();
        DeviceViews.tap(ShadowDialog.getLatestDialog(), activity.getString(R.string.text_choose));
        // The picker is only recorded as started, so its intent is taken and the activity built
        // from it.
        ShadowActivity.IntentForResult choose = shadowOf(activity).getNextStartedActivityForResult();
        SelectContactActivity select = Robolectric.buildActivity(SelectContactActivity.class, choose.intent).setup().get();
        ListView phone = select.findViewById(R.id.select_contact_list);
        // Rows load asynchronously; three rows means every entry of PEOPLE is shown.
        waitFor(() -> phone.getChildCount() == 3);
        for (int i = 0; i < 3; i++) {
            View row = phone.getChildAt(i);
            // Row order is not assumed, so 张三 is found by name and switched to its second number,
            // 13900000000, which is the one the watch must receive.
            if (text(row, R.id.item_select_contact_name_tv).equals("张三")) {
                ((Spinner) row.findViewById(R.id.item_select_contact_num_sp)).setSelection(1);
                idle();
            }
            row.findViewById(R.id.item_select_contact_cb).performClick();
        }
        select.findViewById(R.id.title_bar_right_tv).performClick();
        // Hands the picker's result code and intent back to ContactActivity as if the picker had
        // finished.
        shadowOf(activity).receiveResult(choose.intent, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());

        idle();
        activity.findViewById(R.id.soon_add_contacts_sl).performClick();
        DeviceViews.tap(ShadowDialog.getLatestDialog(), activity.getString(R.string.text_input));
        AlertDialog add = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) add.findViewById(R.id.dialog_add_contact_name_et)).setText("Bob");
        ((EditText) add.findViewById(R.id.dialog_add_contact_num_et)).setText("123");
        add.getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        ListView list = activity.findViewById(R.id.contact_list);
        idle();
        // Three picked contacts plus Bob.
        assertEquals(4, list.getAdapter().getCount());
        activity.findViewById(R.id.title_bar_right_tv).performClick();
        waitFor(() -> !watch.getTransfers().isEmpty());
        StandInWatch.Transfer book = watch.getTransfers().get(0);
        assertEquals(4, book.main);
        assertEquals(1, book.sub);
        assertEquals(4, book.data[16]);
        // Expected body: each name followed by its number, in the list's sorted order, UTF-8
        // encoded so each character of 张三 takes three bytes.
        byte[] names = "alice555Bob123Zed+4412345张三13900000000".getBytes(StandardCharsets.UTF_8);
        // The name-and-number bytes start 16 + 2 + 16 = 34 bytes into the transfer, after byte 16,
        // which holds the contact count of 4.
        assertArrayEquals(names, Arrays.copyOfRange(book.data, 16 + 2 + 16, book.data.length));
        waitFor(() -> activity.getString(R.string.contact_synchronize_success).equals(ShadowToast.getTextOfLatestToast()));

        // Position 0 is alice, the first name in sorted order.
        View sos = list.getAdapter().getView(0, null, list).findViewById(R.id.item_contact_sos_tv);
        sos.performClick();
        // This first tap, made straight after the phone-book sync, only shows
        // device_synchronous_text; after two seconds and an idle device no 0x02/0x14 command has
        // gone out.
        assertEquals(activity.getString(R.string.device_synchronous_text), ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        waitFor(() -> BleUtils.isDeviceIdle(false));
        assertEquals(null, WatchCommands.last(watch, 0x02, 0x14));
        sos.performClick();
        waitFor(() -> activity.getString(R.string.setting_success_text).equals(ShadowToast.getTextOfLatestToast()));
        // SOS payload: name length 5 then alice, number length 3 then 555, each as raw bytes.
        assertArrayEquals(new byte[]{5, 'a', 'l', 'i', 'c', 'e', 3, '5', '5', '5'}, WatchCommands.last(watch, 0x02, 0x14));
        // Saved contacts are a map keyed by name plus number, so the SOS flag sits on alice555.
        Map<String, ContactBean> saved = SpUtils.getShareData("key_select_contact", new TypeToken<HashMap<String, ContactBean>>() {
        }.getType());
        assertTrue(saved.get("alice555").isSos());
    }

    @Test
    public void sortedByPinyinUnderTheirLettersWithTheSideIndex() {
        // Seeds the saved map with the same name-plus-number keys the activity uses.
        Map<String, ContactBean> stored = new HashMap<>();
        for (String[] person : new String[][]{{"Zed", "1"}, {"张三", "2"}, {"alice", "3"}, {"Bob", "4"}, {"李四", "5"}}) {
            stored.put(person[0] + person[1], new ContactBean(person[0], person[1]));
        }
        SpUtils.saveJsonData("key_select_contact", stored);
        ContactActivity activity = Robolectric.buildActivity(ContactActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.contact_list);
        String[] names = new String[5];
        String[] letters = new String[5];
        for (int i = 0; i < 5; i++) {
            // Rows come from the adapter rather than from the ListView's children, so all five are
            // read whatever the list has laid out.
            View row = list.getAdapter().getView(i, null, list);
            names[i] = text(row, R.id.item_contact_name_tv);
            letters[i] = row.findViewById(R.id.item_contact_sort_tv).getVisibility() == View.VISIBLE ? text(row, R.id.item_contact_sort_tv) : "";
        }
        assertArrayEquals(new String[]{"alice", "Bob", "李四", "Zed", "张三"}, names);
        // Only the first row of each letter shows its header: 张三 follows Zed under Z, so its
        // header is hidden and recorded as an empty string.
        assertArrayEquals(new String[]{"A", "B", "L", "Z", ""}, letters);

        SideBar sideBar = activity.findViewById(R.id.contact_sidebar);
        // Each entry of SideBar.LETTERS gets an equal share of the bar's height.
        float row = sideBar.getHeight() / (float) SideBar.LETTERS.length;
        long t = SystemClock.uptimeMillis();
        // A down touch at 11.5 slots hits the middle of the letter at index 11; the list is
        // expected to jump to position 2, where 李四 starts the L section.
        sideBar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, row * 11.5f, 0));
        idle();
        assertEquals(2, list.getSelectedItemPosition());
    }
}
