package app.messaging;

import java.lang.ref.WeakReference;

/**
 * Abstract base holding a raw WeakReference, so its referent may be garbage-collected.
 */
public abstract class WeakViewHolder2 {
    public WeakReference weakReference;
}
