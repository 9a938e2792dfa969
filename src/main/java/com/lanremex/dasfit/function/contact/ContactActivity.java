/*
 * Lets the user build a list of emergency contacts, mark one as SOS, and sync the list to the
 * watch as a binary file. Contacts live in contactMap, keyed by name plus chosen number. They are
 * added by typing, picked through SelectContactActivity, or loaded from shared preferences, and
 * removed from the list menu. After each change, handleContactMap sets the empty/list views and
 * sort keys, then refresh rebuilds the sorted contactBeanList for the adapter. Confirm saves the
 * map and runs saveAsFile; the SOS command instead waits for a DeviceSettingEvent before it
 * persists.
 */
package com.lanremex.dasfit.function.contact;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import cn.enjoytoday.shadow.ShadowLayout;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanremex.dasfit.AppConfig;
import com.lanremex.dasfit.Constants;
import com.lanremex.dasfit.R;
import com.lanremex.dasfit.base.activity.BaseActivity;
import com.lanremex.dasfit.base.title.TitleBar;
import com.lanremex.dasfit.ble.MBleManager;
import com.lanremex.dasfit.ble.listener.BleStateListener;
import com.lanremex.dasfit.ble.ota.OTAUtils;
import com.lanremex.dasfit.ble.utils.BleUtils;
import com.lanremex.dasfit.ble.utils.CommandUtils;
import com.lanremex.dasfit.ble.utils.HexUtil;
import com.lanremex.dasfit.ble.utils.NotifyWriteUtils;
import com.lanremex.dasfit.event.DeviceSettingEvent;
import com.lanremex.dasfit.function.contact.adapter.ContactAdapter;
import com.lanremex.dasfit.function.contact.bean.ContactBean;
import com.lanremex.dasfit.function.contact.bean.ContactLengthBean;
import com.lanremex.dasfit.sharedpreferences.SpUtils;
import com.lanremex.dasfit.utils.StringUtils;
import com.lanremex.dasfit.view.SideBar;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.ys.module.log.LogUtils;
import com.ys.module.toast.ToastTool;

import java.io.File;
import java.io.FileInputStream;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 联系人列表
 */
public class ContactActivity extends BaseActivity implements SearchView.OnQueryTextListener, BleStateListener {
    @BindView(R.id.tb_title)
    TitleBar tb_title;
    @BindView(R.id.contact_no_data_tv)
    TextView noContactTv;
    @BindView(R.id.contact_no_data_img)
    ImageView contactImg;
    @BindView(R.id.contact_list_rl)
    RelativeLayout listRl;
    @BindView(R.id.contact_list)
    ListView contactListView;
    @BindView(R.id.contact_sidebar)
    SideBar sideBar;
    @BindView(R.id.contact_search_view)
    SearchView searchView;


    @BindView(R.id.soon_add_contacts_sl)
    ShadowLayout addContactsSl;
    /**
     * Typed name input must match this class as a whole; createContact's filter drops any inserted
     * chunk that does not.
     */
    private final Pattern p = Pattern.compile("[0-9a-zA-Z|\u4e00-\u9fa5]+");

    private ContactAdapter adapter;
    /**
     * The source of truth for the contacts, keyed by name + number. For example, "Amy" with "123"
     * is stored under "Amy123", so the same name with another number is a separate entry.
     */
    private Map<String, ContactBean> contactMap = new HashMap<>();
    /**
     * Sorted snapshot of contactMap's values, rebuilt only by refresh; search, file export and the
     * adapter all read this list rather than the map.
     */
    private List<ContactBean> contactBeanList = new ArrayList<>();
    /**
     * Non-cancelable loading dialog shown while an SOS command is in flight; settingResult or
     * onDisConnected dismisses it.
     */
    private QMUITipDialog tipDialog;

