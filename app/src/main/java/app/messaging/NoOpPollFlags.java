/*
 * MenuReorderConfig whose checkAllowed is always false, reading no configuration.
 */
package app.messaging;

public final class NoOpPollFlags implements MenuReorderConfig {
    @Override
    public boolean checkAllowed() {
        return false;
    }
}
