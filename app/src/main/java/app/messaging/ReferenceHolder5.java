package app.messaging;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Immutable bundle of a ToolbarState2 source, an AtomicReference and a float threshold. The
 * reference is stored as given, so holders sharing it see one value.
 */
public final class ReferenceHolder5 {
    public final AtomicReference reference;
    public final ToolbarState2 source;
    public final float threshold;

    public ReferenceHolder5(ToolbarState2 toolbarState2, AtomicReference atomicReference, float f) {
        this.reference = atomicReference;
        this.source = toolbarState2;
        this.threshold = f;
    }
}
