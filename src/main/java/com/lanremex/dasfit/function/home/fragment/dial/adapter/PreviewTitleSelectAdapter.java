/*
 * Supplies a list of title strings to an AdapterView. The row at selectIndex is drawn with black
 * bold text, a gray background and a visible marker image; every other row gets gray text on
 * white. Titles are copied into the adapter's own list, so changes to the caller's list have no
 * effect until setDataList is called. setSelectIndex and setDataList both redraw through
 * notifyDataSetChanged.
 */
package com.lanremex.dasfit.function.home.fragment.dial.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanremex.dasfit.R;

import java.util.ArrayList;
import java.util.List;

public class PreviewTitleSelectAdapter extends BaseAdapter {

    private Context context;
    /**
     * The adapter's own copy of the titles. It is final, so only its contents are ever replaced.
     */
    private final List<String> dataList = new ArrayList<>();
    private LayoutInflater inflater;
    /**
     * Any int is allowed; a value outside 0..count-1 simply highlights no row.
     */
    private int selectIndex;

    public PreviewTitleSelectAdapter(Context context, int selectIndex, List<String> data) {
        this.context = context;
        this.selectIndex = selectIndex;
        dataList.addAll(data);
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public Object getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable after setDataList.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Reuses a recycled view and the holder stored in its tag, inflating and binding only when
        // there is no view to reuse.
        if (convertView == null) {
            // With a null parent, the root view's layout_* attributes are not applied.
            convertView = inflater.inflate(R.layout.item_dial_preview_select_title, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.nameTv.setText(dataList.get(position));
        // Both branches set every styled property, so a recycled view never keeps another row's
        // highlight.
        if (position == selectIndex) {
            holder.nameTv.setTextColor(Color.BLACK);
            holder.nameTv.setTypeface(Typeface.DEFAULT_BOLD);
            holder.containerRl.setBackgroundColor(ContextCompat.getColor(context, R.color.color_gray_9));
            holder.selectedImg.setVisibility(View.VISIBLE);
        } else {
            holder.nameTv.setTextColor(ContextCompat.getColor(context, R.color.gray));
            holder.nameTv.setTypeface(Typeface.DEFAULT);
            holder.containerRl.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
            // INVISIBLE keeps the image's space, so the text does not shift between selected and
            // unselected rows.
            holder.selectedImg.setVisibility(View.INVISIBLE);
        }
        return convertView;
    }

    static class ViewHolder {

        @BindView(R.id.dial_preview_select_title_container)
        RelativeLayout containerRl;
        @BindView(R.id.dial_preview_select_title_name_tv)
        TextView nameTv;
        @BindView(R.id.dial_preview_select_title_img)
        ImageView selectedImg;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Redraws every row so that the old highlight is cleared and the new one is drawn.
     */
    public void setSelectIndex(int selectIndex) {
        this.selectIndex = selectIndex;
        notifyDataSetChanged();
    }

    public void setDataList(List<String> newData) {
        // A null list is ignored and the current titles stay. An empty list clears all rows.
        if (newData != null) {
            dataList.clear();
            dataList.addAll(newData);
            notifyDataSetChanged();
        }
    }

}
