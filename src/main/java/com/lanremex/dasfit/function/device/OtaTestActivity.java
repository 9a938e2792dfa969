/*
 * Runs a manual firmware transfer test. A start click checks that the BLE device is idle, builds a
 * LordanixDfuService intent from fixed files in the otatest folder of the app's external files
 * directory, and starts the service. Progress comes back as local broadcasts, which the receiver
 * turns into status and speed text. The click handler and the receiver share the isSending flag:
 * the click sets it, and the receiver clears it on exit or end responses, so button presses are
 * refused in between. init registers the receiver before any start click can happen, so early
 * states are not missed.
 */
package com.lanremex.dasfit.function.device;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanremex.dasfit.R;
import com.lanremex.dasfit.base.activity.BaseActivity;
import com.lanremex.dasfit.ble.MBleManager;
import com.lanremex.dasfit.ble.utils.BleUtils;
import com.lanremex.dasfit.utils.FileUtils;
import com.lordanix.dfulibrary.LordanixDfuService;
import com.ys.module.log.LogUtils;
import com.ys.module.toast.ToastTool;

import java.io.File;

/**
 * Test screen that starts a Lordanix DFU transfer from files under getExternalFilesDir(null)/otatest/
 * and shows the states the DFU service broadcasts back.
 */
public class OtaTestActivity extends BaseActivity {
    @BindView(R.id.ota_test_states_tv)
    TextView statesTv;
    @BindView(R.id.ota_test_speed_tv)
    TextView speedTv;

    /**
     * Request codes passed to the file pickers; onActivityResult only forwards to super, so a
     * picked file does not change the paths used at start.
     */
    private final int REQUEST_INIT_FILE_PATH = 0;
    private final int REQUEST_HCPU_FILE_PATH = 1;

