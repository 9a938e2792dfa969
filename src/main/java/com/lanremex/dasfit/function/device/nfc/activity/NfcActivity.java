/*
 * Shows the saved NFC cards in a vertical list and keeps it in step with the shared-preferences
 * entry "key_nfc_card_list". init sets up the title bar, list and adapter, then loads the stored
 * list; if it is null or empty, it goes straight to InputNfcActivity under request code 1000.
 * Tapping a card opens EditNfcCardActivity under request code 1001, and the add icon reopens
 * InputNfcActivity. When either screen returns, onActivityResult never reads the returned Intent:
 * it rereads the stored list and replaces the adapter contents with it.
 */
package com.lanremex.dasfit.function.device.nfc.activity;

import android.content.Intent;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.reflect.TypeToken;
import com.lanremex.dasfit.R;
import com.lanremex.dasfit.base.activity.BaseActivity;
import com.lanremex.dasfit.base.title.TitleBar;
import com.lanremex.dasfit.function.device.bean.NfcCardBean;
import com.lanremex.dasfit.function.device.nfc.adapter.NfcCardAdapter;
import com.lanremex.dasfit.sharedpreferences.SpUtils;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.ys.module.log.LogUtils;
import com.ys.module.view.SimpleSpacesItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class NfcActivity extends BaseActivity {

    @BindView(R.id.tb_title)
    TitleBar titleBar;
    @BindView(R.id.nfc_recycler)
    RecyclerView cardRecycler;
    /**
     * Created in init before anything can trigger onActivityResult, which uses it without a null
     * check.
     */
    private NfcCardAdapter nfcCardAdapter;

    @Override
    protected void init() {
        titleBar.setTitle("NFC", ContextCompat.getColor(this, R.color.title_textColor_light));
        titleBar.setLeftImage(R.mipmap.icon_back_black);
        titleBar.setTitleBg(R.color.trans);

        titleBar.setRightImage(R.mipmap.icon_add);
        // Request code 1000 marks the add flow in onActivityResult; the automatic jump from an
        // empty list uses the same code.
        titleBar.setmRightImageCallback(view -> showActivityForResult(InputNfcActivity.class,1000));

        view.setBackgroundResource(R.color.bg_page_main_light);
        nfcCardAdapter = new NfcCardAdapter(R.layout.item_edit_nfc_card);
        nfcCardAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Request code 1001 marks the edit or delete flow. The tapped position is passed
                // along, and it matches the stored list's index because the adapter is filled from
                // that list in order.
                showActivityForResult(EditNfcCardActivity.class,1001,position);
            }
        });
        cardRecycler.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        cardRecycler.addItemDecoration(new SimpleSpacesItemDecoration(QMUIDisplayHelper.dpToPx(16),0 ,true,false,false,false));
        cardRecycler.setAdapter(nfcCardAdapter);

        List<NfcCardBean> list = (List<NfcCardBean>) SpUtils.getShareData("key_nfc_card_list",new TypeToken<List<NfcCardBean>>(){}.getType());
        // Null and empty are treated alike. The early return skips addData, so the list stays
        // empty until the add screen comes back.
        if (list == null || list.size() == 0) {
            showActivityForResult(InputNfcActivity.class,1000);
            return;
        }
        nfcCardAdapter.addData(list);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.w("requestCode == " + requestCode);
        // resultCode is not checked, so the list is reloaded even when the other screen was
        // cancelled.
        if (requestCode == 1000) {
            // 添加nfc卡
            List<NfcCardBean> list = (List<NfcCardBean>) SpUtils.getShareData("key_nfc_card_list",new TypeToken<List<NfcCardBean>>(){}.getType());
            // If there are still no cards after the add screen returns, this page closes instead
            // of showing an empty list.
            if (list == null || list.size() == 0) {
                finish();
                return;
            }
            // Clearing the adapter's own data first makes addData replace the list rather than
            // append to it.
            nfcCardAdapter.getData().clear();
            nfcCardAdapter.addData(list) ;
            nfcCardAdapter.notifyDataSetChanged();
        } else if (requestCode == 1001) {
            // 更改，删除 nfc卡
            List<NfcCardBean> list = (List<NfcCardBean>) SpUtils.getShareData("key_nfc_card_list",new TypeToken<List<NfcCardBean>>(){}.getType());
            if (list == null) {
                list = new ArrayList<>();
            }
            // After the last card is deleted, the add screen opens again, but the code still falls
            // through and clears the adapter so the deleted card disappears.
            if (list.size() == 0) {
                showActivityForResult(InputNfcActivity.class,1000);
            }
            nfcCardAdapter.getData().clear();
            nfcCardAdapter.addData(list);
            nfcCardAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_nfc;
    }
}
