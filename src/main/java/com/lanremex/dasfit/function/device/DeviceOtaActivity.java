/*
 * Runs a device firmware update screen, from the version check through downloading the image files
 * and flashing them to the connected wearable. The version check is chained through events: a
 * status query is written to the device, `otaStatusChange` asks it for its unique code,
 * `otaInfoReady` fetches the server's bin list and sends the installed versions back, and
 * `otaUpdateInfo` keeps the bins the device says need updating. The button then downloads those
 * bins one by one into `pathList` and hands them to one of two update paths. Platform 9 devices go
 * through a DFU service reporting by local broadcasts, with the file list saved so an unfinished
 * update restarts the next time the screen opens. Other devices use `MultipleOTAUtils` callbacks.
 */
package com.lanremex.dasfit.function.device;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanremex.dasfit.AppConfig;
import com.lanremex.dasfit.Constants;
import com.lanremex.dasfit.R;
import com.lanremex.dasfit.base.activity.BaseActivity;
import com.lanremex.dasfit.base.title.TitleBar;
import com.lanremex.dasfit.ble.MBleManager;
import com.lanremex.dasfit.ble.bean.OtaBean;
import com.lanremex.dasfit.ble.bean.OtaUpdateInfoBean;
import com.lanremex.dasfit.ble.listener.BleStateListener;
import com.lanremex.dasfit.ble.ota.MultipleOTAUtils;
import com.lanremex.dasfit.ble.ota.OTAUtils;
import com.lanremex.dasfit.ble.utils.BleUtils;
import com.lanremex.dasfit.ble.utils.CommandUtils;
import com.lanremex.dasfit.ble.utils.NotifyWriteUtils;
import com.lanremex.dasfit.event.OtaStatusEvent;
import com.lanremex.dasfit.function.device.bean.SFOtaBean;
import com.lanremex.dasfit.network.NetWorkManager;
import com.lanremex.dasfit.network.bean.OtaUpdateInfo;
import com.lanremex.dasfit.network.exception.ApiException;
import com.lanremex.dasfit.network.exception.CustomException;
import com.lanremex.dasfit.network.request.RequestUtils;
import com.lanremex.dasfit.network.request.listener.DownloadListener;
import com.lanremex.dasfit.sharedpreferences.SpUtils;
import com.lanremex.dasfit.utils.JsonUtils;
import com.lanremex.dasfit.utils.SignUtils;
import com.lanremex.dasfit.view.OtaProgressView;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.lordanix.dfulibrary.LordanixDfuService;
import com.ys.module.log.LogUtils;
import com.ys.module.toast.ToastTool;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DeviceOtaActivity extends BaseActivity implements BleStateListener {

    @BindView(R.id.tb_title)
    TitleBar titleBar;

    @BindView(R.id.device_ota_update_btn)
    Button startBtn;
    @BindView(R.id.device_ota_progress)
    OtaProgressView otaProgressView;
    @BindView(R.id.device_ota_tips_tv)
    TextView otaTipsTv;

    @BindView(R.id.device_ota_des_tv)
    TextView otaDesTv;

    @BindView(R.id.device_ota_states_img)
    ImageView otaStatesImg;

    /**
     * Full bin list from the server; every entry with status 0 has its version reported to the
     * device, and it is the source that `otaUpdateInfo` filters.
     */
    private List<OtaUpdateInfo.BinListDTO> binList;
    /**
     * Subset of `binList` that the device reported as needing an update; stays null until
     * `otaUpdateInfo` runs, and the button handler sorts and downloads it.
     */
    private List<OtaUpdateInfo.BinListDTO> updateBinList;

    /**
     * Ascending `sourceId` order, so files are downloaded and queued in `pathList` with lower
     * source ids first.
     */
    private final Comparator<OtaUpdateInfo.BinListDTO> comparator = (o1, o2) -> Integer.compare(o1.getSourceId(), o2.getSourceId());

    /**
     * Downloaded or restored image files in the order they are sent; `currentSFIndex` indexes into
     * it during a DFU-service update.
     */
    private List<OtaBean> pathList = new ArrayList<>();
    private MultipleOTAUtils otaUtils;
    private Disposable downloadDisposable;
    private QMUITipDialog mTipDialog;
    /**
     * Position of the next bin to download; `downloadFile` post-increments it, so after the last
     * download it equals `updateBinList.size()`.
     */
    private int downloadIndex = 0;

    /**
     * Set once the DFU service reports its first init response and cleared when it exits, so that
     * a disconnect counts as a failure only while a transfer is under way.
     */
    private boolean isSFOtaStart = false;
    /**
     * Count of images the DFU service has finished sending; comparing it with `pathList.size()`
     * decides success or failure.
     */
    private int currentSFIndex = 0;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_device_ota;
    }

    @Override
    protected void init() {
        titleBar.setTitleBold(R.string.text_check_update, Color.BLACK);
        titleBar.setLeftImage(R.mipmap.icon_back_black);
        titleBar.setTitleBg(R.color.trans);
        // Registration order here is matched by the unregister calls in `onDestroy`; all three
        // must be undone there or the activity leaks after it closes.
        EventBus.getDefault().register(this);
        MBleManager.getInstance().addConnectStateListener(this);
        IntentFilter filter = new IntentFilter();
        filter.addAction("Lordanix.dfu.broadcast.BROADCAST_LOG");
        filter.addAction("Lordanix.dfu.broadcast.BROADCAST_DFU_STATE");
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, filter);

        mTipDialog = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("获取升级信息，请稍等")
                .create();
        mTipDialog.setCancelable(false);
        mTipDialog.show();

        // A saved record that is not marked finished means a DFU-service update was interrupted,
        // so the version check is skipped and all saved files are sent again.
        SFOtaBean sfOtaBean = SpUtils.getShareData("key_sf_ota_info", SFOtaBean.class);
        if (sfOtaBean != null && !sfOtaBean.isFinish()) {
            mTipDialog.dismiss();
            pathList.clear();
            pathList.addAll(sfOtaBean.getPathList());

            titleBar.gone();
            startSFOta();
        } else {
            // Only an idle device is asked for its status; otherwise the loading dialog is closed
            // and the screen stays in its default state with no update offered.
            if (BleUtils.isDeviceIdle(false)) {
                NotifyWriteUtils.getInstance().write(CommandUtils.getDeviceOtaStates());
            } else {
                mTipDialog.dismiss();
            }
        }
    }

    @OnClick({R.id.device_ota_update_btn})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.device_ota_update_btn:
                // A busy device makes the tap do nothing; otherwise the button is disabled for the
                // whole download and update, and is re-enabled only by a failure or finish path.
                if (BleUtils.isDeviceIdle()) {
                    if (!mTipDialog.isShowing()) {
                        mTipDialog.show();
                    }
                    startBtn.setEnabled(false);
                    titleBar.gone();

                    // The saved record is checked again here, so an interrupted DFU-service update
                    // is retried with its old files rather than downloading new ones.
                    SFOtaBean sfOtaBean = SpUtils.getShareData("key_sf_ota_info", SFOtaBean.class);
                    if (sfOtaBean != null && !sfOtaBean.isFinish()) {
                        pathList.clear();
                        pathList.addAll(sfOtaBean.getPathList());
                        mTipDialog.dismiss();
                        startSFOta();
                    } else {
                        // Sorting before the reset of `downloadIndex` and `pathList` means a retry
                        // after a failed download starts again from the first bin.
                        Collections.sort(updateBinList, comparator);
                        downloadIndex = 0;
                        pathList.clear();
                        downloadFile();
                    }
                }
                break;
        }
    }

    /**
     * 升级前的结果通知
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void otaStatusChange(OtaStatusEvent statusEvent) {
        LogUtils.w("otaStatusChange: " + statusEvent.getEventCode());
        // Code 0 means the device can update, so the next step asks for its unique code; codes 1
        // to 4 show a matching reason toast, and any other nonzero code just closes the dialog.
        if (statusEvent.getEventCode() == 0) {
            NotifyWriteUtils.getInstance().write(CommandUtils.getOtaUniqueCode());
        } else {
            if (mTipDialog.isShowing()) {
                mTipDialog.dismiss();
            }
            switch (statusEvent.getEventCode()) {
                case 1:
                    ToastTool.showNormalLong(this, "设备正在充电，请稍后重试");
                    break;
                case 2:
                    ToastTool.showNormalLong(this, "设备电量低，请先充电");
                    break;
                case 3:
                    ToastTool.showNormalLong(this, "设备正在通话，请稍后重试");
                    break;
                case 4:
                    ToastTool.showNormalLong(this, "设备正在播放音乐，请稍后重试");
                    break;
            }
        }
    }

    /**
     * 获取设备特征码
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void otaInfoReady(String msg){
        // Acts only on the "OTA_INFO_READY" string and only when both codes are known; the
        // signature is computed after the two codes are put into the map, so they are part of what
        // is signed.
        if ("OTA_INFO_READY".equalsIgnoreCase(msg) && !TextUtils.isEmpty(AppConfig.getInstance().getOtaUniqueCode())
        && !TextUtils.isEmpty(AppConfig.getInstance().getOtaProductCode())) {
            Map<String, String> map = Constants.getPubQueryMap();
            map.put("unique_code", AppConfig.getInstance().getOtaUniqueCode());
            map.put("product_code", AppConfig.getInstance().getOtaProductCode());
            map.put("sign", SignUtils.getSign(map, false));

            NetWorkManager.toSubscribe(NetWorkManager.getRequest().getOtaUpdateInfo(map),
                    otaUpdateInfo -> {
                        // Storing `binList` must happen before `sendVersionCode`, which reads it,
                        // and before the device's reply reaches `otaUpdateInfo`.
                        binList = otaUpdateInfo.getBinList();
                        sendVersionCode();
                    },
                    error -> {
                        mTipDialog.dismiss();
                        ApiException apiException = (ApiException) error;
                        if (apiException.getCode().equals(CustomException.NETWORK_ERROR)) {
                            ToastTool.showNormalLong(this, R.string.net_error);
                        } else {
                            ToastTool.showNormalLong(this, apiException.getDisplayMessage());
                        }
                    });
        }
    }

    /**
     * 获取设备BIN文件升级信息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void otaUpdateInfo(OtaUpdateInfoBean otaUpdateInfoBean){
        if (otaUpdateInfoBean != null) {
            LogUtils.w("binList == " + JsonUtils.toJson(otaUpdateInfoBean));
            updateBinList = new ArrayList<>();
            // Each source id from 1 to 8 is paired with one flag from the device's reply; entries
            // with any other source id are never offered.
            for (OtaUpdateInfo.BinListDTO binListDTO : binList) {
                switch (binListDTO.getSourceId()) {
                    case 1:
                        if (otaUpdateInfoBean.isSFUpdate()) {
                            updateBinList.add(binListDTO);
                        }
                        break;
                    case 2:
                        if (otaUpdateInfoBean.isMainUpdate()) {
                            updateBinList.add(binListDTO);
                        }
                        break;
                    case 3:
                        if (otaUpdateInfoBean.isSettingUpdate()) {
                            updateBinList.add(binListDTO);
                        }
                        break;
                    case 4:
                        if (otaUpdateInfoBean.isInnerSourceUpdate()) {
                            updateBinList.add(binListDTO);
                        }
                        break;
                    case 5:
                        if (otaUpdateInfoBean.isOuterSourceUpdate()) {
                            updateBinList.add(binListDTO);
                        }
                        break;
                    case 6:
                        if (otaUpdateInfoBean.isBeepUpdate()) {
                            updateBinList.add(binListDTO);
                        }
                        break;
                    case 7:
                        if (otaUpdateInfoBean.isDspXipUpdate()) {
                            updateBinList.add(binListDTO);
                        }
                        break;
                    case 8:
                        if (otaUpdateInfoBean.isDspCodeUpdate()) {
                            updateBinList.add(binListDTO);
                        }
                        break;
                }
            }
            // When source id 1 is the only pending bin, the list is emptied and the screen shows
            // the newest-version text; alongside other bins it stays in the list.
            if (updateBinList.size() == 1 && updateBinList.get(0).getSourceId() == 1) {
                updateBinList.clear();
            }

            mTipDialog.dismiss();
            if (updateBinList.size() > 0) {
                startBtn.setEnabled(true);
                otaProgressView.setNewest(false);
                otaStatesImg.setImageResource(R.mipmap.img_ota_can_update);
                otaDesTv.setText(R.string.ota_can_update);
            } else {
                otaDesTv.setText(R.string.ota_newest_version);
            }
        }
    }

    private void downloadFile() {
        // Downloads run one at a time: each finish callback adds its file to `pathList` and calls
        // this method again for the next index. A failure stops the chain and re-enables the
        // button.
        if (downloadIndex < updateBinList.size()) {
            final OtaUpdateInfo.BinListDTO binUpdateDTO = updateBinList.get(downloadIndex++);
            // The local file takes the name after the last "/" of the download URL, under an "ota"
            // folder in app storage; any older file there is deleted first.
            File file = new File(getFilesDir() + "/ota/" + binUpdateDTO.getBinFile().substring(binUpdateDTO.getBinFile().lastIndexOf("/") + 1));
            if (file.exists()) {
                file.delete();
            }
            downloadDisposable = RequestUtils.download(file, binUpdateDTO.getBinFile(), new DownloadListener() {
                @Override
                public void downloadProgress(int i) {

                }

                @Override
                public void downloadFail(String s) {
                    runOnUiThread(() -> {
                        mTipDialog.dismiss();
                        startBtn.setEnabled(true);
                        ToastTool.showNormalLong(DeviceOtaActivity.this, "下载文件失败，请重试");
                    });
                }

                @Override
                public void downloadFinish() {
                    // The second value is the source id minus one, so a bin with source id 2 is
                    // stored as 1; version and ids travel with the file for later result reports.
                    pathList.add(new OtaBean((byte) 1, (byte) (binUpdateDTO.getSourceId() - 1), file.getAbsolutePath(),
                            binUpdateDTO.getId(), binUpdateDTO.getVersion(), binUpdateDTO.getOtaId()));
                    downloadFile();
                }
            });
        } else {
            // Reached once the index passes the list end; the update starts only if at least one
            // bin was taken, so an empty list just closes the dialog.
            mTipDialog.dismiss();
            if (downloadIndex > 0) {
                startOta();
            }
        }
    }


    /**
     * Builds a 16-byte table with two bytes per source id holding the version high byte then low
     * byte, and writes it to the device, which answers with the per-source update flags.
     */
    private void sendVersionCode() {
        if (binList != null && binList.size() > 0) {
            int index;
            byte[] codeArr = new byte[16];
            for (int i = 0; i < binList.size(); i++) {
                OtaUpdateInfo.BinListDTO binListDTO = binList.get(i);
                if (binListDTO.getStatus() == 0) {
                    // Source id n uses bytes 2n-2 and 2n-1; for example source id 3 gives index 5,
                    // so version 0x0102 puts 0x01 at byte 4 and 0x02 at byte 5.
                    index = binListDTO.getSourceId() * 2 - 1;
                    // The check keeps only source ids 1 to 8 (index 1 to 15); id 0 gives -1 and id
                    // 9 gives 17, and both are skipped, leaving their bytes zero.
                    if (index < 16 && index > 0) {
                        codeArr[index - 1] = (byte) (binListDTO.getVersion() >> 8);
                        codeArr[index] = (byte) binListDTO.getVersion();
                    }
                }
            }
            LogUtils.w("codeArr == " + JsonUtils.toJson(codeArr));
            NotifyWriteUtils.getInstance().write(CommandUtils.sendVersionInfo(codeArr));
        }
    }


    private void startOta() {
        LogUtils.w("pathList ====== " + JsonUtils.toJson(pathList));
        // Platform 9 devices use the DFU service, and the file list is saved as unfinished first
        // so `init` or the button can restart it if the screen is left mid-update.
        if (AppConfig.getInstance().getDeviceFun().getPlatform() == 9) {
            SpUtils.saveJsonData("key_sf_ota_info", new SFOtaBean(false, pathList));
            startSFOta();
        } else {
            titleBar.setVis(false);
            startBtn.setEnabled(false);
            otaProgressView.setStart(true);
            // `MultipleOTAUtils` receives the same ordered `pathList`; its callbacks may arrive
            // off the main thread, so each one posts its UI changes with `runOnUiThread`.
            otaUtils = new MultipleOTAUtils(this, pathList, new OTAUtils.Callback() {
                @Override
                public void progress(int count) {
                    runOnUiThread(() -> {
                        LogUtils.i("progress ========================= " + count);
                        otaProgressView.setProgress(count);
                    });
                }

                @Override
                public void OTAFinish() {
                    runOnUiThread(() -> {
                        titleBar.setVis(true);
                        startBtn.setEnabled(true);
                        otaProgressView.setStart(false);
                        otaDesTv.setText("手环固件升级成功");
                        otaStatesImg.setImageResource(R.mipmap.img_ota_success);
                        otaProgressView.setNewest(true);
                    });
                }

                @Override
                public void OTAError() {
                    runOnUiThread(() -> {
                        titleBar.setVis(true);
                        startBtn.setEnabled(true);
                        otaProgressView.setStart(false);
                        otaDesTv.setText("手环固件升级失败，请重试");
                        otaStatesImg.setImageResource(R.mipmap.img_ota_fail);
                        ToastTool.showNormalLong(DeviceOtaActivity.this, getString(R.string.ota_update_fail));
                    });
                }
            });
        }
    }

    private void startSFOta() {
        // The index is reset to zero because the service is given every file again; counting
        // always starts from the first entry in `pathList`.
        currentSFIndex = 0;
        otaProgressView.setStart(true);
        //开始升级
        Intent starter = new Intent(this, LordanixDfuService.class);
        starter.putExtra("Lordanix.dfu.broadcast.EXTRA_DEVICE_ADDRESS", MBleManager.getInstance().getDeviceAddress());
        starter.putExtra("Lordanix.dfu.broadcast.EXTRA_DFU_MODE", 2);
        starter.putExtra("Lordanix.dfu.broadcast.EXTRA_DFU_SPEED_MODE", 1);

        // Each image type goes to its own path extra
        for (OtaBean info : pathList) {
            // Each value from 0, 1, 6 and 7 fills one path extra; entries with any other value are
            // not passed to the service, and a repeated value replaces the earlier path.
            switch (info.getSecondCommandId()) {
                case 0:
                    starter.putExtra("Lordanix.dfu.broadcast.INIT_FILE_PATH", info.getFilePath());
                    break;
                case 1:
                    starter.putExtra("Lordanix.dfu.broadcast.INIT_HCPU_PATH", info.getFilePath());
                    break;
                case 6:
                    starter.putExtra("Lordanix.dfu.broadcast.INIT_RES_PATH", info.getFilePath());
                    break;
                case 7:
                    starter.putExtra("Lordanix.dfu.broadcast.INIT_TINY_FONT_PATH", info.getFilePath());
                    break;
            }
        }
        startService(starter);
    }

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Only state broadcasts are acted on; log broadcasts are also received through the
            // filter but ignored, and missing extras read as -1.
            if ("Lordanix.dfu.broadcast.BROADCAST_DFU_STATE".equals(action)) {
                final int state = intent.getIntExtra("Lordanix.dfu.broadcast.EXTRA_DFU_STATE", -1);
                final int result = intent.getIntExtra("Lordanix.dfu.broadcast.EXTRA_DFU_STATE_RESULT", -1);
                switch (state) {
                    case 1://INIT_RESPONSE
                        isSFOtaStart = true;
                        LogUtils.i("dfu states log: INIT_RESPONSE result: " + result);
                        break;
                    case 20://传输进度，更新进度条
                        int process = intent.getIntExtra("Lordanix.dfu.broadcast.EXTRA_PROGRESS", 0);
                        otaProgressView.setProgress(process);
                        break;
                    case 6://IMAGE_SEND_START
                        LogUtils.i("dfu states log: IMAGE_SEND_START");
                        break;
                    case 19://升级服务退出，更新ui
                        LogUtils.i("dfu states log: LORDANIX_DFU_SERVICE_EXIT: " + result + "  currentSFIndex " + currentSFIndex);
                        isSFOtaStart = false;
                        titleBar.setVis(true);
                        // Success means one end response was counted per file. For example, with
                        // three files and only two end responses before exit, the index is 2, so
                        // entry 2 is reported as failed with the service's result code.
                        boolean isOtaEnd = (currentSFIndex == pathList.size());
                        // After a failure the button stays enabled for a retry; after success it
                        // stays disabled and the saved record is cleared so the next visit runs a
                        // normal check.
                        startBtn.setEnabled(!isOtaEnd);
                        otaProgressView.setStart(false);
                        if (!isOtaEnd) {
                            if (currentSFIndex < pathList.size()) {
                                RequestUtils.postOtaDownError(pathList.get(currentSFIndex).getOtaId(), pathList.get(currentSFIndex).getId(),
                                        String.valueOf(pathList.get(currentSFIndex).getVersion()), String.valueOf(result));
                            }
                            otaDesTv.setText("手环固件升级失败，请重试");
                            otaStatesImg.setImageResource(R.mipmap.img_ota_fail);
                            ToastTool.showNormalLong(DeviceOtaActivity.this, getString(R.string.ota_update_fail));
                        } else {
                            SpUtils.clearShareData("key_sf_ota_info");
                            otaDesTv.setText("手环固件升级成功");
                            otaStatesImg.setImageResource(R.mipmap.img_ota_success);
                            otaProgressView.setNewest(true);
                        }
                        break;
                    case 7://IMAGE_SEND_START_RESPONSE
                        LogUtils.i("dfu states log: IMAGE_SEND_START_RESPONSE result: " + result);
                        break;
                    case 9://IMAGE_SEND_END_RESPONSE，当前文件传输结束
                        LogUtils.e("dfu states log: IMAGE_SEND_END_RESPONSE result: " + result);
                        // The file that just finished is reported before the index moves on; the
                        // bounds check stops extra end responses from reading past the list.
                        if (currentSFIndex < pathList.size()) {
                            RequestUtils.postOtaDownFinish(pathList.get(currentSFIndex).getOtaId(), pathList.get(currentSFIndex).getId(),
                                    String.valueOf(pathList.get(currentSFIndex).getVersion()));
                        }
                        currentSFIndex++;
                        break;
                }
            }
        }
    };


    @Override
    protected void onDestroy() {
        // Dropping the pending download and all listeners before `super.onDestroy` stops late
        // callbacks from touching this screen's views after it is gone.
        otaUtils = null;
        if (downloadDisposable != null && !downloadDisposable.isDisposed()) {
            downloadDisposable.dispose();
        }
        EventBus.getDefault().unregister(this);
        MBleManager.getInstance().removeConnectStateListener(this);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
        super.onDestroy();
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
    public void onDisConnected() {
        // A disconnect counts as a failure only during a DFU-service transfer that has not sent
        // every file; the same failure UI as a service exit is shown, but no error report is
        // posted here.
        if (isSFOtaStart && currentSFIndex != pathList.size()) {
            isSFOtaStart = false;
            titleBar.setVis(true);
            startBtn.setEnabled(true);
            otaProgressView.setStart(false);
            otaDesTv.setText("手环固件升级失败，请重试");
            otaStatesImg.setImageResource(R.mipmap.img_ota_fail);
            ToastTool.showNormalLong(DeviceOtaActivity.this, getString(R.string.ota_update_fail));
        }
    }

    @Override
    public void onNotifySuccess(String s) {

    }

    @Override
    public void onNotifyFail(String s) {

    }
}
