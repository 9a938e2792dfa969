/*
 * Shows a preview of watch faces grouped into categories, which arrive as JSON in the launching
 * intent. init parses the categories, reads the starting category (index) and dial
 * (selectPosition), then setShow renders that category: its title, frame image, preview shape,
 * large thumbnail and a horizontal strip of its dials. Tapping a dial in the strip only swaps the
 * large thumbnail. Choosing a category in the popup list sets index, resets selectPosition to 0
 * and calls setShow again. index and selectPosition are the state that setShow reads.
 */
package com.lanremex.dasfit.function.home.fragment.dial.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.reflect.TypeToken;
import com.lanremex.dasfit.R;
import com.lanremex.dasfit.base.activity.BaseActivity;
import com.lanremex.dasfit.function.home.fragment.dial.adapter.PreviewAdapter;
import com.lanremex.dasfit.function.home.fragment.dial.adapter.PreviewTitleSelectAdapter;
import com.lanremex.dasfit.network.bean.DialPreviewBean;
import com.lanremex.dasfit.utils.JsonUtils;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.popup.QMUIPopup;
import com.qmuiteam.qmui.widget.popup.QMUIPopups;

import java.util.ArrayList;
import java.util.List;

public class DialPreviewActivity extends BaseActivity {

    @BindView(R.id.dial_preview_title_tv)
    TextView titleTv;
    @BindView(R.id.dial_preview_id_img)
    ImageView idImg;
    @BindView(R.id.dial_preview_img)
    QMUIRadiusImageView2 previewImg;
    @BindView(R.id.dial_preview_recycler)
    RecyclerView previewRecycler;
    /**
     * Parsed categories; the list is filled once in init and read by index afterwards.
     */
    private List<DialPreviewBean> previewBeanList;
    private PreviewAdapter previewAdapter;
    private List<String> titleList;
    private PreviewTitleSelectAdapter titleSelectAdapter;
    private AdapterView.OnItemClickListener titleItemClickListener;
    private QMUIPopup qmuiPopup;
    /**
     * Position of the shown category in previewBeanList. It also sets the entry highlighted when
     * the popup adapter is first built.
     */
    private int index;
    /**
     * Position, within the current category's dial list, of the thumbnail that setShow loads into
     * the large preview.
     */
    private int selectPosition;
    /**
     * Limits the preview sizing in the global layout listener to a single run.
     */
    private boolean isLoadView = false;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_dial_preview;
    }

    @Override
    protected void init() {
        String json = getIntent().getStringExtra("value");
        previewBeanList = JsonUtils.fromJson(json, new TypeToken<List<DialPreviewBean>>() {
        }.getType());

        // A null or empty parsed list closes the screen before any view or adapter is set up,
        // because setShow would need element index.
        if (previewBeanList == null || previewBeanList.size() == 0) {
            finish();
            return;
        }

        // Both extras default to 0 when absent. index must be a valid position in previewBeanList
        // and selectPosition a valid position in that category's dial list, since setShow reads
        // them with get.
        index = getIntent().getIntExtra("index", 0);
        selectPosition = getIntent().getIntExtra("selectPosition", 0);
        previewAdapter = new PreviewAdapter(R.layout.item_dial_mall_preview);
        // Loads the tapped dial's thumbnail into previewImg. It does not change selectPosition or
        // the strip contents.
        previewAdapter.setOnItemClickListener((adapter, view, position) -> {
            Glide.with(this).load(((DialPreviewBean.DialBean) adapter.getData().get(position)).getThumb()).into(previewImg);
        });
        previewRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        previewRecycler.setAdapter(previewAdapter);


        // Must run after previewAdapter exists, because setShow clears and refills the adapter's
        // data.
        setShow();


        // Global layout callbacks fire on every layout pass. The flag makes the sizing happen
        // once, on the first pass after idImg has a measured width. For example, a width of 450 px
        // gives a 300 px square preview (450 / 1.5), centred in its parent.
        idImg.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            if (!isLoadView) {
                isLoadView = true;
                int size = (int) ((float) idImg.getWidth() / 1.5F);
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(size, size);
                params.addRule(RelativeLayout.CENTER_IN_PARENT);
                previewImg.setLayoutParams(params);
            }
        });

        // Titles follow the order of previewBeanList, so a position picked in the popup maps
        // directly onto index.
        titleList = new ArrayList<>();
        for (DialPreviewBean bean : previewBeanList) {
            titleList.add(bean.getName());
        }
        titleSelectAdapter = new PreviewTitleSelectAdapter(DialPreviewActivity.this, index, titleList);
        // Kept in a field so onClick can pass it to the popup, which is only built on the first
        // tap.
        titleItemClickListener = new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                titleSelectAdapter.setSelectIndex(position);
                index = position;
                // A newly chosen category always starts at its first dial.
                selectPosition = 0;
                setShow();

                if (qmuiPopup != null) {
                    qmuiPopup.dismiss();
                }
            }
        };
    }

    private void setShow() {
        DialPreviewBean previewItemBeans = previewBeanList.get(index);
        titleTv.setText(previewItemBeans.getName());
        // Categories with rid 5 or 8 use the alternate frame and a circular preview. All other
        // categories use a rounded rectangle with 10 dp corners.
        if (previewItemBeans.getRid() == 5 || previewItemBeans.getRid() == 8) {
            idImg.setImageResource(R.mipmap.watch_id_no_border_5);
            previewImg.setCircle(true);
        } else {
            idImg.setImageResource(R.mipmap.watch_id_no_border);
            previewImg.setCircle(false);
            previewImg.setCornerRadius(QMUIDisplayHelper.dp2px(this, 10));
        }
        // Asks the view to redraw so the new circle or corner setting takes effect.
        previewImg.postInvalidate();

        // With no dials, the large preview is cleared with resource 0 and the strip is emptied.
        if (previewItemBeans.getDialList() == null || previewItemBeans.getDialList().size() == 0) {
            previewImg.setImageResource(0);

            previewAdapter.getData().clear();
            previewAdapter.notifyDataSetChanged();
        } else {
            // Loads the dial at selectPosition, then replaces the strip's data in place and
            // notifies the adapter so the strip redraws in full.
            Glide.with(this).load(previewBeanList.get(index).getDialList().get(selectPosition).getThumb()).into(previewImg);
            previewAdapter.getData().clear();
            previewAdapter.getData().addAll(previewItemBeans.getDialList());
            previewAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The popup is created on the first tap on the selector and reused after that, so later taps
     * only show it again.
     */
    @OnClick({R.id.dial_preview_select_ll, R.id.dial_preview_back_img})
    public void onClick(View view) {
        if (view.getId() == R.id.dial_preview_select_ll) {
            if (qmuiPopup == null) {
                qmuiPopup =
                        QMUIPopups.listPopup(this,
                                QMUIDisplayHelper.dp2px(this, 160),
                                QMUIDisplayHelper.dp2px(this, 300),
                                titleSelectAdapter,
                                titleItemClickListener)
                                .dimAmount(0.6f)
                                .arrow(false)
                                .animStyle(3)
                                .preferredDirection(0)
                                .shadow(true)
                                .offsetYIfBottom(QMUIDisplayHelper.dp2px(this, 15))
                                .offsetX(QMUIDisplayHelper.dp2px(this, 80))
                                .onDismiss(() -> {
                                });
            }
            // Anchors the list popup to the title text; with preferredDirection 0 and the offsets
            // above, QMUI decides the exact placement.
            qmuiPopup.show(titleTv);
        } else if (view.getId() == R.id.dial_preview_back_img) {
            finish();
        }
    }
}
