/*
 * Builds signed parameter maps for the app's server calls and sends them through NetWorkManager's
 * request interface. Each method starts from Constants.getPubQueryMap(), adds its own fields, and
 * then puts a "sign" that SignUtils computes from the map as it stands at that moment. Most report
 * calls are fire-and-forget: their response and error handlers are empty, so callers never learn
 * the outcome. getVerifyCodeRequest and getUUIDLoginRequest return the Observable for the caller
 * to subscribe to. getUserInfo takes the caller's callbacks, and download streams a file to disk
 * while reporting progress to a DownloadListener.
 */
package com.lanremex.dasfit.network.request;

import android.text.TextUtils;

import com.lanremex.dasfit.AppConfig;
import com.lanremex.dasfit.Constants;
import com.lanremex.dasfit.MyApp;
import com.lanremex.dasfit.network.NetWorkManager;
import com.lanremex.dasfit.network.bean.UUIDLoginBean;
import com.lanremex.dasfit.network.bean.UserInfoEncodeBean;
import com.lanremex.dasfit.network.bean.VerifyCodeBean;
import com.lanremex.dasfit.network.request.listener.DownloadListener;
import com.lanremex.dasfit.network.response.Response;
import com.lanremex.dasfit.network.schedulers.SchedulerProvider;
import com.lanremex.dasfit.utils.JsonUtils;
import com.lanremex.dasfit.utils.SignUtils;
import com.ys.module.log.LogUtils;
import com.ys.module.utils.AppUtils;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class RequestUtils {
    /*获取邮箱验证码*/
    public static Observable<Response<VerifyCodeBean>> getVerifyCodeRequest(String email, int type) {
        Map<String, String> map = Constants.getPubQueryMap();
        map.put("type", String.valueOf(type));
        map.put("email", email);
        // The sign is computed with type and email already in the map, so any field put after this
        // line would not have been passed to getSign.
        map.put("sign", SignUtils.getSign(map, false));
        // The Observable is returned unsubscribed, so no request goes out until the caller
        // subscribes.
        return NetWorkManager.getRequest().getMailCode(map);
    }

    /*使用UUID登录*/
    public static Observable<Response<UUIDLoginBean>> getUUIDLoginRequest() {
        Map<String, String> map = Constants.getPubQueryMap();
        // Only the common query fields are in the map here, so the sign covers just those.
        map.put("sign", SignUtils.getSign(map, false));
        return NetWorkManager.getRequest().postUUIDLogin(map);
    }

    //上报表盘下载
    public static void postDialDown(String downID) {
        Map<String, String> map = Constants.getPubQueryMap();
        map.put("dial_id", downID);
        map.put("sign", SignUtils.getSign(map, true));
        // This report subscribes directly on a new thread instead of going through
        // NetWorkManager.toSubscribe, and both handlers ignore the result.
        NetWorkManager.getRequest().postDialDown(map)
                .subscribeOn(Schedulers.newThread())
                .subscribe(response -> {

                }, throwable -> {

                });
    }

    /*上传用户日志请求*/
    public static void postAppLog(String info) {
        Map<String, String> map = Constants.getPubQueryMap();
        map.put("json_log", info);
        map.put("sign", SignUtils.getSign(map, false));
        // Logs the whole parameter map, including the json_log payload and its sign, before
        // sending.
        LogUtils.i(JsonUtils.toJson(map));
        NetWorkManager.toSubscribe(NetWorkManager.getRequest().postAppLog(map),
                response -> {

                },
                throwable -> {

                });
    }

    public static void postErrorLog(int code, String msg, String macAddress, String userEmail) {
        // A null or empty email leaves the message unchanged; otherwise it is appended, e.g. msg
        // "timeout" with email "u" becomes "timeout email: u".
        if (!TextUtils.isEmpty(userEmail)) {
            msg = msg + " email: " + userEmail;
        }
        Map<String, String> map = Constants.getPubQueryMap();
        // The macAddress argument is sent under the device_model key, while phone_model and system
        // are read from the running phone's Build fields.
        map.put("device_model", macAddress);
        map.put("error_code", String.valueOf(code));
        map.put("error_msg", msg);
        map.put("phone_model", android.os.Build.MODEL);
        map.put("system", android.os.Build.VERSION.RELEASE);
        map.put("sign", SignUtils.getSign(map, true));
        NetWorkManager.toSubscribe(NetWorkManager.getRequest().postPushLog(map),
                response -> {

                },
                throwable -> {

                });
    }

    public static void postAddMemberLife() {
        Map<String, String> map = Constants.getPubQueryMap();
        map.put("app_type", "21");
        // The version string is read from the installed application each time the call is made.
        map.put("app_version", AppUtils.getVersion(MyApp.getApplication()));

        map.put("sign", SignUtils.getSign(map, true));

        NetWorkManager.toSubscribe(NetWorkManager.getRequest().postAddMemberLife(map),
                response -> {

                },
                throwable -> {

                });
    }

    /**
     * Fetches filePath through the request interface, writes the body to file and sends
     * whole-number percentages to downloadListener; disposing the returned Disposable cancels the
     * transfer.
     */
    public static Disposable download(File file, String filePath, final DownloadListener downloadListener) {
        // 订阅Flowable的上游
        return NetWorkManager.getRequest().download(filePath).flatMap(responseBody ->
                        Flowable.create((FlowableOnSubscribe<Integer>) e -> {
                            if (!file.getParentFile().exists()) {
                                file.mkdirs();
                            }
                            // An existing file at the target path is deleted so that writing
                            // starts from an empty file.
                            if (file.exists()) {
                                file.delete();
                            }
                            try {
                                InputStream inputStream = null;
                                OutputStream outputStream = null;
                                try {
                                    byte[] fileReader = new byte[1024];
                                    inputStream = responseBody.byteStream();
                                    outputStream = new FileOutputStream(file);
                                    long fileSize = responseBody.contentLength();
                                    int fileSizeDownloaded = 0;
                                    int read;
                                    // Reads in 1024-byte chunks; the loop also stops once the
                                    // downstream subscription has been cancelled.
                                    while ((read = inputStream.read(fileReader)) != -1 && !e.isCancelled()) {
                                        outputStream.write(fileReader, 0, read);
                                        fileSizeDownloaded += read;
                                        // The percentage is bytes written over contentLength,
                                        // scaled to 0–100 and truncated; e.g. 512 of 2048 bytes
                                        // gives (1F*512/2048)*100 = 25.
                                        int num = (int) ((1F * fileSizeDownloaded / fileSize) * 100);
                                        // Every chunk emits a value. The debounce further down
                                        // passes one on only after 500 ms with no newer value, and
                                        // LATEST backpressure keeps only the newest pending value,
                                        // so the listener gets sparse updates.
                                        e.onNext(num);
                                    }
                                    // onComplete is sent only after the read loop ends and the
                                    // output has been flushed.
                                    outputStream.flush();
                                    e.onComplete();
                                } catch (Throwable throwable) {
                                    try {
                                        if (outputStream != null) {
                                            outputStream.close();
                                        }
                                        if (inputStream != null) {
                                            inputStream.close();
                                        }
                                        responseBody.close();
                                    } catch (IOException erro) {
                                        erro.printStackTrace();
                                        downloadListener.downloadFail(erro.toString());
                                    }
                                    throw throwable;
                                }
                                // Cleanup on the normal path; a failure while closing still goes
                                // to downloadFail, even after the file has been written.
                                try {
                                    outputStream.close();
                                    if (inputStream != null) {
                                        inputStream.close();
                                    }
                                    responseBody.close();
                                } catch (IOException erro) {
                                    erro.printStackTrace();
                                    downloadListener.downloadFail(erro.toString());
                                }
                            } catch (Exception exception) {
                                // 下载失败时不向下游发送错误，直接回调
                                LogUtils.w("throwable ------ " + exception.toString());
                                downloadListener.downloadFail(exception.toString());
                            }
                        }, BackpressureStrategy.LATEST)
                )
                // 操作Flowable下游传下来的onNext事件
                .toObservable()
                .debounce(500, TimeUnit.MILLISECONDS)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(num -> downloadListener.downloadProgress(num), throwable -> {
                    // Errors that reach the subscriber, such as a failed request before any body
                    // arrives, go to the listener in the same way as write failures.
                    LogUtils.w("throwable ------ " + throwable.toString());
                    downloadListener.downloadFail(throwable.toString());
                }, () -> {
                    // Runs once the write loop's onComplete has passed through debounce and the
                    // scheduler transformer.
                    downloadListener.downloadFinish();
                });

    }

    /*获取用户信息*/
    public static void getUserInfo(Consumer<UserInfoEncodeBean> success, Consumer<? super Throwable> error) {
        Map<String, String> map = Constants.getPubQueryMap();

        map.put("sign", SignUtils.getSign(map, true));

        // This is the only call here that hands the decoded result to the caller, through the
        // supplied success and error consumers.
        NetWorkManager.toSubscribe(NetWorkManager.getRequest().getUserInfo(map), success, error);
    }

    // 上传位置信息
    public static void postSelfPosition(long startTime, double lat, double lon, String points) {
        Map<String, String> map = Constants.getPubQueryMap();
        // startTime is sent as insert_time, and lat/lon go out as decimal strings via
        // String.valueOf (e.g. 22.5 becomes "22.5"); points is sent unchanged.
        map.put("insert_time", String.valueOf(startTime));
        map.put("lat", String.valueOf(lat));
        map.put("lon", String.valueOf(lon));
        map.put("position", points);
        map.put("sign", SignUtils.getSign(map, true));
        NetWorkManager.toSubscribe(NetWorkManager.getRequest().postSelfPosition(map),
                response -> {

                },
                throwable -> {

                });
    }

    public static void postOtaDownFinish(int otaId, String binId, String softVersion) {
        Map<String, String> map = Constants.getPubQueryMap();
        map.put("ota_id", String.valueOf(otaId));
        map.put("bin_id", binId);
        map.put("version", softVersion);
        // user_uid is read from the stored login info at the moment of the call.
        map.put("user_uid", AppConfig.getInstance().getLoginInfo().getUid());
        map.put("sign", SignUtils.getSign(map, true));

        NetWorkManager.toSubscribe(NetWorkManager.getRequest().postOtaDownFinish(map),
                response -> {

                },
                throwable -> {

                });
    }

    public static void postOtaDownError(int otaId, String binId, String softVersion, String optMsg) {
        Map<String, String> map = Constants.getPubQueryMap();
        map.put("ota_id", String.valueOf(otaId));
        map.put("bin_id", binId);
        map.put("version", softVersion);
        map.put("user_uid", AppConfig.getInstance().getLoginInfo().getUid());
        // Carries the same fields as postOtaDownFinish, plus msg with the error text.
        map.put("msg", optMsg);
        map.put("sign", SignUtils.getSign(map, true));

        NetWorkManager.toSubscribe(NetWorkManager.getRequest().postOtaDownError(map),
                response -> {

                },
                throwable -> {

                });
    }
}
