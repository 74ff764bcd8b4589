/*
 * Holds logger dependencies; the no-argument constructor falls back to the shared default
 * instance.
 */
package app.messaging;

public final class MessagingReadyHolder {
    public final LoggerDependencies dependencies;

    public MessagingReadyHolder(LoggerDependencies dependencies) {
        this.dependencies = dependencies;
    }

    public MessagingReadyHolder() {
        this(DefaultLoggerDependencies.INSTANCE);
    }
}
