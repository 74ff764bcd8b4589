/*
 * Stateless gate that is always enabled; the int constructor ignores its argument.
 */
package app.messaging;

public final class ThreadExtendedGate implements EnabledProvider {
    public ThreadExtendedGate() {}

    @Override
    public final boolean isEnabled() {
        return true;
    }

    public ThreadExtendedGate(int i) {}
}
