/*
 * Carries a MessagingConnectionBlackoutLogger set once by the constructor, as an EnabledProvider
 * whose isEnabled answers true on every call without using the logger.
 */
package app.messaging;

import com.facebook.messaging.analytics.perf.efficiency.connection.MessagingConnectionBlackoutLogger;

public final class ConnectionLoggerHolderGate implements EnabledProvider {
    public final MessagingConnectionBlackoutLogger logger;

    public ConnectionLoggerHolderGate(MessagingConnectionBlackoutLogger logger) {
        this.logger = logger;
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }
}
