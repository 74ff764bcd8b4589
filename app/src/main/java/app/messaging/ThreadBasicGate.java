/*
 * Stateless gate that is always enabled; the int constructor ignores its argument.
 */
package app.messaging;

public final class ThreadBasicGate implements EnabledProvider {
    public ThreadBasicGate() {}

    @Override
    public final boolean isEnabled() {
        return true;
    }

    public ThreadBasicGate(int i) {}
}
