// Stand-in for BooheeRuler (yanzhikai:BooheeRuler, not served): a horizontal ruler of whole scales from 50 to
// 250 (factor 1), starting at 170. Dragging it moves the scale under the centre mark and tells the callback.
package yanzhikai.ruler;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

public class BooheeRuler extends View {

    private static final int MIN_SCALE = 50;
    private static final int MAX_SCALE = 250;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float spacing;
    private float currentScale = 170;
    private float lastX;
    private RulerCallback callback;

    public BooheeRuler(Context context) {
        this(context, null);
    }

    /**
     * The attrs go only to the View superclass, so none of the ruler's own layout attributes are
     * read and the range, start scale and factor stay fixed, unlike the real BooheeRuler, which
     * takes them from its XML attributes.
     */
    public BooheeRuler(Context context, AttributeSet attrs) {
        super(context, attrs);
        spacing = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics());
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(spacing * 1.4f);
    }

    public void setCallback(RulerCallback callback) {
        this.callback = callback;
    }

    /**
     * The factor here is always 1; the real BooheeRuler returns the factor configured for the
     * ruler.
     */
    public float getFactor() {
        return 1f;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize((int) (spacing * 8), heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                float scale = Math.max(MIN_SCALE, Math.min(MAX_SCALE, currentScale + (lastX - event.getX()) / spacing));
                lastX = event.getX();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    scale = Math.round(scale);
                }
                if (scale != currentScale) {
                    currentScale = scale;
                    invalidate();
                    if (callback != null) {
                        callback.onScaleChanging(Math.round(currentScale));
                    }
                }
                return true;
        }
        return false;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float center = getWidth() / 2f;
        paint.setColor(Color.GRAY);
        for (int s = (int) (currentScale - center / spacing) - 1; s <= currentScale + center / spacing + 1; s++) {
            if (s < MIN_SCALE || s > MAX_SCALE) {
                continue;
            }
            float x = center + (s - currentScale) * spacing;
            float height = s % 10 == 0 ? spacing * 4 : s % 5 == 0 ? spacing * 3 : spacing * 2;
            canvas.drawLine(x, 0, x, height, paint);
            if (s % 10 == 0) {
                canvas.drawText(String.valueOf(s), x, spacing * 6, paint);
            }
        }
        paint.setColor(Color.GREEN);
        canvas.drawLine(center, 0, center, spacing * 5, paint);
    }
}
