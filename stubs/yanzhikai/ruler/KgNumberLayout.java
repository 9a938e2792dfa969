// Stand-in for BooheeRuler (yanzhikai:BooheeRuler, not served): the number panel beside a ruler, a plain layout.
package yanzhikai.ruler;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class KgNumberLayout extends FrameLayout {

    public KgNumberLayout(Context context) {
        super(context);
    }

    public KgNumberLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
