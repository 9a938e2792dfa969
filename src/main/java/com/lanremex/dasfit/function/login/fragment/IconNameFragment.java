/*
 * Collects a nickname and an optional avatar picture, then moves on to the gender screen. init
 * wires the next button, the back arrow and a text watcher. The next click reads the text field,
 * rejects an empty name with a toast, and otherwise passes the name under "userName" in a Bundle
 * to genderFragment. Tapping the camera icon or the avatar opens a chooser that calls camera() or
 * gallery(). onImageSelect receives the chosen media, shows it, stores its cropped path in shared
 * preferences and triggers a profile update, independently of the name step.
 */
package com.lanremex.dasfit.function.login.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.navigation.NavOptions;
import androidx.navigation.Navigation;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.lanremex.dasfit.R;
import com.lanremex.dasfit.base.fragment.BasePictureFragment;
import com.lanremex.dasfit.function.userinfo.update.UpdateInfoUtils;
import com.lanremex.dasfit.sharedpreferences.SpUtils;
import com.lanremex.dasfit.utils.ChooserUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.ys.module.toast.ToastTool;

import java.util.List;

import me.panpf.sketch.SketchImageView;

public class IconNameFragment extends BasePictureFragment {

    @BindView(R.id.back_img)
    ImageView backImag;
    @BindView(R.id.user_name_et)
    EditText userNameEt;
    @BindView(R.id.next_btn)
    Button nextBtn;
    /**
     * Rebuilt on every next click, so it only carries the name from the latest attempt.
     */
    private Bundle bundle;
    private String userName;
    @BindView(R.id.shoot_img)
    SketchImageView shootImg;
    @BindView(R.id.user_info_avatar_img)
    SketchImageView userInfoAvatarImg;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_icon_name;
    }


    @Override
    protected void init() {
        // Single-top launch keeps a repeated tap from stacking a second gender screen on top of an
        // existing one, and the pop animations reverse the slide when the user comes back.
        NavOptions navOptions =   new NavOptions.Builder().setLaunchSingleTop(true).setEnterAnim(R.anim.common_slide_in_right)
                .setExitAnim(R.anim.common_slide_out_left)
                .setPopEnterAnim(R.anim.common_slide_in_left)
                .setPopExitAnim(R.anim.common_slide_out_right)
                .build();
        nextBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bundle = new Bundle();
                // TextUtils.isEmpty only checks for null or zero length, so a name made only of
                // spaces passes this check and is sent on.
                userName = userNameEt.getText().toString();
                if (TextUtils.isEmpty(userName)) {
                    ToastTool.showNormalShort(getActivity(), R.string.input_nickname_text);
                } else {
                    bundle.putString("userName", userName);
                    // The controller is looked up from the activity by this host id rather than
                    // from the clicked view, and the bundle is the only data handed to the gender
                    // screen.
                    Navigation.findNavController(getActivity(), R.id.icon_name_fragment).navigate(R.id.genderFragment, bundle, navOptions);
                }


            }
        });
        backImag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        userNameEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only recolours the button as a hint: cyan when there is text, green when empty.
                // The button stays clickable when empty, and the empty case is caught in the click
                // handler instead.
                if(s != null && s.length() > 0){
                    nextBtn.setBackgroundResource(R.drawable.shape_cyan4_corner10);
                }else{
                    nextBtn.setBackgroundResource(R.drawable.shape_green3_corner10);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

    }

    @Override
    protected void onImageSelect(List<LocalMedia> selectList) {
        // Only the first selection is used and any extra items are ignored; an empty list would
        // throw IndexOutOfBoundsException here.
        LocalMedia localMedia = selectList.get(0);

        RequestOptions requestOptions = RequestOptions.circleCropTransform()
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        // The preview loads the original path with a circle crop and full disk caching, while the
        // next line stores the cut path, so the shown image and the saved one can come from
        // different files.
        Glide.with(this).load(localMedia.getPath()).apply(requestOptions).into(userInfoAvatarImg);
        SpUtils.saveData("key_user_head_path", localMedia.getCutPath());
        // Runs after the path is saved, so anything that reads that preference key during the
        // update already sees the new value.
        UpdateInfoUtils.init().updateUserInfo();
    }

    @OnClick({R.id.back_img, R.id.shoot_img, R.id.user_info_avatar_img})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.shoot_img:
            case R.id.user_info_avatar_img:
                // 0 = take a photo, 1 = pick from gallery
                ChooserUtils.creatDialogForPhoto(getActivity(), (index) -> {
                    // Any index other than 0 or 1 matches neither case, and the dialog callback
                    // then does nothing.
                    switch (index) {
                        case 0:
                            camera();
                            break;
                        case 1:
                            gallery();
                            break;
                    }
                });
                break;
            // Finishing the activity leaves the whole flow, not just this screen.
            case R.id.back_img:
                getActivity().finish();
                break;
        }
    }
}
