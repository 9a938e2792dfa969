/*
 * Backs an ExpandableListView with two parallel lists. Each month string is a group header. The
 * list at the same outer index holds that group's step entries. Headers show an up or down arrow
 * by expansion state. Child rows show a step count and a label. Rows are inflated with the stored
 * context and reuse a holder cached in the view tag.
 */
package com.lanremex.dasfit.function.home.fragment.newHistory.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanremex.dasfit.R;
import com.lanremex.dasfit.viewModule.history.HistoryStepDataBean;

import java.util.ArrayList;
import java.util.List;

public class HistoryTotalStepAdapter extends BaseExpandableListAdapter {

    /**
     * Used to inflate both row layouts; only the three-argument constructor sets it.
     */
    private Context context;
    private List<String> monthList = new ArrayList<>();
    /**
     * Outer index must line up with monthList: entry i holds the children of group i.
     */
    private List<List<HistoryStepDataBean>> stepDataBeans=new ArrayList<>();

    public HistoryTotalStepAdapter() {

    }

    public HistoryTotalStepAdapter(List<String> monthList,List<List<HistoryStepDataBean>> stepDataBeans, Context context) {
        this.monthList = monthList;
        this.stepDataBeans=stepDataBeans;
        this.context = context;
    }

    /**
     * Only the children are replaced, and the group count still comes from monthList. The new
     * outer list therefore needs an entry for every month, or getChildrenCount will index past its
     * end.
     */
    public void setData(List<List<HistoryStepDataBean>> stepDataBeans) {
        this.stepDataBeans = stepDataBeans;
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return monthList == null ? 0 : monthList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Only the outer list is null-checked; the inner list for a shown group must exist.
        return stepDataBeans == null ? 0 : stepDataBeans.get(groupPosition).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return monthList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return stepDataBeans.get(groupPosition).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are just positions, which matches hasStableIds returning false.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // A fresh holder is only kept for a newly inflated view; a recycled view supplies its
        // tagged holder. Both paths then look their views up again below.
        GroudViewHolder holder = new GroudViewHolder();
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.group_item_month, null);
            convertView.setTag(holder);
        } else {
            holder = (GroudViewHolder) convertView.getTag();
        }
        holder.monthTv = (TextView) convertView.findViewById(R.id.month_tv);
        holder.groupImg = (ImageView) convertView.findViewById(R.id.group_Img);
        if (isExpanded) {//第二个参数表示是否为展开状态
            holder.groupImg.setImageResource(R.mipmap.arrow_up);
        } else {
            holder.groupImg.setImageResource(R.mipmap.arrow_down);
        }
        holder.monthTv.setText(monthList.get(groupPosition));


        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder holder = new ChildViewHolder();
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.child_item_day, null);
            convertView.setTag(holder);
        } else {
            holder = (ChildViewHolder) convertView.getTag();
        }
        holder.stepNumTv = (TextView) convertView.findViewById(R.id.step_num_tv);
        holder.monthDateTv = (TextView) convertView.findViewById(R.id.month_date_tv);

        // The int step count is turned into a String first, because setText(int) would treat the
        // number as a string resource id.
        holder.stepNumTv.setText(String.valueOf(stepDataBeans.get(groupPosition).get(childPosition).getStep()));
        holder.monthDateTv.setText(stepDataBeans.get(groupPosition).get(childPosition).getLabel());

        return convertView;
    }


    static class GroudViewHolder {
        TextView monthTv;
        ImageView groupImg;
    }

    static class ChildViewHolder {
        TextView monthDateTv;
        TextView stepNumTv;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true; // 表示子项是否可选中
    }
}
