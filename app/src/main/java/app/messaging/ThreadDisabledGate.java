/*
 * Stateless gate that is always disabled; the int constructor ignores its argument.
 */
package app.messaging;

public final class ThreadDisabledGate implements EnabledProvider {
    public ThreadDisabledGate() {}

    @Override
    public final boolean isEnabled() {
        return false;
    }

    public ThreadDisabledGate(int i) {}
}
