/*
 * Presents a wrapped node as a text-and-count pair, delegating both reads to the shared
 * MessengerUtils helpers used by the sibling count views.
 */
package app.messaging;

public final class TextCountBadge extends ReactionEntry implements TextCountD {
    @Override
    public String getText() {
        return MessengerUtils.getFirstName(this);
    }

    @Override
    public int getCount() {
        return MessengerUtils.readIntSettingB(this);
    }

    public TextCountBadge(ElementNode elementNode) {
        super(elementNode);
    }
}
