/*
 * Stateless gate that is always enabled; the int constructor ignores its argument.
 */
package app.messaging;

public final class ThreadMinimalGate implements EnabledProvider {
    public ThreadMinimalGate() {}

    @Override
    public final boolean isEnabled() {
        return true;
    }

    public ThreadMinimalGate(int i) {}
}
