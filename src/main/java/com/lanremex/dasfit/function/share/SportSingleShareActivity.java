/*
 * Builds a shareable summary card for one sport mode, chosen by the "sportMode" intent extra, and
 * lets the user share a screenshot of it. init labels the card for the mode and the unit system,
 * fills in the user's name, id, avatar and a QR code carrying the login uid, then sums the
 * logged-in user's sessions per mode. For modes 0 to 3, setDataView shows one mode's sums and then
 * calls setTotalData, which adds personal bests from a cached statistics row. Any other mode goes
 * to setSportTimesData, which reuses the same text views to list minutes per mode.
 * getDesUnitSpannable styles the unit part of each label, and onViewClicked saves the card area as
 * a gallery image and opens a share chooser.
 */
package com.lanremex.dasfit.function.share;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.ailiwean.core.helper.QRCodeEncoder;
import com.brirolor.sportmodule.utils.SportUtils;
import com.lanremex.dasfit.AppConfig;
import com.lanremex.dasfit.R;
import com.lanremex.dasfit.base.activity.BaseActivity;
import com.lanremex.dasfit.network.bean.UserInfoBean;
import com.lanremex.dasfit.sharedpreferences.SpUtils;
import com.lanremex.dasfit.utils.ScreenshotsUtils;
import com.lanremex.dasfit.utils.Utils;
import com.lanremex.database.bean.SportDataBean;
import com.lanremex.database.bean.SportStatisticsBean;
import com.lanremex.database.manager.DataManagerFactory;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.ys.module.toast.ToastTool;
import com.ys.module.utils.ImageUtils;
import com.ys.module.view.MarqueeTextView;

import java.util.List;

import me.panpf.sketch.SketchImageView;

/**
 * The view fields below are assigned by SportSingleShareActivity_ViewBinding and set back to null
 * by its unbind, so they are only usable while bound.
 */
public class SportSingleShareActivity extends BaseActivity {
    @BindView(R.id.share_user_name)
    TextView userName;
    @BindView(R.id.sport_history_share_total_pace_value_tv)
    TextView sportPaceTv;
    @BindView(R.id.sport_history_farthest_tv)
    TextView historyFarthestTv;
    @BindView(R.id.sport_total_time_tv)
    TextView historyTotalTimeTv;
    @BindView(R.id.sport_total_calorie_tv)
    TextView historyTotalCalorieTv;
    @BindView(R.id.sport_history_share_total_time_unit_tv)
    MarqueeTextView totalTimeUnitTv;
    @BindView(R.id.sport_history_share_total_burned_unit_tv)
    MarqueeTextView totalBurnedUnitTv;
    @BindView(R.id.sport_history_share_total_pace_unit_tv)
    MarqueeTextView paceUnitTv;
    @BindView(R.id.sport_history_share_total_complete_unit_tv)
    MarqueeTextView completeUnitTv;
    @BindView(R.id.sport_history_share_total_unit_tv)
    TextView totalUnitTv;
    @BindView(R.id.sport_history_farthest_unit_tv)
    TextView farthestUnitTv;
    @BindView(R.id.user_info_avatar_img)
    SketchImageView userAvatarImg;
    @BindView(R.id.user_id)
    TextView userId;
    @BindView(R.id.sport_distance_type)
    TextView sportDistanceType;
    @BindView(R.id.sport_history_share_total_value_tv)
    TextView totalDistanceTv;
    @BindView(R.id.sport_history_share_total_time_value_tv)
    TextView totalTimeTv;
    @BindView(R.id.sport_history_share_total_complete_value_tv)
    TextView totalTimesTv;
    @BindView(R.id.sport_history_share_total_burned_value_tv)
    TextView totalBurnedTv;
    @BindView(R.id.qr_code_share)
    ImageView QRCode;
    @BindView(R.id.sport_history_share_container_ll)
    LinearLayout shareInfoLl;
    @BindView(R.id.sport_history_share_personal_best_ll)
    LinearLayout personalBestLl;
    /**
     * Read from shared preferences in init; its nickname and uid fill the card header.
     */
    private UserInfoBean userInfoBean;
    /**
     * Defaults to 0. Values 0 to 3 pick a distance title and one mode's data. Any other value gets
     * the all-modes minutes breakdown, and only 4 also hides the personal-best block.
     */
    private int sportMode = 0;

