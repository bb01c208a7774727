package com.selvirel.video.qkdbase.load;

import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.LifecycleOwner;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;

/**
 * Holds its view weakly. A presenter that needs EventBus is registered from the start until
 * onDestroy; one whose view has a lifecycle observes it.
 */
public abstract class BasePresenter<V> implements LifecycleObserver {
    protected WeakReference<V> viewRef;

    public BasePresenter(V view) {
        viewRef = new WeakReference<>(view);
        if (needRegisterEventBus()) {
            EventBus.getDefault().register(this);
        }
        if (view instanceof LifecycleOwner) {
            ((LifecycleOwner) view).getLifecycle().addObserver(this);
        }
    }

    protected boolean needRegisterEventBus() {
        return true;
    }

    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        viewRef.clear();
    }
}
