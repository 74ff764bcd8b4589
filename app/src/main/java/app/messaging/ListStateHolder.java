package app.messaging;

/**
 * Fields:
 *   config: ExperimentConfig
 */
public final class ListStateHolder {
    /**
     * Null until assigned; the holder does no validation of it.
     */
    public ExperimentConfig config;
}
