/*
 * Immutable record tying an environment, a callback and a name to a view held through a
 * WeakReference, so this record alone does not keep the view alive; get() on it may return null.
 */
package app.messaging;

import java.lang.ref.WeakReference;

public final class WeakViewRef {
    public final WeakReference viewReference;
    public final String name;
    public final CallbackFunction1 descriptor;
    public final BkGarvoriaEnvironment owner;

    public WeakViewRef(BkGarvoriaEnvironment owner, CallbackFunction1 descriptor, String name, WeakReference viewReference) {
        this.viewReference = viewReference;
        this.name = name;
        this.descriptor = descriptor;
        this.owner = owner;
    }
}
