/*
 * Gate whose isEnabled returns true; both constructors, including the int one, do nothing.
 */
package app.messaging;

public final class ConstantGateO implements EnabledProvider {
    public ConstantGateO() {
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    public ConstantGateO(int i) {
    }
}
