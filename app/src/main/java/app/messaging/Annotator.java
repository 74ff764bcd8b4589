/*
 * Declares key-value annotation and trace hooks. Only annotate and annotateEntryPoint are
 * abstract; every other method is a default with an empty body, so an implementer gets a no-op for
 * any method it leaves out.
 */
package app.messaging;

/**
 * Annotation interface.
 */
public interface Annotator {
    void annotate(String key, String value);
    default void annotateFlag(String name) {
    }
    default void annotatePair(String label, String value) {
    }
    default void annotateName(String name) {
    }
    default void annotateSource(String source) {
    }
    void annotateEntryPoint(String entryPoint);
    default void clearAnnotations() {
    }

    /**
     * The trace methods from here down are all empty defaults as well.
     */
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
