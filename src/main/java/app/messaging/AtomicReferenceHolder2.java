/*
 * Holds a per-instance AtomicReference from AlphaMath.newAtomicReference, given
 * CallbackState.WAITING_FOR_CALLBACK.
 */
package app.messaging;

import java.util.concurrent.atomic.AtomicReference;

public final class AtomicReferenceHolder2 {
    public final AtomicReference state = AlphaMath.newAtomicReference(CallbackState.WAITING_FOR_CALLBACK);
}
