/*
 * Gate that reports enabled unconditionally; the int constructor ignores its argument, like the
 * no-argument one.
 */
package app.messaging;

public final class ConstantGateR implements EnabledProvider {
    public ConstantGateR() {
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    public ConstantGateR(int i) {
    }
}
