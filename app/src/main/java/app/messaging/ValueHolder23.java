/*
 * A mutable holder for one ExperimentConfig, null until assigned.
 */
package app.messaging;

public final class ValueHolder23 {
    public ExperimentConfig payload;
}
