/*
 * Shows whether WeChat, QQ and e-mail are linked to the account and leads to the pages that link
 * them. init themes the page, builds a loading dialog that cannot be cancelled, puts the empty
 * view into its loading state and calls getBindUnion. getBindUnion signs the common query map,
 * requests the bind status, fills the three labels and keeps the response in bIndInfoBean. The
 * e-mail row relies on that stored response and opens RegisterActivity for result with code 1001,
 * and onActivityResult reloads the status for that code. A failed status request turns the empty
 * view into a retry prompt, while failed bind or unbind requests show a toast.
 */
package com.lanremex.dasfit.function.userinfo.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanremex.dasfit.AppConfig;
import com.lanremex.dasfit.Constants;
import com.lanremex.dasfit.R;
import com.lanremex.dasfit.base.activity.BaseActivity;
import com.lanremex.dasfit.base.title.TitleBar;
import com.lanremex.dasfit.function.login.activity.RegisterActivity;
import com.lanremex.dasfit.network.NetWorkManager;
import com.lanremex.dasfit.network.bean.BindInfoBean;
import com.lanremex.dasfit.network.exception.ApiException;
import com.lanremex.dasfit.network.exception.CustomException;
import com.lanremex.dasfit.utils.SignUtils;
import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.ys.module.toast.ToastTool;

import java.util.Map;

public class AccountBindActivity extends BaseActivity {

    @BindView(R.id.account_bind_title)
    LinearLayout titleLl;
    @BindView(R.id.tb_title)
    TitleBar titleBar;
    @BindView(R.id.account_bind_wechat_status_tv)
    TextView wechatStatusTv;
    @BindView(R.id.account_bind_qq_status_tv)
    TextView qqStatusTv;
    @BindView(R.id.account_bind_email_status_tv)
    TextView emailStatusTv;
    @BindView(R.id.account_bind_empty_view)
    QMUIEmptyView emptyView;
    /**
     * Shown before leaving for e-mail binding and dismissed by getBindUnion whether that call
     * succeeds or fails.
     */
    private QMUITipDialog mTipDialog;

    private int skinType = 0;
    /**
     * Null until the first successful status load; until then the e-mail row does nothing.
     */
    private BindInfoBean bIndInfoBean;

