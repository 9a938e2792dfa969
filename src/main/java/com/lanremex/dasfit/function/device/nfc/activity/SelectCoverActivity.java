/*
 * Lets the user choose one of twelve covers, six simple and six creative, and reports the choice
 * back as an index. Each cover has a marker image. selectedList holds these markers in a fixed
 * order, and selectedIndex points into that list. init takes the starting index from the "value"
 * extra, onClick maps each tapped row to its index, and setSelected shows only that row's marker.
 * Every tap also sets RESULT_OK with "selectedIndex", so the caller receives the last tap when the
 * screen closes.
 */
package com.lanremex.dasfit.function.device.nfc.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanremex.dasfit.R;
import com.lanremex.dasfit.base.activity.BaseActivity;
import com.lanremex.dasfit.base.title.TitleBar;

import java.util.ArrayList;
import java.util.List;

public class SelectCoverActivity extends BaseActivity {

    @BindView(R.id.tb_title)
    TitleBar titleBar;
    @BindView(R.id.select_cover_simple1_selected_img)
    ImageView simple1SelectedImg;
    @BindView(R.id.select_cover_simple2_selected_img)
    ImageView simple2SelectedImg;
    @BindView(R.id.select_cover_simple3_selected_img)
    ImageView simple3SelectedImg;
    @BindView(R.id.select_cover_simple4_selected_img)
    ImageView simple4SelectedImg;
    @BindView(R.id.select_cover_simple5_selected_img)
    ImageView simple5SelectedImg;
    @BindView(R.id.select_cover_simple6_selected_img)
    ImageView simple6SelectedImg;
    @BindView(R.id.select_cover_creative1_selected_img)
    ImageView creative1SelectedImg;
    @BindView(R.id.select_cover_creative2_selected_img)
    ImageView creative2SelectedImg;
    @BindView(R.id.select_cover_creative3_selected_img)
    ImageView creative3SelectedImg;
    @BindView(R.id.select_cover_creative4_selected_img)
    ImageView creative4SelectedImg;
    @BindView(R.id.select_cover_creative5_selected_img)
    ImageView creative5SelectedImg;
    @BindView(R.id.select_cover_creative6_selected_img)
    ImageView creative6SelectedImg;

    /**
     * The order here defines the index: positions 0 to 5 are simple1 to simple6, and 6 to 11 are
     * creative1 to creative6. It matches the onClick cases and the value returned to the caller.
     */
    private List<ImageView> selectedList;
    /**
     * Starts at 0 and is overwritten in init. The click handler then keeps it as the single source
     * for both the marker shown and the result.
     */
    private int selectedIndex = 0;

    @Override
    protected void init() {
        titleBar.setTitle("NFC", ContextCompat.getColor(this, R.color.title_textColor_light));
        titleBar.setLeftImage(R.mipmap.icon_back_black);
        titleBar.setTitleBg(R.color.trans);

        view.setBackgroundResource(R.color.bg_page_main_light);

        selectedList = new ArrayList<>();
        selectedList.add(simple1SelectedImg);
        selectedList.add(simple2SelectedImg);
        selectedList.add(simple3SelectedImg);
        selectedList.add(simple4SelectedImg);
        selectedList.add(simple5SelectedImg);
        selectedList.add(simple6SelectedImg);
        selectedList.add(creative1SelectedImg);
        selectedList.add(creative2SelectedImg);
        selectedList.add(creative3SelectedImg);
        selectedList.add(creative4SelectedImg);
        selectedList.add(creative5SelectedImg);
        selectedList.add(creative6SelectedImg);

        // Must be 0 to 11, because any other value makes setSelected throw
        // IndexOutOfBoundsException. A missing extra selects the first simple cover.
        selectedIndex = getIntent().getIntExtra("value",0);
        setSelected();
    }

    /**
     * Hides every marker and then shows the one at selectedIndex, so exactly one is visible.
     * INVISIBLE keeps each marker's space, so the rows do not shift.
     */
    private void setSelected() {
        for (ImageView imageView : selectedList) {
            imageView.setVisibility(View.INVISIBLE);
        }
        selectedList.get(selectedIndex).setVisibility(View.VISIBLE);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_select_cover;
    }

    @OnClick({R.id.select_cover_simple1_rl, R.id.select_cover_simple2_rl, R.id.select_cover_simple3_rl, R.id.select_cover_simple4_rl, R.id.select_cover_simple5_rl, R.id.select_cover_simple6_rl,
            R.id.select_cover_creative1_rl, R.id.select_cover_creative2_rl, R.id.select_cover_creative3_rl, R.id.select_cover_creative4_rl, R.id.select_cover_creative5_rl, R.id.select_cover_creative6_rl})
    public void onClick(View view) {
        // Each row id maps to its position in selectedList. For example, creative2 gives 6 simple
        // covers + 1 = 7.
        switch (view.getId()) {
            case R.id.select_cover_simple1_rl:
                selectedIndex = 0;
                break;
            case R.id.select_cover_simple2_rl:
                selectedIndex = 1;
                break;
            case R.id.select_cover_simple3_rl:
                selectedIndex = 2;
                break;
            case R.id.select_cover_simple4_rl:
                selectedIndex = 3;
                break;
            case R.id.select_cover_simple5_rl:
                selectedIndex = 4;
                break;
            case R.id.select_cover_simple6_rl:
                selectedIndex = 5;
                break;
            case R.id.select_cover_creative1_rl:
                selectedIndex = 6;
                break;
            case R.id.select_cover_creative2_rl:
                selectedIndex = 7;
                break;
            case R.id.select_cover_creative3_rl:
                selectedIndex = 8;
                break;
            case R.id.select_cover_creative4_rl:
                selectedIndex = 9;
                break;
            case R.id.select_cover_creative5_rl:
                selectedIndex = 10;
                break;
            case R.id.select_cover_creative6_rl:
                selectedIndex = 11;
                break;
        }
        setSelected();
        // The result is refreshed on every tap and the screen stays open, so the user can change
        // the choice and the last tap is what is returned.
        setResult();
    }

    /**
     * This is a no-argument helper: the call inside resolves to Activity.setResult(int, Intent),
     * so it does not recurse. If the user backs out without tapping, no result is set and the
     * caller gets the default RESULT_CANCELED.
     */
    private void setResult() {
        Intent intent = new Intent();
        intent.putExtra("selectedIndex",selectedIndex);
        setResult(RESULT_OK,intent);
    }
}
