/*
 * Lists scanned Bluetooth peripherals for an AdapterView, showing each device's name and address,
 * with a highlighted icon on the selected row. addDevice appends devices one at a time, and
 * clearData removes them all. setClickIndex picks the highlighted row, and each of these three
 * calls redraws the list.
 */
package com.lanremex.dasfit.function.device.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanremex.dasfit.R;
import com.welie.blessed.BluetoothPeripheral;

import java.util.ArrayList;
import java.util.List;

/**    
* Description:蓝牙搜索界面适配器
*/ 
public class BleSearchResultAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private final List<BluetoothPeripheral> deviceList = new ArrayList<>();
    /**
     * -1 means no row is selected; an index that matches no position also leaves every icon in the
     * normal state.
     */
    private int clickIndex = -1;


    public BleSearchResultAdapter(Context ctx) {
        inflater = LayoutInflater.from(ctx);
    }

    @Override
    public int getCount() {
        return deviceList.size();
    }


    @Override
    public long getItemId(int position) {
        // The id is simply the position, so ids do not stay with a device after the list is
        // cleared and refilled.
        return position;
    }

    @Override
    public Object getItem(int position) {
        return deviceList.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        // Rows are reused: a new row is inflated and its ViewHolder stored as the tag only when
        // convertView is null; otherwise the stored holder is read back.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_ble_search, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The icon is set in every branch, so a reused row never keeps a highlight from the
        // position it showed before.
        if (clickIndex != -1){
            if (position == clickIndex){
                holder.deviceImg.setImageResource(R.mipmap.icon_scan_device_click);
            }else {
                holder.deviceImg.setImageResource(R.mipmap.icon_scan_device_normal);
            }
        }else {
            holder.deviceImg.setImageResource(R.mipmap.icon_scan_device_normal);
        }
        holder.nameTv.setText(deviceList.get(position).getName());
        holder.macTv.setText(deviceList.get(position).getAddress());
        return convertView;
    }

    public void addDevice(BluetoothPeripheral device) {
        // There is no duplicate check, so the same peripheral added twice appears in two rows.
        deviceList.add(device);
        notifyDataSetChanged();
    }

    public void clearData() {
        deviceList.clear();
        notifyDataSetChanged();
    }

    public void setClickIndex(int index) {
        this.clickIndex = index;
        notifyDataSetChanged();
    }


    static class ViewHolder {
        @BindView(R.id.item_ble_search_name_tv)
        TextView nameTv;
        @BindView(R.id.item_ble_search_mac_tv)
        TextView macTv;
        @BindView(R.id.item_ble_search_device_img)
        ImageView deviceImg;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
