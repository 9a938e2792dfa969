/*
 * Wires the watch-face time edit screen's views into fields of WatchFaceTimeEditActivity, and
 * routes clicks on the save, back and colour images to the activity's single onClick method. The
 * constructor looks up each view by resource id inside the given source view, and it fails if a
 * view is absent or has the wrong type. The three clickable views are also kept in fields here so
 * that unbind can later detach their listeners. unbind may be called only once, and after it the
 * activity's bound view fields are null.
 */
package com.lanremex.dasfit.function.device;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanremex.dasfit.R;
import com.lanremex.dasfit.view.CoverView;
import com.lanremex.dasfit.view.DialDownloadProgress;
import com.lanremex.dasfit.view.DragView;

public class WatchFaceTimeEditActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields get filled; unbind sets it to null and uses that null to tell that
     * the bindings were already cleared.
     */
    private WatchFaceTimeEditActivity target;

    /**
     * The three clickable views are held here as well as in the activity, so unbind can still
     * remove their listeners after it has nulled the activity's fields.
     */
    private View view7f090952;
    private View view7f09094b;
    private View view7f09094c;

    /**
     * Uses the window's decor view as the search root, so every bound id must be inside the
     * activity's inflated content.
     */
    public WatchFaceTimeEditActivity_ViewBinding(WatchFaceTimeEditActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public WatchFaceTimeEditActivity_ViewBinding(final WatchFaceTimeEditActivity target, View source) {
        this.target = target;

        View view;
        target.idImg = Utils.findRequiredViewAsType(source, R.id.watch_face_time_edit_id_img, "field 'idImg'", ImageView.class);
        target.previewImg = Utils.findRequiredViewAsType(source, R.id.watch_face_time_edit_preview_img, "field 'previewImg'", ImageView.class);
        target.dragView = Utils.findRequiredViewAsType(source, R.id.watch_face_time_edit_time_area_view, "field 'dragView'", DragView.class);
        target.timeAboveImg = Utils.findRequiredViewAsType(source, R.id.watch_face_time_edit_time_above_img, "field 'timeAboveImg'", ImageView.class);
        target.timeBelowImg = Utils.findRequiredViewAsType(source, R.id.watch_face_time_edit_time_below_img, "field 'timeBelowImg'", ImageView.class);
        // Finding and casting in two steps keeps the raw View for the listener field, and the
        // description names both the field and onClick so that a missing view reports both.
        view = Utils.findRequiredView(source, R.id.watch_face_time_edit_save_img, "field 'saveImg' and method 'onClick'");
        target.saveImg = Utils.castView(view, R.id.watch_face_time_edit_save_img, "field 'saveImg'", ImageView.class);
        view7f090952 = view;
        // DebouncingOnClickListener forwards the click to doClick with the clicked view, so
        // onClick can tell save, back and colour apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.watch_face_time_edit_back_img, "field 'backImg' and method 'onClick'");
        target.backImg = Utils.castView(view, R.id.watch_face_time_edit_back_img, "field 'backImg'", ImageView.class);
        view7f09094b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.timeImg = Utils.findRequiredViewAsType(source, R.id.watch_face_time_edit_time_img, "field 'timeImg'", ImageView.class);
        target.progressView = Utils.findRequiredViewAsType(source, R.id.watch_face_time_edit_progress, "field 'progressView'", DialDownloadProgress.class);
        target.progressTv = Utils.findRequiredViewAsType(source, R.id.watch_face_time_edit_progress_tv, "field 'progressTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.watch_face_time_edit_color_img, "field 'editColorImg' and method 'onClick'");
        target.editColorImg = Utils.castView(view, R.id.watch_face_time_edit_color_img, "field 'editColorImg'", ImageView.class);
        view7f09094c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.coverView = Utils.findRequiredViewAsType(source, R.id.watch_face_time_edit_preview_container_rl, "field 'coverView'", CoverView.class);
    }

    @Override
    public void unbind() {
        WatchFaceTimeEditActivity target = this.target;
        // A second unbind call reaches this check and throws instead of writing to fields that are
        // already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.idImg = null;
        target.previewImg = null;
        target.dragView = null;
        target.timeAboveImg = null;
        target.timeBelowImg = null;
        target.saveImg = null;
        target.backImg = null;
        target.timeImg = null;
        target.progressView = null;
        target.progressTv = null;
        target.editColorImg = null;
        target.coverView = null;

        // Listeners are removed before the references are dropped, so the views no longer hold the
        // anonymous listeners that capture target.
        view7f090952.setOnClickListener(null);
        view7f090952 = null;
        view7f09094b.setOnClickListener(null);
        view7f09094b = null;
        view7f09094c.setOnClickListener(null);
        view7f09094c = null;
    }
}
