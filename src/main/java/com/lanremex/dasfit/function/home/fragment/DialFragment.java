/*
 * Hosts four dial pages (mall, my, diy, preview) in a ViewPager2 with swiping turned off, so pages
 * change only through the title taps and events handled here. selectedPage and isClickAble are the
 * shared state: taps, page callbacks, EventBus events and resume update them and then call
 * setTabTitle to repaint the tab row. Until a DeviceFunEvent arrives, or MBleManager reports a
 * connection on resume, only the preview tab responds. The save button appears on the my and diy
 * pages and forwards to that page's saveChange. The subscribers can run between the register call
 * in init and the unregister call in onDestroy.
 */
package com.lanremex.dasfit.function.home.fragment;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanremex.dasfit.R;
import com.lanremex.dasfit.base.fragment.BaseStatusBarFragment;
import com.lanremex.dasfit.ble.MBleManager;
import com.lanremex.dasfit.event.DeviceFunEvent;
import com.lanremex.dasfit.function.home.fragment.adapter.DialVpAdapter;
import com.lanremex.dasfit.function.home.fragment.dial.fragment.DialMallFragment;
import com.lanremex.dasfit.function.home.fragment.dial.fragment.DiyDialFragment;
import com.lanremex.dasfit.function.home.fragment.dial.fragment.MyDialFragment;
import com.lanremex.dasfit.function.home.fragment.dial.fragment.PreviewDialFragment;
import com.ys.module.view.MarqueeTextView;

