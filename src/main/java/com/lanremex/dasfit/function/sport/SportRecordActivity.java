/*
 * Shows the user's sport totals and per-mode summaries, and opens the history, statistics and
 * share screens. init reads the first stored statistics row for the overall figures, then walks
 * every record queryAllEnd returns for the logged-in user's uid, sums calories, distance, duration
 * and count per mode, and writes them into the bound text views. Distances are divided by 1000
 * and, in imperial mode, scaled by 0.621. Several of these values are also kept in fields that the
 * share button later copies into the intent for SportTotalShareActivity, so sharing carries only
 * what init has already filled in.
 */
package com.lanremex.dasfit.function.sport;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanremex.dasfit.AppConfig;
import com.lanremex.dasfit.R;
import com.lanremex.dasfit.base.activity.BaseActivity;
import com.lanremex.dasfit.base.title.TitleBar;
import com.lanremex.dasfit.function.share.SportTotalShareActivity;
import com.lanremex.dasfit.sharedpreferences.SpUtils;
import com.lanremex.dasfit.utils.Utils;
import com.lanremex.database.bean.SportDataBean;
import com.lanremex.database.bean.SportStatisticsBean;
import com.lanremex.database.manager.DataManagerFactory;
import com.ys.module.utils.ImageUtils;

import java.util.List;

import me.panpf.sketch.SketchImageView;

/**
 * @ClassName SportRecordActivity
 * @Description sports record
 */
public class SportRecordActivity extends BaseActivity {

    /**
     * Title bar whose right and second-right images are wired in init to the share and statistics
     * screens.
     */
    @BindView(R.id.tb_title)
    TitleBar titleBar;