    @Override
    protected void init() {
        View decorView = getWindow().getDecorView();
        // Draw behind the status bar and use dark status bar icons
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR only exists from API 23, hence the version check.
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        // A missing extra leaves the mode at 0, so the card takes the walking title and walking
        // sums.
        sportMode = getIntent().getIntExtra("sportMode", 0);

        // Mode 4 is the time-only card: the headline unit becomes minutes and the personal-best
        // block is hidden, since setTotalData is never reached on this path.
        if (sportMode == 4) {
            sportDistanceType.setText(getString(R.string.text_sport_total));
            totalUnitTv.setText(getString(R.string.minutes_text));
            personalBestLl.setVisibility(View.GONE);
        } else {
            // Only the headline unit label switches to miles here; the distance value itself is
            // converted in setDataView.
            if (!AppConfig.getInstance().isMetric()) {
                totalUnitTv.setText(R.string.text_miles);
            }
            // A mode outside 0 to 3 keeps whatever title the layout defines.
            switch (sportMode) {
                case 0:
                    sportDistanceType.setText(getString(R.string.text_total_walking_distance));
                    break;
                case 1:
                    sportDistanceType.setText(getString(R.string.text_total_run_distance));
                    break;
                case 2:
                    sportDistanceType.setText(getString(R.string.text_total_indoor_distance));
                    break;
                case 3:
                    sportDistanceType.setText(getString(R.string.text_total_cycling_distance));
                    break;

            }

            // Each caption pairs a localized label with a parenthesised unit; getDesUnitSpannable
            // makes only the unit part smaller and lighter.
            String summaryTotalTime = getString(R.string.summary_total_time);
            String minutesUnit = "(" + getString(R.string.minutes_text) + ")";

            String sportRecordTotalBurned = getString(R.string.sport_record_total_burned);
            String calories = "(kcal)";

            String textPace = getString(R.string.text_pace);
            String pace = "(km/h)";


            String textComplete = getString(R.string.text_complete);
            String times = "(" + getString(R.string.text_times) + ")";

            // 12sp is converted to pixels for the current display density, so the unit text scales
            // like other sp text.
            AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(QMUIDisplayHelper.sp2px(this, 12));
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(ContextCompat.getColor(this, R.color.normal_textColor_light));


            totalTimeUnitTv.setText(getDesUnitSpannable(summaryTotalTime, minutesUnit, sizeSpan, colorSpan));
            totalBurnedUnitTv.setText(getDesUnitSpannable(sportRecordTotalBurned, calories, sizeSpan, colorSpan));
            paceUnitTv.setText(getDesUnitSpannable(textPace, pace, sizeSpan, colorSpan));
            completeUnitTv.setText(getDesUnitSpannable(textComplete, times, sizeSpan, colorSpan));

        }
        // Runs for every mode, including 4, where the block holding this unit is hidden.
        if (!AppConfig.getInstance().isMetric()) {
            farthestUnitTv.setText(R.string.sport_history_farthest_miles);
        }

        // The nickname and uid below are read from this record directly, so a stored user-info
        // entry is expected here.
        userInfoBean = SpUtils.getShareData("key_user_info", UserInfoBean.class);

        // The avatar only loads when a stored head path exists; otherwise the layout's own image
        // stays.
        String headPath = (String) SpUtils.getData("key_user_head_path", "");

        if (!TextUtils.isEmpty(headPath)) {
            ImageUtils.loadHead(headPath, userAvatarImg, R.mipmap.ico_head_def);
        }

        userName.setText(userInfoBean.getNickname());

        userId.setText(userInfoBean.getUid());
        // QR content is the app link with the logged-in uid appended. It is encoded at 300 px in
        // black, and then the app logo is drawn into it.
        String appUrl = "https://www.app.example/home/qrcode_jump/index/id/16?mas_uid=" + AppConfig.getInstance().getLoginInfo().getUid();
        Bitmap bitmap1 = QRCodeEncoder.syncEncodeQRCode(appUrl, 300, Color.BLACK);
        Bitmap logo = BitmapFactory.decodeResource(getResources(), R.mipmap.share_app_logo);
        Bitmap newBitmap = ScreenshotsUtils.addLogoToQRCode(bitmap1, logo);
        QRCode.setImageBitmap(newBitmap);

        // Only the sessions returned by queryAllEnd for the logged-in uid feed the sums. With a
        // null or empty list, the value views keep their layout text and setTotalData is never
        // called.
        List<SportDataBean> sportDataBeans = DataManagerFactory.getInstance().getSportDataManager().queryAllEnd(AppConfig.getInstance().getLoginInfo().getUid());
        if (sportDataBeans != null && sportDataBeans.size() > 0) {
            // Per-mode accumulators: distance is kept as stored (setDataView treats it as meters),
            // duration as stored (shown divided by 60 as minutes), plus calories and session
            // counts.
            double walkingDistance = 0;
            double runDistance = 0;
            double indoorDistance = 0;
            double cyclingDistance = 0;

            long walkingTimesTotal = 0;
            long runTimesTotal = 0;
            long indoorTimesTotal = 0;
            long cyclingTimesTotal = 0;

            int walkingCalorie = 0;
            int runCalorie = 0;
            int indoorCalorie = 0;
            int cyclingCalorie = 0;

            int walkingTimes = 0;
            int runTimes = 0;
            int indoorTimes = 0;
            int cyclingTimes = 0;
            for (SportDataBean bean : sportDataBeans) {
                // Sessions whose mode is not 0 to 3 match no case and are left out of every sum.
                switch (bean.getSportMode()) {
                    case 0:
                        walkingCalorie += bean.getCalorie();
                        walkingDistance += bean.getDistance();
                        walkingTimesTotal += bean.getDuration();
                        walkingTimes++;
                        break;
                    case 1:
                        runCalorie += bean.getCalorie();
                        runDistance += bean.getDistance();
                        runTimesTotal += bean.getDuration();
                        runTimes++;
                        break;
                    case 2:
                        indoorCalorie += bean.getCalorie();
                        indoorDistance += bean.getDistance();
                        indoorTimesTotal += bean.getDuration();
                        indoorTimes++;
                        break;
                    case 3:
                        cyclingCalorie += bean.getCalorie();
                        cyclingDistance += bean.getDistance();
                        cyclingTimesTotal += bean.getDuration();
                        cyclingTimes++;
                        break;
                }
            }

            // Mode 3 shows the indoor sums and mode 2 the cycling sums; any other mode, including
            // 4, shows the minutes breakdown across all four modes.
            if (sportMode == 0) {
                setDataView(walkingCalorie, walkingDistance, walkingTimesTotal, walkingTimes);
            } else if (sportMode == 1) {
                setDataView(runCalorie, runDistance, runTimesTotal, runTimes);
            } else if (sportMode == 3) {
                setDataView(indoorCalorie, indoorDistance, indoorTimesTotal, indoorTimes);

            } else if (sportMode == 2) {
                setDataView(cyclingCalorie, cyclingDistance, cyclingTimesTotal, cyclingTimes);
            } else {
                // Example: walking 600, run 1200, indoor 0 and cycling 300 give a total of 2100,
                // which setSportTimesData shows as 35 minutes.
                setSportTimesData(walkingTimesTotal + runTimesTotal + indoorTimesTotal + cyclingTimesTotal, walkingTimesTotal,
                        walkingTimes, runTimesTotal, runTimes, indoorTimesTotal, indoorTimes, cyclingTimesTotal, cyclingTimes);
            }


        }
    }

