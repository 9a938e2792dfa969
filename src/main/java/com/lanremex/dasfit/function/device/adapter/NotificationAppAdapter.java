/*
 * Shows app rows in a BaseAdapter. updateData copies the caller's items into the adapter's own
 * list and refreshes, and getView recycles row views through a ViewHolder tag. The adapter never
 * changes NotificationAppBean.isSelect itself, so the listener must update the bean, or pass new
 * data, for the switch state to survive row recycling.
 */
package com.lanremex.dasfit.function.device.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanremex.dasfit.R;
import com.lanremex.dasfit.function.device.bean.NotificationAppBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of apps with a switch each. The switch reports its row position in the list given to
 * updateData and the state after the toggle.
 */
public class NotificationAppAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    /**
     * The adapter's own list; changes to the caller's list do not show until updateData runs
     * again.
     */
    private List<NotificationAppBean> mDataList = new ArrayList<>();
    private OnButtonClickListener onButtonClickListener;

    public NotificationAppAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return mDataList.size();
    }

    @Override
    public Object getItem(int position) {
        return mDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they do not follow an item across updateData.
        return position;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means no recycled row is available; the holder is stored as the tag
        // so later calls skip findViewById.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_notification_app, parent, false);
            holder = new ViewHolder();
            holder.iconImg = convertView.findViewById(R.id.item_notification_app_icon_img);
            holder.nameTv = convertView.findViewById(R.id.item_notification_app_name_tv);
            holder.switchCb = convertView.findViewById(R.id.item_notification_app_switch_cb);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        NotificationAppBean bean = mDataList.get(i);
        holder.iconImg.setImageDrawable(bean.getIcon());
        holder.nameTv.setText(bean.getAppName());
        // setChecked does not fire an OnClickListener, so binding a row never reports a toggle.
        holder.switchCb.setChecked(bean.isSelect());
        // A fresh listener replaces the recycled one on each bind and captures this call's i, so a
        // reused row reports its current position. The CheckBox toggles before onClick runs, so
        // isChecked is the new state.
        holder.switchCb.setOnClickListener(v -> {
            if (onButtonClickListener != null) {
                onButtonClickListener.onButtonClick(i, ((CheckBox) v).isChecked());
            }
        });
        return convertView;
    }

    public void updateData(List<NotificationAppBean> datas) {
        // A null list is ignored and keeps the current rows; an empty list clears them.
        if (datas != null) {
            mDataList.clear();
            mDataList.addAll(datas);
            notifyDataSetChanged();
        }
    }

    static class ViewHolder {
        ImageView iconImg;
        TextView nameTv;
        CheckBox switchCb;
    }

    public interface OnButtonClickListener {
        void onButtonClick(int position, boolean isSelect);
    }

    /**
     * Taps read this field when they happen, so it may be set or replaced at any time; while it is
     * null, taps are dropped.
     */
    public void setOnButtonClickListener(OnButtonClickListener onButtonClickListener) {
        this.onButtonClickListener = onButtonClickListener;
    }
}
