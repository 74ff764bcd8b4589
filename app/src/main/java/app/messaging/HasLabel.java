/*
 * A label: its type and its text.
 */
package app.messaging;

public interface HasLabel {
    LabelType getLabelType();

    String getLabelText();
}
