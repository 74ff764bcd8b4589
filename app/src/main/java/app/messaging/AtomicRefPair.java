/*
 * Two atomic references, current and pending, each created empty so get() returns null until set.
 */
package app.messaging;

import java.util.concurrent.atomic.AtomicReference;

public final class AtomicRefPair {
    public final AtomicReference current = new AtomicReference();
    public final AtomicReference pending = new AtomicReference();
}
