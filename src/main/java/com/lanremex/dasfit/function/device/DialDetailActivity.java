/*
 * Shows one watch face from the server and, on request, gets its file and installs it on the
 * connected watch. getDetail fills in the preview, name, size and prices. The get button then
 * leads through getDial either to a free order (createOrder, then payOrder) or to the owned-face
 * lookup (getOwnerDetail), and each of these ends in downloadDial. The download is written under
 * the app's files directory and fills 0 to 30 percent of the progress ring; startPush then sends
 * it to the watch through the Lordanix service or OTAUtils for 30 to 100. Success ends in
 * sendDialFinish, and most failure handlers call resetBtn to restore the idle screen.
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
import com.lanremex.dasfit.network.bean.PayResultBean;
import com.lanremex.dasfit.network.exception.ApiException;
import com.lanremex.dasfit.network.exception.CustomException;
import com.lanremex.dasfit.network.request.RequestUtils;
import com.lanremex.dasfit.network.response.Response;
import com.lanremex.dasfit.network.schedulers.SchedulerProvider;
import com.lanremex.dasfit.sharedpreferences.DeviceBean;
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
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.text.DecimalFormat;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.ResponseBody;

import org.reactivestreams.Publisher;

public class DialDetailActivity extends BaseActivity {

    @BindView(R.id.tb_title)
    TitleBar titleBar;
    @BindView(R.id.dial_detail_title)
    LinearLayout titleLl;
    @BindView(R.id.dial_detail_title_tv)
    TextView titleTv;
    @BindView(R.id.dial_detail_empty_view)
    QMUIEmptyView emptyView;

    @BindView(R.id.dial_detail_id_img)
    ImageView idImg;
    @BindView(R.id.dial_detail_preview_img)
    QMUIRadiusImageView2 previewImg;
    @BindView(R.id.dial_detail_progress_cover_view)
    CoverView coverView;
    @BindView(R.id.dial_detail_download_progress)
    DialDownloadProgress downloadProgress;
    @BindView(R.id.dial_detail_progress_tv)
    TextView progressTv;

    @BindView(R.id.dial_detail_size_tv)
    TextView dialSizeTv;
    @BindView(R.id.dial_detail_market_price_tv)
    TextView marketPriceTv;
    @BindView(R.id.dial_detail_price_tv)
    TextView priceTv;
    @BindView(R.id.dial_detail_price_des_tv)
    TextView priceDesTv;
    @BindView(R.id.dial_detail_get_btn)
    Button getBtn;
    @BindView(R.id.dial_detail_id_rl)
    RelativeLayout detailIdRl;


    /**
     * Id of the face, read from the launching intent's "value" extra; getDetail and getOwnerDetail
     * do nothing while it is empty.
     */
    private String dialId = "";
    /**
     * 是否已拥有该表盘
     */
    private long isOwner = 0;
    /**
     * Title from the detail response; click compares it with the saved watch face codes, and
     * sendDialFinish parses it as hex into the code it stores.
     */
    private String dialTitle = "";
    /**
     * Handle to the running download, disposed in onDestroy so that the write loop sees the
     * cancellation and stops.
     */
    private Disposable downloadDisposable;
    /**
     * True from the get tap until resetBtn; while it is set, onKeyDown swallows the back key so
     * the screen stays open.
     */
    private boolean isGettingDial = false;

    /**
     * Set by downloadDial before the request starts and never cleared, so a later tap on get
     * reuses this url and downloadTitle instead of ordering again.
     */
    private String downloadUrl = "";

    private String downloadTitle = "";

    @Override
    protected void onCreateMap(Bundle savedInstanceState) {
        super.onCreateMap(savedInstanceState);
        //禁止系统的沉浸式状态栏实现
        setDisableStatusBar(true);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_dial_detail;
    }

    /**
     * Sizes the preview for the device's shape and resolution and registers the Lordanix receiver,
     * then shows the loading view and requests the detail for the id passed in the intent.
     */
    @Override
    protected void init() {

        //获取到Activity被添加到的顶层View，也就是DecorView，然后通过设置DecorView的状态栏相关属性来改变原生状态栏
        View decorView = getWindow().getDecorView();

        // Content is drawn under the status bar with dark status bar icons; the light status bar
        // flag needs API 23, so older versions keep the default bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        }

        RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, QMUIDisplayHelper.dp2px(this, 45));
        // The top margin equals the status bar height, so the 45 dp title row sits just below the
        // bar that the content now draws under.
        params1.setMargins(0, StatusBarUtil.getStatusBarHeight(this), 0, 0);
        titleLl.setLayoutParams(params1);

        titleBar.setTitle(R.string.text_detail, Color.BLACK);
        titleBar.setLeftImage(R.mipmap.icon_back_black);
        titleBar.setTitleBg(R.color.trans);

        // Shape 2 gets a round cover and preview and the round borderless frame; otherwise
        // resolution 9 gets its own frame image, and other devices keep the layout's default
        // frame.
        if (AppConfig.getInstance().getDeviceFun().getDeviceShape() == 2) {
            coverView.setCircle(true);
            idImg.setImageResource(R.mipmap.watch_id_no_border_5);
            previewImg.setCircle(true);
            previewImg.postInvalidate();
        } else {
            if (AppConfig.getInstance().getDeviceFun().getDeviceResolutionRatio() == 9) {
                idImg.setImageResource(R.mipmap.watch_id_no_border_9);
            }
        }


        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(QMUIDisplayHelper.dp2px(this, 263), QMUIDisplayHelper.dp2px(this, 350));
        params.gravity = Gravity.CENTER_HORIZONTAL;
        detailIdRl.setLayoutParams(params);

        RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(QMUIDisplayHelper.dp2px(this, 263), QMUIDisplayHelper.dp2px(this, 350));
        idImg.setLayoutParams(params2);

        // Resolution 9 gets a tall 120 by 210 dp window and other devices a 140 dp square; the one
        // params object goes to the preview, cover and progress views, so all three overlap
        // exactly in the centre of the frame.
        RelativeLayout.LayoutParams params3;
        if (AppConfig.getInstance().getDeviceFun().getDeviceResolutionRatio() == 9) {
            params3 = new RelativeLayout.LayoutParams(QMUIDisplayHelper.dp2px(this, 120), QMUIDisplayHelper.dp2px(this, 210));
        } else {
            params3 = new RelativeLayout.LayoutParams(QMUIDisplayHelper.dp2px(this, 140), QMUIDisplayHelper.dp2px(this, 140));
        }
        params3.addRule(RelativeLayout.CENTER_IN_PARENT);
        previewImg.setLayoutParams(params3);
        coverView.setLayoutParams(params3);
        downloadProgress.setLayoutParams(params3);

        // The cover and the percentage stay hidden until a download starts; the percentage is
        // placed below the cover.
        coverView.setVisibility(View.INVISIBLE);
        RelativeLayout.LayoutParams params4 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params4.addRule(RelativeLayout.BELOW, R.id.dial_detail_progress_cover_view);
        params4.addRule(RelativeLayout.CENTER_HORIZONTAL);
        progressTv.setLayoutParams(params4);
        progressTv.setVisibility(View.INVISIBLE);

        marketPriceTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中间划线
        marketPriceTv.getPaint().setAntiAlias(true);//抗锯齿

        // These actions are sent by the Lordanix service used in startPush. The receiver is
        // registered here and unregistered in onDestroy.
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.lordanix.watchfacelibrary.broadcast.BROADCAST_WATCHFACE_STATE");
        filter.addAction("com.lordanix.watchfacelibrary.broadcast.BROADCAST_PROGRESS");
        // 注册本地广播
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, filter);


        // The loading state shows before the request; getDetail either hides it on success or
        // turns it into a retry prompt.
        emptyView.show(true);
        dialId = getIntent().getStringExtra("value");
        getDetail();
    }

    /**
     * Sends a signed query with the face id and fills the screen from the reply; on failure the
     * empty view offers a retry that shows loading again and calls this method anew.
     */
    private void getDetail() {
        if (TextUtils.isEmpty(dialId)) {
            return;
        }
        // The sign is computed after every other entry is put, so the id is part of the map being
        // signed.
        Map<String, String> map = Constants.getPubQueryMap();
        map.put("id", dialId);
        map.put("sign", SignUtils.getSign(map, true));
        NetWorkManager.toSubscribe(NetWorkManager.getRequest().getDialDetail(map), bean -> {
                    Glide.with(this).load(bean.getThumb()).into(previewImg);
                    // The preview size is set again here, by the same resolution rule as in init.
                    RelativeLayout.LayoutParams params3;
                    if (AppConfig.getInstance().getDeviceFun().getDeviceResolutionRatio() == 9) {
                        params3 = new RelativeLayout.LayoutParams(QMUIDisplayHelper.dp2px(this, 120), QMUIDisplayHelper.dp2px(this, 210));
                    } else {
                        params3 = new RelativeLayout.LayoutParams(QMUIDisplayHelper.dp2px(this, 140), QMUIDisplayHelper.dp2px(this, 140));
                    }
                    params3.addRule(RelativeLayout.CENTER_IN_PARENT);
                    previewImg.setLayoutParams(params3);

                    String systemLanguage = PhoneDeviceUtil.getSystemLanguage();
                    // Chinese system languages show the alias, and all others show the English
                    // alias.
                    if (systemLanguage.contains("zh")) {
                        titleTv.setText(bean.getAlias());
                    } else {
                        titleTv.setText(bean.getAlias_en());
                    }

                    // Sizes above 1024 KB are shown in MB, others in KB, with at most one decimal:
                    // 1,572,864 bytes gives 1536 KB, and 1536 / 1024.0 = 1.5 shows as "1.5MB";
                    // 512,000 bytes gives 500 and "500KB". Exactly 1024 KB still shows as
                    // "1024KB".
                    if (bean.getBin_size() / 1024 > 1024) {
                        DecimalFormat decimalFormat = Utils.getDecimalFormat("#.#");
                        dialSizeTv.setText(decimalFormat.format(bean.getBin_size() / 1024 / 1024.0) + "MB");
                    } else {
                        DecimalFormat decimalFormat = Utils.getDecimalFormat("#.#");
                        dialSizeTv.setText(decimalFormat.format(bean.getBin_size() / 1024.0) + "KB");
                    }

                    dialTitle = bean.getTitle();
                    marketPriceTv.setText(bean.getMarket_price());
                    priceTv.setText(bean.getPrice());

                    emptyView.hide();
                    // getDial reads isOwner to choose between placing a free order and fetching
                    // the owned face's download.
                    isOwner = bean.getIs_onwer();
                }, throwable -> emptyView.show(false, getString(R.string.load_more_fail), null, getString(R.string.text_click_retry), v -> {
                    emptyView.show(true);
                    getDetail();
                }));
    }

    /**
     * Only the get button acts; a tap on the frame falls through without effect.
     */
    @OnClick({R.id.dial_detail_get_btn, R.id.dial_detail_id_rl})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.dial_detail_get_btn:
                // Each saved code is written as the hex of its high byte followed by its low byte,
                // and the codes are joined with spaces and lowercased. If the lowercased title
                // occurs anywhere in that string, the face counts as already on the watch and
                // nothing starts.
                WatchFaceBean watchFaceBean = SpUtils.getShareData("watch_face_setting", WatchFaceBean.class);
                if (watchFaceBean != null) {
                    StringBuilder codeAll = new StringBuilder();
                    for (int i : watchFaceBean.getWatchFaceCodeArr()) {
                        String needWrite = HexUtil.toHexString(i >> 8);
                        codeAll.append(needWrite).append(HexUtil.toHexString(i & 0xff)).append(" ");
                    }

                    String allStr = codeAll.toString().trim().toLowerCase();
                    if (allStr.contains(dialTitle.toLowerCase())) {
                        ToastTool.showNormalLong(this, R.string.dial_already_pushed);
                        return;
                    }
                }

                // When BleUtils reports the device as not idle, the tap is ignored before any
                // screen state changes.
                if (!BleUtils.isDeviceIdle()) {
                    return;
                }

                // From here the screen is in the getting state: the button is hidden, progress
                // starts at 0, and isGettingDial blocks the back key until resetBtn.
                getBtn.setEnabled(false);
                getBtn.setVisibility(View.GONE);
                isGettingDial = true;
                downloadProgress.setProgress(0);
                progressTv.setText(0 + "%");
                coverView.setVisibility(View.VISIBLE);
                progressTv.setVisibility(View.VISIBLE);


                getDial();
                break;
            case R.id.dial_detail_id_rl:
                break;
        }
    }


    /**
     * Chooses how to get a download url. A url cached by an earlier attempt is reused directly, a
     * face with isOwner 0 goes through createOrder, and any other value goes through
     * getOwnerDetail.
     */
    private void getDial() {

        if (!TextUtils.isEmpty(downloadUrl)) {
            downloadDial(downloadTitle, downloadUrl);
            return;
        }

        if (isOwner == 0) {
            createOrder();
        } else {
            getOwnerDetail();
        }

    }

    /**
     * Places an order for one copy, tagged with the watch name: the live BLE device name, else the
     * name saved under DEVICE_INFO, else an empty string. A zero fee goes straight to payOrder;
     * any other fee only restores the button.
     */
    private void createOrder() {
        String pId = MBleManager.getInstance().getDeviceName();
        if (TextUtils.isEmpty(pId)) {
            DeviceBean deviceBean = SpUtils.getShareData("DEVICE_INFO", DeviceBean.class);
            if (deviceBean != null && !TextUtils.isEmpty(deviceBean.getName())) {
                pId = deviceBean.getName();
            }
        }

        Map<String, String> map = Constants.getPubQueryMap();
        map.put("buy_num", "1");
        map.put("dial_id", dialId);
        map.put("client", pId == null ? "" : pId.trim());
        map.put("sign", SignUtils.getSign(map, true));

        NetWorkManager.toSubscribe(NetWorkManager.getRequest().postCreateOrder(map), bean -> {
            if (bean.getPay_fee() == 0) {
                payOrder(bean.getOrder_id());
            } else {
                resetBtn();
            }
        }, throwable -> {
            // An ApiException with code "error" keeps the getting state, because it goes on to
            // getOwnerDetail; any other failure restores the button first.
            if (!(throwable instanceof ApiException && "error".equals(((ApiException) throwable).getCode()))) {
                resetBtn();
            }
            ApiException e = (ApiException) throwable;
            // Network errors show the generic message, code "error" switches to getOwnerDetail,
            // and other codes show the server's message.
            if (e.getCode().equals(CustomException.NETWORK_ERROR)) {
                ToastTool.showNormalLong(DialDetailActivity.this, R.string.net_error);
            } else {
                if ("error".equals(e.getCode())) {
                    getOwnerDetail();
                } else {
                    ToastTool.showNormalLong(DialDetailActivity.this, e.getDisplayMessage());
                }
            }
        });
    }

    /**
     * 已拥有的表盘直接从这里获得下载链接
     */
    private void getOwnerDetail() {
        if (TextUtils.isEmpty(dialId)) {
            return;
        }

        Map<String, String> map = Constants.getPubQueryMap();
        map.put("dail_id", dialId);
        map.put("sign", SignUtils.getSign(map, true));

        // On success the reply's title and bin_file go straight to downloadDial; on failure the
        // button is restored before the message shows.
        NetWorkManager.toSubscribe(NetWorkManager.getRequest().getOwnerDetail(map), bean -> {
            downloadDial(bean.getTitle(), bean.getBin_file());
        }, throwable -> {
            resetBtn();
            ApiException e = (ApiException) throwable;
            if (e.getCode().equals(CustomException.NETWORK_ERROR)) {
                ToastTool.showNormalLong(DialDetailActivity.this, R.string.net_error);
            } else {
                ToastTool.showNormalLong(DialDetailActivity.this, e.getDisplayMessage());
            }
        });
    }

    /**
     * Pays the zero-fee order; the first item of the reply data carries the title and file url to
     * download, and a missing or empty list restores the button without a message.
     */
    private void payOrder(String orderNo) {
        Map<String, String> map = Constants.getPubQueryMap();
        map.put("order_id", orderNo);
        map.put("sign", SignUtils.getSign(map, true));

        // Subscribes directly rather than through toSubscribe because the whole Response is
        // needed; only its first PayResultBean is used.
        NetWorkManager.getRequest().postPayOrder(map).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Response<List<PayResultBean>>>() {
            @Override
            public void accept(Response<List<PayResultBean>> response) throws Exception {

                if (response.getData() != null && response.getData().size() > 0) {
                    // RESULT_OK is set before the download starts, so the launching screen learns
                    // of the purchase even if the transfer later fails.
                    setResult(RESULT_OK);
                    downloadDial(response.getData().get(0).getTitle(), response.getData().get(0).getBin_file());
                } else {
                    resetBtn();
                }
            }
        }, throwable -> {
            resetBtn();
            ApiException e = (ApiException) throwable;
            if (e.getCode().equals(CustomException.NETWORK_ERROR)) {
                ToastTool.showNormalLong(DialDetailActivity.this, R.string.net_error);
            } else {
                ToastTool.showNormalLong(DialDetailActivity.this, e.getDisplayMessage());
            }
        });
    }

    /**
     * Streams the file at url to a "dial" folder under the files directory, named after the url's
     * last path segment, and replaces any file of that name. Byte progress is mapped onto the
     * first 30 percent of the ring. On completion it reports the download with
     * RequestUtils.postDialDown and hands the same path to startPush. The title bar stays hidden
     * during the transfer until resetBtn shows it again.
     */
    private void downloadDial(String title, String url) {

        titleBar.setVis(false);

        String[] urlArr = url.split("/");
        downloadTitle = title;
        // These are cached before the request so that a retry through getDial can skip the order
        // step.
        downloadUrl = url;
        //通过RxJava将文件分段写入本地
        downloadDisposable = NetWorkManager.getRequest().download(url).flatMap(new Function<ResponseBody, Publisher<Integer>>() {
            @Override
            public Publisher<Integer> apply(final ResponseBody body) {
                // LATEST backpressure keeps only the newest progress value when the UI falls
                // behind, which is all the ring needs.
                return Flowable.create(new FlowableOnSubscribe<Integer>() {
                    @Override
                    public void subscribe(FlowableEmitter<Integer> e) {
                        InputStream is = null;
                        OutputStream os = null;
                        try {
                            byte[] buff = new byte[1024];
                            int len = 0;
                            long current = 0;
                            File file = new File(getFilesDir() + "/dial/");

                            if (!file.exists()) {
                                file.mkdirs();
                            }

                            File dialFile = new File(file, urlArr[urlArr.length - 1]);
                            //如果存在则删除
                            if (dialFile.exists()) {
                                dialFile.delete();
                            }

                            is = body.byteStream();
                            os = new FileOutputStream(dialFile);
                            long total = body.contentLength();
                            // The file is read 1 KB at a time, and the loop stops early once the
                            // subscriber cancels, as happens when onDestroy disposes the download.
                            while ((len = is.read(buff)) != -1 && !e.isCancelled()) {
                                os.write(buff, 0, len);
                                current += len;
                                // Progress is the share of contentLength written so far: 512 of
                                // 2048 bytes gives 0.25 * 100 = 25.
                                int progress = (int) (current / Float.parseFloat(total + "") * 100);
                                e.onNext(progress);
                            }
                            os.flush();
                            e.onComplete();
                        } catch (Exception ex) {
                            e.onError(ex);
                        } finally {
                            // The streams and the response body are closed whether the copy
                            // finished, failed or was cancelled.
                            try {
                                if (os != null) os.close();
                                if (is != null) is.close();
                                if (body != null) body.close();
                            } catch (IOException ioException) {
                                ioException.printStackTrace();
                            }
                        }
                    }
                }, BackpressureStrategy.LATEST);
            }
        }).toObservable().debounce(500, TimeUnit.MICROSECONDS).compose(SchedulerProvider.getInstance().<Integer>applySchedulers()).subscribe(new Consumer<Integer>() {
            @Override
            public void accept(final Integer integer) {
                // Download progress fills the first 30 percent of the ring: 50 becomes 15 and 100
                // becomes 30.
                int progress = (int) (integer * 0.3f);
                downloadProgress.setProgress(progress);
                progressTv.setText(progress + "%");
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                // Any download or write failure shows the network message and restores the button.
                ToastTool.showNormalLong(DialDetailActivity.this, R.string.net_error);
                resetBtn();
            }
        }, new Action() {
            @Override
            public void run() {
                LogUtils.e("download complete ===============");
                RequestUtils.postDialDown(dialId);
                // The path is rebuilt from the same folder and url segment the file was written
                // to.
                startPush(getFilesDir() + "/dial/" + urlArr[urlArr.length - 1]);
            }
        });
    }

    /**
     * Reads the downloaded file as text lines joined without line breaks, decodes them with
     * StringUtils.decodeInfoToBytes, and sends the bytes to the watch at the current BLE address.
     * If the device is not idle, the button is restored instead. A missing or unreadable file is
     * only logged.
     */
    private void startPush(String filePath) {
        LogUtils.w("startPush filePath: " + filePath);
        if (BleUtils.isDeviceIdle()) {
            try {
                StringBuilder stringBuilder = new StringBuilder();
                File file = new File(filePath);
                InputStream inputStream = new FileInputStream(file);
                InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
                BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
                String line;
                while ((line = bufferedReader.readLine()) != null) {
                    stringBuilder.append(line);
                }
                inputStream.close();
                byte[] buffer = StringUtils.decodeInfoToBytes(stringBuilder.toString());

                // Platform 9 uses the Lordanix service, whose progress and result arrive through the
                // receiver. Other platforms use the OTAUtils callbacks.
                if (AppConfig.getInstance().getDeviceFun().getPlatform() == 9) {
                    LordanixWatchfaceService.startActionWatchface(DialDetailActivity.this, buffer, MBleManager.getInstance().getDeviceAddress(), 0);
                } else {
                    // The OTAUtils callbacks post their view changes through runOnUiThread, while
                    // OTAFinish leaves that to sendDialFinish.
                    OTAUtils otaUtils = new OTAUtils(DialDetailActivity.this, (byte) 5, (byte) 1, buffer, "", false);
                    otaUtils.setCallback(new OTAUtils.Callback() {
                        @Override
                        public void progress(int progress) {
                            runOnUiThread(() -> {
                                // Push progress fills the remaining 70 percent: 0 maps to 30, 50
                                // to 65 and 100 to 100.
                                int newProgress = (int) (progress * 0.7f + 30);
                                downloadProgress.setProgress(newProgress);
                                progressTv.setText(newProgress + "%");
                            });
                        }

                        @Override
                        public void OTAFinish() {
                            sendDialFinish();
                        }

                        @Override
                        public void OTAError() {
                            runOnUiThread(() -> {
                                ToastTool.showNormalLong(DialDetailActivity.this, R.string.contact_synchronize_fail);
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
        } else {
            resetBtn();
        }
    }

    /**
     * Records the new face in the saved watch face settings and tells the user the push worked.
     * The title is read as hex bytes and folded big-endian into one int, so {0x12, 0x34} gives
     * 0x1234; the int holds only four bytes. That code replaces the last entry of the saved code
     * array, which must have at least one slot, and it is the array that click checks for
     * duplicates.
     */
    private void sendDialFinish() {
        WatchFaceBean watchFaceBean = SpUtils.getShareData("watch_face_setting", WatchFaceBean.class);
        if (watchFaceBean != null) {
            int[] codeArr = watchFaceBean.getWatchFaceCodeArr();
            int pushCode = 0;
            try {
                byte[] titleBytes = HexUtil.hexStringToBytes(dialTitle);
                for (int i = 0; i < titleBytes.length; i++) {
                    pushCode += (((titleBytes[i]) & 0xff) << (8 * (titleBytes.length - i - 1)));
                }
            } catch (Exception ignored) {
                // 解析失败时保留已累加的值
            }
            LogUtils.e("OTAFinish pushCode: " + pushCode);
            codeArr[codeArr.length - 1] = pushCode;
            SpUtils.saveJsonData("watch_face_setting", watchFaceBean);
        }

        // This is posted to the UI thread because the OTAUtils callback calls this method;
        // LocalBroadcastManager already delivers the receiver's call on the main thread.
        runOnUiThread(() -> {
            ToastTool.showNormalLong(this, R.string.contact_synchronize_success);
            resetBtn();
        });
    }


    @Override
    protected void onDestroy() {
        // Disposing cancels the write loop, and the receiver registered in init is removed before
        // the base class tears down.
        if (downloadDisposable != null && !downloadDisposable.isDisposed()) {
            downloadDisposable.dispose();
        }
        // 取消注册本地广播
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
        super.onDestroy();
    }

    /**
     * Returns the screen to its idle state after success or failure; downloadUrl is left as is, so
     * the next tap reuses it.
     */
    private void resetBtn() {
        coverView.setVisibility(View.INVISIBLE);
        progressTv.setVisibility(View.INVISIBLE);
        downloadProgress.setProgress(0);
        progressTv.setText(0 + "%");
        titleBar.setVis(true);
        getBtn.setEnabled(true);
        getBtn.setVisibility(View.VISIBLE);
        isGettingDial = false;
    }


    /**
     * Back is always consumed: it closes the screen only when no face is being fetched or pushed,
     * and otherwise does nothing.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {//表示返回键

            if (!isGettingDial) {
                finish();
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Handles the Lordanix service's broadcasts for platform 9 pushes; LocalBroadcastManager
     * delivers them on the main thread, so views are changed directly.
     */
    private final BroadcastReceiver receiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            final String action = intent.getAction();
            if ("com.lordanix.watchfacelibrary.broadcast.BROADCAST_WATCHFACE_STATE".equals(action)) {
                int state = intent.getIntExtra("Lordanix.watchfacelibrary.broadcast.EXTRA_WATCHFACE_STATE", -1);
                LogUtils.e("LordanixWatch log: STATE == " + state);
                // State 0 means success; any other value, including -1 when the extra is missing,
                // counts as failure.
                if (state == 0) {
                    sendDialFinish();
                } else {
                    ToastTool.showNormalLong(DialDetailActivity.this, R.string.contact_synchronize_fail);
                    resetBtn();

                }
            } else if ("com.lordanix.watchfacelibrary.broadcast.BROADCAST_PROGRESS".equals(action)) {
                int progress = intent.getIntExtra("Lordanix.watchfacelibrary.broadcast.EXTRA_WATCHFACE_PROGRESS", 0);
                // This uses the same 30 to 100 percent mapping as the OTAUtils path, with 0 as the
                // default when the extra is missing.
                int newProgress = (int) (progress * 0.7f + 30);
                downloadProgress.setProgress(newProgress);
                progressTv.setText(newProgress + "%");
            }
        }
    };
}
