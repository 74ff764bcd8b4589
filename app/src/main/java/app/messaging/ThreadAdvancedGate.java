/*
 * Stateless gate that is always enabled; the int constructor ignores its argument.
 */
package app.messaging;

public final class ThreadAdvancedGate implements EnabledProvider {
    public ThreadAdvancedGate() {}

    @Override
    public final boolean isEnabled() {
        return true;
    }

    public ThreadAdvancedGate(int i) {}
}
