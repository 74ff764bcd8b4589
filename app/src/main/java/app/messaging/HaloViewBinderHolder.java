/*
 * Keeps the HaloViewBinder passed to the constructor in a final field.
 */
package app.messaging;

public final class HaloViewBinderHolder {
    public final HaloViewBinder binder;

    public HaloViewBinderHolder(HaloViewBinder binder) {
        this.binder = binder;
    }
}
