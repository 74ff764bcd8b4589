/*
 * The outcome that a match's odds are for: the home side wins, the away side wins, or a draw.
 */
package app.messaging;

public enum OutcomeType {
    HOME,
    AWAY,
    DRAW
}
