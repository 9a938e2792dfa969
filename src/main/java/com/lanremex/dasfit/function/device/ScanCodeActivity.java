/*
 * Reads a QR code, either from the live scan view or from a picked image, and returns the decoded
 * text to the caller. init places a transparent title bar below the status bar, makes this
 * activity the ScanCodeView's result listener and ties the view to the activity lifecycle. Live
 * scanning and parseImgFile on a chosen image both end in onResultBack, which puts the text in the
 * "scanResult" extra with RESULT_OK and closes the screen.
 */
package com.lanremex.dasfit.function.device;

import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.lanremex.dasfit.R;
import com.lanremex.dasfit.base.activity.BasePictureActivity;
import com.lanremex.dasfit.base.title.TitleBar;
import com.lanremex.dasfit.view.ScanCodeView;
import com.luck.picture.lib.entity.LocalMedia;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.ys.module.utils.StatusBarUtil;

import java.util.List;

public class ScanCodeActivity extends BasePictureActivity implements ScanCodeView.ScanResultListener{

    @BindView(R.id.scan_code_title)
    LinearLayout titleLl;
    @BindView(R.id.tb_title)
    TitleBar titleBar;
    @BindView(R.id.scan_code_scan_view)
    ScanCodeView scanCodeView;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_scan_code;
    }

    @Override
    protected void init() {
        view.setVisibility(View.GONE);
        // The title row is 45dp high and pushed down by the status bar height, because the window
        // is laid out full screen underneath the status bar.
        LinearLayout.LayoutParams linearParams =
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, QMUIDisplayHelper.dp2px(this, 45));
        linearParams.setMargins(0,StatusBarUtil.getStatusBarHeight(this),0,0);
        titleLl.setLayoutParams(linearParams);

        View decorView = getWindow().getDecorView();
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            //全屏布局，设置状态栏字体颜色为深色
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        titleBar.setLeftImage(R.mipmap.icon_back_black);
        titleBar.setTitle(R.string.text_scan_qrcode, ContextCompat.getColor(this, R.color.title_textColor_light));
        titleBar.setTitleBg(R.color.trans);

        scanCodeView.setScanResultListener(this);
        scanCodeView.synchLifeStart(this);
    }

    @Override
    public void onResultBack(String string) {
        Intent intent = new Intent();
        intent.putExtra("scanResult", string);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onImageSelect(List<LocalMedia> list) {
        // Only the first selected item is used, and an empty list throws here.
        LocalMedia media = list.get(0);
        scanCodeView.parseImgFile(media.getPath());
    }
}