    /**
     * Values handed to the share screen. They stay 0 unless init finds data: the total needs a
     * statistics row, the per-mode values need at least one sport record.
     */
    private int setTotalDuration = 0;
    private int setWalkDuration = 0;
    private int setRunDuration = 0;
    private int setIndoorDuration = 0;
    private int setCycDuration = 0;
    private int setWalkTimes = 0;
    private int setRunTimes = 0;
    private int setIndoorTimes = 0;
    private int setCycTimes = 0;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_sport_record;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void init() {
        //状态栏变黑
        View decorView = getWindow().getDecorView();
        // The light-status-bar flag exists from API 23, so older versions keep the default status
        // bar; LAYOUT_FULLSCREEN lets the content draw behind the status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            decorView.setSystemUiVisibility( View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR|View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        titleBar.setTitleBold(R.string.text_sport_total, ContextCompat.getColor(this, R.color.black));
        titleBar.setLeftImage(R.mipmap.icon_back_black);
        titleBar.setTitleBg(R.color.trans);
        titleBar.setRightImage(R.mipmap.icon_history_share);
        // Reads the fields at click time, so it sends whatever init stored; the extra keys must
        // match the names SportTotalShareActivity reads.
        titleBar.setmRightImageCallback(v -> {
            Intent intent = new Intent(this, SportTotalShareActivity.class);
            intent.putExtra("TotalDuration", setTotalDuration);
            intent.putExtra("WalkDuration", setWalkDuration);
            intent.putExtra("RunDuration", setRunDuration);
            intent.putExtra("IndoorDuration", setIndoorDuration);
            intent.putExtra("CycDuration", setCycDuration);
            intent.putExtra("WalkTimes", setWalkTimes);
            intent.putExtra("RunTimes", setRunTimes);
            intent.putExtra("IndoorTimes", setIndoorTimes);
            intent.putExtra("CycTimes", setCycTimes);
            startActivity(intent);
        });
        titleBar.setRight2Image(R.mipmap.icon_history_total);
        titleBar.setmRightImage2Callback(v -> showActivity(SportStatisticsActivity.class));

        // Each unit label is a caption followed by its unit in brackets; the distance unit follows
        // the metric setting as it is when init runs.
        burnedUnitTv.setText(String.format("%s(%s)", getString(R.string.day_kcal), getString(R.string.step_calorie_unit_kcal)));
        distanceUnitTv.setText(String.format("%s(%s)", getString(R.string.day_distance), AppConfig.getInstance().isMetric() ? getString(R.string.text_km) : getString(R.string.text_miles)));
        completeUnitTv.setText(String.format("%s(%s)", getString(R.string.text_complete), getString(R.string.text_times)));

        // Per-mode unit views are rewritten only for imperial; in metric they keep the text from
        // the layout.
        if (!AppConfig.getInstance().isMetric()) {
            walkingDistanceUnitTv.setText(R.string.text_miles);
            runDistanceUnitTv.setText(R.string.text_miles);
            indoorDistanceUnitTv.setText(R.string.text_miles);
            cyclingDistanceUnitTv.setText(R.string.text_miles);
        }

        // Only the first row is used even if queryAll returns several; with a null or empty result
        // the total views keep their layout text and setTotalDuration stays 0.
        List<SportStatisticsBean> sportStatisticsBeanList = DataManagerFactory.getInstance().getSportStatisticsManager().queryAll();
        if (sportStatisticsBeanList != null && sportStatisticsBeanList.size() > 0) {
            SportStatisticsBean sportStatisticsBean = sportStatisticsBeanList.get(0);
            // A zero distance shows the literal 0.00 without the formatter; otherwise the value is
            // divided by 1000 and, for imperial, multiplied by 0.621, e.g. 10000 shows as 10.00 in
            // metric or about 6.21 in imperial.
            totalDistanceTv.setText(sportStatisticsBean.getDistance() == 0 ? "0.00" : Utils.getDecimalFormat("0.00").format(AppConfig.getInstance().isMetric() ? sportStatisticsBean.getDistance()/1000.0 : (sportStatisticsBean.getDistance()/1000.0)*0.621));
            totalTimesTv.setText(sportStatisticsBean.getSportTimes() + "");
            totalBurnedTv.setText(sportStatisticsBean.getCalorie() + "");
            // Duration is divided by 60 and shown with two decimals, e.g. 150 becomes 2.50; zero
            // shows as 0 rather than 0.00.
            totalDurationTv.setText(sportStatisticsBean.getDuration()==0? "0" : Utils.getDecimalFormat("0.00").format(sportStatisticsBean.getDuration() / 60.0));
            // The share value uses the same division but the int cast truncates, so 150 gives 2
            // while the screen shows 2.50.
            setTotalDuration = sportStatisticsBean.getDuration() == 0 ? 0 : (int) (sportStatisticsBean.getDuration() / 60.0);
        }

        // Per-mode figures come from the individual records, not from the statistics row, so these
        // sums are computed independently of the totals above.
        List<SportDataBean> sportDataBeanList = DataManagerFactory.getInstance().getSportDataManager().queryAllEnd(AppConfig.getInstance().getLoginInfo().getUid());
        if (sportDataBeanList != null && sportDataBeanList.size() > 0) {
            int walkTimes = 0;
            int walkBurned = 0;
            double walkDistance = 0;
            // Durations are summed as long and only cast to int when stored for sharing.
            long walkDuration = 0;
            int runTimes = 0;
            int runBurned = 0;
            double runDistance = 0;
            long runDuration = 0;
            int indoorTimes = 0;
            int indoorBurned = 0;
            double indoorDistance = 0;
            long indoorDuration = 0;
            int cycTimes = 0;
            int cycBurned = 0;
            double cycDistance = 0;
            long cycDuration = 0;
            for (SportDataBean sportDataBean : sportDataBeanList) {
                // Mode codes map 0 to walking, 1 to running, 2 to cycling and 3 to indoor, so
                // cycling comes before indoor here, unlike the order of the fields. A record with
                // any other mode matches no case and is counted nowhere.
                switch (sportDataBean.getSportMode()) {
                    case 0:
                        walkBurned += sportDataBean.getCalorie();
                        walkDistance += sportDataBean.getDistance();
                        walkDuration += sportDataBean.getDuration();
                        walkTimes++;
                        break;
                    case 1:
                        runBurned += sportDataBean.getCalorie();
                        runDistance += sportDataBean.getDistance();
                        runDuration += sportDataBean.getDuration();
                        runTimes++;
                        break;
                    case 2:
                        cycBurned += sportDataBean.getCalorie();
                        cycDistance += sportDataBean.getDistance();
                        cycDuration += sportDataBean.getDuration();
                        cycTimes++;
                        break;
                    case 3:
                        indoorBurned += sportDataBean.getCalorie();
                        indoorDistance += sportDataBean.getDistance();
                        indoorDuration += sportDataBean.getDuration();
                        indoorTimes++;
                        break;
                }
            }
            // The count is followed directly by the localized times string, with no separator
            // added.
            walkTimesTv.setText(walkTimes + getString(R.string.text_times));
            walkBurnedTv.setText(walkBurned + "");
            // Same conversion as the total distance, except that a zero sum also goes through the
            // formatter here.
            walkDistanceTv.setText(Utils.getDecimalFormat("0.00").format(AppConfig.getInstance().isMetric() ? walkDistance/1000 : (walkDistance/1000)*0.621));
            // The raw summed duration is stored, not divided by 60 as setTotalDuration is.
            setWalkDuration = (int) walkDuration;
            setWalkTimes = walkTimes;

            runTimesTv.setText(runTimes + getString(R.string.text_times));
            runBurnedTv.setText(runBurned + "");
            runDistanceTv.setText(Utils.getDecimalFormat("0.00").format(AppConfig.getInstance().isMetric() ? runDistance/1000 : (runDistance/1000)*0.621));
            setRunDuration = (int) runDuration;
            setRunTimes = runTimes;

            indoorTimesTv.setText(indoorTimes + getString(R.string.text_times));
            indoorBurnedTv.setText(indoorBurned + "");
            indoorDistanceTv.setText(Utils.getDecimalFormat("0.00").format(AppConfig.getInstance().isMetric() ? indoorDistance/1000 : (indoorDistance/1000)*0.621));
            setIndoorDuration = (int) indoorDuration;
            setIndoorTimes = indoorTimes;

            cyclingTimesTv.setText(cycTimes + getString(R.string.text_times));
            cyclingBurnedTv.setText(cycBurned + "");
            cyclingDistanceTv.setText(Utils.getDecimalFormat("0.00").format(AppConfig.getInstance().isMetric() ? cycDistance/1000 : (cycDistance/1000)*0.621));
            setCycDuration = (int) cycDuration;
            setCycTimes = cycTimes;
        }

        // The avatar loads only if a non-empty path was saved under key_user_head_path; otherwise
        // the view keeps what the layout shows.
        String headPath = (String) SpUtils.getData("key_user_head_path", "");
        if (!TextUtils.isEmpty(headPath)) {
            ImageUtils.loadHead(headPath, avatarImg, R.mipmap.ico_head_def);
        }
    }

