/*
 * Supplies a ViewPager with one inflated page per NfcCardBean in a list shared with the caller.
 * instantiateItem builds a page and attaches it to the container, and destroyItem detaches that
 * same view. isViewFromObject treats the view itself as the page key.
 */
package com.lanremex.dasfit.function.device.nfc.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.lanremex.dasfit.R;
import com.lanremex.dasfit.function.device.bean.NfcCardBean;

import java.util.List;

/**
 * One page per card, showing its cover and name. getList is the live list: callers change it and
 * then call notifyDataSetChanged, which rebuilds every page.
 */
public class EditPagerAdapter extends PagerAdapter {

    private Context context;
    /**
     * Held by reference, not copied, so edits made through getList show once notifyDataSetChanged
     * is called.
     */
    private List<NfcCardBean> list;

    public EditPagerAdapter(Context context, List<NfcCardBean> list) {
        this.context = context;
        this.list = list;
    }

    public List<NfcCardBean> getList() {
        return list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // attachToRoot is false so the page takes the container's layout params without being
        // attached here; addView below attaches it once, and the returned view is the key later
        // passed to destroyItem and isViewFromObject.
        View view = LayoutInflater.from(context).inflate(R.layout.item_edit_nfc_card, container, false);
        ImageView coverImg = view.findViewById(R.id.item_nfc_card_cover_img);
        TextView nameTv = view.findViewById(R.id.item_nfc_card_name_tv);
        // getCoverImg is used as a drawable resource id, and position must be below getCount or
        // list.get throws.
        coverImg.setImageResource(list.get(position).getCoverImg());
        nameTv.setText(list.get(position).getCardName());
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Reports every old page as gone, so the ViewPager destroys and re-creates each one
        // instead of keeping a view that may show a moved or removed card.
        return POSITION_NONE;
    }
}
