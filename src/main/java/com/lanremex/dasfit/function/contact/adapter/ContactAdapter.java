package com.lanremex.dasfit.function.contact.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.lanremex.dasfit.AppConfig;
import com.lanremex.dasfit.R;
import com.lanremex.dasfit.function.contact.bean.ContactBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the contact list in alphabetic sections. Each row shows a name and one number, and a
 * header letter appears only on the first row of each sort key. getView recolours rows for the
 * current skin. It shows the SOS label only when the device supports SOS and paints it red for the
 * contact already marked SOS. Tapping the label of a non-SOS contact passes that contact to the
 * registered OnSosClickListener. updateData replaces the whole list, and the headers group
 * correctly only when the list arrives ordered by sort key.
 */
public class ContactAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater inflater;
    private List<ContactBean> mDataList = new ArrayList<>();
    private OnSosClickListener onSosClickListener;

    public ContactAdapter(Context context) {
        this.context = context;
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
        return position;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // The holder is reused for recycled rows, but its views are still looked up again on every
        // call below.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_contact, null);
            holder = new ViewHolder();
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.sortTv = (TextView) convertView.findViewById(R.id.item_contact_sort_tv);
        holder.nameTv = (TextView) convertView.findViewById(R.id.item_contact_name_tv);
        holder.numTv = (TextView) convertView.findViewById(R.id.item_contact_num_tv);
        holder.sosTv = (TextView) convertView.findViewById(R.id.item_contact_sos_tv);
        holder.dividerView = convertView.findViewById(R.id.item_contact_divider_view);
        // Visibility and colours are set on every bind because a recycled row may still carry
        // another row's state.
        holder.sosTv.setVisibility(AppConfig.getInstance().getDeviceFun().isSupportSos() ? View.VISIBLE : View.GONE);
        if (AppConfig.getInstance().getSkinType() == 0) {
            holder.sortTv.setTextColor(ContextCompat.getColor(context, R.color.title_textColor));
            holder.sortTv.setBackgroundColor(ContextCompat.getColor(context, R.color.bg_main_tab));
            holder.nameTv.setTextColor(ContextCompat.getColor(context, R.color.title_textColor));
            holder.numTv.setTextColor(ContextCompat.getColor(context, R.color.title_textColor));
            holder.dividerView.setBackgroundColor(ContextCompat.getColor(context, R.color.bg_main_tab));
        } else {
            holder.sortTv.setTextColor(ContextCompat.getColor(context, R.color.title_textColor_light));
            holder.sortTv.setBackgroundColor(Color.parseColor("#F1F3F7"));
            holder.nameTv.setTextColor(ContextCompat.getColor(context, R.color.title_textColor_light));
            holder.numTv.setTextColor(ContextCompat.getColor(context, R.color.title_textColor_light));
            holder.dividerView.setBackgroundColor(Color.parseColor("#F1F3F7"));
        }

        holder.sosTv.setTextColor(mDataList.get(i).isSos() ? Color.RED :  ContextCompat.getColor(context, R.color.title_textColor_light));

        // This finds the first row with an equal key, ignoring case. For example, keys a, A, b
        // give headers at rows 0 and 2 only.
        int section = getPositionForSection(mDataList.get(i).getSortKey());
        if (i == section) {
            holder.sortTv.setVisibility(View.VISIBLE);
            holder.sortTv.setText(mDataList.get(i).getSortKey().toUpperCase());
        } else {
            holder.sortTv.setVisibility(View.GONE);
        }

        holder.nameTv.setText(mDataList.get(i).getName());
        // selectNum is shown when it is set, otherwise the first number, so every contact needs a
        // non-empty numList.
        holder.numTv.setText(TextUtils.isEmpty(mDataList.get(i).getSelectNum()) ? mDataList.get(i).getNumList().get(0) : mDataList.get(i).getSelectNum());

        // The listener captures i, so it acts on whichever contact holds this position when it is
        // tapped. Contacts already marked SOS are ignored.
        holder.sosTv.setOnClickListener(v -> {
            if (onSosClickListener != null && ! mDataList.get(i).isSos()){
                onSosClickListener.onSosClick(mDataList.get(i));
            }
        });
        return convertView;
    }

    public void updateData(List<ContactBean> datas) {
        // A null list is ignored and the current rows stay. Otherwise the entries are copied into
        // mDataList, so later changes to the caller's list object do not show.
        if (datas != null) {
            mDataList.clear();
            mDataList.addAll(datas);
            notifyDataSetChanged();
        }
    }

    static class ViewHolder {
        TextView sortTv;
        TextView nameTv;
        TextView numTv;
        TextView sosTv;
        View dividerView;
    }

    /**
     * A linear search that returns the first index whose sort key matches, ignoring case, or -1
     * when none does. It runs on every row bind, so its cost grows with the list length.
     */
    public int getPositionForSection(String sortStr) {
        for (int j = 0; j < getCount(); j++) {
            if (mDataList.get(j).getSortKey().equalsIgnoreCase(sortStr)) {
                return j;
            }
        }
        return -1;
    }


    /**
     * Lets the host react when an SOS label is tapped on a contact that is not yet SOS.
     */
    public interface OnSosClickListener {
        void onSosClick(ContactBean contactBean);
    }

    public void setOnSosClickListener(OnSosClickListener onSosClickListener) {
        this.onSosClickListener = onSosClickListener;
    }
}
