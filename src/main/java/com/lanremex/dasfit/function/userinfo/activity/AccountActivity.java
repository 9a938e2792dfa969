/*
 * Shows the signed-in account page with the avatar, nickname and e-mail, and offers avatar change,
 * links to the profile and login-security pages, and logout. beforeContent picks the theme from
 * the stored skin type, and init reuses that same skinType for the status bar, background and
 * title bar, so beforeContent has to run first. onResume rereads the stored user info each time
 * the page comes to the front, so values changed while it was hidden appear. A picked photo
 * arrives in onImageSelect, which shows it, stores its cropped path and pushes a profile update.
 * Logout is refused while a device is stored as bound; otherwise it wipes database and preference
 * data and returns to LoginActivity.
 */
package com.lanremex.dasfit.function.userinfo.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.brirolor.sportmodule.utils.SportSpUtils;
import com.lanremex.dasfit.AppConfig;
import com.lanremex.dasfit.R;
import com.lanremex.dasfit.base.activity.BasePictureActivity;
import com.lanremex.dasfit.base.title.TitleBar;
import com.lanremex.dasfit.function.login.activity.LoginActivity;
import com.lanremex.dasfit.function.userinfo.update.UpdateInfoUtils;
import com.lanremex.dasfit.network.bean.UserInfoBean;
import com.lanremex.dasfit.sharedpreferences.DeviceBean;
import com.lanremex.dasfit.sharedpreferences.SpUtils;
import com.lanremex.dasfit.utils.ChooserUtils;
import com.lanremex.database.manager.DataManagerFactory;
import com.luck.picture.lib.entity.LocalMedia;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.ys.module.utils.ActivityCollectorUtils;
import com.ys.module.utils.ImageUtils;

import java.util.List;

import me.panpf.sketch.SketchImageView;

public class AccountActivity extends BasePictureActivity {
    @BindView(R.id.account_title)
    LinearLayout titleLl;
    @BindView(R.id.tb_title)
    TitleBar titleBar;
    @BindView(R.id.account_head_img)
    SketchImageView headImg;
    @BindView(R.id.account_nickname_tv)
    TextView nicknameTv;
    @BindView(R.id.account_email_tv)
    TextView emailTv;
    /**
     * 0 selects the dark theme in beforeContent and any other value the light one, while init
     * applies the light status bar only for exactly 1; it stays 0 until beforeContent reads
     * AppConfig.
     */
    private int skinType=0;
    @Override
    protected void beforeContent() {
        super.beforeContent();
        // setTheme only affects views inflated after it, so the theme is chosen here rather than
        // in init.
        skinType = AppConfig.getInstance().getSkinType();
        if(skinType == 0){
            setTheme(R.style.NoTitleTheme_Dark);
        }else{
            setTheme(R.style.NoTitleTheme_Light);
        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_account;
    }

    @Override
    protected void init() {

        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists from API 23 (M), hence the version check;
        // LAYOUT_FULLSCREEN lets the page draw under the status bar.
        if(skinType == 1){
            Window window = getWindow();
            View decorView = window.getDecorView();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            };
        }

        // view is the root view field inherited from the base activity.
        view.setBackgroundResource(skinType == 0 ?
                R.color.bg_page_main : R.color.bg_page_main_light);

        titleBar.setTitle(R.string.account_number_text,skinType == 0 ?
                Color.WHITE : ContextCompat.getColor(this,R.color.title_textColor_light));
        titleBar.setLeftImage(R.mipmap.icon_back_black);
        titleBar.setTitleBg(R.color.trans);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Without stored user info nothing below runs, so the layout's defaults stay on screen.
        UserInfoBean userInfoBean = SpUtils.getShareData("key_user_info", UserInfoBean.class);
        if(userInfoBean == null){
            return;
        }
        // The avatar path is kept under its own key, written by onImageSelect; with the empty
        // default no load happens and the current image stays.
        String headPath = (String) SpUtils.getData("key_user_head_path", "");
        if(!TextUtils.isEmpty(headPath)){
            ImageUtils.loadHead(headPath, headImg, R.mipmap.ico_head_def);
        }

        nicknameTv.setText(userInfoBean.getNickname());
        // An empty e-mail leaves the previous text in place rather than clearing it.
        if(!TextUtils.isEmpty(userInfoBean.getEmail())){
            emailTv.setText(userInfoBean.getEmail());
        }

    }

