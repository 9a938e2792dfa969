/*
 * Shows a large preview of one of the user's own dials, with a horizontal strip of thumbnails for
 * the rest. The dials arrive as a JSON list in the intent. init parses that list and leaves at
 * once if it is empty. It then wires the thumbnail adapter and calls setShow, which fills the
 * title, the square frame and the strip for the starting index. A one-shot layout listener later
 * sizes the preview to the watch frame and, for device shape 2, switches to a round look. Titles
 * are picked by system language into titleList, which the thumbnail click handler reads by
 * position.
 */
package com.lanremex.dasfit.function.home.fragment.dial.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.reflect.TypeToken;
import com.lanremex.dasfit.AppConfig;
import com.lanremex.dasfit.R;
import com.lanremex.dasfit.base.activity.BaseActivity;
import com.lanremex.dasfit.function.home.fragment.dial.adapter.MyPreviewAdapter;
import com.lanremex.dasfit.network.bean.MyDialListBean;
import com.lanremex.dasfit.utils.JsonUtils;
import com.lanremex.dasfit.utils.PhoneDeviceUtil;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;

import java.util.ArrayList;
import java.util.List;

public class MyDialPreviewActivity extends BaseActivity {

    @BindView(R.id.dial_preview_title_tv)
    TextView titleTv;

    @BindView(R.id.dial_preview_id_img)
    ImageView idImg;

    @BindView(R.id.dial_preview_img)
    QMUIRadiusImageView2 previewImg;

    @BindView(R.id.dial_preview_recycler)
    RecyclerView previewRecycler;

    @BindView(R.id.dial_preview_select_arrow_img)
    ImageView arrowImg;

    private MyPreviewAdapter previewAdapter;
    private List<MyDialListBean.DataBean> previewBeanList;
    private List<String> titleList;

    /**
     * Index into previewBeanList that is shown first. It comes from the "selectPosition" extra and
     * defaults to 0.
     */
    private int selectPosition;
    /**
     * Makes the layout work run once. The listener stays registered and is called again on every
     * later layout pass, so without this flag it would reset the layout params each time.
     */
    private boolean isLoadView = false;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_dial_preview;
    }

    @Override
    protected void init() {
        // The "value" extra holds a JSON array of MyDialListBean.DataBean. The anonymous TypeToken
        // keeps the generic element type that Gson needs to build the list.
        String bean = getIntent().getStringExtra("value");
        previewBeanList = JsonUtils.fromJson(bean, new TypeToken<List<MyDialListBean.DataBean>>() {
        }.getType());

        // A null or empty list leaves nothing to preview, so the screen closes before any view is
        // touched.
        if (previewBeanList == null || previewBeanList.size() == 0) {
            finish();
            return;
        }
        arrowImg.setVisibility(View.GONE);

        selectPosition = getIntent().getIntExtra("selectPosition", 0);

        previewAdapter = new MyPreviewAdapter(R.layout.item_dial_mall_preview);
        // A tap swaps the big image and the title to the tapped dial. The position indexes both
        // the adapter data and titleList, which line up because both are filled from
        // previewBeanList in the same order.
        previewAdapter.setOnItemClickListener((adapter, view, position) -> {
            Glide.with(this).load(((MyDialListBean.DataBean) adapter.getData().get(position)).getThumb()).into(previewImg);
            titleTv.setText(titleList.get(position));
        });
        previewRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        previewRecycler.setAdapter(previewAdapter);

        // Must come after the adapter is created, because setShow fills the adapter's data.
        setShow();

        // Once laid out, size the preview to two thirds of the watch frame and center it
        idImg.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            if (isLoadView) {
                return;
            }
            isLoadView = true;
            // Shape 2 switches to a borderless frame and a round preview. This overrides the
            // square look that setShow already applied.
            if (AppConfig.getInstance().getDeviceFun().getDeviceShape() == 2) {
                idImg.setImageResource(R.mipmap.watch_id_no_border_5);
                previewImg.setCircle(true);
            }
            previewImg.postInvalidate();
            // The preview is two thirds of the frame's width. For example, a 300 px frame gives
            // 300 / 1.5 = 200, so the preview is a 200 x 200 px square centered in its parent.
            int width = (int) (idImg.getWidth() / 1.5f);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, width);
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
            previewImg.setLayoutParams(params);
        });

        // One title per dial, in list order. The Chinese alias is used when the system language
        // contains "zh", and the English alias otherwise.
        titleList = new ArrayList<>();
        for (MyDialListBean.DataBean dial : previewBeanList) {
            if (PhoneDeviceUtil.getSystemLanguage().contains("zh")) {
                titleList.add(dial.getAlias());
            } else {
                titleList.add(dial.getAlias_en());
            }
        }
    }

    @OnClick({R.id.dial_preview_back_img})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.dial_preview_back_img:
                finish();
                break;
        }
    }

    /**
     * Shows the dial at selectPosition. It sets the localized title, the bordered frame and a
     * square preview with 10 dp corners, then loads the strip with the full list.
     */
    private void setShow() {
        MyDialListBean.DataBean currentDial = previewBeanList.get(selectPosition);
        if (PhoneDeviceUtil.getSystemLanguage().contains("zh")) {
            titleTv.setText(currentDial.getAlias());
        } else {
            titleTv.setText(currentDial.getAlias_en());
        }
        idImg.setImageResource(R.mipmap.watch_id_no_border);
        previewImg.setCircle(false);
        previewImg.setCornerRadius(QMUIDisplayHelper.dp2px(this, 10));
        previewImg.postInvalidate();

        if (previewBeanList != null && previewBeanList.size() != 0) {
            Glide.with(this).load(previewBeanList.get(selectPosition).getThumb()).into(previewImg);

            // Clears the adapter's own list and copies every dial into it, then redraws the whole
            // strip.
            previewAdapter.getData().clear();
            previewAdapter.getData().addAll(previewBeanList);
            previewAdapter.notifyDataSetChanged();
        } else {
            previewImg.setImageResource(0);
            previewAdapter.getData().clear();
            previewAdapter.notifyDataSetChanged();
        }
    }
}
