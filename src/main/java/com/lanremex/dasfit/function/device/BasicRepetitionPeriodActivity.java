/*
 * Lets the user tick seven boxes that stand for bits of a one-byte mask. It reads the starting
 * byte from the "value" extra and returns the new byte as the "repeat" extra with RESULT_OK when
 * the title-bar confirm is pressed.
 */
package com.lanremex.dasfit.function.device;

import android.content.Intent;
import android.widget.CheckBox;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.lanremex.dasfit.R;
import com.lanremex.dasfit.base.activity.BaseActivity;
import com.lanremex.dasfit.base.title.TitleBar;

public class BasicRepetitionPeriodActivity extends BaseActivity {


    @BindView(R.id.tb_title)
    TitleBar tb_title;

    @BindView(R.id.cb_one)
    CheckBox cb_one;
    @BindView(R.id.cb_two)
    CheckBox cb_two;
    @BindView(R.id.cb_three)
    CheckBox cb_three;
    @BindView(R.id.cb_four)
    CheckBox cb_four;
    @BindView(R.id.cb_five)
    CheckBox cb_five;
    @BindView(R.id.cb_six)
    CheckBox cb_six;
    @BindView(R.id.cb_seven)
    CheckBox cb_seven;


    /**
     * Bits 0x80 down to 0x02 each map to one box, and bit 0x01 is never set. The value -2 is 0xFE,
     * with all seven bits on.
     */
    private byte repeat = -2;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_basic_repetition_period;
    }

    @Override
    protected void init() {
        tb_title.setTitle(R.string.tv_repetition_period, ContextCompat.getColor(this, R.color.black));
        tb_title.setLeftImage(R.mipmap.icon_back_black);
        tb_title.setRightBtnText(R.string.text_confirm, ContextCompat.getColor(this, R.color.title_textColor_light));
        tb_title.setTitleBg(R.color.trans);
        tb_title.setRightCallback(v -> {
            // Rebuilt from zero on each press: only cb_one and cb_seven checked give 0x80 + 0x02 =
            // 0x82, held in the byte as -126.
            repeat = 0x00;
            repeat += cb_one.isChecked() ? 0x80 : 0x00;
            repeat += cb_two.isChecked() ? 0x40 : 0x00;
            repeat += cb_three.isChecked() ? 0x20 : 0x00;
            repeat += cb_four.isChecked() ? 0x10 : 0x00;
            repeat += cb_five.isChecked() ? 0x08 : 0x00;
            repeat += cb_six.isChecked() ? 0x04 : 0x00;
            repeat += cb_seven.isChecked() ? 0x02 : 0x00;
            setResult(RESULT_OK, new Intent().putExtra("repeat", repeat));
            finish();
        });

        // With no extra the default 0xFE checks all seven boxes.
        repeat = getIntent().getByteExtra("value", (byte) 0xFE);

        initReport();

    }

    private void initReport() {
        // Each box is checked when its bit is set; the sign of the byte does not matter for the
        // mask.
        cb_one.setChecked((repeat & 0x80) != 0x00);
        cb_two.setChecked((repeat & 0x40) != 0x00);
        cb_three.setChecked((repeat & 0x20) != 0x00);
        cb_four.setChecked((repeat & 0x10) != 0x00);
        cb_five.setChecked((repeat & 0x08) != 0x00);
        cb_six.setChecked((repeat & 0x04) != 0x00);
        cb_seven.setChecked((repeat & 0x02) != 0x00);
    }

}
