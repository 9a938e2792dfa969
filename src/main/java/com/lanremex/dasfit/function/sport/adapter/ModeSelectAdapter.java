/*
 * Backs a simple list of mode titles in which one row is marked as selected. Callers fill it
 * through updateData, which replaces the titles, the highlighted index and a type value, then asks
 * the list to redraw. getView then renders each row: it highlights the row at selectIndex, shows
 * its check image and hides the divider under the last row. Tapping a row reports the stored type
 * and that row's position to the registered listener.
 */
package com.lanremex.dasfit.function.sport.adapter;

import android.content.Context;
import android.graphics.Color;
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

/**
 * 运动模式选择列表
 */
public class ModeSelectAdapter extends BaseAdapter {

    private ModeSelectAdapter.OnSelectListener onSelectListener;
    private Context mContext;
    private LayoutInflater inflater;

    private List<String> dataList = new ArrayList<>();

    /**
     * When skinType is 0, unselected rows use the white colour resource; any other value gives
     * black text.
     */
    private int skinType = 0;
    private int selectIndex = 0;
    /**
     * selectType plays no part in drawing; it is only handed back as the first argument of
     * onSelect.
     */
    private int selectType = 0;


    public ModeSelectAdapter(Context context, int skinType) {
        mContext = context;
        inflater = LayoutInflater.from(mContext);
        this.skinType = skinType;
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
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A recycled row already carries its holder in its tag, so views are looked up only when a
        // row is first inflated.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_mode_select, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The click listener is reset on every bind because a recycled row would otherwise report
        // the position it showed before.
        holder.selectRl.setOnClickListener(v -> {
            if (null != onSelectListener) {
                onSelectListener.onSelect(selectType, position);
            }
        });

        final String title = dataList.get(position);
        holder.selectTv.setText(title);

        // With selectIndex 2, only the third row gets the checked colour and a visible image. An
        // index outside the list highlights no row.
        if (selectIndex == position) {
            holder.selectTv.setTextColor(ContextCompat.getColor(mContext, R.color.sport_title_checked));
            holder.selectImg.setVisibility(View.VISIBLE);
        } else {
            holder.selectTv.setTextColor(skinType == 0 ? ContextCompat.getColor(mContext, R.color.color_white_1) : Color.BLACK);
            holder.selectImg.setVisibility(View.GONE);
        }
        // Both branches set visibility because a recycled row may still have the divider hidden
        // from when it was last. With 4 titles, only position 3 loses its divider.
        if (position == getCount() - 1) {
            holder.divideView.setVisibility(View.GONE);
        } else {
            holder.divideView.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    /**
     * The entries are copied into the adapter's own list, so the caller's list object is not kept.
     * A null list fails at addAll after the two indices have already been stored.
     */
    public void updateData(List<String> dataList, int selectIndex, int selectType) {
        this.selectIndex = selectIndex;
        this.selectType = selectType;
        this.dataList.clear();
        this.dataList.addAll(dataList);
        this.notifyDataSetChanged();
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    public interface OnSelectListener {
        //typeIndex：运动类型 currIndex：选中的运动模式
        void onSelect(int typeIndex, int currIndex);
    }

    /**
     * The fields are filled by ButterKnife.bind from the matching binding class, using the ids in
     * the annotations.
     */
    static class ViewHolder {
        @BindView(R.id.item_mode_select_rl)
        RelativeLayout selectRl;
        @BindView(R.id.item_mode_select_tv)
        TextView selectTv;
        @BindView(R.id.item_mode_select_img)
        ImageView selectImg;
        @BindView(R.id.item_mode_select_divide_view)
        View divideView;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }
}
