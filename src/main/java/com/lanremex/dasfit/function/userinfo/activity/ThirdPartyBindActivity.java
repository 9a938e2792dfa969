/*
 * Shows whether the signed-in account is linked to WeChat or QQ, as picked by the "bindType"
 * intent extra, and offers to unlink it. init fills in the cached avatar and nickname, shows a
 * loading empty view and calls getBindUnion. That call's success callback stores the server's
 * BindInfoBean and repaints the screen through bindWechatView, bindQQView or unbindView. The
 * unlink calls (setWeChatUnbind, setQQtUnbind) and the link calls (wechatBind, qqBind) each call
 * getBindUnion again on success, so the screen is redrawn from the server's answer after a change.
 * A result with request code 1001 refreshes it the same way.
 */
package com.lanremex.dasfit.function.userinfo.activity;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanremex.dasfit.Constants;
import com.lanremex.dasfit.R;
import com.lanremex.dasfit.base.activity.BaseActivity;
import com.lanremex.dasfit.network.NetWorkManager;
import com.lanremex.dasfit.network.bean.BindInfoBean;
import com.lanremex.dasfit.network.bean.UserInfoBean;
import com.lanremex.dasfit.network.exception.ApiException;
import com.lanremex.dasfit.network.exception.CustomException;
import com.lanremex.dasfit.sharedpreferences.SpUtils;
import com.lanremex.dasfit.utils.SignUtils;
import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.ys.module.toast.ToastTool;
import com.ys.module.utils.ImageUtils;

import java.util.Map;

import me.panpf.sketch.SketchImageView;

