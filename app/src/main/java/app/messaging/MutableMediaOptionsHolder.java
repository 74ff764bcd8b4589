/*
 * Mutable MediaOptions slot, null after either constructor; the int argument has no effect.
 */
package app.messaging;

public final class MutableMediaOptionsHolder {
    public MediaOptions element;

    public MutableMediaOptionsHolder() {}

    public MutableMediaOptionsHolder(int i) {}
}