    /**
     * Repurposes the five value views and four caption views of the single-mode card. Values
     * become whole minutes by integer division (59 shows 0, 2100 shows 35), and captions become a
     * mode name followed by its session count in parentheses.
     */
    private void setSportTimesData(long total, long walking, int walkingTimes, long run, int runTimes, long indoor,
                                   int indoorTimes, long cycling, int cyclingTimes) {
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(QMUIDisplayHelper.sp2px(this, 12));
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(ContextCompat.getColor(this, R.color.normal_textColor_light));

        String totalValue = String.valueOf(total / 60);
        String walkingValue = String.valueOf(walking / 60);
        String runValue = String.valueOf(run / 60);
        String indoorValue = String.valueOf(indoor / 60);
        String cyclingValue = String.valueOf(cycling / 60);

        String unit = getString(R.string.minutes_text);

        // The headline view takes the overall minutes. The time, burned, pace and count views then
        // take the walking, run, indoor and cycling minutes in that order, matching the caption
        // order set below.
        totalDistanceTv.setText(getDesUnitSpannable(totalValue, unit, sizeSpan, colorSpan));
        totalTimeTv.setText(getDesUnitSpannable(walkingValue, unit, sizeSpan, colorSpan));
        totalBurnedTv.setText(getDesUnitSpannable(runValue, unit, sizeSpan, colorSpan));
        sportPaceTv.setText(getDesUnitSpannable(indoorValue, unit, sizeSpan, colorSpan));
        totalTimesTv.setText(getDesUnitSpannable(cyclingValue, unit, sizeSpan, colorSpan));

        String walkingString = getString(R.string.text_walking);
        // Count and times word are joined with no space; the spacing depends on the text_times
        // string.
        String walkingTimesString = "(" + walkingTimes + getString(R.string.text_times) + ")";

        String runString = getString(R.string.text_run);
        String runTimesString = "(" + runTimes + getString(R.string.text_times) + ")";
        String indoorString = getString(R.string.text_cycling);
        String indoorTimesString = "(" + indoorTimes + getString(R.string.text_times) + ")";
        String cyclingString = getString(R.string.text_indoor_running);
        String cyclingTimesString = "(" + cyclingTimes + getString(R.string.text_times) + ")";


        // These overwrite the caption/unit labels init would have set on the single-mode path, so
        // the caption views now name the mode that each value belongs to.
        totalTimeUnitTv.setText(getDesUnitSpannable(walkingString, walkingTimesString, sizeSpan, colorSpan));
        totalBurnedUnitTv.setText(getDesUnitSpannable(runString, runTimesString, sizeSpan, colorSpan));
        paceUnitTv.setText(getDesUnitSpannable(indoorString, indoorTimesString, sizeSpan, colorSpan));
        completeUnitTv.setText(getDesUnitSpannable(cyclingString, cyclingTimesString, sizeSpan, colorSpan));
    }

