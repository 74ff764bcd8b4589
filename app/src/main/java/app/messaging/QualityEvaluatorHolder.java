package app.messaging;

/**
 * Holds one QualityEvaluator reference that callers set and read directly.
 */
public final class QualityEvaluatorHolder {
    public QualityEvaluator qualityEvaluator;
}
