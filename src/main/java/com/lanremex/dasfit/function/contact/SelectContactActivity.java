/*
 * Lets the user pick phone contacts and returns them to the caller as JSON. beforeContent reads
 * the skin type and applies a dark or light theme. init uses that same skinType to style the title
 * bar, attaches a ContactSelectAdapter, shows a loading dialog and starts getContacts on a
 * background thread. getContacts queries the system contacts provider and keeps named contacts
 * that have at least one phone number. It then hands the list to the adapter on the UI thread and
 * dismisses the dialog. The confirm button serialises the adapter's selection map into the
 * "selectContacts" extra and finishes with RESULT_OK.
 */
package com.lanremex.dasfit.function.contact;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.lanremex.dasfit.AppConfig;
import com.lanremex.dasfit.R;
import com.lanremex.dasfit.base.activity.BaseActivity;
import com.lanremex.dasfit.base.title.TitleBar;
import com.lanremex.dasfit.function.contact.adapter.ContactSelectAdapter;
import com.lanremex.dasfit.function.contact.bean.ContactBean;
import com.lanremex.dasfit.utils.JsonUtils;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.util.ArrayList;
import java.util.List;

public class SelectContactActivity extends BaseActivity {

    @BindView(R.id.tb_title)
    TitleBar tb_title;
    private QMUITipDialog tipDialog;

    private List<ContactBean> mDatas = new ArrayList<>();

    private ContactSelectAdapter mAdapter;

    /**
     * 0 means the dark theme and colours, and any other value means light. Only 1 also gets the
     * light status bar in init.
     */
    private int skinType = 0;


    @Override
    protected void beforeContent() {
        super.beforeContent();
        // setTheme affects only views inflated after it is called, so the skin is read and applied
        // in this pre-content hook.
        skinType = AppConfig.getInstance().getSkinType();
        if (skinType == 0) {
            setTheme(R.style.NoTitleTheme_Dark);
        } else {
            setTheme(R.style.NoTitleTheme_Light);
        }


    }



    @Override
    public int initColor() {

        return skinType == 0 ? R.color.bg_page_main : R.color.bg_page_main_light;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_select_contact;
    }

    @Override
    protected void init() {
        if (skinType == 1) {
            View decorView = getWindow().getDecorView();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // On the light skin, API 23 and later get dark status-bar icons, and the layout
                // extends under the status bar.
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
        }
        tb_title.setTitle(R.string.choose_contact_title, skinType == 0 ? Color.WHITE : ContextCompat.getColor(this, R.color.title_textColor_light));
        tb_title.setLeftImage(R.mipmap.icon_back_black);
        tb_title.setTitleBg(skinType == 0 ? R.color.bg_page_main : R.color.bg_page_main_light);
        tb_title.setRightBtnText(R.string.text_confirm, skinType == 0 ? Color.WHITE : ContextCompat.getColor(this, R.color.title_textColor_light));
        tb_title.setRightCallback(view -> {
            // The map is keyed by name plus number, so the result has one entry per selected name
            // and number pair.
            String selectContactsStr = JsonUtils.toJson(mAdapter.getSelectContacts());
            Intent intent = new Intent();
            intent.putExtra("selectContacts", selectContactsStr);
            setResult(RESULT_OK, intent);
            finish();

        });

        mAdapter = new ContactSelectAdapter(this);
        ((ListView) findViewById(R.id.select_contact_list)).setAdapter(mAdapter);

        tipDialog = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .create();
        tipDialog.show();

        // The contact queries run off the main thread. mAdapter and tipDialog must already exist,
        // because getContacts uses both when it finishes.
        new Thread(this::getContacts).start();

    }

    private void getContacts() {
        //获取联系人数据要在子线程中进行
        // 系统联系人的Uri
        Uri uri = ContactsContract.Contacts.CONTENT_URI;
        String[] projection = {ContactsContract.Contacts._ID, ContactsContract.Contacts.DISPLAY_NAME};
        //通过ContentProvider对联系人的数据进行查询
        Cursor cursor = getContentResolver().query(uri, projection,
                null, null, null);
        if (cursor != null) {
            // mDatas is filled on the worker thread and only passed to the adapter afterwards,
            // inside runOnUiThread.
            mDatas.clear();
            // 联系人的ID号
            String _id = "";
            // 联系人的名字
            String name = "";
            while (cursor.moveToNext()) {

                ContactBean contact = new ContactBean();
                //联系人的ID号
                _id = cursor.getLong(0) + "";
                // 获取联系人名字
                name = cursor.getString(1);
                // Contacts without a display name are skipped before any phone query is made.
                if (TextUtils.isEmpty(name)) {
                    continue;
                }
                // 联系人的电话号码所在的表的字段名
                String num = ContactsContract.CommonDataKinds.Phone.NUMBER;
                String[] projection2 = {num};
                contact.setName(TextUtils.isEmpty(name) ? "" : name.trim());
                // This runs one phone query per contact, filtered by contact_id. The id comes from
                // a long column, so the selection string holds only digits.
                Cursor phoneCursor = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                        projection2,
                        "contact_id=" + _id,
                        null, null);
                if (phoneCursor != null) {
                    List<String> numList = new ArrayList<>();
                    while (phoneCursor.moveToNext()) {
                        // 联系人的电话号码
                        numList.add(phoneCursor.getString(0).trim().replace(" ", ""));
                    }
                    contact.setNumList(numList);
                    phoneCursor.close();
                }

                // 只保留有电话号码的联系人
                if (contact.getNumList() != null && contact.getNumList().size() > 0) {
                    mDatas.add(contact);
                }
            }
            cursor.close();
        }

        runOnUiThread(() -> {
            tipDialog.dismiss();
            // updateData copies mDatas into the adapter's own list and refreshes the rows.
            mAdapter.updateData(mDatas);
        });

    }
}
