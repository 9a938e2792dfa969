// Stand-in for SlideView (com.cheekiat:slideview, not served): a slide-to-unlock track. The user drags the
// knob to the right; reaching the end tells the listener, letting go before it springs the knob back.
package cheekiat.slideview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class SlideView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float knobX;
    private float downX;
    private OnFinishListener onFinishListener;

    public SlideView(Context context) {
        super(context);
    }

    public SlideView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnFinishListener(OnFinishListener listener) {
        onFinishListener = listener;
    }

    /** Puts the knob back at the start. */
    public void reset() {
        knobX = 0;
        invalidate();
    }

    private float knobSize() {
        return getHeight();
    }

    private float maxKnobX() {
        return Math.max(0, getWidth() - knobSize());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX() - knobX;
                getParent().requestDisallowInterceptTouchEvent(true);
                return event.getX() <= knobX + knobSize();
            case MotionEvent.ACTION_MOVE:
                knobX = Math.max(0, Math.min(maxKnobX(), event.getX() - downX));
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (knobX >= maxKnobX() && onFinishListener != null) {
                    onFinishListener.onFinish();
                } else {
                    reset();
                }
                return true;
        }
        return false;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float r = getHeight() / 2f;
        paint.setColor(Color.argb(80, 255, 255, 255));
        canvas.drawRoundRect(0, 0, getWidth(), getHeight(), r, r, paint);
        paint.setColor(Color.WHITE);
        canvas.drawCircle(knobX + r, r, r * 0.85f, paint);
    }
}
