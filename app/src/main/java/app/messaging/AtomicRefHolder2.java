/*
 * Holds an atomic reference for state shared across threads and a lazy provider looked up by a
 * fixed id.
 */
package app.messaging;

import java.util.concurrent.atomic.AtomicReference;

public final class AtomicRefHolder2 {
    public final AtomicReference reference;
    public final LazyProvider4 lazyValue;

    public AtomicRefHolder2() {
        this.reference = AtomicFlags.createReference();
        this.lazyValue = ProviderFactory.of(16430);
    }
}
