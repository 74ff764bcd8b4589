/*
 * Wraps one view state holder; isEnabled is unconditionally true.
 */
package app.messaging;

public final class ViewStateGate implements EnabledProvider {
    public ViewStateHolder viewState;

    @Override
    public boolean isEnabled() {
        return true;
    }
}
