// Stand-in for SlideView (com.cheekiat:slideview, not served): told when the knob has been slid to the end.
package cheekiat.slideview;

public interface OnFinishListener {

    void onFinish();
}
