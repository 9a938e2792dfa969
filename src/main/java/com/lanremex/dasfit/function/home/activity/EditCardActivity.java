/*
 * Screen for reordering the home-page cards by dragging. init turns the saved list of card ids
 * into display names, filtered by the device's heart-rate capability (hrFun) from AppConfig, and
 * appends any supported card the saved order lacks. Drags reach onMove through the
 * ItemTouchHelper, and onMove reorders the adapter's list in place. onPause maps the names back to
 * ids and saves them for the next visit. Tapping a card vibrates briefly.
 */
package com.lanremex.dasfit.function.home.activity;

import android.os.Build;
import android.os.Vibrator;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.reflect.TypeToken;
import com.lanremex.dasfit.AppConfig;
import com.lanremex.dasfit.R;
import com.lanremex.dasfit.base.activity.BaseActivity;
import com.lanremex.dasfit.base.title.TitleBar;
import com.lanremex.dasfit.event.DeviceFunEvent;
import com.lanremex.dasfit.function.home.activity.adapter.EditCardRecyclerAdapter;
import com.lanremex.dasfit.function.home.activity.adapter.MyItemTouchHelper;
import com.lanremex.dasfit.function.home.activity.listener.OnItemTouchListener;
import com.lanremex.dasfit.sharedpreferences.SpUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class EditCardActivity extends BaseActivity implements OnItemTouchListener {
    @BindView(R.id.tb_title)
    TitleBar titleBar;
    @BindView(R.id.edit_card_recycler)
    RecyclerView recyclerView;

    private EditCardRecyclerAdapter adapter;


    private Vibrator vibrator;


    @Override
    protected int setLayoutId() {
        return R.layout.activity_edit_card;
    }

    @Override
    protected void init() {
        View decorView = getWindow().getDecorView();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        titleBar.setTitle(R.string.text_edit_card, ContextCompat.getColor(this, R.color.title_textColor_light));
        titleBar.setLeftImage(R.mipmap.icon_back_black);
        titleBar.setTitleBg(R.color.trans);
        view.setBackgroundResource(R.color.bg_page_main_light);


        // The vibrator gives tap feedback: each item click vibrates for 50 ms.
        vibrator = (Vibrator) getSystemService(this.VIBRATOR_SERVICE);
        adapter = new EditCardRecyclerAdapter(this);
        adapter.setOnItemClickListener((view, item, position) -> vibrator.vibrate(50));

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // MyItemTouchHelper receives this activity as its OnItemTouchListener, which is how drags
        // reach onMove.
        MyItemTouchHelper myItemTouchHelper = new MyItemTouchHelper(this);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(myItemTouchHelper);
        itemTouchHelper.attachToRecyclerView(recyclerView);//拖拽

        //按保存的自定义排序显示卡片
        List<Integer> homeCardOrderList = SpUtils.getShareData("home_card_order", new TypeToken<List<Integer>>() {
        }.getType());
        List<String> cardNameList = new ArrayList<>();
        DeviceFunEvent deviceFun = AppConfig.getInstance().getDeviceFun();
        // Card ids: 0 heart rate, 1 sleep, 2 home_tab_two_text, 3 blood, 4 oxygen. An empty saved
        // order, or no saved order, falls back to the default order.
        if (homeCardOrderList != null && !homeCardOrderList.isEmpty()) {
            for (int i = 0; i < homeCardOrderList.size(); i++) {
                // Rules for a saved id: heart rate needs hrFun other than 0, blood needs 2 or 4,
                // oxygen needs 3 or 4, and sleep and id 2 are always allowed. Ids that fail their
                // rule or are unknown are dropped. Example: saved [3, 1, 0] with hrFun 3 gives
                // [sleep, heart rate], because blood needs 2 or 4.
                if (homeCardOrderList.get(i) == 0 && (deviceFun != null && deviceFun.getHrFun() != 0)) {
                    cardNameList.add(getString(R.string.home_tab_hr));
                } else if (homeCardOrderList.get(i) == 1) {
                    cardNameList.add(getString(R.string.home_tab_sleep));
                } else if (homeCardOrderList.get(i) == 2) {
                    cardNameList.add(getString(R.string.home_tab_two_text));
                } else if ((deviceFun != null && (deviceFun.getHrFun() == 2 || deviceFun.getHrFun() == 4)) && homeCardOrderList.get(i) == 3) {
                    cardNameList.add(getString(R.string.home_tab_blood));
                } else if ((deviceFun != null && (deviceFun.getHrFun() == 3 || deviceFun.getHrFun() == 4)) && homeCardOrderList.get(i) == 4) {
                    cardNameList.add(getString(R.string.ox_text));
                }
            }
        } else {
            if (deviceFun != null && deviceFun.getHrFun() != 0) {
                cardNameList.add(getString(R.string.home_tab_hr));
            }
            cardNameList.add(getString(R.string.home_tab_sleep));
            cardNameList.add(getString(R.string.home_tab_two_text));
            if (deviceFun != null && (deviceFun.getHrFun() == 2 || deviceFun.getHrFun() == 4)) {
                cardNameList.add(getString(R.string.home_tab_blood));
            }
            if (deviceFun != null && (deviceFun.getHrFun() == 3 || deviceFun.getHrFun() == 4)) {
                cardNameList.add(getString(R.string.ox_text));
            }
        }
        // Supported cards missing from the list are appended at the end. Continuing the example,
        // hrFun 3 adds oxygen, giving [sleep, heart rate, oxygen]. Sleep and id 2 are never
        // appended here, so they appear only when the saved or default order contains them.
        if ((deviceFun != null && deviceFun.getHrFun() != 0) && !cardNameList.contains(getString(R.string.home_tab_hr))) {
            cardNameList.add(getString(R.string.home_tab_hr));
        }
        if ((deviceFun != null && (deviceFun.getHrFun() == 2 || deviceFun.getHrFun() == 4)) && !cardNameList.contains(getString(R.string.home_tab_blood))) {
            cardNameList.add(getString(R.string.home_tab_blood));
        }
        if ((deviceFun != null && (deviceFun.getHrFun() == 3 || deviceFun.getHrFun() == 4)) && !cardNameList.contains(getString(R.string.ox_text))) {
            cardNameList.add(getString(R.string.ox_text));
        }
        adapter.updateData(cardNameList);
    }

    @Override
    protected void onPause() {
        super.onPause();
        adapter.notifyDataSetChanged();

        // Each name is matched against the same string resources used in init, so the ids written
        // here line up with those read there. A name that matches none of them is not saved.
        List<Integer> homeCardOrderList = new ArrayList<>();
        List<String> dataList = adapter.getDataList();
        for (int i = 0; i < dataList.size(); i++) {
            if (dataList.get(i).equals(getString(R.string.home_tab_hr))) {
                homeCardOrderList.add(0);
            } else if (dataList.get(i).equals(getString(R.string.home_tab_sleep))) {
                homeCardOrderList.add(1);
            } else if (dataList.get(i).equals(getString(R.string.home_tab_two_text))) {
                homeCardOrderList.add(2);
            } else if (dataList.get(i).equals(getString(R.string.home_tab_blood))) {
                homeCardOrderList.add(3);
            } else if (dataList.get(i).equals(getString(R.string.ox_text))) {
                homeCardOrderList.add(4);
            }
        }
        // The order is written on every pause, so leaving the screen by any route keeps the latest
        // arrangement.
        SpUtils.saveJsonData("home_card_order", homeCardOrderList);
    }


    @Override
    public boolean onMove(int srcPosition, int targetPosition) {
        if (srcPosition < targetPosition) {
            for (int i = srcPosition; i < targetPosition; i++) {
                Collections.swap(adapter.getDataList(), i, i + 1);
            }
        } else {
            for (int i = srcPosition; i > targetPosition; i--) {
                Collections.swap(adapter.getDataList(), i, i - 1);
            }
        }
        // The adapter is told of the move only after its list is reordered, so the displayed rows
        // match the data.
        adapter.notifyItemMoved(srcPosition, targetPosition);
        return true;
    }


    /**
     * Swipe callbacks leave the list unchanged.
     */
    @Override
    public void onSwiped(int position) {

    }
}
