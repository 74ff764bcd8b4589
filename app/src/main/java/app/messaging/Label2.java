/*
 * A label with a link: its url, and its text. Models read the text under either of two names
 * (Label getText, LabelItem getLabel), so each hands on to its pair.
 */
package app.messaging;

public interface Label2 {
    String getUrl();

    default String getText() {
        return getLabel();
    }

    default String getLabel() {
        return getText();
    }
}
