// Stand-in for Sketch (me.panpf:sketch, not served): an ImageView; the app fills it with setImageResource or
// through Glide (com.ys.module.utils.ImageUtils.loadHead).
package me.panpf.sketch;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class SketchImageView extends AppCompatImageView {

    public SketchImageView(Context context) {
        super(context);
    }

    public SketchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
