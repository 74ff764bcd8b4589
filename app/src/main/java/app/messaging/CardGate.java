/*
 * Holds a menu helper and a composer callback; isEnabled is unconditionally true.
 */
package app.messaging;

public final class CardGate implements EnabledProvider {
    public ChatHeadsMenuHelper card;
    public ComposerCallback list;

    @Override
    public boolean isEnabled() {
        return true;
    }
}
