/*
 * Builds a shareable summary card of sport totals. It shows the stored user's nickname, uid and
 * avatar, plus a QR code that encodes a link built from the logged-in uid, with an enlarged app
 * logo drawn over it. The duration and count labels are filled from extras of the starting intent.
 * The share button captures the card container as a bitmap and inserts it into the image
 * MediaStore, then offers the resulting URI through a system chooser. The back button only
 * finishes the screen.
 */
package com.lanremex.dasfit.function.share;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ailiwean.core.helper.QRCodeEncoder;
import com.lanremex.dasfit.AppConfig;
import com.lanremex.dasfit.R;
import com.lanremex.dasfit.base.activity.BaseActivity;
import com.lanremex.dasfit.network.bean.UserInfoBean;
import com.lanremex.dasfit.sharedpreferences.SpUtils;
import com.lanremex.dasfit.utils.ScreenshotsUtils;
import com.ys.module.toast.ToastTool;
import com.ys.module.utils.ImageUtils;

import me.panpf.sketch.SketchImageView;

public class SportTotalShareActivity extends BaseActivity {

    @BindView(R.id.sport_history_share_container_ll)
    RelativeLayout shareInfoRl;
    @BindView(R.id.user_info_avatar_img)
    SketchImageView userAvatarImg;
    @BindView(R.id.user_info_name)
    TextView userName;
    @BindView(R.id.user_info_id)
    TextView userId;
    @BindView(R.id.average_steps_num_tv)
    TextView averageStepsNumTv;
    @BindView(R.id.sport_statistics_walk_time_tv)
    TextView sportWalkTimeTv;
    @BindView(R.id.sport_statistics_run_time_tv)
    TextView sportRunTimeTv;
    @BindView(R.id.sport_statistics_cyc_time_tv)
    TextView sportCycTimeTv;
    @BindView(R.id.sport_statistics_Indoor_time_tv)
    TextView sportIndoorTimeTv;
    @BindView(R.id.walking_times_tv)
    TextView walkingTimesTv;
    @BindView(R.id.running_times_tv)
    TextView runningTimesTv;
    @BindView(R.id.cycling_times_tv)
    TextView cyclingTimesTv;
    @BindView(R.id.indoor_running_times_tv)
    TextView indoorTimesTv;
    @BindView(R.id.qr_code_share)
    ImageView QRCode;

    private UserInfoBean userInfoBean;

    /**
     * These stay 0 until getShareValue copies the intent extras in, and a missing extra also
     * yields 0.
     */
    private int getTotalDuration = 0;
    private int getWalkDuration = 0;
    private int getRunDuration = 0;
    private int getIndoorDuration = 0;
    private int getCycDuration = 0;
    private int getWalkTimes = 0;
    private int getRunTimes = 0;
    private int getIndoorTimes = 0;
    private int getCycTimes = 0;

    @Override
    protected int setLayoutId() {
        return R.layout.dialog_sport_total_share;
    }

