package app.messaging;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function1;

public final class LifecycleObserverHolder {

    /**
     * All start null; nothing in this class registers the observer.
     */
    public Function1 onChanged;
    public LifecycleOwner owner;
    public DefaultLifecycleObserver observer;
}
