/*
 * A pair of optional double scores, each with a check for whether it is set.
 */
package app.messaging;

public interface ScoreSource {
    double getScoreX();

    double getScoreY();

    boolean hasScoreX();

    boolean hasScoreY();
}
