/*
 * Stateless gate that is always enabled; the int constructor ignores its argument.
 */
package app.messaging;

public final class ThreadAlternateGate implements EnabledProvider {
    public ThreadAlternateGate() {}

    @Override
    public final boolean isEnabled() {
        return true;
    }

    public ThreadAlternateGate(int i) {}
}
