/*
 * Presents a wrapped node as a text-and-count pair, taking both values from shared MessengerUtils
 * readers applied to this node.
 */
package app.messaging;

public final class TextCountBlock extends ReactionEntry implements TextCountA {
    @Override
    public String getText() {
        return MessengerUtils.getFirstName(this);
    }

    @Override
    public int getCount() {
        return MessengerUtils.readIntSettingB(this);
    }

    public TextCountBlock(ElementNode elementNode) {
        super(elementNode);
    }
}
