/*
 * MarketingMessagesReconConfig whose isAccessAllowed is always false, with no config lookup.
 */
package app.messaging;

public final class NoOpAccessFlags implements MarketingMessagesReconConfig {
    @Override
    public boolean isAccessAllowed() {
        return false;
    }
}
