/*
 * Lets the user drag the time block of a custom watch face over a scaled preview and pick its
 * colour from a sheet of swatches, then returns the position and colour to the caller as an
 * activity result. In push mode it instead locks editing, shows a progress ring and sends the face
 * background to the watch through OTAUtils. init() builds the screen. A one-shot layout listener
 * then works out the pixel scale between the phone preview and the watch screen. Positions arrive
 * in watch pixels, are multiplied by that scale for display, and are divided back and clamped on
 * save. onPause, onResume and setDragParams keep the drag view's margins in screen pixels in step
 * with where it was dragged.
 */
package com.lanremex.dasfit.function.device;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lanremex.dasfit.AppConfig;
import com.lanremex.dasfit.R;
import com.lanremex.dasfit.base.activity.BaseActivity;
import com.lanremex.dasfit.ble.bean.CustomizeWatchFaceBean;
import com.lanremex.dasfit.ble.ota.OTAUtils;
import com.lanremex.dasfit.sharedpreferences.SpUtils;
import com.lanremex.dasfit.utils.BitmapUtils;
import com.lanremex.dasfit.utils.ImageTintUtils;
import com.lanremex.dasfit.view.CoverView;
import com.lanremex.dasfit.view.DialDownloadProgress;
import com.lanremex.dasfit.view.DragView;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.ys.module.toast.ToastTool;

import java.util.ArrayList;
import java.util.List;

public class WatchFaceTimeEditActivity extends BaseActivity {

    /**
     * Views bound by ButterKnife; they are only usable once the base activity has bound the
     * layout, so code that touches them runs from init() or later.
     */
    @BindView(R.id.watch_face_time_edit_preview_container_rl)
    CoverView coverView;
    @BindView(R.id.watch_face_time_edit_back_img)
    ImageView backImg;

    @BindView(R.id.watch_face_time_edit_time_area_view)
    DragView dragView;
    @BindView(R.id.watch_face_time_edit_time_img)
    ImageView timeImg;
    @BindView(R.id.watch_face_time_edit_time_above_img)
    ImageView timeAboveImg;
    @BindView(R.id.watch_face_time_edit_time_below_img)
    ImageView timeBelowImg;
    @BindView(R.id.watch_face_time_edit_id_img)
    ImageView idImg;

    @BindView(R.id.watch_face_time_edit_preview_img)
    ImageView previewImg;
    @BindView(R.id.watch_face_time_edit_save_img)
    ImageView saveImg;
    @BindView(R.id.watch_face_time_edit_color_img)
    ImageView editColorImg;
    @BindView(R.id.watch_face_time_edit_progress_tv)
    TextView progressTv;
    @BindView(R.id.watch_face_time_edit_progress)
    DialDownloadProgress progressView;

    /**
     * Drag-view margins in phone screen pixels, not watch pixels. Example: an incoming timeX of 50
     * with coefficientWidth 2.458 becomes 122.
     */
    private int timeX, timeY;
    /**
     * Colour mode passed in and out by the caller; 9 means a swatch was chosen, and only then is
     * swatchesSelectColor meaningful.
     */
    private int selectedColor;
    /**
     * Swatch colours from resources, indexed by swatchesSelectColor.
     */
    private int[] swatchesColors;

