/*
 * Binds the step-ranking screen's eight view fields by looking up each required id in a source
 * view and casting it to the field's type, then clears them all on unbind. The single-argument
 * constructor uses the activity window's decor view as that source, so the layout must already be
 * set. Unbinding works once: the target reference is dropped first, and a second call throws.
 */
package com.lanremex.dasfit.function.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanremex.dasfit.R;
import com.lanremex.dasfit.base.title.TitleBar;

import me.panpf.sketch.SketchImageView;

public class StepRankActivity_ViewBinding implements Unbinder {
  private StepRankActivity target;

  public StepRankActivity_ViewBinding(StepRankActivity target) {
    // Delegates with the whole window hierarchy as the search root, which only works after the
    // activity's content view exists.
    this(target, target.getWindow().getDecorView());
  }

  public StepRankActivity_ViewBinding(StepRankActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type; the quoted text names
    // the field in that error message.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'titleBar'", TitleBar.class);
    target.avatarImg = Utils.findRequiredViewAsType(source, R.id.step_rank_avatar_img, "field 'avatarImg'", SketchImageView.class);
    target.usernameTv = Utils.findRequiredViewAsType(source, R.id.step_rank_username_tv, "field 'usernameTv'", TextView.class);
    target.rankingTv = Utils.findRequiredViewAsType(source, R.id.step_rank_ranking_tv, "field 'rankingTv'", TextView.class);
    target.stepNumTv = Utils.findRequiredViewAsType(source, R.id.step_rank_step_num_tv, "field 'stepNumTv'", TextView.class);
    target.likeNumTv = Utils.findRequiredViewAsType(source, R.id.step_rank_like_num_tv, "field 'likeNumTv'", TextView.class);
    target.rankRecycler = Utils.findRequiredViewAsType(source, R.id.step_rank_recycler, "field 'rankRecycler'", RecyclerView.class);
    target.likeImg = Utils.findRequiredViewAsType(source, R.id.step_rank_like_img, "field 'likeImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    StepRankActivity target = this.target;
    // A null target means unbind already ran, so repeated unbinding fails loudly instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.avatarImg = null;
    target.usernameTv = null;
    target.rankingTv = null;
    target.stepNumTv = null;
    target.likeNumTv = null;
    target.rankRecycler = null;
    target.likeImg = null;
  }
}
