/*
 * Supplies the adapter library's load-more footer for a horizontal list. getRootView inflates the
 * horizontal layout, and each other override returns the child view for one footer state (loading,
 * complete, end or fail). The base class uses these to switch the footer between states.
 */
package com.lanremex.dasfit.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.loadmore.BaseLoadMoreView;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanremex.dasfit.R;

public class LoadMoreHorizontalView extends BaseLoadMoreView {
    public LoadMoreHorizontalView() {}

    @Override
    public View getRootView(ViewGroup parent) {
        // attachToRoot is false so the list can add the view itself; the parent is passed only for
        // its layout params.
        return LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_load_more_horizontal, parent, false);
    }

    @Override
    public View getLoadingView(BaseViewHolder holder) {
        return holder.findView(R.id.load_more_horizontal_loading_ll);
    }

    @Override
    public View getLoadComplete(BaseViewHolder holder) {
        return holder.findView(R.id.load_more_horizontal_load_complete_view);
    }

    @Override
    public View getLoadEndView(BaseViewHolder holder) {
        return holder.findView(R.id.load_more_horizontal_load_end_view);
    }

    @Override
    public View getLoadFailView(BaseViewHolder holder) {
        return holder.findView(R.id.load_more_horizontal_load_fail_view);
    }
}
