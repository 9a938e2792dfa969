/*
 * Connects UserInfoActivity to its layout. The constructor looks up thirteen views into the
 * activity's fields and puts a click listener on twelve views, and every listener passes the
 * clicked view to the activity's single onClick method, which must tell them apart by the view.
 * The binding keeps its own reference to each view that has a listener so that unbind can remove
 * it later. The activity must have its content view set before the one-argument constructor runs.
 * unbind may be called only once; it clears the activity's fields, the listeners and the binding's
 * own references.
 */
package com.lanremex.dasfit.function.userinfo.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanremex.dasfit.R;
import com.lanremex.dasfit.base.title.TitleBar;
import me.panpf.sketch.SketchImageView;

public class UserInfoActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null and treats a null value as bindings already cleared.
   */
  private UserInfoActivity target;

  /**
   * These views have a click listener and are kept only so unbind can remove it. The confirm,
   * nick, row and arrow views have no field in the activity, so these are the only references to
   * them held here.
   */
  private View userInfoAvatarImgView;
  private View userConfirmBtnView;
  private View userInfoNickIvView;
  private View userInfoSexRlView;
  private View userInfoBirthdayRlView;
  private View userInfoWeightRlView;
  private View userInfoHeightRlView;
  private View rlSettingLanguageView;
  private View lengthLeftImgView;
  private View lengthRightImgView;
  private View tempLeftImgView;
  private View tempRightImgView;

  /**
   * Binds against the window's decor view, so it finds the views only after the activity's content
   * view has been set; before that, each required lookup fails.
   */
  public UserInfoActivity_ViewBinding(UserInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A view id missing from source, or a view of another type than the field expects, makes the
   * Utils lookup throw with the quoted field or method text in its message. A layout change that
   * drops or retypes one of these ids therefore fails here at binding time and not later.
   */
  public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'titleBar'", TitleBar.class);
    // headImg is both a field and a click target, so it is found once as a plain View, cast for
    // the field and then reused for the listener.
    view = Utils.findRequiredView(source, R.id.user_info_avatar_img, "field 'headImg' and method 'onClick'");
    target.headImg = Utils.castView(view, R.id.user_info_avatar_img, "field 'headImg'", SketchImageView.class);
    userInfoAvatarImgView = view;
    // The debouncing listener ignores a click that comes before its posted re-enable has run, so a
    // quick double tap reaches onClick once. Every listener here calls the same onClick, which
    // must branch on the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.headAndNickLl = Utils.findRequiredViewAsType(source, R.id.user_head_and_nick_ll, "field 'headAndNickLl'", LinearLayout.class);
    target.nickTv = Utils.findRequiredViewAsType(source, R.id.user_info_nick_Tv, "field 'nickTv'", TextView.class);
    target.sexTv = Utils.findRequiredViewAsType(source, R.id.user_info_sex_tv, "field 'sexTv'", TextView.class);
    target.birthdayTv = Utils.findRequiredViewAsType(source, R.id.user_info_birthday_tv, "field 'birthdayTv'", TextView.class);
    target.heightTv = Utils.findRequiredViewAsType(source, R.id.user_info_height_tv, "field 'heightTv'", TextView.class);
    target.weightTv = Utils.findRequiredViewAsType(source, R.id.user_info_weight_tv, "field 'weightTv'", TextView.class);
    target.setLanguageTv = Utils.findRequiredViewAsType(source, R.id.tv_setting_language_tv, "field 'setLanguageTv'", TextView.class);
    target.unitCb = Utils.findRequiredViewAsType(source, R.id.user_info_unit_cb, "field 'unitCb'", CheckBox.class);
    target.temperatureUnitCb = Utils.findRequiredViewAsType(source, R.id.user_info_temperature_unit_cb, "field 'temperatureUnitCb'", CheckBox.class);
    target.lengthUnitText = Utils.findRequiredViewAsType(source, R.id.length_unit_text, "field 'lengthUnitText'", TextView.class);
    target.tempUnitText = Utils.findRequiredViewAsType(source, R.id.temp_unit_text, "field 'tempUnitText'", TextView.class);
    // The confirm button has no field in the activity; only its listener and the reference kept
    // for unbind hold it.
    view = Utils.findRequiredView(source, R.id.user_confirm_btn, "method 'onClick'");
    userConfirmBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_info_nick_iv, "method 'onClick'");
    userInfoNickIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_info_sex_rl, "method 'onClick'");
    userInfoSexRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_info_birthday_rl, "method 'onClick'");
    userInfoBirthdayRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_info_weight_rl, "method 'onClick'");
    userInfoWeightRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_info_height_rl, "method 'onClick'");
    userInfoHeightRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_setting_language, "method 'onClick'");
    rlSettingLanguageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.length_left_img, "method 'onClick'");
    lengthLeftImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.length_right_img, "method 'onClick'");
    lengthRightImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.temp_left_img, "method 'onClick'");
    tempLeftImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.temp_right_img, "method 'onClick'");
    tempRightImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // target is copied to a local so the field can be cleared first; a second call then sees null
    // and throws instead of clearing twice.
    UserInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the activity's hold on the views; code in the activity that reads
    // them after unbind gets null.
    target.titleBar = null;
    target.headImg = null;
    target.headAndNickLl = null;
    target.nickTv = null;
    target.sexTv = null;
    target.birthdayTv = null;
    target.heightTv = null;
    target.weightTv = null;
    target.setLanguageTv = null;
    target.unitCb = null;
    target.temperatureUnitCb = null;
    target.lengthUnitText = null;
    target.tempUnitText = null;

    // Removing each listener drops the anonymous class that captured target, so the views no
    // longer reference the activity.
    userInfoAvatarImgView.setOnClickListener(null);
    userInfoAvatarImgView = null;
    userConfirmBtnView.setOnClickListener(null);
    userConfirmBtnView = null;
    userInfoNickIvView.setOnClickListener(null);
    userInfoNickIvView = null;
    userInfoSexRlView.setOnClickListener(null);
    userInfoSexRlView = null;
    userInfoBirthdayRlView.setOnClickListener(null);
    userInfoBirthdayRlView = null;
    userInfoWeightRlView.setOnClickListener(null);
    userInfoWeightRlView = null;
    userInfoHeightRlView.setOnClickListener(null);
    userInfoHeightRlView = null;
    rlSettingLanguageView.setOnClickListener(null);
    rlSettingLanguageView = null;
    lengthLeftImgView.setOnClickListener(null);
    lengthLeftImgView = null;
    lengthRightImgView.setOnClickListener(null);
    lengthRightImgView = null;
    tempLeftImgView.setOnClickListener(null);
    tempLeftImgView = null;
    tempRightImgView.setOnClickListener(null);
    tempRightImgView = null;
  }
}
