/*
 * Shows an editable list of card names, one inflated row each, from an internal list that starts
 * empty and is replaced wholesale by updateData. A long press on a row reports its name and
 * current position to the registered listener. getDataList hands out that same internal list, so
 * callers can change it in place, but rows only reflect such changes after a notify call.
 */
package com.lanremex.dasfit.function.home.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanremex.dasfit.R;

import java.util.ArrayList;
import java.util.List;

public class EditCardRecyclerAdapter extends RecyclerView.Adapter<EditCardRecyclerAdapter.ViewHolder> {
    /**
     * Starts empty, so getItemCount is 0 until updateData runs.
     */
    private List<String> dataList = new ArrayList<>();
    private LayoutInflater inflater;

    private OnItemClickListener mOnItemClickListener;

    public EditCardRecyclerAdapter(Context mContext) {
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_edit_card, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        holder.nameTv.setText(dataList.get(position));

        // The listener is checked at bind time, so one set later only reaches rows bound after it
        // is registered.
        if (mOnItemClickListener != null) {
            holder.itemView.setOnLongClickListener(v -> {
                // Position is read when the press happens; NO_POSITION means the row is being
                // removed or not yet laid out, and the press is still consumed.
                int currentPosition = holder.getAdapterPosition();
                if (currentPosition == RecyclerView.NO_POSITION) {
                    return true;
                }
                mOnItemClickListener.onItemLongClick(holder.itemView, dataList.get(currentPosition), currentPosition);
                return true;
            });
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_edit_card_drag_img)
        ImageView dragImg;
        @BindView(R.id.item_edit_card_name_tv)
        TextView nameTv;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills dragImg and nameTv from the row view; both must exist in the row layout or
            // binding throws.
            ButterKnife.bind(this, itemView);
        }
    }

    public List<String> getDataList() {
        return dataList;
    }

    /**
     * Copies the contents, so later changes to the caller's list do not leak in; passing
     * getDataList() itself clears it before copying and leaves the list empty.
     */
    public void updateData(List<String> newDataList) {
        dataList.clear();
        dataList.addAll(newDataList);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemLongClick(View view, Object o, int position);
    }
}
