/*
 * Gate that reports enabled unconditionally; the int constructor ignores its argument, like the
 * no-argument one.
 */
package app.messaging;

public final class ConstantGateT implements EnabledProvider {
    public ConstantGateT() {
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    public ConstantGateT(int i) {
    }
}
