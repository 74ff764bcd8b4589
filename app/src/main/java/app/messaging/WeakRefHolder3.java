package app.messaging;

import java.lang.ref.WeakReference;

/**
 * Pairs a boxed Integer count with a WeakReference whose referent garbage collection may clear.
 */
public final class WeakRefHolder3 {
    public Integer count;
    public WeakReference ref;
}
