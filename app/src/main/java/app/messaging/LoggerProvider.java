/*
 * Mutable trace-holder logger, kept next to a lazy provider created once per instance.
 */
package app.messaging;

public final class LoggerProvider {
    public ActiveTraceHolder logger;
    public final LazyProvider4 provider = ProviderFactory.create(163883);
}
