package app.messaging;

/** Tagging of a performance logger; MessagingPerfLogger groups it with QuickPerformanceLogger. */
public interface PerfLoggerTagging {
}
