/*
 * Stateless gate that is always enabled; the int constructor ignores its argument.
 */
package app.messaging;

public final class ThreadStandardGate implements EnabledProvider {
    public ThreadStandardGate() {}

    @Override
    public final boolean isEnabled() {
        return true;
    }

    public ThreadStandardGate(int i) {}
}