    /**
     * The nine swatch rows in sheet order; the list position times 13 gives the first colour index
     * of that row.
     */
    private List<RadioGroup> swatchesRgs = new ArrayList<>();
    private View bottomSheetView;
    private BottomSheetDialog swatchesDialog;
    /**
     * Re-entrancy guard: clearing or checking a row fires the shared listener again, and while
     * this is false selected() ignores those nested calls.
     */
    private boolean isSwatchesClear = true;
    /**
     * Flat swatch index, row * 13 + column, so 17 is row 1, column 4.
     */
    private int swatchesSelectColor = 0;
    /**
     * Complication codes for the images above and below the time, as handled by setOtherItemImg.
     */
    private int aboveTime = 4, belowTime = 1;
    /**
     * Becomes true once the colour sheet has been opened; until then no tint is applied and the
     * incoming selectedColor is returned unchanged.
     */
    private boolean isSelected = false;
    /**
     * True when the caller wants the background sent to the watch; editing and leaving are then
     * blocked until the transfer ends.
     */
    private boolean isPush = false;
    /**
     * Makes the global layout listener do its sizing work only on the first layout pass.
     */
    private boolean isLoadView = false;
    private CustomizeWatchFaceBean customizeBean;
    /**
     * Phone pixels per watch pixel on each axis; both stay 0 until the layout listener runs.
     */
    private double coefficientWidth, coefficientHeight;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_watch_face_time_edit;
    }

    @Override
    protected void init() {
        View decorView = getWindow().getDecorView();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);  // 设置状态栏图标颜色
        }
        view.setBackgroundColor(ContextCompat.getColor(this, R.color.page_bg_color));
        ImageTintUtils.changeImageTint(this, saveImg, R.color.black);
        ImageTintUtils.changeImageTint(this, backImg, R.color.black);


        // Loaded before the swatch state is restored, because setOtherItemImg and setTimeTextColor
        // index into this array.
        swatchesColors = getResources().getIntArray(R.array.watch_face_time_swatches_arr);

        aboveTime = getIntent().getIntExtra("aboveTime", 4);
        belowTime = getIntent().getIntExtra("belowTime", 1);
        setOtherItemImg(timeAboveImg, aboveTime);
        setOtherItemImg(timeBelowImg, belowTime);

        // Gives the watch-outline image a 3:4 box at full screen width, e.g. 1080 wide gives 1080
        // / 720 * 960 = 1440 high.
        int height = (int) (QMUIDisplayHelper.getScreenWidth(this) / 720.0 * 960.0);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, height);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        idImg.setLayoutParams(layoutParams);
        customizeBean = SpUtils.getShareData("customize_watch_face_setting",
                CustomizeWatchFaceBean.class);

        // Shape 2 uses the borderless round outline and tells the cover view to draw a circle.
        // Resolution 9 uses its own outline. Every other device keeps the layout's default image.
        if (AppConfig.getInstance().getDeviceFun().getDeviceShape() == 2) {
            idImg.setImageResource(R.mipmap.watch_id_no_border_5);
            coverView.setCircle(true);
        } else if (AppConfig.getInstance().getDeviceFun().getDeviceResolutionRatio() == 9) {
            idImg.setImageResource(R.mipmap.watch_id_no_border_9);
        }

        String name = (String) SpUtils.getData("watch_face_paper_temp", "");
        int watchFaceCode = getIntent().getIntExtra("watchFaceCode", 2);
        // Picks the preview: 1 shows the temporary wallpaper saved under watch_face_paper_temp, 0
        // the current wallpaper, and any other code a bundled image.
        if (watchFaceCode == 1) {
            previewImg.setImageBitmap(BitmapFactory.decodeFile(getFilesDir() + "/watch face/" + name + ".jpg"));
        } else if (watchFaceCode == 0) {
            previewImg.setImageBitmap(BitmapFactory.decodeFile(getFilesDir() + "/watch face/" +
                    SpUtils.getData("watch_face_paper", "") + ".jpg"));
        } else {
            // The bundled image name is built from the face code in hex, e.g. face code 26 gives
            // watch_face_1a for ratio 1 or watch_face_3_1a for ratio 3. getIdentifier returns 0
            // when no such mipmap exists, and the preview then keeps its layout image.
            int resId;
            if (AppConfig.getInstance().getDeviceFun().getDeviceResolutionRatio() == 1) {
                resId = getResources().getIdentifier("watch_face_" + Integer.toHexString(customizeBean.getFaceCode()),
                        "mipmap", getPackageName());
            } else {
                resId = getResources().getIdentifier("watch_face_" +
                                AppConfig.getInstance().getDeviceFun().getDeviceResolutionRatio() + "_" + Integer.toHexString(customizeBean.getFaceCode()),
                        "mipmap", getPackageName());
            }

            if (resId != 0) {
                previewImg.setImageResource(resId);
            }

        }
        // Sizing waits for layout because resolution 9 reads idImg.getWidth(), which is 0 before
        // measurement. The listener is never removed, so isLoadView makes sure later layout passes
        // do not reset the drag position.
        dragView.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            if (isLoadView) {
                return;
            } else {
                isLoadView = true;
            }
            // Default cover is 590 / 1080 of screen width on both axes over a 240 x 240 watch,
            // e.g. 1080 wide gives 590 x 590 and a coefficient of about 2.458.
            int coverH = (int) ((double) QMUIDisplayHelper.getScreenWidth(this) / 1080.0 * 590);
            int coverW = (int) ((double) coverH * 240 / 240);
            coefficientWidth = coverW / 240.0;
            coefficientHeight = coverH / 240.0;
            // Each resolution code has its own preview width and watch pixel size; they match the
            // w and h table in updateFaceBg. Example for case 2 on a 1080-wide screen: 506 x 590
            // preview, with 506 / 240 and 590 / 280 both close to 2.11.
            switch (AppConfig.getInstance().getDeviceFun().getDeviceResolutionRatio()) {
                case 2:
                    coverW = (int) ((double) QMUIDisplayHelper.getScreenWidth(this) / 1080.0 * 506);
                    coefficientWidth = coverW / 240.0;
                    coefficientHeight = coverH / 280.0;
                    break;
                case 3:
                    coverW = (int) ((double) QMUIDisplayHelper.getScreenWidth(this) / 1080.0 * 480);
                    coefficientWidth = coverW / 240.0;
                    coefficientHeight = coverH / 295.0;
                    break;
                case 4:
                    coverW = (int) ((double) QMUIDisplayHelper.getScreenWidth(this) / 1080.0 * 490);
                    coefficientWidth = coverW / 320.0;
                    coefficientHeight = coverH / 385.0;
                    break;
                case 5:
                    coverW = coverH;
                    coefficientWidth = coverW / 360.0;
                    coefficientHeight = coverH / 360.0;
                    break;
                case 6:
                    coverW = (int) ((double) QMUIDisplayHelper.getScreenWidth(this) / 1080.0 * 492);
                    coefficientWidth = coverW / 240.0;
                    coefficientHeight = coverH / 288.0;
                    break;
                case 7:
                    coverW = (int) ((double) QMUIDisplayHelper.getScreenWidth(this) / 1080.0 * 497);
                    coefficientWidth = coverW / 320.0;
                    coefficientHeight = coverH / 380.0;
                    break;
                case 8:
                    coverW = coverH;
                    coefficientWidth = coverW / 320.0;
                    coefficientHeight = coverH / 320.0;
                    break;
                // Resolution 9 sizes from the outline image instead of the screen: width / 2.3,
                // and height = 1.86 times that width.
                case 9:
                    coverW = (int) ((float) idImg.getWidth() / 2.3f);
                    coverH = (int) ((float) coverW * 1.86f);
                    coefficientWidth = coverW / 172.0;
                    coefficientHeight = coverH / 320.0;
                    break;
                case 10:
                    coverW = (int) ((double) QMUIDisplayHelper.getScreenWidth(this) / 1080.0 * 495);
                    coefficientWidth = coverW / 240.0;
                    coefficientHeight = coverH / 286.0;
                    break;
                case 11:
                    coverW = (int) ((double) QMUIDisplayHelper.getScreenWidth(this) / 1080.0 * 499);
                    coefficientWidth = coverW / 240.0;
                    coefficientHeight = coverH / 284.0;
                    break;
            }
            RelativeLayout.LayoutParams relativeParams = new RelativeLayout.LayoutParams(coverW, coverH);
            relativeParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            // The preview and the progress ring share one centred box of the computed size, so the
            // ring covers the face exactly.
            previewImg.setLayoutParams(relativeParams);
            progressView.setLayoutParams(relativeParams);

            // Incoming positions are in watch pixels and are scaled to screen pixels here; missing
            // extras default to the top-left corner.
            timeX = (int) (getIntent().getIntExtra("timeX", 0) * coefficientWidth);
            timeY = (int) (getIntent().getIntExtra("timeY", 0) * coefficientHeight);

            // Bounds the drag to the preview size. setDragParams must follow the coefficient
            // update because the first onResume ran with coefficients of 0.
            dragView.setScreen(coverW, coverH);
            setDragParams();
        });

        // The swatch sheet is inflated once and reused each time the colour button is tapped;
        // initBottomSheet has to fill swatchesRgs before the restore below indexes it.
        bottomSheetView = getLayoutInflater().inflate(R.layout.bottom_sheet_watch_face_swatches, null);
        swatchesDialog = new BottomSheetDialog(this);
        swatchesDialog.setContentView(bottomSheetView);
        initBottomSheet();

        selectedColor = getIntent().getIntExtra("selectedColor", 0);
        swatchesSelectColor = getIntent().getIntExtra("swatchesSelectColor", 0);

        // Restores the previously chosen swatch with the guard off, so the programmatic check does
        // not run selected(). The row is index / 13 and the column index % 13, e.g. 30 gives row
        // 2, column 4.
        if (selectedColor == 9) {
            isSwatchesClear = false;
            for (RadioGroup radioGroup : swatchesRgs) {
                radioGroup.clearCheck();
            }
            ((RadioButton) swatchesRgs.get(swatchesSelectColor / 13).getChildAt(swatchesSelectColor % 13)).setChecked(true);
            isSwatchesClear = true;
        } else {
            // A non-swatch colour mode discards any incoming swatch index, so a later save returns
            // 0.
            swatchesSelectColor = 0;
        }

        isPush = getIntent().getBooleanExtra("isPush", false);
        // Push mode hides save, back and colour controls, freezes dragging and starts the transfer
        // straight away; the callback ends the screen.
        if (isPush) {
            progressView.setVisibility(View.VISIBLE);
            progressTv.setVisibility(View.VISIBLE);
            saveImg.setVisibility(View.GONE);
            backImg.setVisibility(View.GONE);
            editColorImg.setVisibility(View.GONE);
            dragView.setDragAble(false);

            updateFaceBg();
        }

    }

    /**
     * Sends the face background to the watch. The w and h table gives the watch's pixel size for
     * each resolution code, with 240 x 240 for unknown codes.
     */
    private void updateFaceBg() {
        int w, h;
        switch (AppConfig.getInstance().getDeviceFun().getDeviceResolutionRatio()) {
            default:
                w = 240;
                h = 240;
                break;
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
        // Platform 2 gets an in-memory buffer with a 16-byte header ahead of the RGB565 pixels of
        // the saved wallpaper. Other platforms get the file path from the intent as it is.
        if (AppConfig.getInstance().getDeviceFun().getPlatform() == 2) {
            byte[] picBytes = BitmapUtils.get565PicturePixel(BitmapFactory
                    .decodeFile(getFilesDir() + "/watch face/" + SpUtils.getData("watch_face_paper", "") + ".jpg"));
            byte[] bytes = new byte[picBytes.length + 16];
            bytes[0] = (byte) 0x02;
            bytes[1] = 0x00;
            bytes[2] = 0x00;
            bytes[3] = 0x00;
            // Width, height and pixel length are written little-endian. Example: w 240 gives F0
            // 00, h 280 gives 18 01, and a length of 115200 gives 00 C2 01 00.
            bytes[4] = (byte) (w & 0xff);
            bytes[5] = (byte) (w >> 8);
            bytes[6] = (byte) (h & 0xff);
            bytes[7] = (byte) (h >> 8);

            bytes[8] = (byte) (picBytes.length & 0xff);
            bytes[9] = (byte) (picBytes.length >> 8);
            bytes[10] = (byte) (picBytes.length >> 16);
            bytes[11] = (byte) (picBytes.length >> 24);
            bytes[12] = 0x00;
            bytes[13] = 0x00;
            bytes[14] = 0x00;
            bytes[15] = 0x00;
            System.arraycopy(picBytes, 0, bytes, 16, picBytes.length);
            new OTAUtils(this, (byte) 2, (byte) 1, bytes,
                    getString(R.string.device_synchronous_text), false).setCallback(callback);
        } else {
            new OTAUtils(this, (byte) 2, (byte) 1,
                    getIntent().getStringExtra("filePath"),
                    getString(R.string.device_synchronous_text), false).setCallback(callback);
        }
    }

    /**
     * OTAUtils may call these from another thread, so each one switches to the UI thread before
     * touching views or finishing.
     */
    private final OTAUtils.Callback callback = new OTAUtils.Callback() {

        @Override
        public void progress(int rate) {
            runOnUiThread(() -> {
                progressTv.setText(rate + "%");
                progressView.setProgress(rate);
            });
        }

        @Override
        public void OTAFinish() {
            runOnUiThread(() -> {
                // On success bgUpdate is reset to 0 and saved, and RESULT_OK tells the caller the
                // push finished.
                customizeBean.setBgUpdate(0);
                SpUtils.saveJsonData("customize_watch_face_setting", customizeBean);

                ToastTool.showNormalLong(WatchFaceTimeEditActivity.this, R.string.contact_synchronize_success);
                setResult(RESULT_OK);
                finish();
            });
        }

        @Override
        public void OTAError() {
            runOnUiThread(() -> {
                // On failure bgUpdate becomes 1 unless it already holds 2, is saved, and the
                // screen closes without setting a result.
                if (customizeBean.getBgUpdate() != 2) {
                    customizeBean.setBgUpdate(1);
                }
                SpUtils.saveJsonData("customize_watch_face_setting", customizeBean);

                ToastTool.showNormalLong(WatchFaceTimeEditActivity.this, R.string.contact_synchronize_fail);
                finish();
            });
        }
    };

    @OnClick({R.id.watch_face_time_edit_back_img, R.id.watch_face_time_edit_save_img, R.id.watch_face_time_edit_color_img})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.watch_face_time_edit_back_img:
                finish();
                break;
            case R.id.watch_face_time_edit_save_img:
                Intent intent = new Intent();

                // Converts the drag view's screen position back to watch pixels, then clamps it to
                // the largest top-left the time block may take on that watch. Example for the
                // default case: left 400 / 2.458 gives 162, which is clamped to 140. Only the
                // upper bound is checked here.
                int movedTimeX = (int) (dragView.getLeft() / coefficientWidth);
                int movedTimeY = (int) (dragView.getTop() / coefficientHeight);

                switch (AppConfig.getInstance().getDeviceFun().getDeviceResolutionRatio()) {
                    default:
                        if (movedTimeX > 140) {
                            movedTimeX = 140;
                        }
                        if (movedTimeY > 160) {
                            movedTimeY = 160;
                        }
                        break;
                    case 2:
                        if (movedTimeX > 140) {
                            movedTimeX = 140;
                        }
                        if (movedTimeY > 200) {
                            movedTimeY = 200;
                        }
                        break;
                    case 3:
                        if (movedTimeX > 140) {
                            movedTimeX = 140;
                        }
                        if (movedTimeY > 215) {
                            movedTimeY = 215;
                        }
                        break;
                    case 4:
                        if (movedTimeX > 163) {
                            movedTimeX = 163;
                        }
                        if (movedTimeY > 273) {
                            movedTimeY = 273;
                        }
                        break;
                    case 5:
                        if (movedTimeX > 260) {
                            movedTimeX = 260;
                        }
                        if (movedTimeY > 280) {
                            movedTimeY = 280;
                        }
                        break;
                    case 6:
                        if (movedTimeX > 140) {
                            movedTimeX = 140;
                        }
                        if (movedTimeY > 208) {
                            movedTimeY = 208;
                        }
                        break;
                    case 7:
                        if (movedTimeX > 220) {
                            movedTimeX = 220;
                        }
                        if (movedTimeY > 300) {
                            movedTimeY = 300;
                        }
                        break;
                    case 8:
                        if (movedTimeX > 195) {
                            movedTimeX = 195;
                        }
                        if (movedTimeY > 230) {
                            movedTimeY = 230;
                        }
                        break;
                    case 9:
                        if (movedTimeX > 42) {
                            movedTimeX = 42;
                        }
                        if (movedTimeY > 210) {
                            movedTimeY = 210;
                        }
                        break;
                    case 10:
                        if (movedTimeX > 140) {
                            movedTimeX = 140;
                        }
                        if (movedTimeY > 206) {
                            movedTimeY = 206;
                        }
                        break;
                    case 11:
                        if (movedTimeX > 140) {
                            movedTimeX = 140;
                        }
                        if (movedTimeY > 204) {
                            movedTimeY = 204;
                        }
                        break;
                }
                intent.putExtra("movedTimeX", movedTimeX);
                intent.putExtra("movedTimeY", movedTimeY);
                // Once the sheet has been opened, the result always reports swatch mode 9 together
                // with the current swatch index.
                if (isSelected) {
                    selectedColor = 9;
                }
                intent.putExtra("selectedColor", selectedColor);
                intent.putExtra("swatchesSelectColor", swatchesSelectColor);
                setResult(RESULT_OK, intent);
                finish();
                break;
            case R.id.watch_face_time_edit_color_img:
                // Copies where the view was dragged into timeX and timeY and rebuilds its layout
                // params, so they match where the view now sits before the dialog appears.
                timeX = dragView.getLeft();
                timeY = dragView.getTop();
                setDragParams();
                // Setting isSelected before the two setOtherItemImg calls makes them tint the time
                // images with the current swatch straight away.
                isSelected = true;
                setOtherItemImg(timeAboveImg, aboveTime);
                setOtherItemImg(timeBelowImg, belowTime);
                swatchesDialog.show();
                break;
        }
    }

    /**
     * Codes 0 to 4 set the image: 0 hides it, 1 to 4 pick an icon. Any other code leaves the view
     * as it is. After that the current swatch tint is applied, but only when isSelected is true.
     */
    private void setOtherItemImg(ImageView imageView, int code) {
        switch (code) {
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

        if (!isSelected) {
            return;
        }
        setTimeTextColor(swatchesColors[swatchesSelectColor]);
    }


    /**
     * Turns the colour int into hex and left-pads it with zeros to six digits, e.g. 0xABCD gives
     * "00abcd". Values with an alpha byte produce eight digits and are passed on as they are. The
     * same string tints the time and both side images.
     */
    private void setTimeTextColor(int color) {
        String colorStr = Integer.toHexString(color);

        StringBuilder stringBuilder = new StringBuilder();

        if (colorStr.length() < 6) {
            for (int i = 0; i < 6 - colorStr.length(); i++) {
                stringBuilder.append("0");
            }
            stringBuilder.append(colorStr);
        } else {
            stringBuilder.append(colorStr);
        }
        ImageTintUtils.changeImageTintRGB(timeImg, stringBuilder.toString());
        ImageTintUtils.changeImageTintRGB(timeAboveImg, stringBuilder.toString());
        ImageTintUtils.changeImageTintRGB(timeBelowImg, stringBuilder.toString());
    }

    /**
     * Each of the nine rows shares one listener, and the rows are added to swatchesRgs in sheet
     * order; that order is what the row * 13 index relies on.
     */
    private void initBottomSheet() {
        bottomSheetView.findViewById(R.id.watch_face_swatches_hide_img).setOnClickListener(v -> swatchesDialog.dismiss());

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

    private RadioGroup.OnCheckedChangeListener checkedChangeListener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            selected(group, checkedId);
        }
    };


    /**
     * Makes the nine rows act as one radio group. Checking a button clears every other row, and
     * those clears fire this method again with the guard off, so they do nothing. The flat index
     * then comes from the row's position in the list times 13 plus the button's position in its
     * row, e.g. row 1 (second row), button 4 gives 17.
     */
    private void selected(RadioGroup group, int checkedId) {
        if (isSwatchesClear) {
            isSwatchesClear = false;
            for (RadioGroup radioGroup : swatchesRgs) {
                if (radioGroup != group) {
                    radioGroup.clearCheck();
                }
            }
            isSwatchesClear = true;
            swatchesSelectColor = swatchesRgs.indexOf(group) * 13 + group.indexOfChild(group.findViewById(checkedId));
            setOtherItemImg(timeAboveImg, aboveTime);
            setOtherItemImg(timeBelowImg, belowTime);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Puts back the drag position saved in onPause. On the first resume the coefficients are
        // still 0, so the view is zero-sized until the layout listener calls this again.
        setDragParams();
    }

    /**
     * Sizes the drag view as a fixed block of watch pixels scaled to the screen, e.g. 100 x 80
     * watch pixels by default, and places it using timeX and timeY as its margins.
     */
    private void setDragParams() {
        RelativeLayout.LayoutParams params;

        switch (AppConfig.getInstance().getDeviceFun().getDeviceResolutionRatio()) {
            default:
                params = new RelativeLayout.LayoutParams((int) (coefficientWidth * 100), (int) (coefficientHeight * 80));
                break;
            case 9:
                params = new RelativeLayout.LayoutParams((int) (coefficientWidth * 130), (int) (coefficientHeight * 110));
                break;
            case 5:
            case 8:
                params = new RelativeLayout.LayoutParams((int) (coefficientWidth * 125), (int) (coefficientHeight * 90));
                break;
            case 4:
                params = new RelativeLayout.LayoutParams((int) (coefficientWidth * 157), (int) (coefficientHeight * 112));
                break;
        }

        // timeX goes in as the start margin and timeY as the top margin, both in screen pixels.
        params.setMarginStart(timeX);
        params.setMargins(0, timeY, 0, 0);
        dragView.setLayoutParams(params);
    }

    /**
     * 重写虚拟按键
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // While pushing, the back key is consumed and ignored so the transfer cannot be
                // left halfway; otherwise it simply closes the screen with no result.
                if (isPush) {
                    return true;
                }
                finish();
                return true;
        }
        return false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Remembers the dragged position in screen pixels so onResume can rebuild the layout
        // params at the same spot.
        timeX = dragView.getLeft();
        timeY = dragView.getTop();
    }

    @Override
    protected void onCreateMap(Bundle savedInstanceState) {
        super.onCreateMap(savedInstanceState);
        // Done in the create step, before init(), so the base activity skips its own status bar
        // handling for this full-screen page.
        setDisableStatusBar(true);
    }

    @Override
    protected void beforeContent() {
        super.beforeContent();
        // Set before the content view is attached, so the layout that init() measures already uses
        // the full screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
}
