/*
 * onAttach keeps the context and a weak reference to the activity; onCreateView binds views before
 * initView runs; onDestroyView undoes both the EventBus registration and the bindings. Visibility
 * is tracked through both resume and hide/show, because fragments switched by hide and show stay
 * resumed while hidden.
 */
package com.selvirel.video.qkdbase.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import org.greenrobot.eventbus.EventBus;

/**
 * Inflates getLayoutId, binds the ButterKnife fields and clicks, and keeps the fragment registered
 * with EventBus while its view lives. updateCoinVisibility runs whenever the fragment becomes
 * visible.
 */
public abstract class BaseVisibleFragment extends Fragment {
    protected Context mContext;
    protected WeakReference<Activity> mActivityRef;
    private Unbinder unbinder;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        mActivityRef = new WeakReference<>(getActivity());
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        initView(view);
        // EventBus rejects a subscriber class that has no @Subscribe methods, so each subclass
        // needs at least one.
        EventBus.getDefault().register(this);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // A hidden fragment still resumes along with its activity, and this check keeps it from
        // acting as if it were visible.
        if (!isHidden()) {
            updateCoinVisibility();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            updateCoinVisibility();
        }
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
        super.onDestroyView();
    }

    protected abstract int getLayoutId();

    protected abstract void initView(View parent);

    protected void updateCoinVisibility() {
    }

    /**
     * True only while the fragment is attached to an activity that is not finishing, for example
     * to guard work that completes after the page has closed.
     */
    protected boolean isAlive() {
        Activity activity = getActivity();
        return isAdded() && activity != null && !activity.isFinishing();
    }
}