public class ThirdPartyBindActivity extends BaseActivity {

    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.bind_text_rl)
    RelativeLayout bindBgRl;
    @BindView(R.id.bind_true_img)
    ImageView bindImg;
    @BindView(R.id.bind_text)
    TextView bindText;
    @BindView(R.id.my_head_img)
    SketchImageView headImg;
    @BindView(R.id.my_nickname_tv)
    TextView nickNameTv;
    @BindView(R.id.bound_status_img)
    ImageView boundStatusImg;
    @BindView(R.id.bound_status_tv)
    TextView boundStatusTv;
    @BindView(R.id.third_party_head_img)
    SketchImageView boundHeadImg;
    @BindView(R.id.third_party_account_tv)
    TextView boundNameTv;
    @BindView(R.id.bind_btn)
    Button bindBtn;
    @BindView(R.id.account_bind_empty_view)
    QMUIEmptyView emptyView;

    /**
     * Holds "wechat" or "qq". Every later check tests only for "wechat", so any other value takes
     * the QQ paths there, and the switch in init sets no title for it.
     */
    private String bindType;
    private UserInfoBean userInfoBean;
    /**
     * Holds the last server answer on which accounts are linked; it is null until getBindUnion
     * first succeeds.
     */
    private BindInfoBean bIndInfoBean;
    /**
     * A loading tip that cannot be cancelled. getBindUnion's callbacks dismiss it only if it is
     * showing, while the link failures dismiss it directly.
     */
    private QMUITipDialog mTipDialog;
    private boolean bind;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_third_party_bind;
    }

    @Override
    protected void init() {
        backImg.setOnClickListener(v -> finish());
        bindType = getIntent().getStringExtra("bindType");
        // The avatar path is cached under "key_user_head_path"; when it is empty, the head image
        // keeps whatever the layout gives it.
        String headPath = (String) SpUtils.getData("key_user_head_path", "");
        if (!TextUtils.isEmpty(headPath)) {
            ImageUtils.loadHead(headPath, headImg, R.mipmap.ico_head_def);
        }
        // The cached user info may be absent, so a null bean or an empty nickname leaves the
        // layout's nickname text in place.
        userInfoBean = SpUtils.getShareData("key_user_info", UserInfoBean.class);
        if (userInfoBean != null && !TextUtils.isEmpty(userInfoBean.getNickname())) {
            nickNameTv.setText(userInfoBean.getNickname());
        }
        mTipDialog = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .create();
        mTipDialog.setCancelable(false);
        // show(true) puts up the loading state. getBindUnion hides it on success, or turns it into
        // a retry prompt on failure.
        emptyView.show(true);
        getBindUnion();
        // This first pass picks the unlinked look only when a BindInfoBean is already present and
        // its field for this type is empty. Otherwise it shows the linked look until
        // getBindUnion's answer repaints the screen.
        switch (bindType) {
            case "wechat":
                titleName.setText(R.string.wechat_title_text);
                if (bIndInfoBean != null && TextUtils.isEmpty(bIndInfoBean.getWechat())) {
                    unbindView();
                } else {
                    bindWechatView();
                }
                break;
            case "qq":
                titleName.setText(R.string.qq_title_text);
                if (bIndInfoBean != null && TextUtils.isEmpty(bIndInfoBean.getQq())) {
                    unbindView();
                } else {
                    bindQQView();
                }
                break;
        }

    }


    @OnClick({R.id.bind_btn})
    public void onClickBind(View v) {
        v.getId();
    }

    /**
     * Linked look for WeChat, with green text, a bound status and an unbind-labelled button.
     * bindQQView sets the same set of views, so switching between them leaves nothing stale.
     */
    private void bindWechatView() {
        bindBgRl.setBackgroundResource(R.mipmap.img_wechat_bind_bg);
        bindImg.setImageResource(R.mipmap.img_bind_wechat);
        bindText.setText(R.string.bind_wechat_text);
        bindText.setTextColor(ContextCompat.getColor(this, R.color.color_green_6));
        boundStatusImg.setImageResource(R.mipmap.img_third_party_bind);
        boundStatusTv.setText(R.string.text_bound);
        boundStatusTv.setTextColor(ContextCompat.getColor(this, R.color.color_green_15));
        boundHeadImg.setImageResource(R.mipmap.head_wechat);
        bindBtn.setBackgroundResource(R.drawable.btn_border_round_blue);
        bindBtn.setText(R.string.btn_unbind_text);
    }

    private void bindQQView() {
        bindBgRl.setBackgroundResource(R.mipmap.img_qq_bind_bg);
        bindImg.setImageResource(R.mipmap.img_bind_qq);
        boundStatusImg.setImageResource(R.mipmap.img_third_party_bind);
        boundStatusTv.setText(R.string.text_bound);
        boundStatusTv.setTextColor(ContextCompat.getColor(this, R.color.color_green_15));
        bindText.setText(R.string.bind_qq_text);
        bindText.setTextColor(ContextCompat.getColor(this, R.color.color_blue_14));
        boundHeadImg.setImageResource(R.mipmap.head_qq);
        bindBtn.setBackgroundResource(R.drawable.btn_border_round_blue);
        bindBtn.setText(R.string.btn_unbind_text);
    }

    /**
     * Unlinked look shared by both platforms, where only bindText depends on bindType. It sets
     * neither boundHeadImg nor boundNameTv, so those keep their previous content.
     */
    private void unbindView() {
        bindBgRl.setBackgroundResource(R.mipmap.img_unbind_bg);
        bindImg.setImageResource(R.mipmap.img_unbind);
        boundStatusImg.setImageResource(R.mipmap.img_third_party_unbind);
        bindText.setText(bindType.equals("wechat") ? R.string.unbind_wechat_text : R.string.unbind_qq_text);
        bindText.setTextColor(ContextCompat.getColor(this, R.color.color_blue_7));
        boundStatusTv.setText(R.string.text_unbound);
        boundStatusTv.setTextColor(ContextCompat.getColor(this, R.color.color_blue_13));
        bindBtn.setBackgroundResource(R.drawable.btn_border_round_green_6);
        bindBtn.setText(R.string.btn_bind_text);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1001 triggers a fresh link-state query; resultCode and data are not read,
        // so even a cancelled result refreshes.
        if (requestCode == 1001) {
            getBindUnion();
        }
    }

    /**
     * Fetches link state with signed public params and repaints from the field that matches
     * bindType, where a non-empty string means linked. For example, with bindType "qq" and getQq()
     * returning "", unbindView runs. On success the empty view is hidden and the tip is dismissed
     * before the repaint.
     */
    private void getBindUnion() {
        Map<String, String> params = Constants.getPubQueryMap();
        // The sign is computed before it is put into the map, so it covers the public params but
        // not itself.
        String sign = SignUtils.getSign(params, true);
        params.put("sign", sign);
        NetWorkManager.toSubscribe(NetWorkManager.getRequest().getBindUnion(params),
                bindInfoBeanObjectBean -> {
                    emptyView.hide();
                    if (mTipDialog.isShowing()) {
                        mTipDialog.dismiss();
                    }
                    bIndInfoBean = bindInfoBeanObjectBean;
                    if (bindType.equals("wechat")) {
                        if (!TextUtils.isEmpty(bindInfoBeanObjectBean.getWechat())) {
                            bindWechatView();
                        } else {
                            unbindView();
                        }
                    } else {
                        if (!TextUtils.isEmpty(bindInfoBeanObjectBean.getQq())) {
                            bindQQView();
                        } else {
                            unbindView();
                        }
                    }
                }, throwable -> {
                    if (mTipDialog.isShowing()) {
                        mTipDialog.dismiss();
                    }
                    // A failure becomes a retry prompt only while the empty view is still up, as
                    // on the first load or a retry. A failed refresh after the screen has loaded
                    // keeps the last drawn state and shows no message. Tapping retry shows the
                    // loading state again and re-queries.
                    if (emptyView.isShowing()) {
                        emptyView.show(false, getString(R.string.load_more_fail), null, getString(R.string.text_click_retry), v -> {
                            emptyView.show(true);
                            getBindUnion();
                        });
                    }
                });
    }

    /**
     * Posts the signed public params to the WeChat unlink endpoint. On success it re-queries, so
     * the screen moves to unbindView once the server reports the field empty. On failure a
     * network-error code shows a generic string, any other code shows the server's display
     * message, and the screen is left as it was.
     */
    private void setWeChatUnbind() {
        Map<String, String> params = Constants.getPubQueryMap();
        String newParamsJson = SignUtils.getSign(params, true);
        params.put("sign", newParamsJson);
        NetWorkManager.toSubscribe(NetWorkManager.getRequest().postWechatUnbind(params),
                responseBody -> {
                    Log.e("解绑", "微信解绑===解绑成功" + responseBody);
                    getBindUnion();
                }, t -> {
                    ApiException ex = (ApiException) t;
                    if (ex.getCode().equals(CustomException.NETWORK_ERROR)) {
                        ToastTool.showNormalLong(ThirdPartyBindActivity.this, R.string.net_error);
                    } else {
                        ToastTool.showNormalLong(ThirdPartyBindActivity.this, ex.getDisplayMessage());
                    }
                });
    }

    /**
     * Same flow as setWeChatUnbind, but against the QQ unlink endpoint.
     */
    private void setQQtUnbind() {
        Map<String, String> params = Constants.getPubQueryMap();
        String newParamsJson = SignUtils.getSign(params, true);
        params.put("sign", newParamsJson);
        NetWorkManager.toSubscribe(NetWorkManager.getRequest().postQicqUnbind(params),
                responseBody -> {
                    getBindUnion();
                }, t -> {
                    ApiException ex = (ApiException) t;
                    if (ex.getCode().equals(CustomException.NETWORK_ERROR)) {
                        ToastTool.showNormalLong(ThirdPartyBindActivity.this, R.string.net_error);
                    } else {
                        ToastTool.showNormalLong(ThirdPartyBindActivity.this, ex.getDisplayMessage());
                    }
                });
    }

    /**
     * Unlike the unlink calls, this one takes params already built by the caller and adds no sign
     * here. Success re-queries link state and toasts. Failure dismisses the tip unconditionally,
     * then shows the network or server message.
     */
    private void wechatBind(Map<String, String> params) {
        NetWorkManager.toSubscribe(NetWorkManager.getRequest().postWechatBind(params),
                responseBody -> {
                    getBindUnion();
                    ToastTool.showNormalLong(ThirdPartyBindActivity.this, getString(R.string.text_bind_success));
                }, t -> {
                    mTipDialog.dismiss();
                    ApiException ex = (ApiException) t;
                    if (ex.getCode().equals(CustomException.NETWORK_ERROR)) {
                        ToastTool.showNormalLong(ThirdPartyBindActivity.this, R.string.net_error);
                    } else {
                        ToastTool.showNormalLong(ThirdPartyBindActivity.this, ex.getDisplayMessage());
                    }
                });
    }

    /**
     * Same flow as wechatBind, but against the QQ link endpoint.
     */
    private void qqBind(Map<String, String> params) {
        NetWorkManager.toSubscribe(NetWorkManager.getRequest().postQqBind(params),
                responseBody -> {
                    getBindUnion();
                    ToastTool.showNormalLong(ThirdPartyBindActivity.this, getString(R.string.text_bind_success));
                }, t -> {
                    mTipDialog.dismiss();
                    ApiException ex = (ApiException) t;
                    if (ex.getCode().equals(CustomException.NETWORK_ERROR)) {
                        ToastTool.showNormalLong(ThirdPartyBindActivity.this, R.string.net_error);
                    } else {
                        ToastTool.showNormalLong(ThirdPartyBindActivity.this, ex.getDisplayMessage());
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    /**
     * Full-screen confirm popup for unlinking. The window is dimmed to 0.5 while it is open, and
     * the dismiss listener restores it to 1. Cancel and confirm both dismiss the popup, so the
     * alpha is restored on either path. Confirm starts the unlink request for bindType and closes
     * at once, without waiting for the answer.
     */
    private void dialogBind() {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_unbind, null);
        PopupWindow popupWindow = new PopupWindow(view);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable());//要为popupWindow设置一个背景才有效
        popupWindow.setFocusable(true);//获取焦点
        popupWindow.setTouchable(true);//设置PopupWindow可触摸
        popupWindow.setOutsideTouchable(false);//点击外部关闭,设置为false在外面点击无效
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override  // popopwindow消失的时候恢复成正常的透明度
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        // The dim is applied before the popup is shown, so the background darkens as it appears.
        backgroundAlpha(0.5f);
        TextView unbindTitleTv = view.findViewById(R.id.unbind_dialog_title);
        TextView unbindHintTv = view.findViewById(R.id.unbind_dialog_hint);
        TextView cancelTv = view.findViewById(R.id.cancel_dialog);
        TextView commitTv = view.findViewById(R.id.unbind_dialog_text);
        // The title follows bindType, and the hint text is the same for both platforms.
        unbindTitleTv.setText(bindType.equals("wechat") ? R.string.bind_wechat_title : R.string.bind_qq_title);
        unbindHintTv.setText(R.string.unbind_hint_text);
        cancelTv.setOnClickListener(v -> popupWindow.dismiss());
        commitTv.setOnClickListener(v -> {
            if (bindType.equals("wechat")) {
                setWeChatUnbind();
            } else {
                setQQtUnbind();
            }
            popupWindow.dismiss();
        });
        // titleName only supplies the window to attach to; Gravity.CENTER with zero offsets
        // centres the popup on screen.
        popupWindow.showAtLocation(titleName, Gravity.CENTER, 0, 0);
    }

    /**
     * Changes the alpha of the whole activity window, not one view. For example, 0.5f renders
     * everything half-transparent until it is set back to 1f.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }


}
