package app.messaging;

/**
 * Fields:
 *   config: ExperimentConfig
 */
public final class ListStateHolder2 {
    /**
     * Null until assigned; a separate type from ListStateHolder despite the same shape.
     */
    public ExperimentConfig config;
}
