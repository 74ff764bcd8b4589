/*
 * Stateless gate that is always disabled; the int constructor ignores its argument.
 */
package app.messaging;

public final class ThreadLimitedGate implements EnabledProvider {
    public ThreadLimitedGate() {}

    @Override
    public final boolean isEnabled() {
        return false;
    }

    public ThreadLimitedGate(int i) {}
}
