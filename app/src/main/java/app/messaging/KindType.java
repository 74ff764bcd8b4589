/*
 * The text style of a label entry: HEADLINE shows its description in the headline style, TITLE
 * in the title style.
 */
package app.messaging;

public enum KindType {
    HEADLINE,
    TITLE
}
