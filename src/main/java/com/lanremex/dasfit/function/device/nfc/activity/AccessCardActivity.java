/*
 * Screen for adding an NFC access card. It first shows a protocol fragment, swaps to a detection
 * fragment when acceptToAdd is called, and receives tags through foreground dispatch delivered to
 * onNewIntent. A scanned tag's id is compared with the saved card list. A new id opens
 * EditNfcCardActivity in add mode, a known id shows a toast, and in both cases this screen
 * finishes. enableNfc needs the adapter found in init, and onPause turns dispatch off, so dispatch
 * stays off after a pause until enableNfc is called again.
 */
package com.lanremex.dasfit.function.device.nfc.activity;

import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentFilter;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.Ndef;
import android.nfc.tech.NfcA;
import android.os.Build;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.google.gson.reflect.TypeToken;
import com.lanremex.dasfit.R;
import com.lanremex.dasfit.base.activity.BaseActivity;
import com.lanremex.dasfit.base.title.TitleBar;
import com.lanremex.dasfit.function.device.bean.NfcCardBean;
import com.lanremex.dasfit.function.device.nfc.fragment.AccessCardProtocolFragment;
import com.lanremex.dasfit.function.device.nfc.fragment.DetectAccessCardFragment;
import com.lanremex.dasfit.sharedpreferences.SpUtils;
import com.ys.module.toast.ToastTool;

import java.util.Arrays;
import java.util.List;

public class AccessCardActivity extends BaseActivity {
    @BindView(R.id.tb_title)
    TitleBar titleBar;
    /**
     * A tag matches if it supports NfcA or Ndef: the outer array is an OR of its rows.
     */
    private final String[][] techListsArray = new String[][]{{NfcA.class.getName()},
            {Ndef.class.getName()}};
    private NfcAdapter mNfcAdapter;
    private AccessCardProtocolFragment protocolFragment;
    private DetectAccessCardFragment detectAccessCardFragment;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_access_card;
    }

    @Override
    protected void init() {
        titleBar.setTitle(R.string.nfc_input_access_card, ContextCompat.getColor(this, R.color.title_textColor_light));
        titleBar.setLeftImage(R.mipmap.icon_back_black);
        titleBar.setTitleBg(R.color.trans);
        view.setBackgroundResource(R.color.bg_page_main_light);

        mNfcAdapter = NfcAdapter.getDefaultAdapter(this);
        // A null adapter means the device has no NFC. The screen closes before any fragment is
        // created, so enableNfc must not be reached on such devices; disableNfc and onPause check
        // for null for this case.
        if (mNfcAdapter == null) {
            ToastTool.showNormalLong(this, getString(R.string.nfc_not_support));
            finish();
            return;
        }

        protocolFragment = new AccessCardProtocolFragment();
        detectAccessCardFragment = new DetectAccessCardFragment();
        getSupportFragmentManager().beginTransaction().replace(R.id.access_card_container_ll, protocolFragment).commit();
    }

    public void acceptToAdd() {
        getSupportFragmentManager().beginTransaction().replace(R.id.access_card_container_ll, detectAccessCardFragment).commit();
        titleBar.setTitle(getString(R.string.text_detect_access_card));
    }

    public void enableNfc() {

        // SINGLE_TOP on this same class makes the tag intent arrive in onNewIntent of the running
        // instance instead of starting a new one.
        Intent intent = new Intent(this, getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

        // Android 12 and later require an explicit mutability flag, and the intent must be mutable
        // so the system can attach the tag extras to it.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_MUTABLE : 0);

        IntentFilter[] filters = new IntentFilter[]{
                new IntentFilter(NfcAdapter.ACTION_TAG_DISCOVERED),
                new IntentFilter(NfcAdapter.ACTION_TECH_DISCOVERED)
        };
        // Android allows this only while the activity is in the foreground, and it must be undone
        // before pausing, which onPause does.
        mNfcAdapter.enableForegroundDispatch(this, pendingIntent, filters, techListsArray);
    }

    //停用卡检测
    public void disableNfc() {
        if (mNfcAdapter != null)
            mNfcAdapter.disableForegroundDispatch(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // Intents with ACTION_TAG_DISCOVERED, though registered above, are dropped here, so only
        // tags delivered as tech-discovered are handled.
        if (intent == null || !NfcAdapter.ACTION_TECH_DISCOVERED.equals(intent.getAction())) {
            return;
        }
        Tag tag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
        // The saved list is read with a Gson TypeToken for List<NfcCardBean>; when it is null or
        // empty there is nothing to compare, and the tag goes straight to addCard.
        List<NfcCardBean> nfcCards = (List<NfcCardBean>) SpUtils.getShareData("key_nfc_card_list", new TypeToken<List<NfcCardBean>>() {
        }.getType());
        boolean isExist = false;
        if (nfcCards != null && nfcCards.size() != 0) {
            for (NfcCardBean nfcCardBean : nfcCards) {
                // Ids are compared as Arrays.toString text, so bytes {4, -17} become "[4, -17]",
                // the same form addCard passes on as tagId.
                if (Arrays.toString(tag.getId()).equals(nfcCardBean.getTagId())) {
                    isExist = true;
                    break;
                }
            }

            if (!isExist) {
                addCard(Arrays.toString(tag.getId()));
            } else {
                ToastTool.showNormalLong(this, getString(R.string.nfc_already_add));
            }

        } else {
            addCard(Arrays.toString(tag.getId()));
        }
        // Runs on every handled tag, whether the card was added or already known, so this screen
        // never stays open after a scan.
        finish();

    }

    /**
     * Passes isAddCard=true and the tag id text to EditNfcCardActivity; this method saves nothing.
     */
    private void addCard(String tagName) {
        Intent intent = new Intent(this, EditNfcCardActivity.class);
        intent.putExtra("isAddCard", true);
        intent.putExtra("tagId", tagName);
        startActivity(intent);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Turned off on every pause so dispatch is never left active in the background; the
        // adapter is null when init closed the screen early.
        if (mNfcAdapter != null)
            mNfcAdapter.disableForegroundDispatch(this);
    }
}
