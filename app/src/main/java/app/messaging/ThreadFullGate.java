/*
 * Stateless gate that is always enabled; the int constructor ignores its argument.
 */
package app.messaging;

public final class ThreadFullGate implements EnabledProvider {
    public ThreadFullGate() {}

    @Override
    public final boolean isEnabled() {
        return true;
    }

    public ThreadFullGate(int i) {}
}
