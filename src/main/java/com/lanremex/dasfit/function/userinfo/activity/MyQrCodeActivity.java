/*
 * Fills the card once in init from stored data: the avatar path and user info from SpUtils, the
 * uid from the login info, and the three sport values saved under HomeFragment's keys. To share,
 * the card layout is drawn into a bitmap and saved as a JPEG in the app's external pictures
 * folder. It is then turned into a Uri and offered through the system chooser; when no Uri is
 * obtained, a toast is shown instead.
 */
package com.lanremex.dasfit.function.userinfo.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.ailiwean.core.helper.QRCodeEncoder;
import com.lanremex.dasfit.AppConfig;
import com.lanremex.dasfit.R;
import com.lanremex.dasfit.base.activity.BaseActivity;
import com.lanremex.dasfit.base.title.TitleBar;
import com.lanremex.dasfit.function.home.fragment.HomeFragment;
import com.lanremex.dasfit.network.bean.UserInfoBean;
import com.lanremex.dasfit.sharedpreferences.SpUtils;
import com.lanremex.dasfit.utils.BitmapUtils;
import com.lanremex.dasfit.utils.Utils;
import com.qmuiteam.qmui.util.QMUIDrawableHelper;
import com.ys.module.toast.ToastTool;
import com.ys.module.utils.ImageUtils;

import me.panpf.sketch.SketchImageView;

/**
 * description: 我的二维码, the QR code of the user's id with today's steps, calories and distance;
 * the card can be shared as a picture
 */
public class MyQrCodeActivity extends BaseActivity {
    @BindView(R.id.tb_title)
    TitleBar titleBar;
    @BindView(R.id.my_qr_code_img)
    ImageView qrCodeImg;
    @BindView(R.id.my_qr_code_uid_tv)
    TextView uidTv;
    @BindView(R.id.my_qr_code_nickname_tv)
    TextView nicknameTv;
    @BindView(R.id.sport_steps_tv)
    TextView sportStepsTv;
    @BindView(R.id.sport_calorie_tv)
    TextView sportCalorieTv;
    @BindView(R.id.sport_distance_tv)
    TextView sportDistanceTv;
    @BindView(R.id.my_qr_code_avatar_img)
    SketchImageView avatarImg;
    @BindView(R.id.my_qr_code_share_container_ll)
    LinearLayout shareContainerLl;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_my_qr_code;
    }

    @Override
    protected void init() {
        view.setBackgroundResource(R.color.bg_page_main_light);
        titleBar.setTitle(R.string.text_my_qr_code, ContextCompat.getColor(this, R.color.title_textColor_light));
        titleBar.setLeftImage(R.mipmap.icon_back_black);
        titleBar.setTitleBg(R.color.bg_page_main_light);
        ImageUtils.loadHead((String) SpUtils.getData("key_user_head_path", ""), avatarImg, R.mipmap.ico_head_def);
        UserInfoBean userInfoBean = SpUtils.getShareData("key_user_info", UserInfoBean.class);
        // The nickname is set only when user info is stored; otherwise the layout's own text
        // stays.
        if (userInfoBean != null) {
            nicknameTv.setText(userInfoBean.getNickname());
        }
        String uid = AppConfig.getInstance().getLoginInfo().getUid();
        // The label adds "ID:" but the QR code holds the bare uid: uid 1024 shows "ID:1024" and
        // encodes "1024".
        uidTv.setText("ID:" + uid);
        qrCodeImg.setImageBitmap(QRCodeEncoder.syncEncodeQRCode(uid, 200, Color.BLACK));
        // Each value defaults to 0, so before anything is saved the field shows "0".
        sportStepsTv.setText(String.valueOf(SpUtils.getData(HomeFragment.SHARE_SPORT_STEPS, 0)));
        sportCalorieTv.setText(String.valueOf(SpUtils.getData(HomeFragment.SHARE_SPORT_CALORIE, 0)));
        sportDistanceTv.setText(String.valueOf(SpUtils.getData(HomeFragment.SHARE_SPORT_DISTANCE, 0)));
    }

    @OnClick({R.id.my_qr_code_share_tv})
    public void onClick(View view) {
        // The folder and file name are fixed, so every share targets the same file.
        String shareImgPath = getExternalFilesDir(Environment.DIRECTORY_PICTURES) + "/FitApp/";
        String shareImgName = "my_qr_code";
        // Only the views inside shareContainerLl are drawn into the picture.
        Bitmap saveBitmap = QMUIDrawableHelper.createBitmapFromView(shareContainerLl);
        BitmapUtils.saveBitmap(saveBitmap, shareImgPath, shareImgName, 100);
        // saveBitmap gets the name without an extension while the Uri adds ".jpg", so the two must
        // agree on that suffix.
        Uri uri = Utils.getUri(this, shareImgPath + shareImgName + ".jpg");
        if (uri != null) {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("image/jpeg");
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            // The chooser lets the user pick the app that receives the image.
            startActivity(Intent.createChooser(intent, getString(R.string.text_share_to_friend)));
        } else {
            ToastTool.showNormalShort(this, getString(R.string.text_error_msg));
        }
    }
}
