/*
 * Coroutine context element holding a mutable timestamp and enabled and muted flags. The marker
 * passed to the constructor becomes its context key, which is how a coroutine context looks it up.
 */
package app.messaging;

import kotlin.coroutines.AbstractCoroutineContextElement;

public final class ContinuationStateSnapshot extends AbstractCoroutineContextElement {
    public static final NoOpMarker2 companion = new NoOpMarker2(0);
    public long timestamp;
    public boolean enabled;
    public boolean muted;

    public ContinuationStateSnapshot(ConfigMarker configMarker) {
        super(configMarker);
    }
}
