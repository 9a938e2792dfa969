/*
 * Entry screen for adding an NFC card. Two rows open AccessCardActivity or InputBlankActivity, and
 * both go through canAdd. canAdd reads the stored card list and refuses once it holds 8 or more
 * cards.
 */
package com.lanremex.dasfit.function.device.nfc.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.reflect.TypeToken;
import com.lanremex.dasfit.R;
import com.lanremex.dasfit.base.activity.BaseActivity;
import com.lanremex.dasfit.base.title.TitleBar;
import com.lanremex.dasfit.function.device.bean.NfcCardBean;
import com.lanremex.dasfit.sharedpreferences.SpUtils;
import com.ys.module.toast.ToastTool;

import java.util.List;

public class InputNfcActivity extends BaseActivity {
    @BindView(R.id.tb_title)
    TitleBar titleBar;
    @BindView(R.id.nfc_gif_img)
    ImageView gifImg;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_input_nfc;
    }

    @Override
    protected void init() {
        //titlebar设置
        titleBar.setTitle("NFC", ContextCompat.getColor(this, R.color.title_textColor_light));
        titleBar.setLeftImage(R.mipmap.icon_back_black);
        titleBar.setTitleBg(R.color.trans);
        //设置背景
        view.setBackgroundResource(R.color.bg_page_main_light);

        // Loaded through Glide, which can play animated images, into gifImg.
        Glide.with(this).load(R.drawable.img_nfc_access_card1).into(gifImg);
    }

    @OnClick({R.id.nfc_access_card_ll, R.id.nfc_blank_card_ll})
    public void onClick(View view) {
        //门禁卡
        if (view.getId() == R.id.nfc_access_card_ll) {
            //判断能否添加
            if (canAdd()) {
                showActivity(AccessCardActivity.class);
            }
        }
        //空白卡
        else if (view.getId() == R.id.nfc_blank_card_ll) {
            //判断能否添加
            if (canAdd()) {
                showActivity(InputBlankActivity.class);
            }
        }
    }

    /**
     * Reads the same "key_nfc_card_list" that EditNfcCardActivity saves; no stored list means no
     * cards, so adding is allowed.
     */
    private boolean canAdd() {
        List<NfcCardBean> list = SpUtils.getShareData("key_nfc_card_list", new TypeToken<List<NfcCardBean>>() {
        }.getType());
        if (list == null) {
            return true;
        }

        // With 7 cards stored the check passes; at 8 the user sees a toast and no screen opens.
        if (list.size() >= 8) {
            ToastTool.showNormalLong(this, getString(R.string.nfc_num_limit));
            return false;
        }
        return true;
    }
}
