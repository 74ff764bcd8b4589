/*
 * How an action button is drawn: filled with its colour, or as an outline.
 */
package app.messaging;

public enum ButtonShape {
    FILLED,
    OUTLINE
}
