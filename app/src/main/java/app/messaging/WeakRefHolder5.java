/*
 * Mutable weak-reference slot whose field is volatile, so reassignments are visible across
 * threads.
 */
package app.messaging;

import java.lang.ref.WeakReference;

public final class WeakRefHolder5 {
    public volatile WeakReference ref;

    public WeakRefHolder5() {}

    public WeakRefHolder5(int unused) {}
}
