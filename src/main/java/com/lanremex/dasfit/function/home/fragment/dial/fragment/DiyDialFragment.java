/*
 * Lets the user design a custom watch face: a background photo or built-in face, a time block they
 * can drag, one item shown above and one below the time, and a time colour, all shown in a scaled
 * on-screen preview. The CustomizeWatchFaceBean loaded from shared preferences holds the settings
 * in watch pixels, and timeX/timeY and the two coefficients convert them to preview pixels.
 * saveChange writes the bean to the watch over BLE. EventBus string events then dismiss the
 * spinner, store the bean, or start the background upload, which copies the cropped photo, may
 * build a binary image file, and opens WatchFaceTimeEditActivity. setWidgetSize must run before
 * setDragView, because the drag view's size and position depend on the coefficients it computes.
 */
package com.lanremex.dasfit.function.home.fragment.dial.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lanremex.dasfit.AppConfig;
import com.lanremex.dasfit.R;
import com.lanremex.dasfit.base.fragment.BaseFragment;
import com.lanremex.dasfit.ble.MBleManager;
import com.lanremex.dasfit.ble.bean.CustomizeWatchFaceBean;
import com.lanremex.dasfit.ble.bean.WatchFaceBean;
import com.lanremex.dasfit.ble.listener.BleStateListener;
import com.lanremex.dasfit.ble.utils.BleUtils;
import com.lanremex.dasfit.ble.utils.CommandUtils;
import com.lanremex.dasfit.ble.utils.NotifyWriteUtils;
import com.lanremex.dasfit.function.device.WatchFaceTimeEditActivity;
import com.lanremex.dasfit.sharedpreferences.SpUtils;
import com.lanremex.dasfit.utils.BitmapUtils;
import com.lanremex.dasfit.utils.DialGenerateUtils;
import com.lanremex.dasfit.utils.GlideEngine;
import com.lanremex.dasfit.utils.ImageTintUtils;
import com.lanremex.dasfit.utils.StringUtils;
import com.lanremex.dasfit.view.CoverView;
import com.lanremex.dasfit.view.DragView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.weigan.loopview.LoopView;
import com.ys.module.log.LogUtils;
import com.ys.module.toast.ToastTool;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DiyDialFragment extends BaseFragment implements BleStateListener {
    /** 回调code */
    private final int PUSH_PAPER_REQUEST_CODE = 1001;
    @BindView(R.id.fragment_diy_dial_preview_img)
    ImageView previewImg;
    @BindView(R.id.fragment_diy_dial_id_img)
    ImageView idImg;
    /** 时间区域 */
    @BindView(R.id.fragment_diy_dial_time_area_view)
    DragView dragView;
    /** 时间图标 */
    @BindView(R.id.fragment_diy_dial_time_img)
    ImageView timeImg;
    /** 表盘布局图 */
    @BindView(R.id.fragment_diy_dial_preview_container_rl)
    CoverView coverView;
    /** 时间上面图标 */
    @BindView(R.id.fragment_diy_dial_time_above_img)
    ImageView timeAboveImg;
    /** 时间下面图标 */
    @BindView(R.id.fragment_diy_dial_time_below_img)
    ImageView timeBelowImg;
    @BindView(R.id.diy_dial_empty_view)
    QMUIEmptyView emptyView;

    /**
     * Current face settings in watch pixel units. init, the settings-update event and the push
     * result can each replace it, so every handler reads this field rather than keeping its own
     * copy.
     */
    private CustomizeWatchFaceBean customizeBean;
    private View bottomSheetView;
    private BottomSheetDialog swatchesDialog;
    /**
     * Swatch rows in layout order. A swatch index is row * 13 + column, so this order must match
     * the order of swatchesColors.
     */
    private final List<RadioGroup> swatchesRgs = new ArrayList<>();
    /** 是否清除默认选中的，非用户选中 */
    private boolean isSwatchesClear = true;
    /**
     * Top-left of the time block in preview pixels. The bean keeps the same point in watch pixels;
     * the two are linked by coefficientWidth/Height.
     */
    private int timeX, timeY;
    private QMUITipDialog tipDialog;
    /**
     * Colours from R.array.watch_face_time_swatches_arr; selectedColor indexes into it.
     */
    private int[] swatchesColors;
    /** 表盘时间选中的颜色 */
    private int selectedColor = 12;
    /**
     * Preview pixels per watch pixel on each axis, set by setWidgetSize. They stay 0 until that
     * method runs, so conversions made earlier give 0.
     */
    private double coefficientWidth, coefficientHeight;

    private View funSelectView;
    private BottomSheetDialog funSelectDialog;

    /**
     * Wheel pickers in the widget bottom sheet; their item index uses the same codes as
     * setOtherItemImg (0 hide, 1 date, 2 sleep, 3 heart rate, 4 step).
     */
    private LoopView aboveLoop, belowLoop;
    /** 时间表盘上面的功能选中 */
    private int aboveTimeFunSelected = -1;
    /** 时间表盘下面的功能选中 */
    private int belowTimeFunSelected = -1;


    @Override
    protected void init() {
        // Registration lets customSettingUpdate receive string events; onDestroy undoes both this
        // registration and the BLE listener.
        EventBus.getDefault().register(this);
        MBleManager.getInstance().addConnectStateListener(this);
        customizeBean = SpUtils.getShareData("customize_watch_face_setting", CustomizeWatchFaceBean.class);
        swatchesColors = getResources().getIntArray(R.array.watch_face_time_swatches_arr);
        dragView.setOnMoveListener(new DragView.OnMoveListener() {
            @Override
            public void onMove() {

            }

            @Override
            public void onMoveEnd() {
                timeX = dragView.getLeft();
                timeY = dragView.getTop();
                customizeBean.setTimeX((int) (timeX / coefficientWidth));
                customizeBean.setTimeY((int) (timeY / coefficientHeight));
                setDragView();
            }
        });

        tipDialog = new QMUITipDialog.Builder(mActivity).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).create();
        // Not cancelable, so only an ack/update event, a disconnect or onDestroy closes the
        // spinner.
        tipDialog.setCancelable(false);
        // Shows the empty/loading state until setViewShow finds a bean and hides it.
        emptyView.show(true);

        bottomSheetView = getLayoutInflater().inflate(R.layout.bottom_sheet_watch_face_swatches, null);
        swatchesDialog = new BottomSheetDialog(mActivity);
        swatchesDialog.setContentView(bottomSheetView);
        initBottomSheet();


        funSelectView = getLayoutInflater().inflate(R.layout.bottom_sheet_dial_fun_select, null);
        funSelectDialog = new BottomSheetDialog(mActivity);
        funSelectDialog.setContentView(funSelectView);
        // Makes the sheet container transparent so the custom layout's own background shows.
        View bottomSheet = funSelectDialog.getWindow().findViewById(com.google.android.material.R.id.design_bottom_sheet);
        bottomSheet.setBackgroundResource(android.R.color.transparent);
        setFunSelectView();
        // A page made after the watch sent its setting shows the stored one.
        if (customizeBean != null) {
            customSettingUpdate("event_custom_dial_setting_update");
        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragmeng_diy_dial;
    }


    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * Handles the four action views: background picker, widget picker, colour picker and reset.
     */
    @OnClick({R.id.fragment_diy_dial_bg_select_tv, R.id.fragment_diy_dial_widget_img, R.id.fragment_diy_dial_color_img, R.id.fragment_diy_dial_reset_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fragment_diy_dial_bg_select_tv:
                gallery();
                break;
            case R.id.fragment_diy_dial_widget_img:
                // Sets the wheels to the stored codes before showing them, so they open on the
                // current choice.
                aboveLoop.setCurrentPosition(customizeBean.getAboveTime());
                belowLoop.setCurrentPosition(customizeBean.getBelowTime());
                funSelectDialog.show();
                break;
            case R.id.fragment_diy_dial_color_img:
                // Clears every row and checks the current swatch with the flag off, so selected()
                // ignores these changes. For example, selectedColor 30 checks row 30 / 13 = 2,
                // child 30 % 13 = 4.
                isSwatchesClear = false;
                for (RadioGroup rg : swatchesRgs) {
                    rg.clearCheck();
                }
                RadioButton radioButton = (RadioButton) swatchesRgs.get(selectedColor / 13).getChildAt(selectedColor % 13);
                radioButton.setChecked(true);
                isSwatchesClear = true;
                swatchesDialog.show();
                break;
            case R.id.fragment_diy_dial_reset_tv:
                // Reset restores the defaults: swatch 12, time at watch pixel (20, 20), date
                // above, step below, and bgUpdate 2 so setPreviewImg shows the built-in face image
                // again.
                selectedColor = 12;
                timeX = (int) (20 * coefficientWidth);
                timeY = (int) (20 * coefficientHeight);
                customizeBean.setTimeX(20);
                customizeBean.setTimeY(20);
                customizeBean.setAboveTime(1);
                customizeBean.setBelowTime(4);
                customizeBean.setBgUpdate(2);
                customizeBean.setColor(getRGB565(swatchesColors[selectedColor]));
                setOtherItemImg(timeAboveImg, 1);
                setOtherItemImg(timeBelowImg, 4);
                setPreviewImg();
                setDragView();
                setTimeTextColor(swatchesColors[selectedColor]);
                break;
            default:
                break;
        }
    }

    /**
     * 设置
     */
    public void saveChange() {
        if (BleUtils.isDeviceIdle()) {
            tipDialog.show();
            customizeBean.setColor(getRGB565(swatchesColors[selectedColor]));
            NotifyWriteUtils.getInstance().write(CommandUtils.setCustomWatchFace(customizeBean));
        }
    }

    /**
     * Sizes and places the time drag area. Its watch-pixel size depends on the resolution code,
     * e.g. codes 4 and 7 use 157 x 112, scaled by the coefficients. Its offset comes from
     * timeX/timeY, so coefficients and position must already be current.
     */
    private void setDragView() {
        int device = AppConfig.getInstance().getDeviceFun().getDeviceResolutionRatio();
        RelativeLayout.LayoutParams payout = null;
        switch (device) {
            case 4:
            case 7:
                payout = new RelativeLayout.LayoutParams((int)(157 * coefficientWidth), (int)(112 * coefficientHeight));
                break;
            case 5:
            case 8:
                payout = new RelativeLayout.LayoutParams((int)(125 * coefficientWidth), (int)(90 * coefficientHeight));
                break;
            case 9:
                payout = new RelativeLayout.LayoutParams((int)(130 * coefficientWidth), (int)(110 * coefficientHeight));
                break;
            default:
                payout = new RelativeLayout.LayoutParams((int)(100 * coefficientWidth), (int)(80 * coefficientHeight));
                break;
        }
        payout.setMarginStart(timeX);
        payout.setMargins(0, timeY, 0, 0);
        dragView.setLayoutParams(payout);
    }

    /**
     * 设置数据显示
     */
    private void setViewShow() {
        if (customizeBean != null) {
            if (emptyView.isShowing()) {
                emptyView.hide();
            }
            setIdImg();
            setWidgetSize();
            setPreviewImg();
            for (int i = 0; i < swatchesColors.length; i++) {
                if (customizeBean.getColor() == getRGB565(swatchesColors[i])) {
                    selectedColor = i;
                    setTimeTextColor(swatchesColors[i]);
                    return;
                }
            }
        }
    }

    /**
     * Sizes the watch frame image from screen width, scaled so 720 screen pixels give 780 pixels
     * of height; a 1080-wide screen gives 1170. Device shape 2 gets the round frame and a circular
     * cover; otherwise the frame follows the resolution code.
     */
    private void setIdImg() {
        int bgHeight = 0;
        switch (AppConfig.getInstance().getDeviceFun().getDeviceResolutionRatio()) {
            case 9:
                bgHeight = (int) (QMUIDisplayHelper.getScreenWidth(mActivity) / 720.0 * 780);
                break;
            default:
                bgHeight = (int) (QMUIDisplayHelper.getScreenWidth(mActivity) / 720.0 * 780);
                break;
        }
        RelativeLayout.LayoutParams payout = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, bgHeight);
        payout.addRule(RelativeLayout.CENTER_IN_PARENT);
        idImg.setLayoutParams(payout);
        if (AppConfig.getInstance().getDeviceFun().getDeviceShape() == 2) {
            idImg.setImageResource(R.mipmap.watch_id_no_border_5);
            coverView.setCircle(true);
        } else {
            switch (AppConfig.getInstance().getDeviceFun().getDeviceResolutionRatio()) {
                case 9:
                    idImg.setImageResource(R.mipmap.watch_id_no_border_9);
                    break;
                default:
                    idImg.setImageResource(R.mipmap.watch_id_no_border);
                    coverView.setCircle(false);
                    break;
            }
        }
    }

    /**
     * Builds the preview area and the watch-to-preview coefficients. Height is screen width * 480
     * / 1080, so 480 px on a 1080 screen. Width and the watch pixel size depend on the resolution
     * code. Code 2 gives width 411 px, coefficientWidth 411/240 ≈ 1.71 and coefficientHeight
     * 480/280 ≈ 1.71. The default case keeps the coefficientHeight set before the switch (480/240
     * = 2.0).
     */
    private void setWidgetSize() {
        int w = 240;
        int deviceWidth = (int) (QMUIDisplayHelper.getScreenWidth(mActivity) / 1080.0 * 480);
        double h = deviceWidth;
        coefficientHeight = deviceWidth / 240.0;
        int deviceResolutionRatio = AppConfig.getInstance().getDeviceFun().getDeviceResolutionRatio();
        switch (deviceResolutionRatio) {
            case 2:
                w = (int) (QMUIDisplayHelper.getScreenWidth(mActivity) / 1080.0 * 411);
                coefficientWidth = w / 240.0;
                coefficientHeight = h / 280.0;
                break;
            case 3:
                w = (int) (QMUIDisplayHelper.getScreenWidth(mActivity) / 1080.0 * 390);
                coefficientWidth = w / 240.0;
                coefficientHeight = h / 295.0;
                break;
            case 4:
                w = (int) (QMUIDisplayHelper.getScreenWidth(mActivity) / 1080.0 * 399);
                coefficientWidth = w / 320.0;
                coefficientHeight = h / 385.0;
                break;
            case 5:
                w = (int) (QMUIDisplayHelper.getScreenWidth(mActivity) / 1080.0 * 480);
                coefficientWidth = w / 360.0;
                coefficientHeight = h / 360.0;
                break;
            case 6:
                w = (int) (QMUIDisplayHelper.getScreenWidth(mActivity) / 1080.0 * 400);
                coefficientWidth = w / 240.0;
                coefficientHeight = h / 288.0;
                break;
            case 7:
                w = (int) (QMUIDisplayHelper.getScreenWidth(mActivity) / 1080.0 * 404);
                coefficientWidth = w / 320.0;
                coefficientHeight = h / 380.0;
                break;
            case 8:
                w = (int) (QMUIDisplayHelper.getScreenWidth(mActivity) / 1080.0 * 480);
                coefficientWidth = w / 320.0;
                coefficientHeight = h / 320.0;
                break;
            case 9:
                w = (int) (QMUIDisplayHelper.getScreenWidth(mActivity) / 1080.0 * 258);
                coefficientWidth = w / 172.0;
                coefficientHeight = h / 320.0;
                break;
            case 10:
                w = (int) (QMUIDisplayHelper.getScreenWidth(mActivity) / 1080.0 * 403);
                coefficientWidth = w / 240.0;
                coefficientHeight = h / 286.0;
                break;
            case 11:
                w = (int) (QMUIDisplayHelper.getScreenWidth(mActivity) / 1080.0 * 406);
                coefficientWidth = w / 240.0;
                coefficientHeight = h / 284.0;
                break;
            default:
                w = (int) (QMUIDisplayHelper.getScreenWidth(mActivity) / 1080.0 * 480);
                coefficientWidth = w / 240.0;
                break;
        }
        RelativeLayout.LayoutParams payout = new RelativeLayout.LayoutParams(w, deviceWidth);
        payout.addRule(RelativeLayout.CENTER_IN_PARENT);
        previewImg.setLayoutParams(payout);
        // Converts the stored watch-pixel time position to preview pixels with the new
        // coefficients, so setDragView can place the block.
        timeX = (int) (customizeBean.getTimeX() * coefficientWidth);
        timeY = (int) (customizeBean.getTimeY() * coefficientHeight);
        // Gives the drag view the preview size in pixels.
        dragView.setScreen(w, deviceWidth);
    }

    /**
     * bgUpdate other than 2 means a user photo: it is loaded from the file named by the
     * "watch_face_paper" preference and skipped if missing. Otherwise the built-in face is found
     * by hex face code. Code 1 uses "watch_face_<hex>", and other codes insert the resolution
     * code, e.g. code 4, face 0x1a gives "watch_face_4_1a".
     */
    private void setPreviewImg() {
        if (customizeBean.getBgUpdate() != 2) {
            File file = new File(mActivity.getFilesDir() + "/watch face/" + SpUtils.getData("watch_face_paper", "") + ".jpg");
            if (file.exists()) {
                Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
                previewImg.setImageBitmap(bitmap);
            }
        } else {
            String iconCode = "watch_face_" + Integer.toHexString(customizeBean.getFaceCode());
            int resId;
            if (AppConfig.getInstance().getDeviceFun().getDeviceResolutionRatio() == 1) {
                resId = getResources().getIdentifier(iconCode, "mipmap", mActivity.getPackageName());
            } else {
                resId = getResources().getIdentifier("watch_face_" + AppConfig.getInstance().getDeviceFun().getDeviceResolutionRatio() + "_" + Integer.toHexString(customizeBean.getFaceCode()), "mipmap", mActivity.getPackageName());
            }
            if (resId != 0) {
                previewImg.setImageResource(resId);
            } else {
                String mip = Integer.toHexString(customizeBean.getFaceCode()) + ".png";
                try (InputStream is = mActivity.getAssets().open("preview/" + StringUtils.md5Encode32(mip.toLowerCase()).toLowerCase())) {
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    byte[] buffer = new byte[1024];
                    int len = -1;
                    while ((len = is.read(buffer, 0, buffer.length)) != -1) {
                        baos.write(buffer, 0, len);
                    }

                    byte[] byteArray = baos.toByteArray();
                    byte[] b = Base64.decode(byteArray, Base64.DEFAULT);
                    previewImg.setImageBitmap(BitmapFactory.decodeByteArray(b, 0, b.length));
                } catch (Exception e) {
                }
            }
        }
    }

    /**
     * Maps a widget code to the icon above or below the time; 0 hides it but keeps its space.
     * Codes outside 0–4 change nothing. The tint is reapplied afterwards so the icon takes the
     * current swatch colour.
     */
    private void setOtherItemImg(ImageView imageView, int state) {
        switch (state) {
            case 0:
                imageView.setVisibility(View.INVISIBLE);
                break;
            case 1:
                imageView.setVisibility(View.VISIBLE);
                imageView.setImageResource(R.mipmap.watch_face_date);
                break;
            case 2:
                imageView.setVisibility(View.VISIBLE);
                imageView.setImageResource(R.mipmap.watch_face_sleep);
                break;
            case 3:
                imageView.setVisibility(View.VISIBLE);
                imageView.setImageResource(R.mipmap.watch_face_hr);
                break;
            case 4:
                imageView.setVisibility(View.VISIBLE);
                imageView.setImageResource(R.mipmap.watch_face_step);
                break;
        }
        setTimeTextColor(swatchesColors[selectedColor]);
    }


    // 设置时间表盘颜色
    private void setTimeTextColor(int color) {
        // Hex digits of the colour, left-padded with zeros to six when shorter, e.g. 0x0000FF
        // gives "ff" then "0000ff". Longer strings, such as those with an alpha byte, are passed
        // on unchanged. The same string tints the time icon and both widget icons.
        String challengeColor = Integer.toHexString(color);
        StringBuilder sb = new StringBuilder();
        if(challengeColor.length() < 6){
            for (int i = 0; i < (6-challengeColor.length()); i++) {
                sb.append("0");
            }
        }
        sb.append(challengeColor);
        ImageTintUtils.changeImageTintRGB(timeImg, sb.toString());
        ImageTintUtils.changeImageTintRGB(timeAboveImg, sb.toString());
        ImageTintUtils.changeImageTintRGB(timeBelowImg, sb.toString());
    }

    private void setFunSelectView() {
        aboveLoop = funSelectView.findViewById(R.id.dial_fun_select_above_loop);
        aboveLoop.setDividerColor(0);
        aboveLoop.setCenterTextColor(ContextCompat.getColor(mActivity, R.color.color_green_6));
        aboveLoop.setOuterTextColor(Color.parseColor("#7E0AC074"));

        belowLoop = funSelectView.findViewById(R.id.dial_fun_select_below_loop);
        belowLoop.setDividerColor(0);
        belowLoop.setCenterTextColor(ContextCompat.getColor(mActivity, R.color.color_green_6));
        belowLoop.setOuterTextColor(Color.parseColor("#7E0AC074"));

        // The list order sets the codes sent to the watch: index 0 hide, 1 date, 2 sleep, 3 heart
        // rate, 4 step, matching setOtherItemImg.
        List<String> list = new ArrayList<>();
        list.add(getString(R.string.watch_face_time_other_hide));
        list.add(getString(R.string.watch_face_time_other_date));
        list.add(getString(R.string.watch_face_time_other_sleep));
        list.add(getString(R.string.watch_face_time_other_hr));
        list.add(getString(R.string.watch_face_time_other_step));
        aboveLoop.setListener(index -> aboveTimeFunSelected = index);
        aboveLoop.setItems(list);
        belowLoop.setListener(index -> belowTimeFunSelected = index);
        belowLoop.setItems(list);
        funSelectView.findViewById(R.id.dial_fun_select_cancel_tv).setOnClickListener(v -> {
            funSelectDialog.dismiss();
        });
        // Confirm writes only the slots whose wheel was moved (index not -1) into the bean and
        // redraws their icons; the change reaches the watch on the next saveChange.
        funSelectView.findViewById(R.id.dial_fun_select_confirm_tv).setOnClickListener(v -> {
            if (aboveTimeFunSelected != -1) {
                customizeBean.setAboveTime(aboveTimeFunSelected);
                setOtherItemImg(timeAboveImg, aboveTimeFunSelected);
            }
            if (belowTimeFunSelected != -1) {
                customizeBean.setBelowTime(belowTimeFunSelected);
                setOtherItemImg(timeBelowImg, belowTimeFunSelected);
            }
            funSelectDialog.dismiss();
        });
    }
    /**
     * Wires the nine swatch rows to one listener and stores them in layout order, which sets the
     * row * 13 + column numbering of swatch indices.
     */
    private void initBottomSheet() {
        bottomSheetView.findViewById(R.id.watch_face_swatches_hide_img).setOnClickListener(v -> {
            swatchesDialog.dismiss();
        });
        RadioGroup rg1 = bottomSheetView.findViewById(R.id.watch_face_swatches_rg_1);
        RadioGroup rg2 = bottomSheetView.findViewById(R.id.watch_face_swatches_rg_2);
        RadioGroup rg3 = bottomSheetView.findViewById(R.id.watch_face_swatches_rg_3);
        RadioGroup rg4 = bottomSheetView.findViewById(R.id.watch_face_swatches_rg_4);
        RadioGroup rg5 = bottomSheetView.findViewById(R.id.watch_face_swatches_rg_5);
        RadioGroup rg6 = bottomSheetView.findViewById(R.id.watch_face_swatches_rg_6);
        RadioGroup rg7 = bottomSheetView.findViewById(R.id.watch_face_swatches_rg_7);
        RadioGroup rg8 = bottomSheetView.findViewById(R.id.watch_face_swatches_rg_8);
        RadioGroup rg9 = bottomSheetView.findViewById(R.id.watch_face_swatches_rg_9);
        rg1.setOnCheckedChangeListener(checkedChangeListener);
        rg2.setOnCheckedChangeListener(checkedChangeListener);
        rg3.setOnCheckedChangeListener(checkedChangeListener);
        rg4.setOnCheckedChangeListener(checkedChangeListener);
        rg5.setOnCheckedChangeListener(checkedChangeListener);
        rg6.setOnCheckedChangeListener(checkedChangeListener);
        rg7.setOnCheckedChangeListener(checkedChangeListener);
        rg8.setOnCheckedChangeListener(checkedChangeListener);
        rg9.setOnCheckedChangeListener(checkedChangeListener);
        swatchesRgs.add(rg1);
        swatchesRgs.add(rg2);
        swatchesRgs.add(rg3);
        swatchesRgs.add(rg4);
        swatchesRgs.add(rg5);
        swatchesRgs.add(rg6);
        swatchesRgs.add(rg7);
        swatchesRgs.add(rg8);
        swatchesRgs.add(rg9);
    }

    private final RadioGroup.OnCheckedChangeListener checkedChangeListener = (group, checkedId) -> selected(group, checkedId);
    /**
     * Called for every row's check change. When the flag shows a user tap, the other rows are
     * cleared with the flag off, so their callbacks return at once. Nine separate RadioGroups then
     * act as one choice. The index is row * 13 + child position, e.g. row 1, child 3 gives 16.
     * Both widget icons are then redrawn, which retints them.
     */
    private void selected(RadioGroup group, int checkedId) {
        if (isSwatchesClear) {
            isSwatchesClear = false;
            for (RadioGroup rg : swatchesRgs) {
                if (rg != group) {
                    rg.clearCheck();
                }
            }
            isSwatchesClear = true;
            selectedColor = swatchesRgs.indexOf(group) * 13 + group.indexOfChild(group.findViewById(checkedId));
            setOtherItemImg(timeAboveImg, customizeBean.getAboveTime());
            setOtherItemImg(timeBelowImg, customizeBean.getBelowTime());
        }
    }

    /**
     * Opens the single-image gallery with a fixed-ratio crop matching the watch screen of the
     * connected device's resolution code. For example, code 3 (240 x 295) uses the reduced ratio
     * 48:59. Codes without a case use 240 x 240 at 1:1.
     */
    private void gallery() {
        int ratioX = 1;
        int ratioY = 1;
        int deviceW = 240;
        int deviceH = 240;
        switch (AppConfig.getInstance().getDeviceFun().getDeviceResolutionRatio()) {
            case 2:
                deviceW = 240;
                deviceH = 280;
                ratioX = 6;
                ratioY = 7;
                break;
            case 3:
                deviceW = 240;
                deviceH = 295;
                ratioX = 48;
                ratioY = 59;
                break;
            case 4:
                deviceW = 320;
                deviceH = 385;
                ratioX = 64;
                ratioY = 77;
                break;
            case 5:
                deviceW = 360;
                deviceH = 360;
                ratioX = 1;
                ratioY = 1;
                break;
            case 6:
                deviceW = 240;
                deviceH = 288;
                ratioX = 5;
                ratioY = 6;
                break;
            case 7:
                deviceW = 320;
                deviceH = 380;
                ratioX = 16;
                ratioY = 19;
                break;
            case 8:
                deviceW = 320;
                deviceH = 320;
                ratioX = 1;
                ratioY = 1;
                break;
            case 9:
                deviceW = 172;
                deviceH = 320;
                ratioX = 43;
                ratioY = 80;
                break;
            case 10:
                deviceW = 240;
                deviceH = 286;
                ratioX = 120;
                ratioY = 143;
                break;
            case 11:
                deviceW = 240;
                deviceH = 284;
                ratioX = 60;
                ratioY = 71;
                break;
        }

        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .isPreviewImage(true)
            .isCamera(false)
            .isEnableCrop(true)
            .imageEngine(GlideEngine.createGlideEngine())
            .rotateEnabled(false)
            .cropImageWideHigh(deviceW, deviceH)
            .scaleEnabled(true)
            .selectionMode(PictureConfig.SINGLE)
            .freeStyleCropEnabled(false)
            .withAspectRatio(ratioX, ratioY)
            .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /** 相册选择及表盘推送回调 */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                // Marks the background as a user photo, so setPreviewImg and the ack handler treat
                // it that way.
                customizeBean.setBgUpdate(1);
                // 取裁剪后的图片
                List<LocalMedia> localMediaList = PictureSelector.obtainMultipleResult(data);
                Bitmap bitmap = BitmapFactory.decodeFile(localMediaList.get(0).getCutPath());
                switch (AppConfig.getInstance().getDeviceFun().getDeviceResolutionRatio()) {
                    // Scales the crop to the exact screen size for the resolution code when it
                    // differs. Code 1 checks only the width. Codes with no case keep the crop
                    // size.
                    case 1:
                        if (bitmap.getWidth() != 240) {
                            bitmap = BitmapUtils.scaleBitmap(bitmap, 240, 240);
                        }
                        break;
                    case 2:
                        if (!(bitmap.getWidth() == 240 && bitmap.getHeight() == 280)) {
                            bitmap = BitmapUtils.scaleBitmap(bitmap, 240, 280);
                        }
                        break;
                    case 3:
                        if (!(bitmap.getWidth() == 240 && bitmap.getHeight() == 295)) {
                            bitmap = BitmapUtils.scaleBitmap(bitmap, 240, 295);
                        }
                        break;
                    case 4:
                        if (!(bitmap.getWidth() == 320 && bitmap.getHeight() == 385)) {
                            bitmap = BitmapUtils.scaleBitmap(bitmap, 320, 385);
                        }
                        break;
                    case 5:
                        if (!(bitmap.getWidth() == 360 && bitmap.getHeight() == 360)) {
                            bitmap = BitmapUtils.scaleBitmap(bitmap, 360, 360);
                        }
                        break;
                    case 6:
                        if (!(bitmap.getWidth() == 240 && bitmap.getHeight() == 288)) {
                            bitmap = BitmapUtils.scaleBitmap(bitmap, 240, 288);
                        }
                        break;
                    case 7:
                        if (!(bitmap.getWidth() == 320 && bitmap.getHeight() == 380)) {
                            bitmap = BitmapUtils.scaleBitmap(bitmap, 320, 380);
                        }
                        break;
                    case 8:
                        if (!(bitmap.getWidth() == 320 && bitmap.getHeight() == 320)) {
                            bitmap = BitmapUtils.scaleBitmap(bitmap, 320, 320);
                        }
                        break;
                    case 9:
                        if (!(bitmap.getWidth() == 172 && bitmap.getHeight() == 320)) {
                            bitmap = BitmapUtils.scaleBitmap(bitmap, 172, 320);
                        }
                        break;
                    case 10:
                        if (!(bitmap.getWidth() == 240 && bitmap.getHeight() == 286)) {
                            bitmap = BitmapUtils.scaleBitmap(bitmap, 240, 286);
                        }
                        break;
                    case 11:
                        if (!(bitmap.getWidth() == 240 && bitmap.getHeight() == 284)) {
                            bitmap = BitmapUtils.scaleBitmap(bitmap, 240, 284);
                        }
                        break;
                }
                WatchFaceBean watchFaceBean = SpUtils.getShareData("watch_face_setting", WatchFaceBean.class);
                // Size limit for the background in bytes, 102400 by default or the watch's stored
                // default paper size. The JPEG target is that minus 8192 but never below 8192:
                // 102400 gives 94208, and 10000 gives 8192.
                long picSize = 100 * 1024;
                if (watchFaceBean != null) {
                    picSize = watchFaceBean.getDefaultPaperSize();
                }
                // Temporary name from the current time in seconds with "Temp" appended.
                // updateFaceBg later strips "Temp" to get the final name, so the two steps must
                // use this preference key.
                String localPaperTemp = System.currentTimeMillis() / 1000 + "Temp";
                SpUtils.saveData("watch_face_paper_temp", localPaperTemp);
                String path = mActivity.getFilesDir() + "/watch face";
                BitmapUtils.compressAndSaveImage(bitmap, path, localPaperTemp, Math.max(picSize - 8192, 8192));
                // Shows the compressed file as the preview, so the user sees the quality that will
                // be sent.
                Bitmap tempBitmap = BitmapFactory.decodeFile(path + File.separator + localPaperTemp + ".jpg");
                previewImg.setImageBitmap(tempBitmap);
            } else if (requestCode == PUSH_PAPER_REQUEST_CODE) {
                customizeBean = SpUtils.getShareData("customize_watch_face_setting", CustomizeWatchFaceBean.class);
            }
        }
    }

    /**
     * Receives EventBus string events on the main thread. init also calls it directly when a bean
     * is already stored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void customSettingUpdate(String state) {
        switch (state) {
            case "event_unbind_device":
                emptyView.show(true);
                break;
            // Reloads the bean and redraws everything. setViewShow runs setWidgetSize, which sets
            // the coefficients and timeX/timeY, so it must come before setDragView. Both widget
            // icons are first set to date and step.
            case "event_custom_dial_setting_update":
                customizeBean = SpUtils.getShareData("customize_watch_face_setting", CustomizeWatchFaceBean.class);
                setOtherItemImg(timeAboveImg, 1);
                setOtherItemImg(timeBelowImg, 4);
                setViewShow();
                setDragView();
                break;
            case "event_custom_watch_face_ack":
                if (tipDialog.isShowing()) {
                    tipDialog.dismiss();
                }
                // On the watch's ack, the bean just sent becomes the stored setting. The toast is
                // skipped for a photo background (bgUpdate 1).
                SpUtils.saveJsonData("customize_watch_face_setting", customizeBean);
                if (customizeBean.getBgUpdate() != 1) {
                    ToastTool.showNormalLong(mActivity, getString(R.string.setting_success_text));
                }
                break;
            case "event_custom_watch_face_update":
                if (tipDialog.isShowing()) {
                    tipDialog.dismiss();
                }
                // The watch asked for the background, so the photo is prepared and the push screen
                // opened.
                updateFaceBg();
                break;
            default:
                break;
        }
    }

    /**
     * Turns the temporary photo into the current background: e.g. "12345Temp.jpg" is copied to
     * "12345.jpg", and "12345" is stored as "watch_face_paper" for setPreviewImg. An existing file
     * with the final name is deleted first. For platforms other than 2 it also writes watchBg.bin.
     * It then opens WatchFaceTimeEditActivity with the bean's layout values; filePath is empty
     * when no bin file was made.
     */
    private void updateFaceBg() {
        File imgFileTmp = null;
        String localPaperTemp = (String) SpUtils.getData("watch_face_paper_temp", "");
        String localPaper = localPaperTemp.replace("Temp", "");
        File file = new File(mActivity.getFilesDir() + "/watch face/" + localPaperTemp + ".jpg");
        File file2 = new File(mActivity.getFilesDir() + "/watch face/" + localPaper + ".jpg");
        SpUtils.saveData("watch_face_paper", localPaper);
        if (file2.exists()) {
            file2.delete();
        }
        try {
            FileInputStream fis = new FileInputStream(file);
            FileOutputStream fos = new FileOutputStream(file2);
            FileChannel inChannel = fis.getChannel();
            FileChannel outChannel = fos.getChannel();
            inChannel.transferTo(0,inChannel.size(), outChannel);
            fis.close();
            inChannel.close();
            fos.flush();
            fos.close();
            outChannel.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        if (AppConfig.getInstance().getDeviceFun().getPlatform() != 2) {
            BitmapFactory.Options option = new BitmapFactory.Options();
            option.inPreferredConfig = Bitmap.Config.ARGB_8888;
            Bitmap bit = BitmapFactory.decodeFile(file2.getAbsolutePath(), option);
            WatchFaceBean watchFaceBean = SpUtils.getShareData("watch_face_setting", WatchFaceBean.class);
            long picSize = 100 * 1024;
            if (watchFaceBean != null) {
                picSize = watchFaceBean.getDefaultPaperSize();
            }
            // 逐步降低压缩质量，直到数据长度不超过表盘背景上限
            int options = 100;
            // Lowers quality from 100 in steps of 5 until the encoded length fits picSize,
            // stopping at 20 even if it still does not fit. That allows at most 16 reductions,
            // each of which recompresses the bitmap.
            while (getBufferLength(bit, options) > picSize && options > 20) {
                options = options - 5;
            }
            // Recomputes the length at the chosen quality just before getPicData. getPicData is
            // given only the array and its length, not the bitmap.
            int bufferLen = getBufferLength(bit, options);
            LogUtils.e("picSize == " + picSize + "   bufferLen == " + bufferLen + "   options == " + options);
            int[] picData = new int[bufferLen];
            DialGenerateUtils.INSTANCE.getPicData(picData, bufferLen);
            byte[] binBuffer = DialGenerateUtils.INSTANCE.getBinBuffer(picData);
            // The binary is written to a fixed file name, so each run replaces the previous
            // watchBg.bin.
            imgFileTmp = new File(mActivity.getFilesDir() + "/watch face/watchBg.bin");
            if (imgFileTmp.exists()) {
                imgFileTmp.delete();
            }
            try {
                RandomAccessFile raf = new RandomAccessFile(imgFileTmp, "rwd");
                raf.write(binBuffer);
                raf.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        Intent intent = new Intent(mActivity, WatchFaceTimeEditActivity.class);
        intent.putExtra("isPush", true);
        intent.putExtra("filePath", imgFileTmp != null ? imgFileTmp.getAbsolutePath() : "");
        intent.putExtra("aboveTime", customizeBean.getAboveTime());
        intent.putExtra("belowTime", customizeBean.getBelowTime());
        intent.putExtra("timeX", customizeBean.getTimeX());
        intent.putExtra("timeY", customizeBean.getTimeY());
        intent.putExtra("watchFaceCode", customizeBean.getBgUpdate());
        intent.putExtra("selectedColor", 9);
        intent.putExtra("swatchesSelectColor", selectedColor);
        startActivityForResult(intent, PUSH_PAPER_REQUEST_CODE);
    }

    /**
     * Compresses the bitmap as JPEG at the given quality, reads its pixels, and asks
     * DialGenerateUtils for the encoded length at the watch screen size for the resolution code.
     * Codes without a case, such as 1, use 240 x 240.
     */
    private int getBufferLength(Bitmap bit, int options) {
        int w = 240;
        int h = 240;

        int[] picturePixel = BitmapUtils.getPicturePixel(BitmapUtils.compressImage(bit, options));
        switch (AppConfig.getInstance().getDeviceFun().getDeviceResolutionRatio()) {
            case 2:
                w = 240;
                h = 280;
                break;
            case 3:
                w = 240;
                h = 295;
                break;
            case 4:
                w = 320;
                h = 385;
                break;
            case 5:
                w = 360;
                h = 360;
                break;
            case 6:
                w = 240;
                h = 288;
                break;
            case 7:
                w = 320;
                h = 380;
                break;
            case 8:
                w = 320;
                h = 320;
                break;
            case 9:
                w = 172;
                h = 320;
                break;
            case 10:
                w = 240;
                h = 286;
                break;
            case 11:
                w = 240;
                h = 284;
                break;
        }
        return DialGenerateUtils.INSTANCE.getPicLen(picturePixel, w, h);
    }

    @Override
    public void onDestroy() {
        // Unregisters from EventBus and the BLE manager, which both hold this fragment, and closes
        // the non-cancelable spinner if it is showing.
        EventBus.getDefault().unregister(this);
        if (tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        MBleManager.getInstance().removeConnectStateListener(this);
        super.onDestroy();
    }

    @Override
    public void onDisConnected() {
        if (tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
    }

    @Override
    public void onStartConnect() {

    }

    @Override
    public void onConnectFail() {

    }

    @Override
    public void onConnectSuccess() {

    }

    @Override
    public void onNotifySuccess(String notifyResponse) {

    }

    @Override
    public void onNotifyFail(String errorMsg) {

    }

    /**
     * RGB888 转 RGB565
     */
    private int getRGB565(int rgb888) {
        // Keeps the top 5 bits of red, 6 of green and 5 of blue and packs them into 16 bits.
        // Masking drops any alpha byte. For example, 0xFF8040 gives 31<<11 + 32<<5 + 8 = 0xFC08.
        // Colours that differ only in the dropped low bits give the same value.
        return (((rgb888 & 0xff0000) >> 19) << 11) + (((rgb888 & 0xff00) >> 10) << 5) + ((rgb888 & 0xff) >> 3);
    }
}
