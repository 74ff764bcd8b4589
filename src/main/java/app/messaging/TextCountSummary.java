/*
 * Presents a wrapped node as a text-and-count pair, with the text and the count each read by a
 * shared MessengerUtils helper.
 */
package app.messaging;

public final class TextCountSummary extends ReactionEntry implements TextCountC {
    @Override
    public String getText() {
        return MessengerUtils.getFirstName(this);
    }

    @Override
    public int getCount() {
        return MessengerUtils.readIntSettingB(this);
    }

    public TextCountSummary(ElementNode elementNode) {
        super(elementNode);
    }
}
