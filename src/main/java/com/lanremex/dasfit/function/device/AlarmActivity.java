/*
 * Lists the watch's alarms and lets the user switch, delete, edit or add them over Bluetooth. On
 * open it sends a read command, and the AlarmBean that comes back through EventBus fills the swipe
 * list. Each change edits the shared AlarmBean held by AppConfig and writes the whole set with one
 * setAlarm command. A loading dialog that cannot be cancelled stays up until a reply event or a
 * disconnect. A RESULT_OK from the edit or add screen, or the result of a delete, triggers a fresh
 * read.
 */
package com.lanremex.dasfit.function.device;

import android.content.Intent;
import android.os.Build;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanremex.dasfit.AppConfig;
import com.lanremex.dasfit.R;
import com.lanremex.dasfit.base.activity.BaseActivity;
import com.lanremex.dasfit.base.title.TitleBar;
import com.lanremex.dasfit.ble.MBleManager;
import com.lanremex.dasfit.ble.bean.AlarmBean;
import com.lanremex.dasfit.ble.listener.BleStateListener;
import com.lanremex.dasfit.ble.utils.BleUtils;
import com.lanremex.dasfit.ble.utils.CommandUtils;
import com.lanremex.dasfit.ble.utils.NotifyWriteUtils;
import com.lanremex.dasfit.event.DeviceSettingEvent;
import com.lanremex.dasfit.function.device.adapter.AlarmAdapter;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.ys.module.toast.ToastTool;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AlarmActivity extends BaseActivity implements BleStateListener {

    @BindView(R.id.tb_title)
    TitleBar titleBar;
    @BindView(R.id.alarm_recycler_view)
    SwipeRecyclerView recyclerView;

    /**
     * Used for both the edit and the add screen, so either one returning RESULT_OK leads to the
     * same re-read.
     */
    private final int REQUEST_CODE = 100;
    private QMUITipDialog tipDialog;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_alarm;
    }

    @Override
    protected void init() {
        View decorView = getWindow().getDecorView();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        titleBar.setTitleBold(R.string.text_alarm_setting, ContextCompat.getColor(this, R.color.black));
        titleBar.setLeftImage(R.mipmap.icon_back_black);
        titleBar.setTitleBg(R.color.bg_page_main_light);
        titleBar.setRightBtnText(R.string.text_edit);
        // Tapping Edit switches the swipe menus on; nothing in this class switches them off again.
        titleBar.setRightCallback(view -> recyclerView.setSwipeItemMenuEnabled(true));
        titleBar.setDividerShow();

        EventBus.getDefault().register(this);
        MBleManager.getInstance().addConnectStateListener(this);

        adapter = new AlarmAdapter(R.layout.item_device_alarm);
        // A switch change is sent only when the device is idle; otherwise the row is rebound so
        // its switch shows the stored state again.
        adapter.setOnSwitchChangeListener((position, isOn) -> {
            if (BleUtils.isDeviceIdle()) {
                tipDialog.show();
                // The alarm in the shared bean is looked up by the row's alarm index, not its list
                // position, and then the whole bean is written so the watch gets every alarm at
                // once.
                AppConfig.getInstance().getAlarmBean().getAlarmList().get(adapter.getData().get(position).getIndex()).setPowerSwitch(isOn ? 1 : 0);
                NotifyWriteUtils.getInstance().write(CommandUtils.setAlarm(AppConfig.getInstance().getAlarmBean()));
            } else {
                adapter.notifyItemChanged(position);
            }


        });
        recyclerView.setSwipeMenuCreator(mSwipeMenuCreator);
        recyclerView.setOnItemMenuClickListener(listener);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        // Opens the edit screen for the tapped alarm, passing value 1 and the alarm's own index
        // rather than its row position.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(this, AlarmSettingActivity.class);
            intent.putExtra("value", 1);
            intent.putExtra("alarmIndex", ((AlarmBean.Alarm) adapter.getData().get(position)).getIndex());
            startActivityForResult(intent, REQUEST_CODE);
        });

        // The listeners above refer to tipDialog, but they only run on user input, which comes
        // after this assignment. Because the dialog is not cancelable, only a reply event or a
        // disconnect dismisses it.
        tipDialog = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .create();
        tipDialog.setCancelable(false);
        // If the device is busy, no read is sent and the list stays empty until a later AlarmBean
        // event arrives.
        if (BleUtils.isDeviceIdle()) {
            tipDialog.show();
            NotifyWriteUtils.getInstance().write(CommandUtils.getAlarm());
        }
    }

    /**
     * Any AlarmBean posted on EventBus, whichever screen asked for it, ends the loading state and
     * replaces the whole list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveAlarmInfo(AlarmBean alarmBean) {
        tipDialog.dismiss();
        refreshRecycler(alarmBean);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveSetResult(DeviceSettingEvent deviceSettingEvent) {
        // 16 is the key of the alarm setting result
        if (deviceSettingEvent.getKey() == 16) {
            // Results that arrive while no dialog is showing, for example after a disconnect has
            // dismissed it, are ignored.
            if (tipDialog.isShowing()) {
                tipDialog.dismiss();
                if (deviceSettingEvent.isSuccess()) {
                    ToastTool.showNormalShort(this, R.string.setting_success_text);

                    // After a successful delete, the list is read back from the watch. deleteAlarm
                    // is then cleared so that later switch results do not trigger another read.
                    if (deleteAlarm!=null){
                        tipDialog.show();
                        NotifyWriteUtils.getInstance().write(CommandUtils.getAlarm());
                        deleteAlarm=null;
                    }
                } else {
                    ToastTool.showNormalShort(this, R.string.setting_fail_text);
                    // A failed delete also reads the list back, so the shared bean matches the device.
                    if (deleteAlarm != null) {
                        tipDialog.show();
                        NotifyWriteUtils.getInstance().write(CommandUtils.getAlarm());
                        deleteAlarm = null;
                    }
                }
            }
        }
    }


    private AlarmAdapter adapter;

    /**
     * Replaces the rows in place in the adapter's own list, in the order the alarm map returns its
     * values.
     */
    private void refreshRecycler(AlarmBean alarmBean) {
        adapter.getData().clear();
        adapter.getData().addAll(alarmBean.getAlarmList().values());
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK triggers a re-read; backing out of the edit or add screen leaves the list
        // as it was.
        if (requestCode == REQUEST_CODE) {
            if (RESULT_OK == resultCode) {
                tipDialog.show();
                NotifyWriteUtils.getInstance().write(CommandUtils.getAlarm());
            }
        }
    }

    @OnClick({R.id.alarm_add_img})
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.alarm_add_img) {
            startActivityForResult(new Intent(this, AlarmAddSettingActivity.class), REQUEST_CODE);
        }
    }


    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        MBleManager.getInstance().removeConnectStateListener(this);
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
        // The user cannot cancel the dialog, so without this a lost connection would leave it up
        // with no result coming.
        if (tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
    }

    @Override
    public void onNotifySuccess(String UUID) {

    }

    @Override
    public void onNotifyFail(String UUID) {

    }

    /**
     * Non-null only between sending a delete and receiving its key-16 result; receiveSetResult
     * uses it to decide whether to re-read the list.
     */
    private AlarmBean.Alarm deleteAlarm;

    private final OnItemMenuClickListener listener = new OnItemMenuClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition) {
            // When the device is busy the tap is ignored and the menu stays open.
            if (BleUtils.isDeviceIdle()) {
                tipDialog.show();
                // Delete is sent as action 0 on the alarm's own index, among all the alarms, so
                // it reaches the watch whatever its index. The alarm is kept in deleteAlarm so a
                // successful result triggers a re-read.
                deleteAlarm = adapter.getData().get(adapterPosition);
                deleteAlarm.setAction(0);

                AlarmBean alarmBean = AppConfig.getInstance().getAlarmBean();

                // The put reuses the alarm's own index as the key, so the map size, which the add
                // screen uses for the next new index, does not change while a delete is pending.
                alarmBean.getAlarmList().put(deleteAlarm.getIndex(), deleteAlarm);
                NotifyWriteUtils.getInstance().write(CommandUtils.setAlarm(alarmBean));

                menuBridge.closeMenu();
            }
        }
    };

    /**
     * Every row gets one right-side delete item, 95 dp wide; viewType is not used.
     */
    private final SwipeMenuCreator mSwipeMenuCreator = (swipeLeftMenu, swipeRightMenu, viewType) -> {
        SwipeMenuItem deleteItem = new SwipeMenuItem(this)
                .setWidth(QMUIDisplayHelper.dp2px(this, 95))
                .setImage(R.mipmap.icon_alarm_delete);
        swipeRightMenu.addMenuItem(deleteItem);
    };
}
