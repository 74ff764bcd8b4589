/*
 * Immutable holder for a LifecycleOwner and a LifecycleDelegate, reported as always enabled.
 */
package app.messaging;

import androidx.lifecycle.LifecycleOwner;

public final class LifecycleOwnerParams implements EnabledProvider {
    public final LifecycleDelegate lifecycleDelegate;
    public final LifecycleOwner lifecycleOwner;

    /**
     * The owner comes first in the arguments and the delegate second, the reverse of the field
     * order.
     */
    public LifecycleOwnerParams(LifecycleOwner lifecycleOwner, LifecycleDelegate lifecycleDelegate) {
        this.lifecycleDelegate = lifecycleDelegate;
        this.lifecycleOwner = lifecycleOwner;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }
}
