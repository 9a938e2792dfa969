/*
 * Loads today's ranking with two requests that init starts together: one fills the user's own
 * header, and the other pages through the list 20 rows at a time. page and lastPage drive the
 * paging: the load-more listener advances page, getDailyRanking replaces or appends rows by it,
 * and a failure steps it back. Every request is signed over the shared query map plus its own
 * keys. A tap on a row sends a like for that row's user and reports the outcome to the adapter.
 */
package com.lanremex.dasfit.function.home.activity;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.lanremex.dasfit.Constants;
import com.lanremex.dasfit.R;
import com.lanremex.dasfit.base.activity.BaseActivity;
import com.lanremex.dasfit.base.title.TitleBar;
import com.lanremex.dasfit.function.home.activity.adapter.StepRankAdapter;
import com.lanremex.dasfit.network.NetWorkManager;
import com.lanremex.dasfit.utils.DateUtil;
import com.lanremex.dasfit.utils.SignUtils;
import com.lanremex.dasfit.view.LoadMoreView;
import com.ys.module.toast.ToastTool;

import java.util.ArrayList;
import java.util.Date;
import java.util.Map;

import me.panpf.sketch.SketchImageView;

/**
 * Today's step ranking: the user's own place on top and the paged list below, where other users
 * can be liked once.
 */
public class StepRankActivity extends BaseActivity {

    @BindView(R.id.tb_title)
    TitleBar titleBar;
    @BindView(R.id.step_rank_avatar_img)
    SketchImageView avatarImg;
    @BindView(R.id.step_rank_username_tv)
    TextView usernameTv;
    @BindView(R.id.step_rank_ranking_tv)
    TextView rankingTv;
    @BindView(R.id.step_rank_step_num_tv)
    TextView stepNumTv;
    @BindView(R.id.step_rank_like_num_tv)
    TextView likeNumTv;
    @BindView(R.id.step_rank_recycler)
    RecyclerView rankRecycler;
    @BindView(R.id.step_rank_like_img)
    ImageView likeImg;

    private StepRankAdapter adapter;
    /**
     * 1-based number of the list page last requested.
     */
    private int page = 1;
    /**
     * Last page reported by the server; stays 1 until the first list response arrives.
     */
    private int lastPage = 1;
    /**
     * Fixed when the activity is created, so every request here uses the same day even if the
     * screen stays open past midnight.
     */
    private final String dayDate = DateUtil.yyyy_MM_dd.format(new Date());

    @Override
    protected int setLayoutId() {
        return R.layout.activity_step_rank;
    }

    @Override
    protected void init() {
        titleBar.setTitle(R.string.text_step_rank, Color.BLACK);
        titleBar.setLeftImage(R.mipmap.icon_back_black);
        titleBar.setTitleBg(R.color.trans);

        adapter = new StepRankAdapter(R.layout.item_step_rank, new ArrayList<>());
        adapter.getLoadMoreModule().setLoadMoreView(new LoadMoreView());
        // With this off, load-more is not triggered while the first page does not fill the screen.
        adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            // No request is made once page has reached the last page the server reported.
            if (page < lastPage) {
                page++;
                getDailyRanking();
            }
        });
        adapter.setOnItemClickListener((position, item) -> giveGood(position, item.getUid()));
        rankRecycler.setLayoutManager(new LinearLayoutManager(this));
        rankRecycler.setAdapter(adapter);

        // Both requests start without waiting on each other, and their callbacks fill separate
        // views.
        getOwnerRanking();
        getDailyRanking();
    }

    private void getOwnerRanking() {
        Map<String, String> map = Constants.getPubQueryMap();
        map.put("day_date", dayDate);
        // Added after every other key, so getSign sees the complete map.
        map.put("sign", SignUtils.getSign(map, true));
        NetWorkManager.toSubscribe(NetWorkManager.getRequest().getOwnerRanking(map), bean -> {
            usernameTv.setText(bean.getNickname());
            rankingTv.setText(String.valueOf(bean.getRownum()));
            stepNumTv.setText(String.valueOf(bean.getStep_total()));
            likeNumTv.setText(String.valueOf(bean.getGet_good()));
            // The filled like icon shows only when the user has received at least one like.
            likeImg.setImageResource(bean.getGet_good() > 0 ? R.mipmap.icon_rank_like_light : R.mipmap.icon_rank_like_none_light);
            Glide.with(this).load(bean.getUserpic()).into(avatarImg);
        }, e -> {
            ToastTool.showNormalShort(this, R.string.net_error);
        });
    }

    private void getDailyRanking() {
        Map<String, String> map = Constants.getPubQueryMap();
        map.put("day_date", dayDate);
        map.put("page", String.valueOf(page));
        map.put("limit", "20");
        map.put("sign", SignUtils.getSign(map, true));
        NetWorkManager.toSubscribe(NetWorkManager.getRequest().getDailyRanking(map), bean -> {
            // Stored before the check below, so the end decision uses this response's page count.
            lastPage = bean.getLast_page();
            if (bean.getData() != null) {
                // Page 1 replaces the list, later pages are appended.
                if (page == 1) {
                    adapter.setList(bean.getData());
                } else {
                    adapter.addData(bean.getData());
                }
            }
            // For example, page 3 of 3 shows the end view, while page 2 of 3 lets the next scroll
            // load page 3.
            if (page >= lastPage) {
                adapter.getLoadMoreModule().loadMoreEnd();
            } else {
                adapter.getLoadMoreModule().loadMoreComplete();
            }
        }, e -> {
            // Steps back so a retry reloads the page that failed; page 1 is never decremented.
            if (page > 1) {
                page--;
            }
            adapter.getLoadMoreModule().loadMoreFail();
        });
    }

    private void giveGood(int position, String uid) {
        Map<String, String> map = Constants.getPubQueryMap();
        map.put("day_date", dayDate);
        map.put("good_uid", uid);
        map.put("sign", SignUtils.getSign(map, true));
        NetWorkManager.toSubscribe(NetWorkManager.getRequest().postGiveGood(map), s -> {
            // The row is marked as liked only on success, while resetRequesting is called on
            // success and failure alike.
            adapter.setGiveGood(position);
            adapter.resetRequesting();
        }, e -> {
            adapter.resetRequesting();
            ToastTool.showNormalShort(this, R.string.net_error);
        });
    }
}
