/*
 * Turns a picked QR image into a regenerated code and prepares it for the connected device, for
 * one of five code kinds selected by the integer "value" extra. init shows a cached or default
 * image and requests the device's QR parameters; EventBus events close the loading dialog and, if
 * a pick is waiting, open the gallery. onImageSelect decodes the pick and re-encodes its text,
 * with a per-kind logo, into generateQrBitmap. Sync fits that bitmap to the device's size and
 * length limit and hands the packed pixels to OTAUtils; reset asks the device to clear the code,
 * and the reset event drops the cache.
 */
package com.lanremex.dasfit.function.qrcode.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ailiwean.core.helper.ImgparseHelper;
import com.ailiwean.core.helper.QRCodeEncoder;
import com.ailiwean.core.zxing.core.Result;
import com.lanremex.dasfit.AppConfig;
import com.lanremex.dasfit.R;
import com.lanremex.dasfit.base.activity.BasePictureActivity;
import com.lanremex.dasfit.base.title.TitleBar;
import com.lanremex.dasfit.ble.bean.QrInfoBean;
import com.lanremex.dasfit.ble.ota.OTAUtils;
import com.lanremex.dasfit.ble.utils.BleUtils;
import com.lanremex.dasfit.ble.utils.CommandUtils;
import com.lanremex.dasfit.ble.utils.NotifyWriteUtils;
import com.lanremex.dasfit.utils.BitmapUtils;
import com.lanremex.dasfit.utils.DialGenerateUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.ys.module.log.LogUtils;
import com.ys.module.toast.ToastTool;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Every button path, event handler and file name reads codeType, so one instance of this screen
 * works on a single code kind for its whole lifetime.
 */
public class CodeGenerateActivity extends BasePictureActivity {

    @BindView(R.id.tb_title)
    TitleBar titleBar;
    @BindView(R.id.code_generate_qr_img)
    ImageView qrImg;

    /**
     * Set once in init from the "value" extra, 0 when absent; a value outside 0–4 takes the same
     * branch as 0 in every switch here, though the cache file name still uses the raw number.
     */
    private int codeType;
    private QMUITipDialog mTipDialog;
    private String saveDir;

    /**
     * Set only by the select button when no parameters are stored; the next QrInfoBean event
     * clears it and opens the gallery, so the pick follows the parameter request.
     */
    private boolean isSelectImg = false;
    /**
     * The image the sync button sends: loaded from the cache in init, replaced by each recognised
     * pick and set to null by the reset event, which keeps sync disabled until a new image exists.
     */
    private Bitmap generateQrBitmap;

    /**
     * Replaced on each sync and cleared in onDestroy, so only the latest instance is held.
     */
    private OTAUtils otaUtils;
    /**
     * Shared by every OTAUtils built here: progress is ignored and only the final outcome shows a
     * toast.
     */
    private final OTAUtils.Callback otaCallback = new OTAUtils.Callback() {
        @Override
        public void progress(int i) {

        }

        @Override
        public void OTAFinish() {
            ToastTool.showNormalShort(CodeGenerateActivity.this, R.string.contact_synchronize_success);
        }

        @Override
        public void OTAError() {
            ToastTool.showNormalShort(CodeGenerateActivity.this, R.string.contact_synchronize_fail);
        }
    };

