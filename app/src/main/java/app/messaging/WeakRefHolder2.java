/*
 * Pairs an int count with a WeakReference, whose referent may be garbage collected.
 */
package app.messaging;

import java.lang.ref.WeakReference;

public final class WeakRefHolder2 {
    public int count;
    public WeakReference ref;
}
