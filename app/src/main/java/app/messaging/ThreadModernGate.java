/*
 * Stateless gate that is always enabled; the int constructor ignores its argument.
 */
package app.messaging;

public final class ThreadModernGate implements EnabledProvider {
    public ThreadModernGate() {}

    @Override
    public final boolean isEnabled() {
        return true;
    }

    public ThreadModernGate(int i) {}
}
