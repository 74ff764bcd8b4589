/*
 * Pairs a String text with a TextModel reference.
 */
package app.messaging;

public final class TextHolder6 {
    public String text;
    public TextModel model;
}
