/*
 * Shows one watch dial, looked up by the order id in the intent extra "value", then downloads its
 * bin file and pushes it to the connected watch. getOwnerDetail fills dialTitle, binUrl and
 * dialId, and click and downloadDial depend on them. A tap checks the saved codes and whether the
 * device is idle. downloadDial then saves the file under filesDir/dial and, on completion, calls
 * startPush. startPush sends the bytes either through LordanixWatchfaceService, which answers
 * through the broadcast receiver, or through OTAUtils callbacks. Both success paths end in
 * sendDialFinish, and reported download and push failures end in resetBtn. One progress bar shows
 * 0–30% for the download and 30–100% for the push, and isGettingDial blocks the back key
 * meanwhile.
 */
package com.lanremex.dasfit.function.device;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.lanremex.dasfit.AppConfig;
import com.lanremex.dasfit.Constants;
import com.lanremex.dasfit.R;
import com.lanremex.dasfit.base.activity.BaseActivity;
import com.lanremex.dasfit.base.title.TitleBar;
import com.lanremex.dasfit.ble.MBleManager;
import com.lanremex.dasfit.ble.bean.WatchFaceBean;
import com.lanremex.dasfit.ble.ota.OTAUtils;
import com.lanremex.dasfit.ble.utils.BleUtils;
import com.lanremex.dasfit.ble.utils.HexUtil;
import com.lanremex.dasfit.network.NetWorkManager;
import com.lanremex.dasfit.network.request.RequestUtils;
import com.lanremex.dasfit.network.schedulers.SchedulerProvider;
import com.lanremex.dasfit.sharedpreferences.SpUtils;
import com.lanremex.dasfit.utils.PhoneDeviceUtil;
import com.lanremex.dasfit.utils.SignUtils;
import com.lanremex.dasfit.utils.StringUtils;
import com.lanremex.dasfit.utils.Utils;
import com.lanremex.dasfit.view.CoverView;
import com.lanremex.dasfit.view.DialDownloadProgress;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.lordanix.watchfacelibrary.LordanixWatchfaceService;
import com.ys.module.log.LogUtils;
import com.ys.module.toast.ToastTool;
import com.ys.module.utils.StatusBarUtil;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.ResponseBody;

import org.reactivestreams.Publisher;

/**
 * describe:表盘详情
 */

public class OwnerDialDetailActivity extends BaseActivity {

    @BindView(R.id.dial_detail_title)
    LinearLayout titleLl;
    @BindView(R.id.tb_title)
    TitleBar titleBar;
    @BindView(R.id.dial_detail_preview_img)
    QMUIRadiusImageView2 previewImg;
    @BindView(R.id.dial_detail_title_tv)
    TextView titleTv;
    @BindView(R.id.dial_detail_price_des_tv)
    TextView priceDesTv;
    @BindView(R.id.dial_detail_market_price_tv)
    TextView marketPriceTv;
    @BindView(R.id.dial_detail_price_tv)
    TextView priceTv;
    @BindView(R.id.dial_detail_progress_tv)
    TextView progressTv;
    @BindView(R.id.dial_detail_download_progress)
    DialDownloadProgress downloadProgress;
    @BindView(R.id.dial_detail_empty_view)
    QMUIEmptyView emptyView;
    @BindView(R.id.dial_detail_id_img)
    ImageView idImg;
    @BindView(R.id.dial_detail_get_btn)
    Button getBtn;
    @BindView(R.id.dial_detail_size_tv)
    TextView dialSizeTv;
    @BindView(R.id.dial_detail_id_rl)
    RelativeLayout detailIdRl;
    @BindView(R.id.dial_detail_progress_cover_view)
    CoverView coverView;


    /**
     * Order id taken from the intent in init; when it is empty, getOwnerDetail returns at once and
     * the loading view stays up.
     */
    private String orderId = "";
    /**
     * Empty until the detail response arrives. It is then used as the bin file name, as the
     * substring searched for in the saved codes, and as the hex text parsed into the code saved
     * after a push.
     */
    private String dialTitle = "";
    private String dialId = "";
    /**
     * Download url of the dial's bin file, set only by a successful detail response.
     */
    private String binUrl = "";

    /**
     * True from the tap that starts a download until resetBtn runs; while true, onKeyDown swallows
     * the back key.
     */
    private boolean isGettingDial = false;

    /**
     * Kept so onDestroy can dispose a download that is still running.
     */
    private Disposable downloadDisposable;

    @Override
    protected void onCreateMap(Bundle savedInstanceState) {
        super.onCreateMap(savedInstanceState);
        setDisableStatusBar(true);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_dial_detail;
    }

