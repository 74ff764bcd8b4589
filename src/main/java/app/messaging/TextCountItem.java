/*
 * Presents a wrapped node as a text-and-count pair, reading the text and count through the same
 * MessengerUtils helpers as the other count views.
 */
package app.messaging;

public final class TextCountItem extends ReactionEntry implements TextCountB {
    @Override
    public String getText() {
        return MessengerUtils.getFirstName(this);
    }

    @Override
    public int getCount() {
        return MessengerUtils.readIntSettingB(this);
    }

    public TextCountItem(ElementNode elementNode) {
        super(elementNode);
    }
}
