package com.lanremex.dasfit.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.loadmore.BaseLoadMoreView;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanremex.dasfit.R;

/**
 * Load-more footer offered in two looks chosen by style. Style 0 uses the default layout, and any
 * other value uses the white layout. Each state getter applies the same style check as
 * getRootView, so every id is looked up in the layout that was actually inflated. A mismatch there
 * would make findView miss the view.
 */
public class LoadMoreView extends BaseLoadMoreView {
    /**
     * Zero unless the one-argument constructor is used; any non-zero value selects the white
     * variant.
     */
    private int style = 0;

    public LoadMoreView(int style) {
        this.style = style;
    }

    /**
     * Equivalent to style 0.
     */
    public LoadMoreView() {
    }

    @Override
    public View getRootView(ViewGroup parent) {
        if (style == 0) {
            return LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.view_load_more, parent, false);
        }
        // Reached for every non-zero style, not just one specific value.
        return LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_load_more_white, parent, false);
    }

    @Override
    public View getLoadingView(BaseViewHolder holder) {
        if (style == 0) {
            return holder.findView(R.id.load_more_loading_ll);
        }
        // Ids of the white layout carry a "white" prefix, so they cannot be mixed with the default
        // layout's ids.
        return holder.findView(R.id.load_more_white_loading_ll);
    }

    @Override
    public View getLoadComplete(BaseViewHolder holder) {
        if (style == 0) {
            return holder.findView(R.id.load_more_load_complete_view);
        }
        return holder.findView(R.id.load_more_white_load_complete_view);
    }

    @Override
    public View getLoadEndView(BaseViewHolder holder) {
        if (style == 0) {
            return holder.findView(R.id.load_more_load_end_view);
        }
        return holder.findView(R.id.load_more_white_load_end_view);
    }

    @Override
    public View getLoadFailView(BaseViewHolder holder) {
        if (style == 0) {
            return holder.findView(R.id.load_more_load_fail_view);
        }
        return holder.findView(R.id.load_more_white_load_fail_view);
    }
}
