/*
 * Stateless gate that is always disabled; the int constructor ignores its argument.
 */
package app.messaging;

public final class ThreadOptOutGate implements EnabledProvider {
    public ThreadOptOutGate() {}

    @Override
    public final boolean isEnabled() {
        return false;
    }

    public ThreadOptOutGate(int i) {}
}
