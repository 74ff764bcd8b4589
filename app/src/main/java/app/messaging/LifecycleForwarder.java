/*
 * Forwards each received object to delegate and ties its registration in registry to lifecycle
 * events: mapped value 1 adds it, 4 removes it, and others are ignored. Both fields must be set
 * before either callback runs.
 */
package app.messaging;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class LifecycleForwarder implements ObjectListener, LifecycleEventObserver {
    public ObjectListener delegate;
    public ObjectListenerRegistry registry;

    @Override
    public void onObject(Object obj) {
        this.delegate.onObject(obj);
    }

    @Override
    public void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        switch (IteratorUtil.ordinalChecked(event, 1)) {
            case 1:
                this.registry.onAdd(this);
                return;
            case 2:
            case 3:
            default:
                return;
            case 4:
                this.registry.onRemove(this);
                return;
        }
    }
}
