/*
 * Shows a shareable summary card for a sport or walking history record and lets the user send the
 * card as an image. init reads distance, calories, steps, average and date from the launching
 * intent, and relabels the card when the record is a walking one. It fills in the user's name, id
 * and avatar from stored preferences and draws a QR code with an enlarged logo in its centre.
 * onViewClicked then either captures the card container, stores it in the media store and opens a
 * share chooser, or closes the screen. The view fields are assigned by
 * ShareSportActivity_ViewBinding.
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
import android.widget.LinearLayout;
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
import com.lanremex.dasfit.utils.StringUtils;
import com.ys.module.toast.ToastTool;
import com.ys.module.utils.ImageUtils;

import me.panpf.sketch.SketchImageView;

public class ShareSportActivity extends BaseActivity {

    @BindView(R.id.user_info_avatar_img)
    SketchImageView userAvatarImg;
    @BindView(R.id.qr_code_share)
    ImageView QRCode;
    @BindView(R.id.user_name)
    TextView userName;

    @BindView(R.id.sport_statistics_total_run_ll)
    LinearLayout stepAndAverLL;

    @BindView(R.id.user_id)
    TextView userId;

    @BindView(R.id.distance_and_kcal_ll)
    LinearLayout distanceAndKcalLL;
    @BindView(R.id.share_date_tv)
    TextView shareDateTv;
    @BindView(R.id.average_steps_num_tv)
    TextView averageStepsTv;
    @BindView(R.id.sport_statistics_total_step_tv)
    TextView totalStepTv;
    @BindView(R.id.sport_statistics_aver_pace_tv)
    TextView averPaceTv;
    @BindView(R.id.sport_statistics_total_distance_tv)
    TextView totalDistanceTv;
    @BindView(R.id.sport_statistics_total_burned_tv)
    TextView totalBurnedTv;
    @BindView(R.id.sport_history_share_container_ll)
    RelativeLayout shareInfoRl;

    @BindView(R.id.distance_tv)
    TextView distanceTv;

    @BindView(R.id.burned_kcal_tv)
    TextView burnedKcalTv;
    @BindView(R.id.aver_or_step)
    TextView averOrStep;
    @BindView(R.id.distance_unit_tv)
    TextView distanceUnitTv;

    /**
     * Loaded from shared preferences in init and used only for the nickname and uid shown on the
     * card.
     */
    private UserInfoBean userInfoBean;

    private String getDate;
    /**
     * These values come from intent extras in init; a missing extra leaves the zero default, so
     * the card shows 0 rather than failing.
     */
    private double getDistance = 0d, getCalorie = 0;
    private int getStep = 0, getAver = 0;
    /**
     * 1 marks a walking record; the code only tests for 1, so 0 or any other value is handled as a
     * sport record.
     */
    private int shareType = 0;

    @Override
    protected int setLayoutId() {
        return R.layout.history_step_share;
    }

    @Override
    protected void init() {
        //设置状态栏字体颜色为深色
        View decorView = getWindow().getDecorView();
        //获取系统UI
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The light status bar flag exists only from API 23, hence the version check; it gives
            // dark status bar icons, and the fullscreen layout flag lets content draw behind the
            // bar.
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            decorView.setSystemUiVisibility(option);
        }

        shareType = getIntent().getIntExtra("shareType", 0);//0,运动历史，1，走路历史
        getDistance = getIntent().getDoubleExtra("share_distance", 0);
        getCalorie = getIntent().getDoubleExtra("share_calorie", 0);
        getStep = getIntent().getIntExtra("share_step", 0);
        getAver = getIntent().getIntExtra("share_aver", 0);
        // getStringExtra returns null when the extra is absent, and shareDateTv then shows empty
        // text.
        getDate = getIntent().getStringExtra("share_date");


        // For walking records the step and average row is hidden and the distance, calorie and
        // third statistic labels switch to per-day wording.
        if (shareType == 1) {//走路历史
            //运动时分
            stepAndAverLL.setVisibility(View.GONE);
            //距离(公里)
            distanceTv.setText(getText(R.string.day_distance));
            //卡路里(千卡)
            burnedKcalTv.setText(getText(R.string.day_kcal) + "(" + getText(R.string.unit_kcal) + ")");
            //平均步频
            averOrStep.setText(R.string.day_step);
        }

        //单位
        distanceUnitTv.setText("(" + (AppConfig.getInstance().isMetric() ? getText(R.string.unit_distance) : getText(R.string.unit_miles)) + ")");


        // init expects a stored user record here, because the name and id lines below call its
        // getters without a null check.
        userInfoBean = SpUtils.getShareData("key_user_info", UserInfoBean.class);
        String userHead = (String) SpUtils.getData("key_user_head_path", "");
        // With no stored avatar path nothing is loaded and the avatar view keeps whatever the
        // layout gives it.
        if (!TextUtils.isEmpty(userHead)) {
            ImageUtils.loadHead(userHead, userAvatarImg, R.mipmap.ico_head_def);
        }
        userName.setText(userInfoBean.getNickname());
        userId.setText(userInfoBean.getUid());

        //生成二维码
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.share_app_logo);
        int w = bitmap.getWidth(), h = bitmap.getHeight();

        Matrix matrix = new Matrix(); // 创建操作图片用的矩阵对象

        // Scales both axes by 3, so a 48x48 logo becomes 144x144 before it is laid over the
        // 300-pixel QR code; createBitmap with filter true smooths the enlarged pixels.
        matrix.postScale(3f, 3f); // 执行图片的缩放

        Bitmap logoBmp = Bitmap.createBitmap(bitmap, 0, 0, w, h, matrix, true); // 创建并返回缩放后的估值对象

        // The QR content is a fixed share address with the logged-in user's uid appended as a
        // query value, drawn 300 pixels square in black.
        Bitmap mQRCode = QRCodeEncoder.syncEncodeQRCode("https://www.share.example/home/qrcode_jump/index/id/16?mas_uid=" + AppConfig.getInstance().getLoginInfo().getUid(), 300, Color.BLACK);

        QRCode.setImageBitmap(ScreenshotsUtils.addLogoToQRCode(mQRCode, logoBmp));
        // The large number shows the average for sport records but the total step count for
        // walking records.
        if (shareType != 1) {
            //平均步速(步/分钟)
            averageStepsTv.setText(String.valueOf(getAver));
        } else {
            averageStepsTv.setText(String.valueOf(getStep));
        }
        //总步数(步)
        totalStepTv.setText(String.valueOf(getStep));


        // A zero distance shows "0" instead of "0.00"; otherwise two decimals, and for non-metric
        // users the value is multiplied by 0.621, so 10 becomes "6.21".
        if (getDistance != 0) {
            totalDistanceTv.setText(AppConfig.getInstance().isMetric() ? StringUtils.formatStr("%.2f", getDistance) : StringUtils.formatStr("%.2f", getDistance * 0.621));
        } else {
            totalDistanceTv.setText("0");
        }
        // Calories follow the same zero rule as distance but get no unit conversion.
        if (getCalorie != 0) {
            totalBurnedTv.setText(StringUtils.formatStr("%.2f", getCalorie));
        } else {
            totalBurnedTv.setText("0");
        }

        // Set for both record types; for walking records its row was hidden above.
        averPaceTv.setText(String.valueOf(getAver));
        shareDateTv.setText(getDate);

    }

    /**
     * Receives taps on both buttons through the binding class and tells them apart by view id.
     */
    @OnClick({R.id.share_btn, R.id.share_back_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.share_btn:
                Uri uri = null;
                try {
                    // Captures only shareInfoRl and saves it to the media store. If saving fails,
                    // uri stays null and the chooser is not opened.
                    String path = MediaStore.Images.Media.insertImage(getContentResolver(), ScreenshotsUtils.getAreaBitmap(this, shareInfoRl), null, null);
                    uri = Uri.parse(path);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (uri == null) {
                    ToastTool.showNormalShort(this, R.string.text_share_image_fail);
                    break;
                }
                // ACTION_SEND with the image as EXTRA_STREAM; the URI permission flags let the
                // chosen app read the stored image.
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                intent.putExtra(Intent.EXTRA_STREAM, uri);
                intent.setType("image/*");
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                startActivity(Intent.createChooser(intent, getString(R.string.text_share)));
                break;

            case R.id.share_back_img:
                finish();
                break;
        }
    }

    /**
     * Snapshots the whole window from its drawing cache and crops it to v's position on screen; it
     * returns null when the window has no cache.
     */
    private Bitmap getBitmap(View v) throws Exception {
        Bitmap bitmap = null;
        View decorView = getWindow().getDecorView();
        decorView.setDrawingCacheEnabled(true);
        decorView.buildDrawingCache();
        bitmap = decorView.getDrawingCache();
        if (bitmap != null) {
            int w = v.getWidth();
            // The crop runs 20 pixels past v's bottom: a view at (0, 300) sized 1080x600 yields
            // rows 300 to 919, and Bitmap.createBitmap throws if that range passes the window's
            // bottom edge.
            int h = v.getHeight() + 20;
            int[] location = new int[2];
            v.getLocationOnScreen(location);
            bitmap = Bitmap.createBitmap(bitmap, location[0], location[1], w, h);
        } else {
            return null;
        }
        v.destroyDrawingCache();
        v.setDrawingCacheEnabled(false);
        return bitmap;
    }
}