    /**
     * Fills the card for one mode: distance to two decimals, total minutes, calories, pace and
     * session count. It then calls setTotalData for the personal-best block, so the statistics are
     * only loaded on this path.
     */
    private void setDataView(int calories, double meters, long total, int times) {
        // Meters to kilometres, and for imperial a further factor of 0.621 to miles; e.g. 5000 m
        // shows 5.00 when metric.
        totalDistanceTv.setText(Utils.getDecimalFormat("0.00").format(AppConfig.getInstance().isMetric() ? meters / 1000 : (meters / 1000) * 0.621));
        // Float division then an int cast truncates: 1799 shows 29, not 30.
        totalTimeTv.setText(String.valueOf((int) (total / 60f)));

        totalBurnedTv.setText(String.valueOf(calories));

        // Pace is always minutes per kilometre, whatever the unit setting; e.g. 1800 over 5000 m
        // gives 30 / 5 = 6.0, which formatMinuteSecond formats.
        sportPaceTv.setText(SportUtils.formatMinuteSecond((float) ((total / 60d) / (meters / 1000))));

        totalTimesTv.setText(String.valueOf(times));

        setTotalData();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_sport_history_share;
    }


    /**
     * Both ids reach this method through the debouncing listeners installed by the binding class.
     */
    @OnClick({R.id.share_btn, R.id.share_back_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.share_btn:
                // If saving the screenshot fails, the exception is caught, a toast says so and the
                // chooser is not opened.
                Uri uri = null;
                try {
                    // Captures only the shareInfoLl area, inserts it into the MediaStore image
                    // collection and parses the returned content URI. A null result from
                    // insertImage makes Uri.parse throw, which lands in the same catch.
                    uri = Uri.parse(MediaStore.Images.Media.insertImage(getContentResolver(), ScreenshotsUtils.getAreaBitmap(this, shareInfoLl), null, null));
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastTool.showNormalShort(this, R.string.text_share_image_fail);
                    // Leaves the switch so no share intent is built without an image URI.
                    break;
                }
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                intent.putExtra(Intent.EXTRA_STREAM, uri);
                intent.setType("image/*");
                // The grant flags let the receiving app open the content URI.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                startActivity(Intent.createChooser(intent, getString(R.string.text_share)));
                break;
            case R.id.share_back_img:
                finish();
                break;
        }
    }

    /**
     * Loaded on first use from the statistics table, then reused; setTotalData may fill in a
     * missing calorie best and write it back.
     */
    private SportStatisticsBean sportStatisticsBean;

