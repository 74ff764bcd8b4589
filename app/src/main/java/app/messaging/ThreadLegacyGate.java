/*
 * Stateless gate that is always enabled; the int constructor ignores its argument.
 */
package app.messaging;

public final class ThreadLegacyGate implements EnabledProvider {
    public ThreadLegacyGate() {}

    @Override
    public final boolean isEnabled() {
        return true;
    }

    public ThreadLegacyGate(int i) {}
}
