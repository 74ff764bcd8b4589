/*
 * Annotates the performance markers of a flow: its annotators resolve the perf logger
 * (QuickPerformanceLogger, service 197072) through perfLoggerLazy on each annotation.
 */
package app.messaging;

public class AnnotationRecorder {
    public final ServiceLocator7 perfLoggerLazy = ProviderFactory2.create(197072);
}