    /**
     * 0 selects the dark theme and colours; any other value selects the light ones.
     */
    private int skinType = 0;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_contact;
    }

    @Override
    protected void beforeContent() {
        super.beforeContent();
        // The skin is read and the theme applied here, before init styles the views by skinType.
        skinType = AppConfig.getInstance().getSkinType();
        if (skinType == 0) {
            setTheme(R.style.NoTitleTheme_Dark);
        } else {
            setTheme(R.style.NoTitleTheme_Light);
        }
    }

    @Override
    public int initColor() {
        return skinType== 0?R.color.bg_page_main:R.color.bg_page_main_light;
    }

    @Override
    protected void init() {
        // The light skin asks for dark status-bar icons, which needs API 23 (M) or later.
        if (skinType == 1) {
            View decorView = getWindow().getDecorView();    //设置状体栏白底黑字
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                decorView.setSystemUiVisibility(option);
            }
        }

        tb_title.setLeftBtnText(R.string.contact_title,
                skinType == 0 ? -1 : ContextCompat.getColor(this, R.color.title_textColor_light));
        tb_title.setLeftImage(R.mipmap.icon_back_black);
        tb_title.setTitleBg(skinType == 0 ? R.color.bg_page_main : R.color.bg_page_main_light);
        tb_title.setRightImage(R.mipmap.img_contact_add);
        tb_title.setmRightImageCallback(view -> {
        });
        tb_title.setRightBtnText(R.string.text_confirm, skinType == 0 ? -1 : ContextCompat.getColor(this, R.color.title_textColor_light));
        tb_title.setRightBtnCallback(view -> {
            // The watch list is capped at 50 entries; above that nothing is saved or sent.
            if (contactMap.size() > 50) {
                ToastTool.showNormalLong(this, R.string.contact_too_more);
            } else {
                SpUtils.saveJsonData("key_select_contact", contactMap);
                saveAsFile();
            }
        });


        addContactsSl.setOnClickListener(view -> {
            String[] items = {getString(R.string.text_input), getString(R.string.text_choose)};

            new QMUIDialog.MenuDialogBuilder(this).addItems(items, (dialog, which) -> {
                if (which == 0) {
                    createContact();
                } else {
                    startActivityForResult(new Intent(this, SelectContactActivity.class), 1000);
                }
                dialog.dismiss();
            }).create().show();
        });
        EventBus.getDefault().register(this);
        MBleManager.getInstance().addConnectStateListener(this);
        tipDialog = new QMUITipDialog.Builder(this).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).create();
        tipDialog.setCancelable(false);

        adapter = new ContactAdapter(this);
        // SOS selection is refused while an OTA transfer runs and silently ignored if the device
        // is busy. The SOS number is the selected number, or the first listed one when none was
        // chosen. That pair rebuilds the map key, and exactly one contact then carries the flag.
        adapter.setOnSosClickListener(contactBean -> {
            if (!NotifyWriteUtils.getInstance().isOTA()) {
                if (BleUtils.isDeviceIdle()) {
                    String sOSNum = TextUtils.isEmpty(contactBean.getSelectNum()) ? contactBean
                            .getNumList().get(0) : contactBean.getSelectNum();

                    ContactBean bean = contactMap.get(contactBean.getName() + sOSNum);
                    if (bean != null) {
                        for (ContactBean bean1 : contactMap.values()) {
                            bean1.setSos(false);
                        }
                        bean.setSos(true);
                        refresh();
                        // The dialog stays up until settingResult receives the device's reply or
                        // the connection drops.
                        tipDialog.show();
                        NotifyWriteUtils.getInstance().write(CommandUtils.sendSosInfo(bean.getName(), sOSNum));
                    }
                }
            } else {
                ToastTool.showNormalShort(this, R.string.device_synchronous_text);
            }
        });

        contactListView.setAdapter(adapter);
        contactListView.setOnItemClickListener((parent, view, position, id) -> {
            if (position < adapter.getCount()) {
                String[] items = {getString(R.string.text_delete)};
                new QMUIDialog.MenuDialogBuilder(this).addItems(items, (dialog, which) -> {
                    // Removes only the first map entry whose value equals the tapped row.
                    // adapter.getItem reflects whatever the adapter currently shows, which may be
                    // a search result.
                    Iterator<Map.Entry<String, ContactBean>> iterator = contactMap.entrySet().iterator();
                    while (iterator.hasNext()) {
                        Map.Entry<String, ContactBean> mapEntry = iterator.next();
                        if (mapEntry.getValue().equals(adapter.getItem(position))) {
                            iterator.remove();
                            break;
                        }
                    }
                    handleContactMap(contactMap);
                    refresh();
                    dialog.dismiss();
                }).create().show();
            }
        });
        sideBar.setOnTouchingLetterChangedListener((s) -> {
            LogUtils.e("sideBar position == " + s);
            // -1 means no contact falls under the touched letter, so the list is not scrolled.
            int position = adapter.getPositionForSection(s);
            if (position != -1) {
                contactListView.setSelection(position);
            }
        });
        searchView.setOnQueryTextListener(this);


        if (AppConfig.getInstance().getSkinType() == 0) {
            // With the dark skin, the SearchView's internal text field is found through the
            // platform id and turned white so it stays readable.
            int searchPlateId = getResources().getIdentifier("android:id/search_src_text", null, null);
            AutoCompleteTextView textView = searchView.findViewById(searchPlateId);
            textView.setTextColor(Color.WHITE);
        }
        // Restores the previously saved contacts so the screen opens with the last confirmed list.
        Map<String, ContactBean> temp = (Map<String, ContactBean>) SpUtils.getShareData("key_select_contact", new TypeToken<HashMap<String, ContactBean>>() {
        }.getType());
        if (temp != null && temp.size() > 0) {
            contactMap.putAll(temp);
            handleContactMap(contactMap);
        }
        refresh();
    }


    /**
     * Serialises contactBeanList into a file and sends it to the watch when idle. Layout: byte 0 =
     * count, byte 1 = 0, then one 4-byte record per contact (offset low, offset high, name length,
     * number length), then all names and numbers concatenated. The first record's offset is always
     * 0.
     */
    private void saveAsFile() {
        try {
            // With no contacts, the payload stays a single zero byte.
            byte[] lengthBytes = new byte[1];
            if (contactBeanList != null && contactBeanList.size() > 0) {
                List<ContactLengthBean> lengthBeans = new ArrayList<>();
                StringBuilder sb = new StringBuilder();
                for (ContactBean contactBean : contactBeanList) {
                    String contactName = contactBean.getName();
                    String sOSNum = TextUtils.isEmpty(contactBean.getSelectNum()) ? contactBean.getNumList().get(0) : contactBean.getSelectNum();
                    lengthBeans.add(new ContactLengthBean(contactName.getBytes(StandardCharsets.UTF_8).length, sOSNum.length()));
                    sb.append(contactName);
                    sb.append(sOSNum);
                }
                byte[] contactNameAndNumBytes = sb.toString().getBytes(StandardCharsets.UTF_8);
                // Two contacts "Amy"/"123" and "Bo"/"45" give 2 + 8 + 10 = 20 bytes. Byte 0 = 2,
                // bytes 4–5 = 3, 3. Bytes 6–9 = 6, 0, 2, 2, because the second pair starts 6 bytes
                // into the data. The data begins at byte 10.
                lengthBytes = new byte[2 + (4 * contactBeanList.size()) + contactNameAndNumBytes.length];
                lengthBytes[0] = (byte) contactBeanList.size();
                lengthBytes[4] = (byte) lengthBeans.get(0).getNameLen();
                lengthBytes[5] = (byte) lengthBeans.get(0).getNumLen();

                int totalLength = 0;
                for (int i = 1; i < lengthBeans.size(); i++) {
                    // The offset is a running sum of the previous lengths, stored little-endian in
                    // two bytes.
                    totalLength = totalLength + lengthBeans.get(i - 1).getNameLen() + lengthBeans.get(i - 1).getNumLen();
                    lengthBytes[2 + (4 * i)] = (byte) (totalLength & 255);
                    lengthBytes[2 + (4 * i) + 1] = (byte) (totalLength >> 8);
                    lengthBytes[2 + (4 * i) + 2] = (byte) lengthBeans.get(i).getNameLen();
                    lengthBytes[2 + (4 * i) + 3] = (byte) lengthBeans.get(i).getNumLen();
                }
                System.arraycopy(contactNameAndNumBytes, 0, lengthBytes, 2 + (4 * contactBeanList.size()), contactNameAndNumBytes.length);
            }
            File file = new File(Constants.CONTACT_FILE_PATH);
            // An old file is deleted; when none exists, its parent folders are created first so
            // createNewFile can succeed.
            if (file.exists()) {
                file.delete();
            } else {
                File parentFile = file.getParentFile();
                parentFile.mkdirs();
            }
            file.createNewFile();
            RandomAccessFile randomAccessFile = new RandomAccessFile(file, "rwd");
            randomAccessFile.write(lengthBytes);

            // Reads back exactly the payload just written, so the MD5 covers only the payload and
            // not the header added below.
            FileInputStream fis = new FileInputStream(file);
            byte[] buffer = new byte[fis.available()];
            fis.read(buffer);
            fis.close();
            String md5 = StringUtils.md5Encode32(buffer);

            // Rewrites from the start: the digest bytes first, then the payload again. The final
            // file is therefore the hash followed by the data.
            randomAccessFile.seek(0);
            randomAccessFile.write(HexUtil.hexStringToBytes(md5));
            randomAccessFile.write(lengthBytes);

            randomAccessFile.close();
            // The hash is also kept in preferences alongside the file it describes.
            SpUtils.saveData("key_contact_md5", md5);
            if (BleUtils.isDeviceIdle()) {
                // OTAUtils reports its callbacks off the UI thread, so each toast is posted back
                // with runOnUiThread.
                new OTAUtils(this, (byte) 0x04, (byte) 0x01, file.getAbsolutePath(), getString(R.string.contact_synchronize_msg), true)
                        .setCallback(new OTAUtils.Callback() {
                            @Override
                            public void OTAFinish() {
                                runOnUiThread(() -> ToastTool.showNormalLong(ContactActivity.this, R.string.contact_synchronize_success));
                            }

                            @Override
                            public void OTAError() {
                                runOnUiThread(() -> ToastTool.showNormalLong(ContactActivity.this, R.string.contact_synchronize_fail));
                            }

                            @Override
                            public void progress(int i) {

                            }
                        });
            } else {
                // When the device is busy, the file and hash are still stored locally; only the
                // transfer is skipped.
                runOnUiThread(() -> ToastTool.showNormalLong(ContactActivity.this, R.string.contact_save_success));
            }
        } catch (Exception e) {
            LogUtils.e("Exception: " + e.toString());
        }
    }

    /**
     * Shows a dialog to type a new contact. The name is limited to 30 bytes in the platform
     * charset (UTF-8 on Android, so 10 CJK characters) and the number to 20 characters.
     */
    private void createContact() {
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_add_contact, null);
        EditText nameEt = dialogView.findViewById(R.id.dialog_add_contact_name_et);
        EditText numEt = dialogView.findViewById(R.id.dialog_add_contact_num_et);
        nameEt.setFilters(new InputFilter[]{(source, start, end, dest, dstart, dend) -> {
            Matcher m = p.matcher(source.toString());
            if (!m.matches()) return "";
            return null;
        }});

        AlertDialog.Builder builder = new AlertDialog.Builder(this)
                .setView(dialogView)
                .setNegativeButton(getString(R.string.cancenl), (dialogInterface, i) -> {

                })
                .setPositiveButton(getString(R.string.text_confirm), null);
        TextView tv = new TextView(builder.getContext());
        tv.setTextColor(skinType == 0 ? -1 : Color.BLACK);
        tv.setText(getString(R.string.contact_add_title));
        tv.setTextSize(22);
        int dp = QMUIDisplayHelper.dp2px(this, 15);
        tv.setPadding(dp, dp, dp, dp);
        builder.setCustomTitle(tv);

        AlertDialog dialog = builder.show();
        if (skinType == 0) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(this, R.color.bg_main_tab)));
        }
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(view -> {
            String name = nameEt.getText().toString().trim();
            String num = numEt.getText().toString().trim();
            if (TextUtils.isEmpty(name) || TextUtils.isEmpty(num)) {
                ToastTool.showNormalShort(this, R.string.contact_add_can_not_null);
            } else {
                if (name.getBytes().length > 30) {
                    ToastTool.showNormalShort(this, R.string.contact_add_name_too_long);
                } else if (num.length() > 20) {
                    ToastTool.showNormalShort(this, R.string.contact_add_num_too_long);
                } else {
                    String _key = name + num;
                    // A name + number pair already in the map only shows a toast; the existing
                    // entry is left unchanged.
                    if (contactMap.containsKey(_key)) {
                        ToastTool.showNormalShort(this, R.string.contact_add_exist);
                        dialog.dismiss();
                    } else {
                        contactMap.put(_key, new ContactBean(name, num));
                        dialog.dismiss();
                        handleContactMap(contactMap);
                        refresh();
                    }
                }
            }
        });
    }

    private void showPopContact() {
        View inflate1 = getLayoutInflater().inflate(R.layout.dialog_add_contact, null);
        EditText name = inflate1.findViewById(R.id.dialog_add_contact_name_et);

        EditText num = inflate1.findViewById(R.id.dialog_add_contact_num_et);
    }

    /**
     * Must run after each change to contactMap, because the adapter reads only contactBeanList.
     */
    private void refresh() {
        contactBeanList.clear();
        contactBeanList.addAll(contactMap.values());
        Collections.sort(contactBeanList, new PinyinComparator());
        adapter.updateData(contactBeanList);
    }

    /**
     * Shows the empty placeholder or the list, and sets each contact's sidebar letter from its
     * first character. For example, "张三" → pinyin "zhang" → "z"; "Bob" → "B" (case kept); "123" →
     * "#". A CJK character with no pinyin also gets "#".
     */
    private void handleContactMap(Map<String, ContactBean> contactMap) {
        if (contactMap != null && contactMap.size() > 0) {
            noContactTv.setVisibility(View.GONE);
            contactImg.setVisibility(View.GONE);
            listRl.setVisibility(View.VISIBLE);

            HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
            format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
            format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
            format.setVCharType(HanyuPinyinVCharType.WITH_V);
            for (String key : contactMap.keySet()) {
                ContactBean bean = contactMap.get(key);
                if (bean != null) {
                    char sortKey = bean.getName().charAt(0);
                    LogUtils.e("sortKey == " + sortKey);

                    if (Character.toString(sortKey).matches("[\\u4E00-\\u9FA5]+")) {
                        String[] pinyins = null;
                        try {
                            pinyins = PinyinHelper.toHanyuPinyinStringArray(sortKey, format);
                        } catch (BadHanyuPinyinOutputFormatCombination badHanyuPinyinOutputFormatCombination) {
                            badHanyuPinyinOutputFormatCombination.printStackTrace();
                        }
                        String sortString = pinyins == null ? "#" : pinyins[0];
                        bean.setSortKey(sortString.substring(0, 1));
                    } else {
                        if (Character.toString(sortKey).matches("[a-zA-Z]")) {
                            bean.setSortKey(Character.toString(sortKey));
                        } else {
                            bean.setSortKey("#");
                        }
                    }
                }
            }

        } else {
            noContactTv.setVisibility(View.VISIBLE);
            contactImg.setVisibility(View.VISIBLE);
            listRl.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1000 matches the SelectContactActivity launch in init.
        if (requestCode == 1000 && resultCode == RESULT_OK) {
            if (data != null) {
                String contactString = data.getStringExtra("selectContacts");
                if (!TextUtils.isEmpty(contactString)) {
                    Map<String, ContactBean> selectMap = new Gson().fromJson(contactString, new TypeToken<HashMap<String, ContactBean>>() {
                    }.getType());

                    if (selectMap != null && selectMap.size() > 0) {
                        Map<String, ContactBean> tempMap = new HashMap<>();
                        String key, num;
                        for (String _key : selectMap.keySet()) {
                            ContactBean bean = selectMap.get(_key);
                            if (bean != null) {
                                // Drops trailing characters one at a time until the name fits in
                                // 30 bytes. For example, 12 CJK characters (36 bytes) become 10
                                // (30 bytes).
                                while (bean.getName().getBytes().length > 30) {
                                    bean.setName(bean.getName().substring(0, bean.getName().length() - 1));
                                }
                                key = bean.getName();
                                num = TextUtils.isEmpty(bean.getSelectNum()) ? bean.getNumList().get(0) : bean.getSelectNum();

                                while (num.length() > 20) {
                                    num = num.substring(0, num.length() - 1);
                                }
                                // Each imported contact keeps exactly one number: the chosen one,
                                // or the first, cut to 20 characters. That number also forms the
                                // map key.
                                List<String> numList = new ArrayList<>();
                                numList.add(num);
                                bean.setNumList(numList);

                                // selectNum is rewritten only when it was set, so a contact
                                // without a selection keeps relying on numList.get(0).
                                if (!TextUtils.isEmpty(bean.getSelectNum())) {
                                    bean.setSelectNum(num);
                                }

                                tempMap.put(key + num, bean);
                            }
                        }
                        // Imported entries overwrite existing contacts with the same name + number
                        // key.
                        this.contactMap.putAll(tempMap);
                        selectMap.clear();
                        tempMap.clear();

                        handleContactMap(contactMap);
                        refresh();
                    }
                }
            }
        }
    }


    @Override
    public boolean onQueryTextSubmit(String query) {
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // An empty query restores the full sorted list; otherwise the filtered subset is shown in
        // the same order.
        if (!TextUtils.isEmpty(newText)) {
            adapter.updateData(searchItem(newText));
        } else {

            adapter.updateData(contactBeanList);
        }
        return false;
    }

    /**
     * A contact matches if its name contains the query, ignoring case, or if its active number
     * contains the query as typed.
     */
    public List<ContactBean> searchItem(String str) {
        List<ContactBean> searchList = new ArrayList<>();
        for (int i = 0; i < contactBeanList.size(); i++) {
            if (contactBeanList.get(i).getName().toLowerCase().contains(str.toLowerCase())) {
                searchList.add(contactBeanList.get(i));
            } else {
                if (TextUtils.isEmpty(contactBeanList.get(i).getSelectNum())) {
                    if (contactBeanList.get(i).getNumList().get(0).contains(str))
                        searchList.add(contactBeanList.get(i));
                } else if (contactBeanList.get(i).getSelectNum().contains(str))
                    searchList.add(contactBeanList.get(i));
            }
        }
        return searchList;
    }


    @Override
    public void onStartConnect() {

    }

    @Override
    public void onConnectFail() {

    }

    @Override
    public void onConnectSuccess() {

    }

    @Override
    public void onDisConnected() {
        // A dropped connection will never produce the SOS reply, so the loading dialog is closed
        // here.
        tipDialog.dismiss();
    }

    @Override
    public void onNotifySuccess(String address) {

    }

    @Override
    public void onNotifyFail(String address) {

    }


    @Override
    protected void onPause() {
        super.onPause();
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void settingResult(DeviceSettingEvent event) {
        tipDialog.dismiss();
        if (event.getKey() == 20) {
            ToastTool.showNormalShort(this, event.isSuccess() ?
                    R.string.setting_success_text : R.string.setting_fail_text);
            SpUtils.saveJsonData("key_select_contact", contactMap);
        }
    }

    @Override
    protected void onDestroy() {
        // Pairs with the registrations in init so the destroyed activity receives no more events
        // or BLE callbacks.
        EventBus.getDefault().unregister(this);
        MBleManager.getInstance().removeConnectStateListener(this);
        super.onDestroy();
    }

}
