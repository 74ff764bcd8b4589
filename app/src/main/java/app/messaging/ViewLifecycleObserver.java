/*
 * Keeps one observer registered on whichever Lifecycle the view's tree currently exposes, and
 * nudges a shared CallbackHolder when the view's window attachment or the lifecycle's resume and
 * pause change. On window attach the owner is looked up again and the registration is moved; on
 * detach the registration is dropped and attached is cleared. Pause clears the holder's active
 * callback before dispatching, while resume, attach and detach dispatch only when no callback is
 * active.
 */
package app.messaging;

import android.view.View;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewTreeLifecycleOwner;

import kotlin.jvm.functions.Function0;

public final class ViewLifecycleObserver implements DefaultLifecycleObserver, View.OnAttachStateChangeListener {
    public final CallbackHolder callbackHolder;
    public final int attachId;
    public final View view;
    public final Function0 onAttach;
    public final Function0 onDetach;
    /**
     * Lifecycle this instance is currently added to, or null; updateLifecycleObserver and
     * onViewDetachedFromWindow keep it in step with the actual registration.
     */
    public Lifecycle observedLifecycle;
    public boolean attached;

    /**
     * Compares the lifecycle of the view's current tree owner with the observed one by identity
     * and, when they differ, removes the observer from the old one and adds it to the new one.
     */
    public static final void updateLifecycleObserver(ViewLifecycleObserver observer) {
        Lifecycle currentLifecycle;
        LifecycleOwner lifecycleOwner = ViewTreeLifecycleOwner.get(observer.view);
        Lifecycle nextLifecycle = lifecycleOwner != null ? lifecycleOwner.getLifecycle() : null;
        Lifecycle currentLifecycle2 = observer.observedLifecycle;
        // The same lifecycle, or both null when the view has no owner and none was observed, needs
        // no change.
        if (nextLifecycle == currentLifecycle2) {
            return;
        }
        if (currentLifecycle2 != null) {
            currentLifecycle2.removeObserver(observer);
        }
        // The field is cleared before addObserver, which can deliver catch-up events such as
        // onResume synchronously, so those callbacks never see the lifecycle just left.
        observer.observedLifecycle = null;
        if (nextLifecycle != null) {
            nextLifecycle.addObserver(observer);
            currentLifecycle = nextLifecycle;
        } else {
            currentLifecycle = null;
        }
        observer.observedLifecycle = currentLifecycle;
    }

    public ViewLifecycleObserver(View view, CallbackHolder callbackHolder, Function0 onAttach, Function0 onDetach, int i) {
        this.callbackHolder = callbackHolder;
        this.attachId = i;
        this.view = view;
        this.onAttach = onAttach;
        this.onDetach = onDetach;
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onCreate(LifecycleOwner lifecycleOwner) {
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onDestroy(LifecycleOwner lifecycleOwner) {
    }

    /**
     * Clearing the active callback first means dispatchUpdate always runs with none set on pause.
     */
    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onPause(LifecycleOwner lifecycleOwner) {
        CallbackHolder holder = this.callbackHolder;
        holder.activeCallback = null;
        CallbackHolder.dispatchUpdate(holder);
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onResume(LifecycleOwner lifecycleOwner) {
        CallbackHolder holder = this.callbackHolder;
        if (holder.activeCallback == null) {
            CallbackHolder.dispatchUpdate(holder);
        }
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onStart(LifecycleOwner lifecycleOwner) {
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onStop(LifecycleOwner lifecycleOwner) {
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewAttachedToWindow(View view) {
        // The owner is looked up again on each attach because the view may now sit in a tree with
        // a different lifecycle.
        updateLifecycleObserver(this);
        CallbackHolder holder = this.callbackHolder;
        if (holder.activeCallback == null) {
            CallbackHolder.dispatchUpdate(holder);
        }
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewDetachedFromWindow(View view) {
        // Unregistering on detach stops the old lifecycle from calling back into a view that has
        // left the window; the next attach registers again.
        Lifecycle lifecycle = this.observedLifecycle;
        if (lifecycle != null) {
            lifecycle.removeObserver(this);
        }
        this.observedLifecycle = null;
        this.attached = false;
        CallbackHolder holder = this.callbackHolder;
        if (holder.activeCallback == null) {
            CallbackHolder.dispatchUpdate(holder);
        }
    }
}
