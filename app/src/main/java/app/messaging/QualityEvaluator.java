package app.messaging;

/**
 * Evaluates the quality of a video format (CalculatedQualityResult compares the current one with a candidate).
 */
public interface QualityEvaluator {
}
