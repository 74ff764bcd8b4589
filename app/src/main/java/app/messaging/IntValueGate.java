/*
 * Always enabled. The int given at construction is stored but never consulted.
 */
package app.messaging;

public final class IntValueGate implements EnabledProvider {
    public final int resourceId;

    public IntValueGate(int i) {
        this.resourceId = i;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }
}
