package app.messaging;

/** Hooks of a performance logger; MessagingPerfLogger groups them with QuickPerformanceLogger. */
public interface PerfLoggerHooks {
}
