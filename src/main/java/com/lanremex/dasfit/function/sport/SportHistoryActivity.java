/*
 * Shows the sport history for one of five categories, each in its own fragment, and lets the user
 * switch categories from a popup list anchored at the title. The int type is the shared state. It
 * starts from the "value" intent extra, changes when a popup row is tapped, selects the title and
 * fragment, and is handed to the share screen. Popup positions are copied directly into type, so
 * the title list must follow the order of the HISTORY_OF_* constants. init must run before any
 * click because it creates the fragments, adapter and listener that the popup and
 * setTitleAndFragment use.
 */
package com.lanremex.dasfit.function.sport;

import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanremex.dasfit.R;
import com.lanremex.dasfit.base.activity.BaseActivity;
import com.lanremex.dasfit.event.SyncDataEvent;
import com.lanremex.dasfit.function.home.fragment.dial.adapter.PreviewTitleSelectAdapter;
import com.lanremex.dasfit.function.share.SportSingleShareActivity;
import com.lanremex.dasfit.function.sport.fragment.AllSportHistoryFragment;
import com.lanremex.dasfit.function.sport.fragment.SportHistoryFragment;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.popup.QMUIPopup;
import com.qmuiteam.qmui.widget.popup.QMUIPopups;
import com.ys.module.view.MarqueeTextView;

