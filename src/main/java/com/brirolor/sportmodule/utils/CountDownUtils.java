/*
 * Runs the 3, 2, 1 countdown on a TextView. One ValueAnimator shrinks the text from full size to
 * 0.3 during each second and repeats, and each repeat shows the next lower number. The caller's
 * AnimationState is told when the countdown starts, at each repeat and when it ends. Each call
 * builds its own animator and counter, so nothing is shared between calls.
 */
package com.brirolor.sportmodule.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.widget.TextView;

/**
 * 开始运动前的 3、2、1 倒计时动画
 */
public class CountDownUtils {

    private static final int COUNT = 3;

    public static void startAnimation(TextView textView, AnimationState state) {
        textView.setText(String.valueOf(COUNT));
        ValueAnimator animator = ValueAnimator.ofFloat(1f, 0.3f);
        animator.setDuration(1000);
        // The first pass is not counted as a repeat, so the count is COUNT - 1. With COUNT 3 the
        // animator runs 3 passes of 1000 ms, 3 seconds in all.
        animator.setRepeatCount(COUNT - 1);
        animator.addUpdateListener(animation -> {
            float scale = (float) animation.getAnimatedValue();
            textView.setScaleX(scale);
            textView.setScaleY(scale);
        });
        animator.addListener(new AnimatorListenerAdapter() {
            // Starts at the number already on screen, and each repeat lowers it before showing it.
            // The text goes 3, 2, 1, and count is 1 when onAnimationEnd fires.
            private int count = COUNT;

            @Override
            public void onAnimationStart(Animator animation) {
                state.start();
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                count--;
                textView.setText(String.valueOf(count));
                state.repeat();
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                state.end();
            }
        });
        animator.start();
    }

    public interface AnimationState {
        void start();

        void end();

        void repeat();
    }
}
