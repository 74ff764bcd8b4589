/*
 * Holds one composer callback; isEnabled is unconditionally true.
 */
package app.messaging;

public final class ListGate implements EnabledProvider {
    public ComposerCallback list;

    @Override
    public boolean isEnabled() {
        return true;
    }
}
