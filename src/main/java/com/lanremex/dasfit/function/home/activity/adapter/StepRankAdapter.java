/*
 * Shows the daily step ranking with load-more support: each row shows its 1-based rank (a medal
 * image for the top three, a number otherwise), nickname, level name, step total, like count and a
 * like icon chosen by whether the user already liked it and by skin type. Tapping the like area of
 * an unliked row calls the listener and blocks every further tap on any row until resetRequesting
 * is called. setGiveGood then marks that row liked, adds one to its count and redraws the list.
 */
package com.lanremex.dasfit.function.home.activity.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanremex.dasfit.AppConfig;
import com.lanremex.dasfit.R;
import com.lanremex.dasfit.network.bean.DailyRankingBean;

import java.util.List;

public class StepRankAdapter extends BaseQuickAdapter<DailyRankingBean.DataBean, BaseViewHolder>
        implements LoadMoreModule {

    /**
     * Shared by all rows, so one pending like request blocks taps on every row, not just the one
     * tapped.
     */
    private boolean isRequesting = false;

    private OnItemClickListener onItemClickListener;

    public StepRankAdapter(int layoutResId, List<DailyRankingBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DailyRankingBean.DataBean item) {
        // Rank comes from the item's index in the data list; e.g. index 0 becomes rank 1 and the
        // first medal, index 4 shows the text "5".
        int ranking = getItemPosition(item) + 1;

        ImageView rankingImg = helper.findView(R.id.item_step_rank_ranking_img);
        TextView rankingTv = helper.findView(R.id.item_step_rank_ranking_tv);
        // Both rank views are hidden first because recycled rows keep whichever one the previous
        // item made visible.
        rankingImg.setVisibility(View.GONE);
        rankingTv.setVisibility(View.GONE);
        switch (ranking) {
            case 1:
                rankingImg.setVisibility(View.VISIBLE);
                rankingImg.setImageResource(R.mipmap.icon_step_rank_first);
                break;
            case 2:
                rankingImg.setVisibility(View.VISIBLE);
                rankingImg.setImageResource(R.mipmap.icon_step_rank_second);
                break;
            case 3:
                rankingImg.setVisibility(View.VISIBLE);
                rankingImg.setImageResource(R.mipmap.icon_step_rank_third);
                break;
            default:
                rankingTv.setText(String.valueOf(ranking));
                rankingTv.setVisibility(View.VISIBLE);
                break;
        }

        helper.setText(R.id.item_step_rank_username_tv, item.getNickname());
        // setText treats the view as a TextView, so this id must be a text view in the row layout.
        helper.setText(R.id.item_step_rank_avatar_img, item.getLevel_name());//用于显示头衔信息
        helper.setText(R.id.item_step_rank_step_num_tv, String.valueOf(item.getStep_total()));
        helper.setText(R.id.item_step_rank_like_num_tv, String.valueOf(item.getGet_good()));
        // Skin type 0 selects the plain icons; any other value selects the "_light" variants.
        int skinType = AppConfig.getInstance().getSkinType();
        // Any positive give_good counts as already liked.
        if (item.getGive_good() > 0) {
            helper.setImageResource(R.id.item_step_rank_like_img, skinType == 0 ? R.mipmap.icon_rank_like : R.mipmap.icon_rank_like_light);
        } else {
            helper.setImageResource(R.id.item_step_rank_like_img, skinType == 0 ? R.mipmap.icon_rank_like_none : R.mipmap.icon_rank_like_none_light);
        }

        LinearLayout likeLL = helper.findView(R.id.item_step_rank_like_ll);
        likeLL.setOnClickListener(v -> {
            // Only an exact 0 lets the tap through; the position passed on is recomputed at tap
            // time.
            if (item.getGive_good() == 0) {
                if (onItemClickListener != null && !isRequesting) {
                    isRequesting = true;
                    onItemClickListener.onItemClick(getItemPosition(item), item);
                }
            }
        });

    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Takes an index into the data list, such as the one passed to onItemClick; it bumps the like
     * count by one, e.g. 7 becomes 8, and redraws every row but leaves isRequesting set.
     */
    public void setGiveGood(int position) {
        DailyRankingBean.DataBean data = getItem(position);
        data.setGive_good(1);
        data.setGet_good(data.getGet_good() + 1);
        notifyDataSetChanged();
    }

    /**
     * Must be called after every like request, successful or not, or all later like taps stay
     * ignored.
     */
    public void resetRequesting() {
        isRequesting = false;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, DailyRankingBean.DataBean item);
    }
}