    @Override
    protected void init() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The layout is drawn under the status bar, so the title row below gets a top margin
            // equal to the status bar height to stay clear of it.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }

        RelativeLayout.LayoutParams titleLlLp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, QMUIDisplayHelper.dp2px(this, 45));
        titleLlLp.setMargins(0, StatusBarUtil.getStatusBarHeight(this), 0, 0);
        titleLl.setLayoutParams(titleLlLp);
        titleBar.setTitle(R.string.text_detail, Color.BLACK);
        titleBar.setLeftImage(R.mipmap.icon_back_black);
        titleBar.setTitleBg(R.color.trans);

        // Device shape 2 turns the cover and preview into circles and swaps the frame image;
        // otherwise a resolution ratio of 9 only swaps the frame image.
        if (AppConfig.getInstance().getDeviceFun().getDeviceShape() == 2) {
            coverView.setCircle(true);
            idImg.setImageResource(R.mipmap.watch_id_no_border_5);
            previewImg.setCircle(true);
            previewImg.postInvalidate();
        } else if (AppConfig.getInstance().getDeviceFun().getDeviceResolutionRatio() == 9) {
            idImg.setImageResource(R.mipmap.watch_id_no_border_9);
        }

        LinearLayout.LayoutParams detailIdRlLP = new LinearLayout.LayoutParams(QMUIDisplayHelper.dp2px(this, 263), QMUIDisplayHelper.dp2px(this, 350));
        detailIdRlLP.gravity = Gravity.CENTER_HORIZONTAL;
        detailIdRl.setLayoutParams(detailIdRlLP);

        RelativeLayout.LayoutParams idImgLP = new RelativeLayout.LayoutParams(QMUIDisplayHelper.dp2px(this, 263), QMUIDisplayHelper.dp2px(this, 350));
        idImg.setLayoutParams(idImgLP);

        // Preview box is 140x140 dp, or 140x260 dp when the resolution ratio is 9. The same
        // LayoutParams object is given to the preview, cover and progress ring, so all three stack
        // centered on one box. getOwnerDetail later resets the preview alone to 140x140.
        RelativeLayout.LayoutParams previewImgLP;
        if (AppConfig.getInstance().getDeviceFun().getDeviceResolutionRatio() == 9) {
            previewImgLP = new RelativeLayout.LayoutParams(QMUIDisplayHelper.dp2px(this, 140), QMUIDisplayHelper.dp2px(this, 260));
        } else {
            previewImgLP = new RelativeLayout.LayoutParams(QMUIDisplayHelper.dp2px(this, 140), QMUIDisplayHelper.dp2px(this, 140));
        }
        previewImgLP.addRule(RelativeLayout.CENTER_IN_PARENT);
        previewImg.setLayoutParams(previewImgLP);
        coverView.setLayoutParams(previewImgLP);
        downloadProgress.setLayoutParams(previewImgLP);

        // Overlay and percent text stay hidden until a download starts; click shows them and
        // resetBtn hides them again.
        coverView.setVisibility(View.INVISIBLE);
        RelativeLayout.LayoutParams progressTvLP = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        progressTvLP.addRule(RelativeLayout.BELOW, R.id.dial_detail_progress_cover_view);
        progressTvLP.addRule(RelativeLayout.CENTER_HORIZONTAL);
        progressTv.setLayoutParams(progressTvLP);
        progressTv.setVisibility(View.INVISIBLE);

        marketPriceTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        marketPriceTv.getPaint().setAntiAlias(true);

        // Registered here and unregistered in onDestroy; only the platform 9 push path answers
        // through these two actions.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.lordanix.watchfacelibrary.broadcast.BROADCAST_WATCHFACE_STATE");
        intentFilter.addAction("com.lordanix.watchfacelibrary.broadcast.BROADCAST_PROGRESS");
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, intentFilter);

        // Loading state, replaced by the details or by the retry view when the request ends.
        emptyView.show(true);

        orderId = getIntent().getStringExtra("value");
        getOwnerDetail();

    }

    @OnClick({R.id.dial_detail_get_btn})
    public void click(View v) {
        if (v.getId() == R.id.dial_detail_get_btn) {
            // Codes of the dials already on the watch, as saved by sendDialFinish.
            WatchFaceBean watchFaceBean = SpUtils.getShareData("watch_face_setting", WatchFaceBean.class);
            if (watchFaceBean != null) {
                StringBuilder watchFaceCode = new StringBuilder();
                // Each int is split into its high byte (i >> 8) and low byte (i & 0xFF), each
                // turned to hex by HexUtil, and the codes are separated by spaces.
                for (int i : watchFaceBean.getWatchFaceCodeArr()) {
                    watchFaceCode.append(HexUtil.toHexString(i >> 8));
                    watchFaceCode.append(HexUtil.toHexString(i & 0xFF));
                    watchFaceCode.append(" ");
                }

                String code = watchFaceCode.toString().trim().toLowerCase();
                // Plain substring match. While dialTitle is still empty, contains("") is true, so
                // any saved bean leads to this toast and no download.
                if (code.contains(dialTitle.toLowerCase())) {
                    ToastTool.showNormalLong(this, R.string.dial_already_pushed);
                    return;
                }
            }
            // A busy device ends the tap here with no UI change.
            if (!BleUtils.isDeviceIdle())
                return;
            // Hiding the button and setting isGettingDial before the download stops a second tap
            // or the back key from interrupting; resetBtn undoes every step.
            getBtn.setEnabled(false);
            getBtn.setVisibility(View.GONE);
            isGettingDial = true;
            downloadProgress.setProgress(0);
            progressTv.setText("0%");
            coverView.setVisibility(View.VISIBLE);
            progressTv.setVisibility(View.VISIBLE);
            downloadDial(dialTitle, binUrl);
        }
    }

    private void getOwnerDetail() {
        if (TextUtils.isEmpty(orderId))
            return;

        // The sign is computed after od_id is added, so it covers it, and it is put in last so it
        // is not part of its own input.
        Map<String, String> map = Constants.getPubQueryMap();
        map.put("od_id", orderId);
        map.put("sign", SignUtils.getSign(map, true));

        NetWorkManager.toSubscribe(NetWorkManager
                .getRequest()
                .getOwnerDetail(map), ownerDetailBean -> {

            Glide.with(this)
                    .load(ownerDetailBean.getThumb())
                    .into(previewImg);

            // Resets the preview to 140x140 dp, whatever size init chose for resolution ratio 9.
            RelativeLayout.LayoutParams previewLP = new RelativeLayout.LayoutParams(QMUIDisplayHelper.dp2px(this, 140), QMUIDisplayHelper.dp2px(this, 140));
            previewLP.addRule(RelativeLayout.CENTER_IN_PARENT);
            previewImg.setLayoutParams(previewLP);

            // Chinese system languages get alias; every other language gets alias_en.
            if (PhoneDeviceUtil.getSystemLanguage().contains("zh"))
                titleTv.setText(ownerDetailBean.getAlias());
            else
                titleTv.setText(ownerDetailBean.getAlias_en());

            // Example: 2,621,440 bytes is 2560 KB, which is over 1024, so the text is 2560 /
            // 1024.0 = "2.5MB"; 500,000 bytes gives 488.28… and shows "488.3KB".
            if (ownerDetailBean.getBin_size() / 1024 > 1024) {
                dialSizeTv.setText(Utils.getDecimalFormat("#.#").format(ownerDetailBean.getBin_size() / 1024 / 1024.0) + "MB");
            } else {
                dialSizeTv.setText(Utils.getDecimalFormat("#.#").format((double) ownerDetailBean.getBin_size() / 1024) + "KB");
            }

            // Price views are hidden on this screen whatever the response holds.
            marketPriceTv.setVisibility(View.GONE);
            priceTv.setVisibility(View.GONE);
            priceDesTv.setVisibility(View.GONE);
            emptyView.hide();

            // These fields are only set here, after a successful response, so a tap before this
            // point downloads from an empty url.
            binUrl = ownerDetailBean.getBin_file();
            dialTitle = ownerDetailBean.getTitle();
            dialId = String.valueOf(ownerDetailBean.getDial_id());

        }, throwable -> emptyView.show(false, getString(R.string.load_more_fail), null, getString(R.string.text_click_retry), v -> {
            emptyView.show(true);
            getOwnerDetail();
        }));

    }

    private void downloadDial(String title, String url) {

        // The title bar, with its back image, is hidden for the whole transfer; resetBtn shows it
        // again.
        titleBar.setVis(false);
        downloadProgress.setProgress(0);
        progressTv.setText("0%");

        // The response body is flat-mapped into a Flowable that writes the file and emits a
        // percent per chunk. BackpressureStrategy.LATEST keeps only the newest percent when the
        // consumer lags. The result is then debounced and given schedulers before the subscriber
        // updates the views.
        downloadDisposable = NetWorkManager.getRequest()
                .download(url)
                .flatMap((Function<ResponseBody, Publisher<Integer>>) responseBody -> Flowable.create((FlowableOnSubscribe<Integer>) e -> {

                    File dirFile = new File(getFilesDir() + "/dial/");
                    if (!dirFile.exists())
                        dirFile.mkdirs();

                    File file = new File(dirFile, title + ".bin");
                    // A title that resolves outside the dial folder, for example one containing
                    // "../", fails the stream with an IOException, which ends in the net_error
                    // toast and resetBtn.
                    if (!file.getCanonicalPath().startsWith(dirFile.getCanonicalPath() + File.separator)) {
                        e.onError(new IOException("Invalid dial file name: " + title));
                        return;
                    }
                    if (file.exists())
                        file.delete();

                    OutputStream outputStream = null;
                    InputStream inputStream = null;
                    try {
                        try {
                            byte[] bytes = new byte[1024];
                            inputStream = responseBody.byteStream();
                            outputStream = new FileOutputStream(file);
                            int len = 0;
                            long total = responseBody.contentLength();
                            long sum = 0;
                            while ((len = inputStream.read(bytes)) != -1) {
                                // Stops copying once the subscriber has cancelled, as when
                                // onDestroy disposes the download.
                                if (e.isCancelled()) {
                                    break;
                                }
                                outputStream.write(bytes, 0, len);
                                sum += len;
                                // Example: 512 of 2048 bytes gives 0.25 * 100 = 25.
                                int progress = (int) ((float) sum / total * 100);
                                e.onNext(progress);
                            }
                            outputStream.flush();
                            // Completion is signalled only after the whole body is copied and
                            // flushed; any exception on the way reaches onError through the outer
                            // catch.
                            e.onComplete();
                        } finally {
                            // Close errors are only printed, so they never replace the completion
                            // or error already sent.
                            try {
                                if (outputStream != null) {
                                    outputStream.close();
                                }
                                if (inputStream != null) {
                                    inputStream.close();
                                }
                                if (responseBody != null) {
                                    responseBody.close();
                                }
                            } catch (IOException e1) {
                                e1.printStackTrace();
                            }
                        }
                    } catch (Exception ex) {
                        e.onError(ex);
                    }
                }, BackpressureStrategy.LATEST))
                .toObservable()
                .debounce(500, TimeUnit.MICROSECONDS)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(integer -> {
                    // Scales the download to the first 30% of the bar: 25 becomes 7 (7.5
                    // truncated), and 100 becomes 30.
                    int progress = (int) (integer * 0.3f);
                    downloadProgress.setProgress(progress);
                    progressTv.setText(progress + "%");
                }, throwable -> {
                    ToastTool.showNormalLong(this, R.string.net_error);
                    resetBtn();
                }, () -> {
                    LogUtils.e("download complete ===============");
                    // The download is reported to the server only when the detail supplied a dial
                    // id.
                    if (!TextUtils.isEmpty(dialId)) {
                        RequestUtils.postDialDown(dialId);
                    }
                    // The path is rebuilt exactly as the file was written above.
                    startPush(getFilesDir() + "/dial/" + title + ".bin");
                });
    }


    private void startPush(String filePath) {
        LogUtils.w("startPush filePath: " + filePath);

        // A busy device restores the idle UI instead of pushing.
        if (BleUtils.isDeviceIdle()) {
            try {
                // Reads the bin file as text lines joined without line breaks; StringUtils then
                // decodes that text into the payload bytes.
                StringBuilder content = new StringBuilder();
                File file = new File(filePath);
                InputStream instream = new FileInputStream(file);
                InputStreamReader inputreader = new InputStreamReader(instream);
                BufferedReader buffreader = new BufferedReader(inputreader);
                String line;
                while ((line = buffreader.readLine()) != null) {
                    content.append(line);
                }
                instream.close();
                byte[] data = StringUtils.decodeInfoToBytes(content.toString());

                // Platform 9 pushes through LordanixWatchfaceService, whose progress and result come
                // back through the receiver registered in init(). Other platforms report through
                // the OTAUtils callback.
                if (AppConfig.getInstance().getDeviceFun().getPlatform() == 9) {
                    LordanixWatchfaceService.startActionWatchface(this, data, MBleManager.getInstance().getDeviceAddress(), 0);
                } else {
                    OTAUtils otaUtils = new OTAUtils(this, (byte) 5, (byte) 1, data, "", false);
                    otaUtils.setCallback(new OTAUtils.Callback() {
                        @Override
                        public void progress(int i) {
                            // Posted to the main thread because the callback's thread is not known
                            // and views must be touched on the main thread.
                            runOnUiThread(() -> {
                                // Maps push progress to 30–100%: 0 gives 30, 50 gives 65, 100
                                // gives 100.
                                int progress = (int) (i * 0.7f + 30);
                                downloadProgress.setProgress(progress);
                                progressTv.setText(progress + "%");
                            });
                        }

                        @Override
                        public void OTAFinish() {
                            // sendDialFinish posts its own UI work with runOnUiThread, so it is
                            // called here directly.
                            sendDialFinish();
                        }

                        @Override
                        public void OTAError() {
                            runOnUiThread(() -> {
                                ToastTool.showNormalLong(OwnerDialDetailActivity.this, R.string.contact_synchronize_fail);
                                resetBtn();
                            });
                        }
                    });
                }
            } catch (FileNotFoundException e) {
                LogUtils.d("The File doesn't not exist.");
            } catch (IOException e) {
                LogUtils.d(e.toString());
            }
        } else resetBtn();
    }

    /**
     * Records the pushed dial in the saved codes, then shows success and restores the UI; called
     * from the OTAUtils callback or the receiver.
     */
    private void sendDialFinish() {
        WatchFaceBean watchFaceBean = SpUtils.getShareData("watch_face_setting", WatchFaceBean.class);
        if (watchFaceBean != null) {
            int[] watchFaceCode = watchFaceBean.getWatchFaceCodeArr();

            int pushCode = 0;
            try {
                // dialTitle is read as hex bytes, big-endian: bytes {0x01, 0x02} give (1 << 8) + 2
                // = 258.
                byte[] bytes = HexUtil.hexStringToBytes(dialTitle);
                for (int j = 0; j < bytes.length; j++) {
                    pushCode += ((bytes[j] & 0xFF) << (bytes.length - j - 1) * 8);
                }
            } catch (Exception e) {
                // keeps the code gathered so far
            }

            LogUtils.e("OTAFinish pushCode: " + pushCode);

            // Overwrites the last slot of the saved array with the new code and saves the bean
            // back under the same key, which click reads.
            watchFaceCode[watchFaceCode.length - 1] = pushCode;

            SpUtils.saveJsonData("watch_face_setting", watchFaceBean);
        }

        // Toast and view reset are posted to the main thread, since the OTAUtils callback may run
        // elsewhere.
        runOnUiThread(() -> {
            ToastTool.showNormalLong(this, R.string.contact_synchronize_success);
            resetBtn();
        });
    }

    @Override
    protected void onDestroy() {
        // Disposing stops the copy loop and any later view updates once the activity is gone.
        if (downloadDisposable != null && !downloadDisposable.isDisposed()) {
            downloadDisposable.dispose();
        }
        // Matches the registration in init.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
        super.onDestroy();

    }

    /**
     * Result and progress channel for the platform 9 push started in startPush.
     */
    private final BroadcastReceiver receiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            int progress;
            if ("com.lordanix.watchfacelibrary.broadcast.BROADCAST_WATCHFACE_STATE".equals(action)) {
                // State 0 means success; any other value, including the -1 default when the extra
                // is missing, is handled as a failure.
                int state = intent.getIntExtra("Lordanix.watchfacelibrary.broadcast.EXTRA_WATCHFACE_STATE", -1);
                LogUtils.e("LordanixWatch log: STATE == " + state);
                if (state == 0) {
                    sendDialFinish();
                } else {
                    ToastTool.showNormalLong(OwnerDialDetailActivity.this, R.string.contact_synchronize_fail);
                    resetBtn();
                }
            } else if ("com.lordanix.watchfacelibrary.broadcast.BROADCAST_PROGRESS".equals(action)) {
                progress = intent.getIntExtra("Lordanix.watchfacelibrary.broadcast.EXTRA_WATCHFACE_PROGRESS", 0);
                // The int compound assignment truncates: 50 becomes 35, plus 30 gives 65, matching
                // the OTAUtils path.
                progress *= 0.7f;
                progress += 30;
                downloadProgress.setProgress(progress);
                progressTv.setText(progress + "%");
            }
        }

    };

    /**
     * Returns the screen to its state before the tap; every reported download or push failure and
     * every success end here.
     */
    private void resetBtn() {
        coverView.setVisibility(View.INVISIBLE);
        progressTv.setVisibility(View.INVISIBLE);
        downloadProgress.setProgress(0);
        progressTv.setText("0%");
        titleBar.setVis(true);
        getBtn.setEnabled(true);
        getBtn.setVisibility(View.VISIBLE);
        isGettingDial = false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is always consumed, but it only closes the screen when no transfer is running;
        // other keys return false without calling super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!isGettingDial)
                finish();
            return true;
        }
        return false;
    }
}