    @Override
    protected void init() {
        //设置状态栏字体颜色为黑色
        View decorView = getWindow().getDecorView();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        // The profile comes from shared preferences and is dereferenced below without a null
        // check, so a stored user profile must exist before this screen opens.
        userInfoBean = SpUtils.getShareData("key_user_info", UserInfoBean.class);
        String headPath = (String) SpUtils.getData("key_user_head_path", "");
        // With an empty stored path the avatar view keeps whatever its layout defines.
        if (!TextUtils.isEmpty(headPath)) {
            ImageUtils.loadHead(headPath, userAvatarImg, R.mipmap.ico_head_def);
        }
        userName.setText(userInfoBean.getNickname());
        userId.setText(userInfoBean.getUid());

        Bitmap addLogo = BitmapFactory.decodeResource(getResources(), R.mipmap.share_app_logo);
        int oldWidth = addLogo.getWidth();
        int oldHeight = addLogo.getHeight();
        Matrix matrix = new Matrix();
        // Scales the logo by 3 on both axes, so a 40x40 bitmap becomes 120x120 before it is laid
        // over the QR code.
        matrix.postScale(3, 3);
        addLogo = Bitmap.createBitmap(addLogo, 0, 0, oldWidth, oldHeight, matrix, true);
        // The QR bitmap is 200 pixels with a black foreground, and its payload ends with the
        // logged-in uid.
        Bitmap QrCode = QRCodeEncoder.syncEncodeQRCode("https://www.app-vendor.example/home/qrcode_jump/index/id/16?mas_uid=" + AppConfig.getInstance().getLoginInfo().getUid(), 200, Color.BLACK);
        QrCode = ScreenshotsUtils.addLogoToQRCode(QrCode, addLogo);
        QRCode.setImageBitmap(QrCode);

        // This must run before the setText calls below, otherwise every label would show the
        // initial zeros.
        getShareValue();

        // The total is shown unconverted, while the per-mode durations below are divided by 60.
        averageStepsNumTv.setText(String.valueOf(getTotalDuration));
        // Float division followed by an int cast truncates toward zero, so 150 shows as 2 and
        // anything under 60 shows as 0.
        sportWalkTimeTv.setText(String.valueOf((int) (getWalkDuration / 60.0F)));
        // Each count label is the count followed by the localized suffix, wrapped in parentheses,
        // for example 3 becomes "(3" + suffix + ")".
        walkingTimesTv.setText("(" + getWalkTimes + getString(R.string.text_times) + ")");
        sportRunTimeTv.setText(String.valueOf((int) (getRunDuration / 60.0F)));
        runningTimesTv.setText("(" + getRunTimes + getString(R.string.text_times) + ")");
        sportCycTimeTv.setText(String.valueOf((int) (getCycDuration / 60.0F)));
        cyclingTimesTv.setText("(" + getCycTimes + getString(R.string.text_times) + ")");
        sportIndoorTimeTv.setText(String.valueOf((int) (getIndoorDuration / 60.0F)));
        indoorTimesTv.setText("(" + getIndoorTimes + getString(R.string.text_times) + ")");
    }

    /**
     * Reads nine int extras by fixed keys, which must match the keys the launching screen puts in;
     * absent keys fall back to 0.
     */
    private void getShareValue() {
        getTotalDuration = getIntent().getIntExtra("TotalDuration", 0);
        getWalkDuration = getIntent().getIntExtra("WalkDuration", 0);
        getRunDuration = getIntent().getIntExtra("RunDuration", 0);
        getCycDuration = getIntent().getIntExtra("CycDuration", 0);
        getIndoorDuration = getIntent().getIntExtra("IndoorDuration", 0);
        getWalkTimes = getIntent().getIntExtra("WalkTimes", 0);
        getRunTimes = getIntent().getIntExtra("RunTimes", 0);
        getCycTimes = getIntent().getIntExtra("CycTimes", 0);
        getIndoorTimes = getIntent().getIntExtra("IndoorTimes", 0);
    }

    @OnClick({R.id.share_back_img, R.id.share_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.share_back_img:
                finish();
                break;
            case R.id.share_btn:
                // Stays null if the capture or the MediaStore insert throws. No send intent is
                // built in that case.
                Uri imageUri = null;
                try {
                    // Only the area of the shareInfoRl container is captured, so the shared image
                    // is exactly what that layout currently draws.
                    Bitmap shareImage = ScreenshotsUtils.getAreaBitmap(this, shareInfoRl);
                    imageUri = Uri.parse(MediaStore.Images.Media.insertImage(getContentResolver(), shareImage, null, null));
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastTool.showNormalShort(this, R.string.text_share_image_fail);
                    // Leaves the switch so that no send intent is started after a failure.
                    break;
                }
                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
                shareIntent.setType("image/*");
                // The grant flags let the app chosen in the chooser open the content URI that
                // MediaStore returned.
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                startActivity(Intent.createChooser(shareIntent, getString(R.string.text_share)));
                break;
        }
    }
}
