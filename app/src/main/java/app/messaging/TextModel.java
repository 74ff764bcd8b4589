/*
 * The model of a text that a list cell or a component shows: the text and its line limit (from
 * RowState), whether it shows, and its style code (TextSpec.toTextModel sets it).
 */
package app.messaging;

public class TextModel extends RowState {
    public boolean visible;
    public Integer style;
}
