/*
 * Reacts to lifecycle events in one of two ways chosen by kind. Kind 0 logs an app_backgrounded
 * event with the uptime clock whenever the owner stops. Any other kind runs a Function0 once at
 * the next resume and detaches itself, or only detaches if the owner is destroyed first.
 */
package app.messaging;

import android.os.SystemClock;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function0;

public final class LifecycleEventDispatcher implements LifecycleEventObserver, LifecycleObserver {
    public final int kind;
    public final Object target;

    public LifecycleEventDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        if (kind != 0) {
            Preconditions2.checkNotNull(owner);
            Preconditions2.checkNotNullParameter(event);
            if (event == Lifecycle.Event.ON_RESUME) {
                // Detaching before invoking makes the action run at most once.
                ProviderFactory.detachObserver(this, owner);
                ((Function0) target).invoke();
                return;
            } else {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    ProviderFactory.detachObserver(this, owner);
                    return;
                }
                return;
            }
        }
        Preconditions2.checkNotNullParameter(event);
        if (event == Lifecycle.Event.ON_STOP) {
            AppBackgroundLogger.logEvent((AppBackgroundLogger) target, "app_backgrounded", SystemClock.uptimeMillis());
        }
    }
}
