/*
 * Stateless gate that is always enabled; the int constructor ignores its argument.
 */
package app.messaging;

public final class ThreadPreviewGate implements EnabledProvider {
    public ThreadPreviewGate() {}

    @Override
    public final boolean isEnabled() {
        return true;
    }

    public ThreadPreviewGate(int i) {}
}
