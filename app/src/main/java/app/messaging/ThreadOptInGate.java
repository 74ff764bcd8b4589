/*
 * Stateless gate that is always enabled; the int constructor ignores its argument.
 */
package app.messaging;

public final class ThreadOptInGate implements EnabledProvider {
    public ThreadOptInGate() {}

    @Override
    public final boolean isEnabled() {
        return true;
    }

    public ThreadOptInGate(int i) {}
}
