/*
 * Exposes a label string computed by MessengerUtils.getDisplayName from this wrapper.
 */
package app.messaging;

public final class TextNode17 extends ReactionEntry implements TextLike {

    @Override
    public String getLabel() {
        return MessengerUtils.getDisplayName(this);
    }

    public TextNode17(ElementNode treeNode) {
        super(treeNode);
    }
}