    @Override
    protected void beforeContent() {
        super.beforeContent();
        skinType = AppConfig.getInstance().getSkinType();
        if(skinType == 0){
            setTheme(R.style.NoTitleTheme_Dark);
        }else{
            setTheme(R.style.NoTitleTheme_Light);
        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_account_bind;
    }

    @Override
    protected void init() {
        if(skinType == 1){
            Window window = getWindow();
            View decorView = window.getDecorView();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        }

        view.setBackgroundResource(skinType == 0 ?
                R.color.bg_page_main : R.color.bg_page_main_light);

        titleBar.setTitle(R.string.text_account_bind,skinType == 0 ?
                Color.WHITE : ContextCompat.getColor(this,R.color.title_textColor_light));
        titleBar.setLeftImage(R.mipmap.icon_back_black);
        titleBar.setTitleBg(R.color.trans);
        mTipDialog = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .create();
        mTipDialog.setCancelable(false);
        // The empty view covers the rows in its loading state until the first response arrives.
        emptyView.show(true);
        getBindUnion();
    }

    private void getBindUnion() {
        Map<String, String> pubQueryMap = Constants.getPubQueryMap();
        // The signature is computed over the map before the sign entry is added, so the sign value
        // is not part of what it signs.
        String sign = SignUtils.getSign(pubQueryMap, true);
        pubQueryMap.put("sign",sign);

        NetWorkManager.toSubscribe(NetWorkManager.getRequest().getBindUnion(pubQueryMap), bindInfoBean -> {
            emptyView.hide();
            if(mTipDialog.isShowing()){
                mTipDialog.dismiss();
            }
            bIndInfoBean=bindInfoBean;
            // TextUtils.isEmpty treats null and "" the same, so either value shows unbound and
            // anything else shows bound.
            wechatStatusTv.setText(TextUtils.isEmpty(bindInfoBean.getWechat()) ? getString(R.string.text_unbound) : getString(R.string.text_bound));
            qqStatusTv.setText(TextUtils.isEmpty(bindInfoBean.getQq()) ? getString(R.string.text_unbound) : getString(R.string.text_bound));
            emailStatusTv.setText(TextUtils.isEmpty(bindInfoBean.getEmail()) ? getString(R.string.text_unbound) : getString(R.string.text_bound));

        }, e -> {
            if(mTipDialog.isShowing()){
                mTipDialog.dismiss();
            }
            // The retry prompt appears only while the empty view still covers the page, that is,
            // before any successful load; later failures leave the labels as they were. Retry puts
            // the view back into loading and calls getBindUnion again.
            if(emptyView.isShowing()) {
                emptyView.show(false, getString(R.string.load_more_fail), null, getString(R.string.text_click_retry), v -> {
                    emptyView.show(true);
                    getBindUnion();
                });
            }
        });
    }


    private void setWeChatUnbind() {
        Map<String, String> pubQueryMap = Constants.getPubQueryMap();
        String sign = SignUtils.getSign(pubQueryMap, true);
        pubQueryMap.put("sign",sign);
        // On success the status is reloaded so the label changes to unbound.
        NetWorkManager.toSubscribe(NetWorkManager.getRequest().postWechatUnbind(pubQueryMap), data -> {
            Log.e("解绑","微信解绑==="+"解绑成功"+data);
            getBindUnion();
        }, e -> {
            // Network errors show a generic message, and every other ApiException shows its own
            // display message.
            ApiException e1= (ApiException)e;
            if(e1.getCode().equals(CustomException.NETWORK_ERROR)) {
                ToastTool.showNormalLong(AccountBindActivity.this, R.string.net_error);
            }else{
                ToastTool.showNormalLong(AccountBindActivity.this, e1.getDisplayMessage());
            }
        });

    }

    private void setQQtUnbind() {
        Map<String, String> pubQueryMap = Constants.getPubQueryMap();
        String sign = SignUtils.getSign(pubQueryMap, true);
        pubQueryMap.put("sign",sign);
        NetWorkManager.toSubscribe(NetWorkManager.getRequest().postQicqUnbind(pubQueryMap), data -> getBindUnion(), e -> {

            ApiException e1= (ApiException)e;
            if(e1.getCode().equals(CustomException.NETWORK_ERROR)) {
                ToastTool.showNormalLong(AccountBindActivity.this, R.string.net_error);
            }else{
                ToastTool.showNormalLong(AccountBindActivity.this, e1.getDisplayMessage());
            }
        });
    }


    @OnClick({R.id.account_bind_wechat_rl,R.id.account_bind_qq_rl,R.id.account_bind_email_rl,R.id.account_bind_empty_view})
    public void onClick(View v) {
        switch (v.getId()) {
            // Both third-party rows open the same ThirdPartyBindActivity and differ only in the
            // bindType extra.
            case R.id.account_bind_wechat_rl: {
                    Intent intent = new Intent(this, ThirdPartyBindActivity.class);
                    intent.putExtra("bindType", "wechat");
                    startActivity(intent);
                break;
            }
            case R.id.account_bind_qq_rl: {
                    Intent intent = new Intent(this, ThirdPartyBindActivity.class);
                    intent.putExtra("bindType", "qq");
                    startActivity(intent);
                break;
            }
            case R.id.account_bind_email_rl:
                // Only an account without an e-mail can bind one
                if(bIndInfoBean!=null && TextUtils.isEmpty(bIndInfoBean.getEmail())){
                    // The loading dialog stays up while RegisterActivity is open and until the
                    // reload in onActivityResult dismisses it.
                    mTipDialog.show();
                    Intent intent = new Intent(this, RegisterActivity.class);
                    intent.putExtra("isBind", true);
                    startActivityForResult(intent,1001);
                }
                break;

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any result code, including a cancel, triggers the reload, which also closes the loading
        // dialog.
        if (requestCode==1001){
            getBindUnion();
        }

    }

    private void wechatBind(Map<String,String> paramMap) {
        // On success the status reload dismisses the loading dialog; on error it is dismissed
        // directly here.
        NetWorkManager.toSubscribe(NetWorkManager.getRequest().postWechatBind(paramMap), bean -> {

            getBindUnion();
            ToastTool.showNormalLong(AccountBindActivity.this, getString(R.string.text_bind_success));
        }, e -> {
            mTipDialog.dismiss();
            ApiException e1= (ApiException)e;
            if(e1.getCode().equals(CustomException.NETWORK_ERROR)) {
                ToastTool.showNormalLong(AccountBindActivity.this, R.string.net_error);
            }else{
                ToastTool.showNormalLong(AccountBindActivity.this, e1.getDisplayMessage());
            }
        });
    }

    private void qqBind(Map<String,String> paramMap) {
        NetWorkManager.toSubscribe(NetWorkManager.getRequest().postQqBind(paramMap), bean -> {
            getBindUnion();
            ToastTool.showNormalLong(AccountBindActivity.this, getString(R.string.text_bind_success));
        }, e -> {
            mTipDialog.dismiss();

            ApiException e1= (ApiException)e;
            if(e1.getCode().equals(CustomException.NETWORK_ERROR)) {
                ToastTool.showNormalLong(AccountBindActivity.this, R.string.net_error);
            }else{
                ToastTool.showNormalLong(AccountBindActivity.this, e1.getDisplayMessage());
            }
        });

    }




    /**
     * Adds nothing beyond the superclass call.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
