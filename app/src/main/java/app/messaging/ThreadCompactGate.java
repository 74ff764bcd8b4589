/*
 * Stateless gate that is always enabled; the int constructor ignores its argument.
 */
package app.messaging;

public final class ThreadCompactGate implements EnabledProvider {
    public ThreadCompactGate() {}

    @Override
    public final boolean isEnabled() {
        return true;
    }

    public ThreadCompactGate(int i) {}
}
