/*
 * Holds a label, an int count and a weak reference whose target can be garbage collected.
 */
package app.messaging;

import java.lang.ref.WeakReference;

public final class IntStringWeakHolder {
    public String label;
    public int count;
    public WeakReference reference;
}