    @Override
    protected void beforeContent() {
        super.beforeContent();
        // Skin type 1 selects the light theme; any other value selects the dark one.
        if (AppConfig.getInstance().getSkinType() == 1) {
            setTheme(R.style.NoTitleTheme_Light);
        } else {
            setTheme(R.style.NoTitleTheme_Dark);
        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_code_generate;
    }

    @Override
    protected void init() {
        codeType = getIntent().getIntExtra("value", 0);
        String title;
        switch (codeType) {
            case 0:
            default:
                title = getString(R.string.text_wechat);
                break;
            case 1:
                title = getString(R.string.text_zfb);
                break;
            case 2:
                title = "QQ";
                break;
            case 3:
                title = "PayPal";
                break;
            case 4:
                title = getString(R.string.text_other);
                break;
        }
        titleBar.setTitle(title, -1);
        titleBar.setTitleBg(R.color.trans);
        titleBar.setLeftImage(R.mipmap.icon_back_black);
        view.setBackgroundResource(AppConfig.getInstance().getSkinType() == 1 ? R.color.color_blue_5 : R.color.bg_page_main);
        // Registered here and unregistered in onDestroy; both receiveQrInfo overloads rely on this
        // registration.
        EventBus.getDefault().register(this);
        saveDir = getFilesDir() + "/qrcode";

        mTipDialog = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .create();

        // The loading dialog stays up until one of the receiveQrInfo handlers dismisses it.
        mTipDialog.show();

        // 先从本地缓存中获取，
        File file = new File(saveDir, codeType +".jpg");
        // A cached file such as 3.jpg for kind 3 is decoded into generateQrBitmap so sync can run
        // without a new pick; without it the default artwork is shown and generateQrBitmap stays
        // null.
        if (file.exists()) {
            generateQrBitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
            qrImg.setImageBitmap(generateQrBitmap);
        } else {
            setDefaultImg();
        }

        NotifyWriteUtils.getInstance().write(CommandUtils.getQrCodeInfo());
    }

    /**
     * Runs on the main thread for each QrInfoBean posted; the flag is cleared before opening the
     * gallery so a later event does not open it again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveQrInfo(QrInfoBean qrInfoBean) {
        mTipDialog.dismiss();
        if (isSelectImg) {
            isSelectImg = false;
            galleryWithoutCrop();
        }
    }

    /**
     * Any String event closes the loading dialog, but only "event_qr_code_reset" deletes this
     * kind's cached file and nulls generateQrBitmap, returning to the default artwork.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveQrInfo(String tag) {
        mTipDialog.dismiss();
        if ("event_qr_code_reset".equals(tag)) {
            ToastTool.showNormalShort(this, R.string.setting_success_text);
            File file = new File(saveDir, codeType +".jpg");
            if (file.exists()) {
                file.delete();
            }
            generateQrBitmap = null;
            setDefaultImg();
        }
    }

    @OnClick({R.id.code_generate_reset_btn, R.id.code_generate_select_btn, R.id.code_generate_sync_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.code_generate_reset_btn: // 重置
                // Reset needs confirmation; on confirm the command is sent and the loading dialog
                // shown only when the device is idle, and the confirmation dialog closes either
                // way.
                QMUIDialog mDeleteDialog = new QMUIDialog.MessageDialogBuilder(this)
                        .setTitle(R.string.hint_text)
                        .setMessage(R.string.qr_code_reset_dialog_msg)
                        .addAction(R.string.cancenl, (dialog, index) -> dialog.dismiss())
                        .addAction(R.string.text_confirm, (dialog, index) -> {
                            if (BleUtils.isDeviceIdle()) {
                                int type;
                                // Maps the screen's kind to the argument of resetQrCode: 0→2, 1→0,
                                // 2→3, 3→1, 4→4.
                                switch (codeType) {
                                    case 1:
                                        type = 0;
                                        break;
                                    case 2:
                                        type = 3;
                                        break;
                                    case 3:
                                        type = 1;
                                        break;
                                    case 4:
                                        type = 4;
                                        break;
                                    case 0:
                                        type = 2;
                                        break;
                                    default:
                                        type = 2;
                                        break;
                                }
                                NotifyWriteUtils.getInstance().write(CommandUtils.resetQrCode(type));
                                mTipDialog.show();
                            }
                            dialog.dismiss();
                        })
                        .create();
                mDeleteDialog.show();
                break;
            case R.id.code_generate_select_btn: // 设置
                // Without stored parameters the gallery is deferred: the flag is set, parameters
                // are requested and receiveQrInfo opens the gallery; with them it opens at once,
                // and a busy device only gets a toast.
                if (AppConfig.getInstance().getQrInfoBean() == null) {
                    if (BleUtils.isDeviceIdle()) {
                        isSelectImg = true;
                        mTipDialog.show();
                        NotifyWriteUtils.getInstance().write(CommandUtils.getQrCodeInfo());
                    } else {
                        ToastTool.showNormalShort(this, getString(R.string.device_unconnect_text));
                    }
                } else {
                    galleryWithoutCrop();
                }
                break;
            case R.id.code_generate_sync_btn: //生成二维码并同步
                // Nothing happens unless the device is idle, its parameters are stored and an image
                // exists, either from the cache or from a pick.
                if (BleUtils.isDeviceIdle() && generateQrBitmap != null
                        && AppConfig.getInstance().getQrInfoBean() != null) {
                    // 先将原图保存下来
                    BitmapUtils.saveBitmap(generateQrBitmap, saveDir, String.valueOf(codeType), 100);

                    // fileSize is the limit the packed length must meet and size is the edge of
                    // the square image, both read from the stored QrInfoBean.
                    int fileSize = AppConfig.getInstance().getQrInfoBean().getFileSize();
                    int width = AppConfig.getInstance().getQrInfoBean().getSize();
                    int options = 100;
                    // 压缩
                    Bitmap temBitmap = BitmapUtils.scaleBitmap(generateQrBitmap, width, width);
                    int bufferLen = getBufferLength(temBitmap, options, width);
                    // Lowers the quality from 100 in steps of 5 while the packed length exceeds
                    // fileSize, stopping at 20 at the latest, so at most 16 steps run and the
                    // final length can still exceed fileSize; e.g. if 85 is the first to fit,
                    // lengths are measured at 100, 95, 90 and 85.
                    while (bufferLen > fileSize && options > 20) {
                        options = options - 5;
                        bufferLen = getBufferLength(temBitmap, options , width);
                    }
                    bufferLen = getBufferLength(temBitmap, options, width);
                    LogUtils.i("fileSize == " + fileSize + "   bufferLen == " + bufferLen + "   options == " + options);
                    // The buffer is sized to the final measured length, filled by getPicData and
                    // packed by getBinBuffer for OTAUtils.
                    int[] pixelsBuffer = new int[bufferLen];
                    DialGenerateUtils.INSTANCE.getPicData(pixelsBuffer, bufferLen);
                    int type;
                    // Maps kind to sync code: 0→7, 1→5, 2→8, 3→6, 4→9, each the reset code above
                    // plus 5, e.g. kind 3 sends 1 on reset and 6 here.
                    switch (codeType) {
                        case 1:
                            type = 5;
                            break;
                        case 2:
                            type = 8;
                            break;
                        case 3:
                            type = 6;
                            break;
                        case 4:
                            type = 9;
                            break;
                        case 0:
                            type = 7;
                            break;
                        default:
                            type = 7;
                            break;
                    }
                    // A new OTAUtils is built per sync and the shared callback is attached after
                    // construction.
                    otaUtils = new OTAUtils(this,
                            (byte) 2,
                            (byte)type,
                            DialGenerateUtils.INSTANCE.getBinBuffer(pixelsBuffer),
                            getString(R.string.text_syncing_tips),
                            true);
                    otaUtils.setCallback(otaCallback);
                }
                break;
        }
    }

    /**
     * Only the first selected item is used; the loading dialog opens and closes within this call
     * because parsing and encoding both return their results directly.
     */
    @Override
    protected void onImageSelect(List<LocalMedia> list) {
        if (list != null && list.size() != 0) {
            mTipDialog.show();
            LocalMedia media = list.get(0);
            Bitmap bitmap = BitmapFactory.decodeFile(media.getRealPath());
            Result result = ImgparseHelper.INSTANCE.parseBitmap(bitmap);
            // A null result or empty text keeps the previous generateQrBitmap and image and shows
            // the not-recognised toast.
            if (result != null) {
                String text = result.getText();
                if (!TextUtils.isEmpty(text)) {
                    LogUtils.i("qr code info: " + text);
                    Bitmap logoBitmap = getQrLogo();
                    // The text is re-encoded at size 200 in black, with the kind's logo when the
                    // asset loads and plain otherwise.
                    if (logoBitmap == null) {
                        generateQrBitmap = QRCodeEncoder.syncEncodeQRCode(text, 200, Color.BLACK);
                    } else {
                        generateQrBitmap = QRCodeEncoder.syncEncodeQRCode(text, 200, Color.BLACK, logoBitmap);
                    }
                    qrImg.setImageBitmap(generateQrBitmap);
                } else {
                    ToastTool.showNormalShort(this, getString(R.string.qr_code_not_recognized));
                }
            } else {
                ToastTool.showNormalShort(this, getString(R.string.qr_code_not_recognized));
            }
            mTipDialog.dismiss();
        }
    }

    /**
     * 获取对应logo
     *
     * @return Bitmap
     */
    private Bitmap getQrLogo() {
        Bitmap bitmap = null;
        try {
            String pngName;
            switch (codeType) {
                case 0:
                    pngName = "qrlogo/" + "qr_logo_wechat.png";
                    break;
                case 1:
                    pngName = "qrlogo/" + "qr_logo_zfb.png";
                    break;
                case 2:
                    pngName = "qrlogo/" + "qr_logo_qq.png";
                    break;
                case 3:
                    pngName = "qrlogo/" + "qr_logo_paypal.png";
                    break;
                case 4:
                    pngName = "qrlogo/" + "qr_logo_other.png";
                    break;
                default:
                    pngName = "qrlogo/" + "qr_logo_wechat.png";
                    break;
            }
            try (InputStream in = getAssets().open(pngName)) {
                bitmap = BitmapFactory.decodeStream(in);
            }
        } catch (IOException ignored) {
        }
        return bitmap;
    }

    /**
     * Measures one quality setting: compresses at that quality, reads the pixels back from the
     * bytes and returns DialGenerateUtils' packed length for a width×width image, so each loop
     * step costs a full compression.
     */
    private int getBufferLength(Bitmap image, int options, int width) {
        byte[] bs = BitmapUtils.compressImage(image, options);
        int[] pixels = BitmapUtils.getPicturePixel(bs);
        return DialGenerateUtils.INSTANCE.getPicLen(pixels, width, width);
    }

    /**
     * Shows the kind's bundled default artwork; kinds outside 1–4 share kind 0's image.
     */
    private void setDefaultImg() {
        switch (codeType) {
            case 1:
                qrImg.setImageResource(R.mipmap.img_code_generate_qr_default_zfb);
                break;
            case 2:
                qrImg.setImageResource(R.mipmap.img_code_generate_qr_default_qq);
                break;
            case 3:
                qrImg.setImageResource(R.mipmap.img_code_generate_qr_default_paypal);
                break;
            case 4:
                qrImg.setImageResource(R.mipmap.img_code_generate_qr_default_other);
                break;
            case 0:
            default:
                qrImg.setImageResource(R.mipmap.img_code_generate_qr_default_wechat);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering matches the register call in init, so no event reaches this activity
        // afterwards.
        otaUtils = null;
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
