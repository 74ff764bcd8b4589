/*
 * Scores an untyped object as a double, with no bounds declared.
 */
package app.messaging;

public interface DoubleScorer {
    double getScore(Object document);
}