    /**
     * init reads these views, so they must already be bound when init runs.
     */
    @BindView(R.id.sport_record_avatar_img)
    SketchImageView avatarImg;

    @BindView(R.id.sport_record_total_duration_tv)
    TextView totalDurationTv;
    @BindView(R.id.sport_record_total_times_tv)
    TextView totalTimesTv;
    @BindView(R.id.sport_record_total_distance_tv)
    TextView totalDistanceTv;
    @BindView(R.id.sport_record_total_burned_tv)
    TextView totalBurnedTv;
    @BindView(R.id.sport_record_total_complete_unit_tv)
    TextView completeUnitTv;
    @BindView(R.id.sport_record_total_distance_unit_tv)
    TextView distanceUnitTv;
    @BindView(R.id.sport_record_total_burned_unit_tv)
    TextView burnedUnitTv;

    @BindView(R.id.sport_record_walking_times_tv)
    TextView walkTimesTv;
    @BindView(R.id.sport_record_walking_burned_tv)
    TextView walkBurnedTv;
    @BindView(R.id.sport_record_walking_distance_tv)
    TextView walkDistanceTv;
    @BindView(R.id.sport_record_walking_distance_unit_tv)
    TextView walkingDistanceUnitTv;

    @BindView(R.id.sport_record_run_times_tv)
    TextView runTimesTv;
    @BindView(R.id.sport_record_run_burned_tv)
    TextView runBurnedTv;
    @BindView(R.id.sport_record_run_distance_tv)
    TextView runDistanceTv;
    @BindView(R.id.sport_record_run_distance_unit_tv)
    TextView runDistanceUnitTv;

    @BindView(R.id.sport_record_indoor_times_tv)
    TextView indoorTimesTv;
    @BindView(R.id.sport_record_indoor_burned_tv)
    TextView indoorBurnedTv;
    @BindView(R.id.sport_record_indoor_distance_tv)
    TextView indoorDistanceTv;
    @BindView(R.id.sport_record_indoor_distance_unit_tv)
    TextView indoorDistanceUnitTv;

    @BindView(R.id.sport_record_cycling_times_tv)
    TextView cyclingTimesTv;
    @BindView(R.id.sport_record_cycling_burned_tv)
    TextView cyclingBurnedTv;
    @BindView(R.id.sport_record_cycling_distance_tv)
    TextView cyclingDistanceTv;
    @BindView(R.id.sport_record_cycling_distance_unit_tv)
    TextView cyclingDistanceUnitTv;

    /**
     * Each row opens SportHistoryActivity with a constant choosing which history to show;
     * my_data_rl asks for all sports, the other rows for one mode each.
     */
    @OnClick({R.id.my_data_rl, R.id.sport_record_walking_rl, R.id.sport_record_run_rl, R.id.sport_record_indoor_rl, R.id.sport_record_cycling_rl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.my_data_rl:
                showActivity(SportHistoryActivity.class, SportHistoryActivity.HISTORY_OF_ALL_SPORT);
                break;
            case R.id.sport_record_walking_rl:
                showActivity(SportHistoryActivity.class, SportHistoryActivity.HISTORY_OF_WALKING);
                break;
            case R.id.sport_record_run_rl:
                showActivity(SportHistoryActivity.class, SportHistoryActivity.HISTORY_OF_RUN);
                break;
            case R.id.sport_record_indoor_rl:
                showActivity(SportHistoryActivity.class, SportHistoryActivity.HISTORY_OF_INDOOR);
                break;
            case R.id.sport_record_cycling_rl:
                showActivity(SportHistoryActivity.class, SportHistoryActivity.HISTORY_OF_CYCLING);
                break;
        }
    }
}