    /**
     * True from a start click until a state 19 or 9 broadcast arrives, or until the header file is
     * found missing; while true, every button click only shows a toast.
     */
    private boolean isSending = false;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_ota_test;
    }

    @Override
    protected void init() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("Lordanix.dfu.broadcast.BROADCAST_LOG");
        intentFilter.addAction("Lordanix.dfu.broadcast.BROADCAST_DFU_STATE");
        // Local broadcasts reach only receivers in this process. The receiver field is already set
        // here because field initializers run during construction, before init.
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, intentFilter);

        // Runs on every init, before any start click reads files from the otatest folder.
        FileUtils.copyAssetsDir2Phone(this, "otatest");
    }

    @OnClick({R.id.ota_test_select_init_btn, R.id.ota_test_select_hcpu_btn, R.id.ota_test_select_start_btn})
    public void onClick(View v) {
        // Checked before the id branches, so the file pickers are also blocked during a transfer.
        if (isSending) {
            ToastTool.showNormalLong(this, "进行中");
            return;
        }

        if (v.getId() == R.id.ota_test_select_init_btn) {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("*/*");
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            startActivityForResult(intent, REQUEST_INIT_FILE_PATH);
        } else if (v.getId() == R.id.ota_test_select_hcpu_btn) {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("*/*");
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            startActivityForResult(intent, REQUEST_HCPU_FILE_PATH);
        } else if (v.getId() == R.id.ota_test_select_start_btn) {
            // When the device is not idle the click does nothing: no message is shown and
            // isSending stays false.
            if (BleUtils.isDeviceIdle()) {
                isSending = true;
                statesTv.setText("正在进行");
                String headerPath = getExternalFilesDir(null).getAbsolutePath() + File.separator + "otatest/ctrl_packet.bin";
                String hcpuPath = getExternalFilesDir(null).getAbsolutePath() + File.separator + "otatest/outapp.bin";
                String resPath = getExternalFilesDir(null).getAbsolutePath() + File.separator + "otatest/outres.bin";
                String fontPath = getExternalFilesDir(null).getAbsolutePath() + File.separator + "otatest/outfont.bin";
                File headerFile = new File(headerPath);
                File hcpuFile = new File(hcpuPath);
                File resFile = new File(resPath);
                File fontFile = new File(fontPath);
                // Only the control packet file is required. Each of the three image files is added
                // as an extra only if it exists, so a missing one is left out of the intent.
                if(headerFile.exists()) {
                    statesTv.setText("启动中");
                    Intent intent = new Intent(this, LordanixDfuService.class);
                    intent.putExtra("Lordanix.dfu.broadcast.EXTRA_DEVICE_ADDRESS", MBleManager.getInstance().getDeviceAddress());
                    intent.putExtra("Lordanix.dfu.broadcast.EXTRA_DFU_MODE",  0);
                    intent.putExtra("Lordanix.dfu.broadcast.EXTRA_DFU_SPEED_MODE", 1);
                    intent.putExtra("Lordanix.dfu.broadcast.INIT_FILE_PATH", headerFile.getAbsolutePath());
                    if(hcpuFile.exists())
                    {
                        intent.putExtra("Lordanix.dfu.broadcast.INIT_HCPU_PATH", hcpuFile.getAbsolutePath());
                    }
                    if(resFile.exists())
                    {
                        intent.putExtra("Lordanix.dfu.broadcast.INIT_RES_PATH", resFile.getAbsolutePath());
                    }
                    if(fontFile.exists())
                    {
                        intent.putExtra("Lordanix.dfu.broadcast.INIT_TINY_FONT_PATH", fontFile.getAbsolutePath());
                    }
                    startService(intent);
                } else {
                    // Resetting the flag here lets the user retry after placing the file.
                    isSending = false;
                    ToastTool.showNormalLong(this,"文件不存在");
                    statesTv.setText("文件不存在");
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        // Pairs with the registration in init, so the receiver does not outlive the activity.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
        super.onDestroy();
    }

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();

            if ("Lordanix.dfu.broadcast.BROADCAST_DFU_STATE".equals(action)) {
                // A missing state extra gives -1, which no case matches, so the broadcast is
                // ignored. A missing result shows as -1 in the texts.
                int states = intent.getIntExtra("Lordanix.dfu.broadcast.EXTRA_DFU_STATE", -1);
                int result = intent.getIntExtra("Lordanix.dfu.broadcast.EXTRA_DFU_STATE_RESULT", -1);
                switch (states) {
                    // init response
                    case 1:
                        LogUtils.i("dfu states log: INIT_RESPONSE result: " + result);
                        break;
                    // exited
                    case 19:
                        // Clearing the flag here and in case 9 is what re-enables the buttons.
                        isSending = false;
                        statesTv.setText("已退出，错误码：" + result);
                        break;
                    // image send start
                    case 6:
                        LogUtils.i("dfu states log: IMAGE_SEND_START");
                        statesTv.setText("开始发送");
                        break;
                    // image send start response
                    case 7:
                        LogUtils.i("dfu states log: IMAGE_SEND_START_RESPONSE result: " + result);
                        break;
                    // sending progress
                    case 20:
                        int progress = intent.getIntExtra("Lordanix.dfu.broadcast.EXTRA_PROGRESS", 0);
                        // Progress broadcasts that arrive after exit or end are ignored, so they
                        // cannot overwrite the final status text.
                        if(isSending) {
                            statesTv.setText("发送中..." + progress + "%");
                        }
                        break;
                    // transfer speed
                    case 21:
                        // Integer division drops the remainder: a result of 2550 displays as
                        // 25KB/s.
                        speedTv.setText(result / 100 + "KB/s");
                        break;
                    // image send end response
                    case 9:
                        LogUtils.e("dfu states log: IMAGE_SEND_END_RESPONSE result: " + result);
                        isSending = false;
                        statesTv.setText("OTA结束");
                        break;
                    default:
                        break;
                }
            }
        }
    };
}
