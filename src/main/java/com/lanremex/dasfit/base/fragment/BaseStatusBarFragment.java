package com.lanremex.dasfit.base.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ys.module.utils.StatusBarUtil;

/**
 * A page of MainActivity, whose window is laid out under the status bar: the page's top is moved
 * below it.
 */
public abstract class BaseStatusBarFragment extends BaseFragment {

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + StatusBarUtil.getStatusBarHeight(mActivity),
                view.getPaddingRight(), view.getPaddingBottom());
        super.onViewCreated(view, savedInstanceState);
    }
}
