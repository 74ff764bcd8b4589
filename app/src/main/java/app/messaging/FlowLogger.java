package app.messaging;

/**
 * Logs the steps of one user flow: points marked along it and annotations on it.
 */
public interface FlowLogger {
    void annotateFlow(String key, String value);

    void markFlowPoint(String point);

    /** A step of the flow is a point marked on it. */
    default void logStep(String step) {
        markFlowPoint(step);
    }
}
