/*
 * onAttach stores the host as a BaseActivity, onCreateView inflates the layout and binds it, and
 * onViewCreated calls init. This order means init sees both the bound views and mActivity. The
 * showActivity methods mirror BaseActivity's and pass the int under "value".
 */
package com.lanremex.dasfit.base.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.lanremex.dasfit.base.activity.BaseActivity;

/**
 * Base of the fragments: inflates setLayoutId(), binds ButterKnife and calls init().
 */
public abstract class BaseFragment extends Fragment {
    protected BaseActivity mActivity;

    protected abstract int setLayoutId();

    protected abstract void init();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Throws ClassCastException when the host activity does not extend BaseActivity.
        mActivity = (BaseActivity) context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the FragmentManager adds the returned view to container.
        View view = inflater.inflate(setLayoutId(), container, false);
        // Binds against the fragment's own view, so the ids resolve inside this layout.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // init runs when this super call is reached, so a subclass such as BaseStatusBarFragment
        // does its own view work before calling it, and init then sees the result.
        init();
    }

    public void showActivity(Class<?> cls) {
        startActivity(new Intent(mActivity, cls));
    }

    public void showActivity(Class<?> cls, int value) {
        Intent intent = new Intent(mActivity, cls);
        intent.putExtra("value", value);
        startActivity(intent);
    }
}
