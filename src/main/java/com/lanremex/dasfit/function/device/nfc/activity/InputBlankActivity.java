/*
 * Adds a blank card in two steps. It shows BlankProtocolFragment first, and when that fragment
 * calls acceptToAdd it swaps in the GenerateBlankFragment created in init. It then changes the
 * title and starts generation.
 */
package com.lanremex.dasfit.function.device.nfc.activity;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.lanremex.dasfit.R;
import com.lanremex.dasfit.base.activity.BaseActivity;
import com.lanremex.dasfit.base.title.TitleBar;
import com.lanremex.dasfit.function.device.nfc.fragment.BlankProtocolFragment;
import com.lanremex.dasfit.function.device.nfc.fragment.GenerateBlankFragment;

public class InputBlankActivity extends BaseActivity {
    @BindView(R.id.tb_title)
    TitleBar titleBar;

    /**
     * Created in init, so acceptToAdd shows and starts this same instance.
     */
    private GenerateBlankFragment generateBlankFragment;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_input_blank;
    }

    @Override
    protected void init() {
        //titlebar设置
        titleBar.setTitle(R.string.nfc_input_blank_card, ContextCompat.getColor(this, R.color.title_textColor_light));
        titleBar.setLeftImage(R.mipmap.icon_back_black);
        titleBar.setTitleBg(R.color.trans);

        //设置背景
        view.setBackgroundResource(R.color.bg_page_main_light);

        //显示介绍fragment
        BlankProtocolFragment blankProtocolFragment = new BlankProtocolFragment();
        generateBlankFragment = new GenerateBlankFragment();
        getSupportFragmentManager().beginTransaction().replace(R.id.input_blank_container_rl, blankProtocolFragment).commit();
    }

    /**
     * fragment中点击我同意调用
     */
    public void acceptToAdd() {
        // commit() schedules the replacement rather than running it at once, so startGenerate
        // below is called before the transaction has executed.
        getSupportFragmentManager().beginTransaction().replace(R.id.input_blank_container_rl, generateBlankFragment).commit();
        //修改title
        titleBar.setTitle(getString(R.string.text_generating));
        //开始生成
        generateBlankFragment.startGenerate();
    }
}
