/*
 * Stateless gate that is always disabled; the int constructor ignores its argument entirely.
 */
package app.messaging;

public final class ThreadRestrictedGate implements EnabledProvider {
    public ThreadRestrictedGate() {}

    @Override
    public final boolean isEnabled() {
        return false;
    }

    public ThreadRestrictedGate(int i) {}
}
