/*
 * Gate that reports enabled unconditionally; the int constructor ignores its argument, like the
 * no-argument one.
 */
package app.messaging;

public final class ConstantGateP implements EnabledProvider {
    public ConstantGateP() {
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    public ConstantGateP(int i) {
    }
}
