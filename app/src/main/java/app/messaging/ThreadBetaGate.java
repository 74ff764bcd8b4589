/*
 * Stateless gate that is always enabled; the int constructor ignores its argument.
 */
package app.messaging;

public final class ThreadBetaGate implements EnabledProvider {
    public ThreadBetaGate() {}

    @Override
    public final boolean isEnabled() {
        return true;
    }

    public ThreadBetaGate(int i) {}
}
