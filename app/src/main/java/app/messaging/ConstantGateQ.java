/*
 * Gate whose isEnabled returns true; both constructors, including the int one, do nothing.
 */
package app.messaging;

public final class ConstantGateQ implements EnabledProvider {
    public ConstantGateQ() {
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    public ConstantGateQ(int i) {
    }
}
