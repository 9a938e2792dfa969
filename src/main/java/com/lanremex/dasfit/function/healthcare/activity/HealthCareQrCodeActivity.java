/*
 * Shows the logged-in user's QR card and shares a snapshot of it as a JPEG. init fills the avatar
 * from a stored file path, the nickname from stored user info, and the ID and QR code from the
 * login info's uid. The share click renders the card container to a bitmap and saves it in the
 * app's external pictures folder. It then asks the media scanner to index the file, turns the path
 * into a Uri and opens a share chooser. If no Uri can be made, it shows an error toast instead.
 */
package com.lanremex.dasfit.function.healthcare.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.ailiwean.core.helper.QRCodeEncoder;
import com.bumptech.glide.Glide;
import com.lanremex.dasfit.AppConfig;
import com.lanremex.dasfit.R;
import com.lanremex.dasfit.base.activity.BaseActivity;
import com.lanremex.dasfit.base.title.TitleBar;
import com.lanremex.dasfit.network.bean.UserInfoBean;
import com.lanremex.dasfit.sharedpreferences.SpUtils;
import com.lanremex.dasfit.utils.BitmapUtils;
import com.lanremex.dasfit.utils.Utils;
import com.qmuiteam.qmui.util.QMUIDrawableHelper;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.ys.module.toast.ToastTool;

import java.io.File;

public class HealthCareQrCodeActivity extends BaseActivity {
    @BindView(R.id.tb_title)
    TitleBar titleBar;
    @BindView(R.id.health_care_qr_code_img)
    ImageView qrCodeImg;
    @BindView(R.id.health_care_qr_code_uid_tv)
    TextView uidTv;
    @BindView(R.id.health_care_qr_code_nickname_tv)
    TextView nicknameTv;
    @BindView(R.id.health_care_qr_code_avatar_img)
    QMUIRadiusImageView2 avatarImg;
    @BindView(R.id.health_care_qr_code_share_container_ll)
    LinearLayout shareContainerLl;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_health_care_qr_code;
    }

    @Override
    protected void init() {
        View decorView = getWindow().getDecorView();
        // The light status bar flag exists only from API 23 (M); older devices skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int flag = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR|
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            decorView.setSystemUiVisibility(flag);
        }
        titleBar.setTitle(R.string.text_my_qr_code, ContextCompat.getColor(this, R.color.title_textColor_light));
        titleBar.setLeftImage(R.mipmap.icon_left_arrow_grey);
        titleBar.setTitleBg(R.color.bg_page_main_light);
        view.setBackgroundResource(R.color.bg_page_main_light);
        // An empty stored avatar path falls back to the bundled default image instead of loading a
        // file.
        String headerLocalPath = (String) SpUtils.getData("key_user_head_path", "");
        if (!TextUtils.isEmpty(headerLocalPath)) {
            Glide.with(this).load(new File(headerLocalPath)).into(avatarImg);
        } else {
            avatarImg.setImageResource(R.mipmap.ico_head_def);
        }
        UserInfoBean userInfoBean = SpUtils.getShareData("key_user_info", UserInfoBean.class);
        // Without stored user info, the nickname view keeps whatever text the layout gives it.
        if (userInfoBean != null) {
            nicknameTv.setText(userInfoBean.getNickname());
        }
        uidTv.setText("ID:" + AppConfig.getInstance().getLoginInfo().getUid());
        // The QR code encodes the uid string alone, at size 200, drawn in black.
        qrCodeImg.setImageBitmap(QRCodeEncoder.syncEncodeQRCode(AppConfig.getInstance().getLoginInfo().getUid(), 200, Color.BLACK));
    }

    @OnClick({R.id.health_care_qr_code_share_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.health_care_qr_code_share_tv:
                // The same base path plus name plus ".jpg" is built for the media scan and for the
                // Uri, giving ".../FitApp/health_care_qr_code.jpg", so both point at one file.
                String shareImgPath = getExternalFilesDir(Environment.DIRECTORY_PICTURES) + "/FitApp/";
                String shareImgName = "health_care_qr_code";
                // The snapshot captures the container as currently laid out: avatar, nickname, ID
                // and QR code together.
                Bitmap saveBitmap = QMUIDrawableHelper.createBitmapFromView(shareContainerLl);
                BitmapUtils.saveBitmap(saveBitmap, shareImgPath, shareImgName, 100);
                // Passing null for MIME types and the callback starts the scan without waiting for
                // it to finish.
                MediaScannerConnection.scanFile(HealthCareQrCodeActivity.this, new String[]{shareImgPath + shareImgName + ".jpg"}, null, null);
                Uri uri = Utils.getUri(this, shareImgPath + shareImgName + ".jpg");
                // A null Uri means the saved file cannot be shared, so the chooser is skipped.
                if (uri != null) {
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("image/jpeg");
                    intent.putExtra(Intent.EXTRA_STREAM, uri);
                    startActivity(Intent.createChooser(intent, getString(R.string.text_share_to_friend)));
                } else {
                    ToastTool.showNormalShort(this, getString(R.string.text_error_msg));
                }
                break;
            default:
                break;
        }
    }
}
