/*
 * Lists dial faces. Thumbnails load through Glide with a placeholder, and names are chosen by
 * system language. The adapter also offers load-more paging through LoadMoreModule. One isOpen
 * flag, changed by setOpen, shows or hides the delete layout on every row at once. Thumbnail taps
 * go to the listener set by setOnClickListener, with the item's index looked up at click time.
 */
package com.lanremex.dasfit.function.home.fragment.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanremex.dasfit.R;
import com.lanremex.dasfit.network.bean.MyDialListBean;
import com.lanremex.dasfit.utils.PhoneDeviceUtil;

import java.util.List;

public class MoreDialRecyclerAdapter extends BaseQuickAdapter<MyDialListBean.DataBean, BaseViewHolder>
        implements LoadMoreModule {

    /**
     * Reassigned on each bind, so it only ever holds the delete layout of the most recently bound
     * row.
     */
    private LinearLayout deleteLL;
    private boolean isOpen = false;

    public interface OnClickListener {
        void onItemClick(View view, MyDialListBean.DataBean DataBean, int position);
    }

    private OnClickListener onClickListener;

    private RequestOptions options = new RequestOptions()
            .placeholder(R.mipmap.default_dial_loading);

    public MoreDialRecyclerAdapter(int layoutResId, List<MyDialListBean.DataBean> data) {
        super(layoutResId, data);
    }

    /**
     * Replaces the whole list in place rather than appending to it, then redraws every row.
     */
    public void updateData(List<MyDialListBean.DataBean> data) {
        getData().clear();
        addData(data);
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, MyDialListBean.DataBean item) {

        Glide.with(getContext())
                .setDefaultRequestOptions(options)
                .load(item.getThumb())
                .into((ImageView) helper.getView(R.id.item_my_dial_list_img));

        // Any language string containing "zh" uses the alias; every other language uses alias_en.
        if (PhoneDeviceUtil.getSystemLanguage().contains("zh")) { //系统语言为中文
            helper.setText(R.id.item_face_list_name_tv, item.getAlias());
        } else {
            //系统语言非中文
            helper.setText(R.id.item_face_list_name_tv, item.getAlias_en());
        }


        deleteLL = helper.getView(R.id.delete_ll);
        if (isOpen) {
            deleteLL.setVisibility(View.VISIBLE);
        } else {
            deleteLL.setVisibility(View.GONE);
        }


        // The click handler is attached only if a listener was already set when the row was bound.
        if (null != onClickListener) {
            if (deleteLL.getVisibility() == View.VISIBLE) {
                // The index comes from indexOf at click time, so it matches the list as it is
                // then. It is the first item equal to this one.
                helper.getView(R.id.item_my_dial_list_img).
                        setOnClickListener(v -> onClickListener.onItemClick(v, item, getData().indexOf(item)));
            } else {
                helper.getView(R.id.item_my_dial_list_img).
                        setOnClickListener(v -> {
                            if (null != onClickListener) {
                                onClickListener.onItemClick(v, item, getData().indexOf(item));
                            }
                        });
            }


        }


    }

    public void setOnClickListener(OnClickListener listener) {
        onClickListener = listener;
    }


    public boolean isOpen() {
        return isOpen;
    }

    /**
     * Redraws all rows so each row's delete layout follows the new flag.
     */
    public void setOpen(boolean open) {
        isOpen = open;
        notifyDataSetChanged();
    }

}
