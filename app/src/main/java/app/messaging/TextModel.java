/*
 * The model of a text that a list cell or a component shows: the text, and whether it shows.
 */
package app.messaging;

public class TextModel {
    public CharSequence text;
    public boolean visible;
}
