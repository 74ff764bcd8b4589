package app.messaging;

/**
 * Annotation interface.
 */
public interface Annotator {
    /**
     * Every annotation is string-based; clearAnnotations takes no key.
     */
    void annotate(String key, String value);
    void annotateFlag(String name);
    void annotatePair(String label, String value);
    void annotateName(String name);
    void annotateSource(String source);
    void annotateEntryPoint(String entryPoint);
    default void clearAnnotations() {
    }

    default void cancelTrace(String reason) {
    }

    default void endTrace(String reason) {
    }

    default void markContentRendered() {
    }

    default void markPoint(String point, String metadata) {
    }

    default void startTrace(String entryPoint) {
    }

    default void onTraceStart(String msg) {
    }

    default void onTraceTag(String msg) {
    }

    default void onTraceStop() {
    }

    default void onTraceEvent(String msg, String msg2) {
    }

    default void onTraceError(String msg) {
    }
}
