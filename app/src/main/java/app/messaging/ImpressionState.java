/*
 * Where an impression stands: not settled yet, or settled by a dismissal, an interaction, or both.
 */
package app.messaging;

public enum ImpressionState {
    UNSETTLED,
    SETTLED_DISMISSED,
    SETTLED_INTERACTED,
    SETTLED_DISMISSED_AND_INTERACTED
}
