/*
 * Computes a float score from a ScoreInput, a float and an int.
 */
package app.messaging;

public interface FloatScorer {
    float getScore(ScoreInput value, float bounceRate, int filterType);
}
