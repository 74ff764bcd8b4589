/*
 * Pairs a ReferenceOwner with an AtomicReference, which supports atomic compare-and-set updates.
 */
package app.messaging;

import java.util.concurrent.atomic.AtomicReference;

public final class ReferenceOwnerHolder {
    public ReferenceOwner owner;
    public AtomicReference reference;
}
