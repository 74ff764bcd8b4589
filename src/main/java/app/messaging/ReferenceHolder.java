/*
 * Groups an image listener, a flag-and-callback holder and two atomic references in one object;
 * the fields are public, mutable and start null.
 */
package app.messaging;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Fields:
 *   dispatchingImageListener: DispatchingImageListener
 *   atomicBooleanAndFunctionHolder: AtomicBooleanAndFunctionHolder
 *   first: AtomicReference
 *   second: AtomicReference
 */
public final class ReferenceHolder {
    public DispatchingImageListener dispatchingImageListener;
    public AtomicBooleanAndFunctionHolder atomicBooleanAndFunctionHolder;
    public AtomicReference first;
    public AtomicReference second;
}
