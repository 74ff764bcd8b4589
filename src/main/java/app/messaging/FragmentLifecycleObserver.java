/*
 * Routes lifecycle events to one of two behaviours, chosen by the kind fixed at construction. With
 * kind 0 the target is a Fragment, and its view's pending input events are cancelled on ON_STOP.
 * Any other kind treats the target as a VisibilityHolder whose visible flag follows ON_START
 * (true) and ON_STOP (false).
 */
package app.messaging;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public final class FragmentLifecycleObserver implements LifecycleEventObserver, LifecycleObserver {
    /**
     * Selects the branch in onStateChanged: 0 is the fragment case, and every other value takes
     * the visibility case.
     */
    public final int kind;
    public final Object target;

    public FragmentLifecycleObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // androidx.lifecycle.LifecycleEventObserver
    public void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        switch (this.kind) {
            case 0:
                if (event == Lifecycle.Event.ON_STOP) {
                    // getView is null before the fragment's view is created and after it is
                    // destroyed, so the null check skips the cancel in those states.
                    View view = ((Fragment) this.target).getView();
                    if (view != null) {
                        view.cancelPendingInputEvents();
                        return;
                    }
                }
                return;
            default:
                VisibilityHolder visibilityHolder = (VisibilityHolder) this.target;
                boolean started;
                if (event == Lifecycle.Event.ON_START) {
                    started = true;
                } else if (event != Lifecycle.Event.ON_STOP) {
                    return;
                } else {
                    started = false;
                }
                visibilityHolder.visible = started;
                return;
        }
    }
}
