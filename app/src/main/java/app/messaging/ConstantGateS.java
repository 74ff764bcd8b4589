/*
 * Gate whose isEnabled returns true; both constructors, including the int one, do nothing.
 */
package app.messaging;

public final class ConstantGateS implements EnabledProvider {
    public ConstantGateS() {
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    public ConstantGateS(int i) {
    }
}