    /**
     * Shows the current mode's personal bests: farthest distance, longest duration as HH:MM:SS and
     * largest calorie burn. Only the first statistics row is used; if none exists, the block keeps
     * its layout text.
     */
    private void setTotalData() {
        if (sportStatisticsBean == null) {

            List<SportStatisticsBean> list = DataManagerFactory.getInstance().getSportStatisticsManager().queryAll();

            if (list != null && list.size() > 0)
                sportStatisticsBean = list.get(0);
        }


        if (sportStatisticsBean != null) {
            long total = 0;
            int calorie = 0;

            switch (sportMode) {
                // Although listed first, default only matches modes other than 1, 2 and 3, so mode
                // 0 reads the walking bests.
                default:
                    // Same two-decimal km or miles (×0.621) conversion as setDataView; e.g. 12345
                    // m shows 12.35 when metric.
                    historyFarthestTv.setText(Utils.getDecimalFormat("0.00").format(AppConfig.getInstance().isMetric() ? sportStatisticsBean.getWalkingFarthestDistance() / 1000.0 : (sportStatisticsBean.getWalkingFarthestDistance() / 1000.0) * 0.621));
                    total += sportStatisticsBean.getWalkingLongestDuration();
                    calorie += sportStatisticsBean.getWalkingLargestCalorie();
                    break;
                case 1:
                    historyFarthestTv.setText(Utils.getDecimalFormat("0.00").format(AppConfig.getInstance().isMetric() ? sportStatisticsBean.getRunFarthestDistance() / 1000.0 : (sportStatisticsBean.getRunFarthestDistance() / 1000.0) * 0.621));
                    total += sportStatisticsBean.getRunLongestDuration();
                    calorie += sportStatisticsBean.getRunLargestCalorie();

                    break;
                case 2:
                    historyFarthestTv.setText(Utils.getDecimalFormat("0.00").format(AppConfig.getInstance().isMetric() ? sportStatisticsBean.getIndoorFarthestDistance() / 1000.0 : (sportStatisticsBean.getIndoorFarthestDistance() / 1000.0) * 0.621));
                    total += sportStatisticsBean.getIndoorLongestDuration();
                    calorie += sportStatisticsBean.getIndoorLargestCalorie();

                    break;
                case 3:
                    historyFarthestTv.setText(Utils.getDecimalFormat("0.00").format(AppConfig.getInstance().isMetric() ? sportStatisticsBean.getCyclingFarthestDistance() / 1000.0 : (sportStatisticsBean.getCyclingFarthestDistance() / 1000.0) * 0.621));
                    total += sportStatisticsBean.getCyclingLongestDuration();
                    calorie += sportStatisticsBean.getCyclingLargestCalorie();

                    break;
            }

            // Example: 3725 gives 3725/3600 = 1, 125/60 = 2 and 5, shown as 01:02:05.
            historyTotalTimeTv.setText(String.format("%02d:%02d:%02d", total / 3600, (total % 3600) / 60, total % 60));

            // A zero calorie best is treated as not yet filled in. The session with the largest
            // burn is queried, passing 3 for mode 2 and 2 for mode 3 and other modes unchanged,
            // and its calories are shown and stored.
            if (calorie == 0) {
                SportDataBean sportDataBean = DataManagerFactory.getInstance().getSportDataManager().queryLargestBurned(AppConfig.getInstance().getLoginInfo().getUid(), sportMode == 2 ? 3 : sportMode == 3 ? 2 : sportMode);
                if (sportDataBean != null) {
                    calorie = sportDataBean.getCalorie();
                    switch (sportMode) {
                        default:
                            sportStatisticsBean.setWalkingLargestCalorie(calorie);
                            break;
                        case 1:
                            sportStatisticsBean.setRunLargestCalorie(calorie);
                            break;
                        case 2:
                            sportStatisticsBean.setIndoorLargestCalorie(calorie);
                            break;
                        case 3:
                            sportStatisticsBean.setCyclingLargestCalorie(calorie);
                            break;
                    }
                    // Persists the filled-in best so later reads find it in the row; if no session
                    // is found, calorie stays 0 and nothing is saved.
                    DataManagerFactory.getInstance().getSportStatisticsManager().saveOrUpdate(sportStatisticsBean);
                }

            }

            historyTotalCalorieTv.setText(String.valueOf(calorie));
        }

    }

    /**
     * Concatenates des and unit and applies both spans only to the unit range; e.g. "Time" plus
     * "(min)" styles characters 4 up to 9. EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge
     * out of the span.
     */
    private SpannableString getDesUnitSpannable(String des, String unit, AbsoluteSizeSpan sizeSpan, ForegroundColorSpan colorSpan) {
        SpannableString spannableString = new SpannableString(des + unit);
        spannableString.setSpan(sizeSpan, des.length(), des.length() + unit.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(colorSpan, des.length(), des.length() + unit.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

}
