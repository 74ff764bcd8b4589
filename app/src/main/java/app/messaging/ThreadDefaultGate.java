/*
 * Stateless gate that is always enabled; the int constructor ignores its argument.
 */
package app.messaging;

public final class ThreadDefaultGate implements EnabledProvider {
    public ThreadDefaultGate() {}

    @Override
    public final boolean isEnabled() {
        return true;
    }

    public ThreadDefaultGate(int i) {}
}
