/*
 * Shows the watch-dial categories loaded from the server in a vertical list and opens a preview
 * screen when an item is clicked. init sets up the adapter and puts the empty view into its
 * loading state. onResume then fetches only while that empty view is visible, so a successful
 * load, which hides it, stops later resumes from fetching again. A failed load shows a retry
 * button that returns to loading and fetches again.
 */
package com.lanremex.dasfit.function.home.fragment.dial.fragment;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lanremex.dasfit.Constants;
import com.lanremex.dasfit.R;
import com.lanremex.dasfit.base.fragment.BaseFragment;
import com.lanremex.dasfit.function.home.fragment.dial.activity.DialPreviewActivity;
import com.lanremex.dasfit.function.home.fragment.dial.adapter.CategoryAdapter;
import com.lanremex.dasfit.network.NetWorkManager;
import com.lanremex.dasfit.utils.JsonUtils;
import com.lanremex.dasfit.utils.SignUtils;
import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.ys.module.log.LogUtils;

import java.util.Map;
import java.util.Objects;

public class PreviewDialFragment extends BaseFragment {

    @BindView(R.id.dial_category_recycler)
    RecyclerView recyclerView;

    @BindView(R.id.dial_category_empty_view)
    QMUIEmptyView emptyView;

    private CategoryAdapter categoryAdapter;

    @Override
    protected int setLayoutId() {
        return R.layout.layout_dial_category;
    }

    @Override
    protected void init() {
        categoryAdapter = new CategoryAdapter(R.layout.item_dial_category);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(categoryAdapter);
        // The preview screen gets the clicked index and position plus the whole current list as
        // JSON, so it needs no second request.
        categoryAdapter.setOnClickListener((index, selectPosition) -> {
            Intent intent = new Intent(mActivity, DialPreviewActivity.class);
            intent.putExtra("index", index);
            intent.putExtra("selectPosition", selectPosition);
            // Throws NullPointerException when the fragment has no activity, before the intent is
            // started.
            Objects.requireNonNull(mActivity);
            intent.putExtra("value", JsonUtils.toJson(categoryAdapter.getData()));
            startActivity(intent);
        });

        emptyView.show(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (emptyView.isShowing()) {
            getPreviewData();
        }
    }

    /**
     * 获取表盘预览列表
     */
    private void getPreviewData() {
        Map<String, String> map = Constants.getPubQueryMap();
        // The sign is computed from the public query parameters before it is added to the map, so
        // it does not cover itself.
        map.put("sign", SignUtils.getSign(map, true));

        NetWorkManager.toSubscribe(NetWorkManager.getRequest().getPreviewDial(map), data -> {
            LogUtils.w("categoryBeanList === " + data.size());
            emptyView.hide();
            // Replaces the adapter's list in place rather than appending, so repeated loads don't
            // duplicate entries.
            categoryAdapter.getData().clear();
            categoryAdapter.getData().addAll(data);
            categoryAdapter.notifyDataSetChanged();
        }, e -> {
            // The empty view stays visible after a failure, so a later onResume also retries the
            // request.
            emptyView.show(false, getString(R.string.load_more_fail), null, getString(R.string.text_click_retry), v -> {
                emptyView.show(true);
                getPreviewData();
            });
        });
    }
}
