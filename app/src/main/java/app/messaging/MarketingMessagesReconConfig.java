/*
 * Tells whether the marketing messages reconciliation may run for the current session.
 */
package app.messaging;

public interface MarketingMessagesReconConfig {
    boolean isAccessAllowed();
}
