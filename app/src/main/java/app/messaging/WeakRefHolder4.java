/*
 * Holds a raw WeakReference, whose referent may be cleared, with two Strings.
 */
package app.messaging;

import java.lang.ref.WeakReference;

public final class WeakRefHolder4 {
    public WeakReference reference;
    public String name;
    public String label;
}
