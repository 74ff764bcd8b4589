/*
 * Stores one int fixed at construction; isEnabled is constant true.
 */
package app.messaging;

public final class IntHolderGate implements EnabledProvider {
    public final int value;

    public IntHolderGate(int value) {
        this.value = value;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }
}