import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SportHistoryActivity extends BaseActivity {
    /**
     * These values also serve as row positions in the popup title list built in init, so their
     * order must match that list.
     */
    public static final int HISTORY_OF_WALKING = 0;
    public static final int HISTORY_OF_RUN = 1;
    public static final int HISTORY_OF_INDOOR = 2;
    public static final int HISTORY_OF_CYCLING = 3;
    public static final int HISTORY_OF_ALL_SPORT = 4;

    @BindView(R.id.health_history_title_tv)
    MarqueeTextView titleTv;
    @BindView(R.id.health_history_toggle_img)
    ImageView historyToggleImg;
    @BindView(R.id.health_history_calendar_img)
    ImageView calendarImg;
    @BindView(R.id.health_history_measure_img)
    ImageView shareImg;

    private int type = HISTORY_OF_WALKING;
    /**
     * Each fragment is created once in init and reused, so switching back to a category puts the
     * same instance into the container again.
     */
    private SportHistoryFragment walkFragment, runFragment, indoorFragment, cyclingFragment;
    private AllSportHistoryFragment allSportHistoryFragment;

    private AdapterView.OnItemClickListener itemClickListener;
    /**
     * Built on the first toggle click and reused on later clicks; stays null until then.
     */
    private QMUIPopup qmuiPopup;
    private PreviewTitleSelectAdapter titleSelectAdapter;


    @Override
    protected int setLayoutId() {
        return R.layout.activity_health_history;
    }

    @Override
    protected void init() {
        View decorView = getWindow().getDecorView();
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists only from API 23 (M), so older devices keep the
        // default decor flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        // The fragments must exist before setTitleAndFragment below, because it commits one of
        // them.
        walkFragment = new SportHistoryFragment(SportHistoryFragment.MODE_WALK);
        runFragment = new SportHistoryFragment(SportHistoryFragment.MODE_RUN);
        indoorFragment = new SportHistoryFragment(SportHistoryFragment.MODE_INDOOR);
        cyclingFragment = new SportHistoryFragment(SportHistoryFragment.MODE_CYCLING);
        allSportHistoryFragment = new AllSportHistoryFragment();

        // A missing extra gives 0, which is walking. A value outside 0–4 matches no case in
        // setTitleAndFragment, so no fragment is committed and the title keeps its layout text.
        type = getIntent().getIntExtra("value",0);
        setTitleAndFragment();

        // The rows run walking, run, indoor, cycling, all sport, which is 0 to 4. For example,
        // tapping the fourth row gives position 3, and type becomes HISTORY_OF_CYCLING.
        List<String> titleList = Arrays.asList(getString(R.string.text_walking), getString(R.string.text_run), getString(R.string.text_indoor_running), getString(R.string.text_cycling),getString(R.string.text_all_sport));
        // The adapter starts with the current type as its highlighted row.
        titleSelectAdapter = new PreviewTitleSelectAdapter(this, type, titleList);

        // A tapped row's position becomes the new type. The adapter highlight, title and fragment
        // follow it, the arrow returns to its closed angle, and the popup closes.
        itemClickListener = (parent, view, position, id) -> {
            type = position;
            titleSelectAdapter.setSelectIndex(type);
            setTitleAndFragment();
            historyToggleImg.setRotation(0f);
            if (null != qmuiPopup) {
                qmuiPopup.dismiss();
            }
        };
    }

    /**
     * Sets the title string and replaces the container's content with the fragment for type.
     * commit schedules the transaction, so the swap happens on a later pass of the main thread,
     * not inside this call.
     */
    private void setTitleAndFragment() {
        switch (type) {
            case HISTORY_OF_WALKING:
                titleTv.setText(R.string.text_walking);
                getSupportFragmentManager().beginTransaction().replace(R.id.health_history_container_ll, walkFragment).commit();
                break;
            case HISTORY_OF_RUN:
                titleTv.setText(R.string.text_run);
                getSupportFragmentManager().beginTransaction().replace(R.id.health_history_container_ll, runFragment).commit();
                break;
            case HISTORY_OF_INDOOR:
                titleTv.setText(R.string.text_indoor_running);
                getSupportFragmentManager().beginTransaction().replace(R.id.health_history_container_ll, indoorFragment).commit();
                break;
            case HISTORY_OF_CYCLING:
                titleTv.setText(R.string.text_cycling);
                getSupportFragmentManager().beginTransaction().replace(R.id.health_history_container_ll, cyclingFragment).commit();
                break;
            case HISTORY_OF_ALL_SPORT:
                titleTv.setText(R.string.text_all_sport);
                getSupportFragmentManager().beginTransaction().replace(R.id.health_history_container_ll, allSportHistoryFragment).commit();
                break;
        }
    }

    @OnClick({R.id.health_history_toggle_img,R.id.health_history_calendar_img, R.id.health_history_measure_img, R.id.health_history_back_img})
    public void onClick(View view) {
        // All four bound views share this handler, so each case is chosen by view id.
        switch (view.getId()) {
            case R.id.health_history_calendar_img:
                // The calendar tap is not handled here. It posts a SyncDataEvent on the default
                // EventBus for any registered subscriber to act on.
                EventBus.getDefault().post(new SyncDataEvent(true, 1001));
                break;
            case R.id.health_history_measure_img:
                Intent intent = new Intent(SportHistoryActivity.this, SportSingleShareActivity.class);
                // Sends the current type under "sportMode", so the share screen gets the same
                // index as the category on display.
                intent.putExtra("sportMode",type);
                startActivity(intent);
                break;
            case R.id.health_history_back_img:
                finish();
                break;
            case R.id.health_history_toggle_img:
                // The arrow is turned to its open angle while the popup shows. Row taps and
                // onDismiss set it back to 0.
                historyToggleImg.setRotation(180);
                if (null == qmuiPopup) {
                    // dp2px turns the 160 by 300 dp size and the offsets into pixels for the
                    // device density; the adapter and listener come from init.
                    qmuiPopup = QMUIPopups.listPopup(this,
                            QMUIDisplayHelper.dp2px(this, 160),
                            QMUIDisplayHelper.dp2px(this, 300),
                            titleSelectAdapter,
                            itemClickListener)
                            .dimAmount(0.6f)
                            .arrow(false)
                            .animStyle(3)
                            .preferredDirection(0)
                            .shadow(true)
                            .offsetYIfBottom(QMUIDisplayHelper.dp2px(SportHistoryActivity.this, 15))
                            .offsetX(QMUIDisplayHelper.dp2px(this, 80))
                            .onDismiss(() -> {
                                // Runs on any dismissal, including a tap outside the popup, so the
                                // arrow never stays in its open angle.
                                historyToggleImg.setRotation(0f);
                            });
                }
                // Anchored at the title text, so the list opens next to the current category name.
                qmuiPopup.show(titleTv);
                break;
        }
    }
}
