/*
 * Base of the text items (BoldTextItem, StyledTextItem): each gives the text it shows.
 */
package app.messaging;

public abstract class TextItemBase {
    public abstract CharSequence getText();
}