    /**
     * The binding class routes all four rows here, and the clicked view's id picks the branch.
     */
    @OnClick({R.id.account_head_ll,R.id.account_login_safe_rl,R.id.account_user_info_rl,R.id.account_logout_ll})
    public void click(View view){
        switch (view.getId()){
            case R.id.account_head_ll:
                // Index 0 opens the camera and 1 the gallery; any other index does nothing.
                ChooserUtils.creatDialogForPhoto(this, index -> {
                    switch (index){
                        case 0:
                            camera();
                            break;
                        case 1:
                            gallery();
                            break;
                    }
                });
                break;
            case R.id.account_user_info_rl:
                showActivity(UserInfoActivity.class);
                break;
            case R.id.account_login_safe_rl:
                showActivity(LoginSafeActivity.class);
                break;
            case R.id.account_logout_ll:
                // A bound device has to be unbound before logging out
                DeviceBean deviceBean = SpUtils.getShareData("DEVICE_INFO", DeviceBean.class);
                // The only button just dismisses, and the return keeps the logout confirmation
                // from opening as well.
                if(deviceBean != null && deviceBean.isBind()){
                    QMUIDialog confirm = new QMUIDialog.MessageDialogBuilder(this)
                            .setTitle(R.string.hint_text)
                            .setMessage(R.string.msg_unbind_device_before_logout)
                            .addAction(R.string.text_confirm, new QMUIDialogAction.ActionListener() {
                                @Override
                                public void onClick(QMUIDialog dialog, int index) {
                                    dialog.dismiss();
                                }
                            })
                            .create();
                    confirm.show();
                  return;
                }

                QMUIDialog confirm = new QMUIDialog.MessageDialogBuilder(this)
                        .setTitle(R.string.hint_text)
                        .setMessage(R.string.logout_confirm)
                        .addAction(R.string.cancenl, new QMUIDialogAction.ActionListener() {
                            @Override
                            public void onClick(QMUIDialog dialog, int index) {
                                dialog.dismiss();
                            }
                        })
                        .addAction(R.string.text_confirm, new QMUIDialogAction.ActionListener() {
                            @Override
                            public void onClick(QMUIDialog dialog, int index) {
                                // Database, app preferences and sport-module preferences are
                                // cleared in that order; key_is_login is written afterwards so the
                                // wipe does not remove it.
                                DataManagerFactory.getInstance().clearAllData();
                                SpUtils.clearAllShareData();
                                SportSpUtils.clearAllShareData();
                                SpUtils.saveData("key_is_login",true);
                                Intent intent = new Intent(AccountActivity.this,LoginActivity.class);
                                // LoginActivity receives showBackBtn set to false.
                                intent.putExtra("showBackBtn",false);
                                startActivity(intent);
                                dialog.dismiss();
                                // LoginActivity is started before the other screens and this one
                                // are finished, so the app is not left with no activity on screen.
                                ActivityCollectorUtils.finishOther(LoginActivity.class);
                                finish();

                            }
                        })
                        .create();
                confirm.show();

                break;
        }

    }

    @Override
    protected void onImageSelect(List<LocalMedia> images) {
        // Only the first selected image is used, through its cropped path.
        LocalMedia media = images.get(0);
        // Crops the image to a circle and caches both the source and the result on disk.
        RequestOptions options = RequestOptions.circleCropTransform().diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(this).load(media.getCutPath()).apply(options).into(headImg);
        // Stored so onResume loads the same avatar on later visits.
        SpUtils.saveData("key_user_head_path",media.getCutPath());
        UpdateInfoUtils.init().updateUserInfo();
    }
}
