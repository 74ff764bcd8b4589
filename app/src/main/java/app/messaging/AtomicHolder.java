/*
 * Holds one AtomicReference, initially null, as shared mutable state for callers.
 */
package app.messaging;

import java.util.concurrent.atomic.AtomicReference;

public final class AtomicHolder {
    public final AtomicReference reference = new AtomicReference(null);
}