import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DialFragment extends BaseStatusBarFragment {


    @BindView(R.id.fragment_dial_mall_title_tv)
    MarqueeTextView mallTitleTv;
    @BindView(R.id.fragment_dial_my_title_tv)
    MarqueeTextView myTitleTv;
    @BindView(R.id.fragment_dial_diy_title_tv)
    MarqueeTextView diyTitleTv;
    @BindView(R.id.fragment_dial_preview_title_tv)
    MarqueeTextView previewTitleTv;
    @BindView(R.id.fragment_dial_mall_title_rbtn)
    RadioButton mallRBtn;
    @BindView(R.id.fragment_dial_my_title_rbtn)
    RadioButton myRBtn;
    @BindView(R.id.fragment_dial_diy_title_rbtn)
    RadioButton diyRBtn;
    @BindView(R.id.fragment_dial_preview_title_rbtn)
    RadioButton previewRBtn;

    @BindView(R.id.fragment_dial_save_tv)
    TextView saveTv;

    @BindView(R.id.fragment_dial_view_pager)
    ViewPager2 viewPager;

    /**
     * Each page is created once in init and kept, so the save handler can call saveChange on the
     * my and diy pages directly.
     */
    private DialMallFragment mallFragment;
    private MyDialFragment myFragment;
    private DiyDialFragment diyFragment;
    private PreviewDialFragment previewFragment;

    /**
     * Gate for the mall, my and diy tabs. While it is false, taps on them are ignored and
     * setTabTitle paints their titles gray.
     */
    private boolean isClickAble=false;

    private int selectedPage=3;//0 mall 1 my 2diy 3preview

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_dial;
    }

    @Override
    protected void init() {
        EventBus.getDefault().register(this);
        mallFragment=new DialMallFragment();
        myFragment=new MyDialFragment();
        diyFragment=new DiyDialFragment();
        previewFragment=new PreviewDialFragment();

        // List order fixes the page indexes: 0 mall, 1 my, 2 diy, 3 preview. These match
        // selectedPage and the switch in setTabTitle.
        List<Fragment> fragmentList= Arrays.asList(mallFragment,myFragment,diyFragment,previewFragment);

        viewPager.setAdapter(new DialVpAdapter(this,fragmentList));
        // Without smooth scrolling: the tab starts hidden, and a smooth scroll before the pager's
        // first layout is lost, leaving the mall page in view.
        viewPager.setCurrentItem(selectedPage, false);
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            // This fires for tab taps and for programmatic moves, so selectedPage stays in step
            // with the pager whatever moved it.
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                selectedPage=position;
                setTabTitle();
                if (position==1||position==2){
                    saveTv.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                // A zero offset on page 1 or 2 means the pager has come to rest there. This shows
                // save again after the state callback below hid it during motion.
                if (positionOffset==0&&(position==1||position==2)){
                    saveTv.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                // Any state other than 0, which is idle in ViewPager2, hides save so it does not
                // show mid-transition.
                if (state!=0){
                    saveTv.setVisibility(View.GONE);
                }
            }
        });
        // With swiping off, the isClickAble checks in onClick are the only route to pages 0 to 2.
        viewPager.setUserInputEnabled(false);

    }

    @OnClick({R.id.fragment_dial_mall_title_rl,R.id.fragment_dial_diy_title_rl,R.id.fragment_dial_my_title_rl,R.id.fragment_dial_preview_title_rl,R.id.fragment_dial_save_tv})
    public void onClick(View v) {
        // 切换标签前先隐藏保存按钮，选中页面后再由回调显示
        if (v.getId()!=R.id.fragment_dial_save_tv
                &&!(v.getId()==R.id.fragment_dial_my_title_rl&&selectedPage==1)
                &&!(v.getId()==R.id.fragment_dial_diy_title_rl&&selectedPage==2)){
            saveTv.setVisibility(View.GONE);
        }
        switch (v.getId()) {
            case R.id.fragment_dial_mall_title_rl: {
                // A disabled tap returns before setTabTitle, so it changes neither the page nor
                // the colors.
                if (!isClickAble){
                   return;
                }
                selectedPage=0;
                viewPager.setCurrentItem(selectedPage);
                break;
            }
            case R.id.fragment_dial_my_title_rl:{
                if (!isClickAble){
                    return;
                }
                selectedPage=1;
                viewPager.setCurrentItem(selectedPage);
                break;
            }
            case R.id.fragment_dial_diy_title_rl: {
                if (!isClickAble){
                    return;
                }
                selectedPage=2;
                viewPager.setCurrentItem(selectedPage);
                break;
            }
            // Preview has no isClickAble check, so it stays reachable with no device.
            case R.id.fragment_dial_preview_title_rl: {
                selectedPage=3;
                viewPager.setCurrentItem(selectedPage);
                break;
            }
            // Save returns early because it changes no page and the tab row needs no repaint. On
            // pages 0 or 3 it does nothing.
            case R.id.fragment_dial_save_tv:{
                if (selectedPage==1){
                    myFragment.saveChange();
                }else if (selectedPage==2){
                    diyFragment.saveChange();
                }
                return;
            }
        }
        setTabTitle();
    }

    //设置标题状态
    private void setTabTitle() {
        // Unselected tabs are black when enabled and gray when disabled. Preview is always black
        // because it is always reachable. All radio buttons are cleared first, so exactly one ends
        // checked for indexes 0 to 3.
        mallTitleTv.setTextColor(isClickAble?ContextCompat.getColor(mActivity, R.color.color_black_4):ContextCompat.getColor(mActivity, R.color.color_gray_14));
        myTitleTv.setTextColor(isClickAble?ContextCompat.getColor(mActivity, R.color.color_black_4):ContextCompat.getColor(mActivity, R.color.color_gray_14));
        diyTitleTv.setTextColor(isClickAble?ContextCompat.getColor(mActivity, R.color.color_black_4):ContextCompat.getColor(mActivity, R.color.color_gray_14));
        previewTitleTv.setTextColor(ContextCompat.getColor(mActivity, R.color.color_black_4));
        mallRBtn.setChecked(false);
        myRBtn.setChecked(false);
        diyRBtn.setChecked(false);
        previewRBtn.setChecked(false);
        switch (selectedPage) {
            case 0: {
                mallTitleTv.setTextColor(ContextCompat.getColor(mActivity, R.color.color_blue_15));
                mallRBtn.setChecked(true);
                break;
            }
            case 1: {
                myTitleTv.setTextColor(ContextCompat.getColor(mActivity, R.color.color_blue_15));
                myRBtn.setChecked(true);
                break;
            }
            case 2: {
                diyTitleTv.setTextColor(ContextCompat.getColor(mActivity, R.color.color_blue_15));
                diyRBtn.setChecked(true);
                break;
            }
            case 3: {
                previewTitleTv.setTextColor(ContextCompat.getColor(mActivity, R.color.color_blue_15));
                previewRBtn.setChecked(true);
                break;
            }
            default:
                break;
        }
    }

    /**
     * 接收设备功能事件，启用表盘标签
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setFunction(DeviceFunEvent deviceFunEvent) {
        // Enables the tabs but keeps the current page. The repaint turns their titles from gray to
        // black.
        isClickAble=true;
        setTabTitle();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveEvent(String event) {
        // Only this exact string acts, and all others are ignored. On unbind the pager returns to
        // preview and the other tabs are locked again.
        if (event.equals("event_unbind_device")) {
            selectedPage=3;
            viewPager.setCurrentItem(selectedPage);
            isClickAble=false;
            setTabTitle();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Enables the tabs on return when MBleManager reports a connection, without waiting for a
        // DeviceFunEvent. A disconnect is not handled here.
        if (MBleManager.getInstance().isConnect()){
            isClickAble=true;
            setTabTitle();
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters before super.onDestroy, matching the register call in init.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
