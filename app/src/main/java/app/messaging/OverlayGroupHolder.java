package app.messaging;

import redex.$StoreFenceHelper;

/**
 * Mutable value holder; the no-argument constructor issues a store fence
 * after initializing the field.
 */
public final class OverlayGroupHolder {
    public OverlayGroup value;

    /**
     * Constructs the holder with a null value followed by a store fence.
     */
    public OverlayGroupHolder() {
        this.value = null;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    /**
     * Skips the volatile write; value is null here too through default initialization.
     */
    public OverlayGroupHolder(int i) {
    }
}
