/*
 * Backs the contact picker list. Each row shows a name, a checkbox, and either the single phone
 * number or a spinner when the contact has several. Selections are tracked on each ContactBean
 * through its select flag and selectNum. They are also kept in mSelectMap, keyed by name plus
 * chosen number, which getSelectContacts returns as is. Checking a box adds the contact under its
 * current number, and changing the spinner on a selected contact moves its entry to the new key.
 * updateData replaces the rows but leaves mSelectMap untouched.
 */
package com.lanremex.dasfit.function.contact.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.lanremex.dasfit.AppConfig;
import com.lanremex.dasfit.R;
import com.lanremex.dasfit.function.contact.bean.ContactBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ContactSelectAdapter extends BaseAdapter {


    private List<ContactBean> mDatas = new ArrayList<>();
    private Context context;
    private LayoutInflater inflater;

    /**
     * The key is the name followed by the number, so "Ann" and "5550100" give "Ann5550100". Two
     * contacts with the same name and number share one entry.
     */
    private Map<String,ContactBean> mSelectMap=new HashMap<>();





    public ContactSelectAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public Object getItem(int i) {
        return mDatas.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_select_contact, null);
            holder = new ViewHolder();
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.nameTv = (TextView) convertView.findViewById(R.id.item_select_contact_name_tv);
        holder.numTv = (TextView) convertView.findViewById(R.id.item_select_contact_num_tv);
        holder.numSp = (Spinner) convertView.findViewById(R.id.item_select_contact_num_sp);
        holder.cb = (CheckBox) convertView.findViewById(R.id.item_select_contact_cb);
        if (AppConfig.getInstance().getSkinType() == 0) {
            holder.nameTv.setTextColor(ContextCompat.getColor(context, R.color.title_textColor));
            holder.numTv.setTextColor(ContextCompat.getColor(context, R.color.title_textColor));
        } else {
            holder.nameTv.setTextColor(ContextCompat.getColor(context, R.color.title_textColor_light));
            holder.numTv.setTextColor(ContextCompat.getColor(context, R.color.title_textColor_light));
        }

        holder.nameTv.setText(mDatas.get(i).getName());
        // Exactly one number uses the plain text view. Any other count uses the spinner, which
        // lists every number.
        if (mDatas.get(i).getNumList().size() == 1){
            holder.numTv.setVisibility(View.VISIBLE);
            holder.numSp.setVisibility(View.GONE);
            holder.numTv.setText(mDatas.get(i).getNumList().get(0));
        }else{
            holder.numTv.setVisibility(View.GONE);
            holder.numSp.setVisibility(View.VISIBLE);
            // A new ArrayAdapter is built on every bind over the contact's own numList. Its
            // drop-down rows are coloured for the skin read at the moment each one is shown.
            ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(context, R.layout.select_contact_spinner_item, mDatas.get(i).getNumList()){
                @Override
                public View getDropDownView(int position, View convertView, ViewGroup parent) {
                    if (convertView == null) {
                        convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, null);
                    }
                    convertView.setBackgroundColor(ContextCompat.getColor(context, AppConfig.getInstance().getSkinType() == 0 ? R.color.bg_main_tab : R.color.bg_main_tab_light));
                    TextView textView = convertView.findViewById(android.R.id.text1);
                    textView.setText(getItem(position));
                    textView.setTextColor(ContextCompat.getColor(context, AppConfig.getInstance().getSkinType() == 0 ? R.color.title_textColor : R.color.title_textColor_light));
                    return convertView;
                }
            };
            arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            holder.numSp.setAdapter(arrayAdapter);
            // Restores the number picked earlier, so a recycled or rebound row shows the same
            // choice.
            if (!TextUtils.isEmpty(mDatas.get(i).getSelectNum())){
                holder.numSp.setSelection(mDatas.get(i).getNumList().indexOf(mDatas.get(i).getSelectNum()));
            }
            holder.numSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                    // Spinner also reports its initial selection once laid out. For a contact
                    // without selectNum, this sets selectNum to the number at that position,
                    // position 0 by default.
                    String selectNum = mDatas.get(i).getNumList().get(position);
                    if (!selectNum.equals(mDatas.get(i).getSelectNum())){//切换了联系人号码
                        // Only a selected contact has a map entry to move. The old key must be
                        // built from the previous selectNum, which is why setSelectNum runs only
                        // after the map update.
                        if (mDatas.get(i).isSelect()){
                            String key = mDatas.get(i).getName() + mDatas.get(i).getSelectNum();
                            mSelectMap.remove(key);
                            String key_new = mDatas.get(i).getName() + selectNum;
                            mSelectMap.put(key_new, mDatas.get(i));

                        }
                        mDatas.get(i).setSelectNum(selectNum);

                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });
        }
        // The key uses selectNum and falls back to the first number, which matches what a
        // single-number row displays.
        holder.cb.setOnClickListener(v -> {
            String key = mDatas.get(i).getName() + (TextUtils.isEmpty(mDatas.get(i).getSelectNum()) ? mDatas.get(i).getNumList().get(0) : mDatas.get(i).getSelectNum());
            mDatas.get(i).setSelect(holder.cb.isChecked());
            if (holder.cb.isChecked()) {
                mSelectMap.put(key, mDatas.get(i));
            } else {
                mSelectMap.remove(key);
            }
        });
        // setChecked does not fire the OnClickListener, so rebinding a row restores the checkbox
        // without changing mSelectMap.
        holder.cb.setChecked(mDatas.get(i).isSelect());
        return convertView;
    }

    static class ViewHolder {
        TextView nameTv;
        TextView numTv;
        Spinner numSp;
        CheckBox cb;
    }

    /**
     * Returns the adapter's own map, not a copy. The activity serialises it when the user
     * confirms.
     */
    public Map<String,ContactBean> getSelectContacts(){
        return mSelectMap;
    }

    public void updateData(List<ContactBean> datas) {
        // The selection map is not cleared here, so entries from earlier data stay in
        // getSelectContacts.
        mDatas.clear();
        mDatas.addAll(datas);
        notifyDataSetChanged();
    }

}
