/*
 * Shows the stored blood-pressure readings for the logged-in user and the saved device as a list,
 * with one expandable row per date. init sets up the title bar, and getSevenHistory loads the rows
 * from the local database into bpItemData. Those rows are then copied into a fresh adapter, and
 * the first row is opened. Each date's readings are ordered newest first before being wrapped in a
 * BpItemData row.
 */
package com.lanremex.dasfit.function.home.activity;

import android.graphics.Color;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lanremex.dasfit.AppConfig;
import com.lanremex.dasfit.R;
import com.lanremex.dasfit.base.activity.BaseActivity;
import com.lanremex.dasfit.base.title.TitleBar;
import com.lanremex.dasfit.function.home.activity.adapter.BpHistoryAdapter;
import com.lanremex.dasfit.function.home.activity.bean.BpItemData;
import com.lanremex.dasfit.sharedpreferences.DeviceBean;
import com.lanremex.dasfit.sharedpreferences.SpUtils;
import com.lanremex.database.bean.health.BloodPressureDataBean;
import com.lanremex.database.manager.DataManagerFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BpHistoryActivity extends BaseActivity {

    @BindView(R.id.tb_title)
    TitleBar titleBar;
    @BindView(R.id.measure_history_rv)
    RecyclerView historyRecycler;
    private BpHistoryAdapter adapter;


    /**
     * Filled by getSevenHistory before the adapter is created. It is never cleared, so loading
     * again would duplicate every date.
     */
    private List<BpItemData> bpItemData = new ArrayList<>();

    @Override
    protected int setLayoutId(){
        return R.layout.activity_bp_history;
    }


    @Override
    protected void init() {
        titleBar.setTitleBold(R.string.text_bp_data, Color.BLACK);
        titleBar.setLeftImage(R.mipmap.ico_title_black_back);
        titleBar.setTitleBg(R.color.white);
        // Must run before the adapter is filled below, because the rows are copied once rather
        // than observed.
        getSevenHistory();

        adapter = new BpHistoryAdapter(R.layout.item_sport_history_month_data);
        historyRecycler.setLayoutManager(new LinearLayoutManager(this));
        historyRecycler.setAdapter(adapter);

        // Clear then addAll makes the adapter's list match bpItemData exactly; with no stored data
        // the list stays empty and nothing is expanded.
        adapter.getData().clear();
        adapter.getData().addAll(bpItemData);
        if (!adapter.getData().isEmpty()) {
            adapter.getData().get(0).setExpand(true);
        }
        adapter.notifyDataSetChanged();
    }

    private void getSevenHistory(){
        DeviceBean deviceInfo = SpUtils.getShareData("DEVICE_INFO", DeviceBean.class);
        // An empty MAC is used when no device has been saved.
        String mac="";
        if (deviceInfo!=null)
            mac = deviceInfo.getMac();

        List<BloodPressureDataBean> dataBeans = DataManagerFactory.getInstance().getBloodPressureManager().queryBetweenDate(AppConfig.getInstance().getLoginInfo().getUid(), mac);
        if (dataBeans!=null  && dataBeans.size()>0){
            for (int i = 0; i < dataBeans.size(); i++) {
                // Sorts each day's list in place by timeSeconds, descending; for example, readings
                // at 50, 300 and 120 become 300, 120, 50.
                Collections.sort(dataBeans.get(i).getBpDataList(),
                        (m1, m2) -> (int) (m2.getTimeSeconds() - m1.getTimeSeconds()));
                BpItemData bpItemDatas = new BpItemData(dataBeans.get(i).getDate(),dataBeans.get(i).getBpDataList());
                bpItemData.add(bpItemDatas);
            }
            int size = bpItemData.size();
        }
    }

}
