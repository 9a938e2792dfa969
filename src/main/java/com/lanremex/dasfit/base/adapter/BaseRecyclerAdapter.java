/*
 * Subclasses create their rows with createView and bind them themselves. getItemCount always
 * follows the internal list, which callers change directly through getList before notifying the
 * adapter.
 */
package com.lanremex.dasfit.base.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanremex.dasfit.base.activity.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView adapter over a list that the caller fills through getList().
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    protected BaseActivity mActivity;
    /**
     * Final and never replaced, so a reference taken from getList stays valid. Changes made
     * through it appear only after a notify call.
     */
    private final List<T> list = new ArrayList<>();

    public BaseRecyclerAdapter(BaseActivity activity) {
        mActivity = activity;
    }

    public View createView(ViewGroup parent, int layoutId) {
        // attachToRoot is false because RecyclerView attaches rows itself; passing parent still
        // lets the row's layout params apply.
        return LayoutInflater.from(mActivity).inflate(layoutId, parent, false);
    }

    public List<T> getList() {
        return list;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
