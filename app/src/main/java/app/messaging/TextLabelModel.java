/*
 * Wraps a tree node and returns the caption string stored under key 26804852.
 */
package app.messaging;

public final class TextLabelModel extends ReactionEntry implements CaptionInterface {
    @Override
    public String getCaption() {
        return tree.getStringValue(26804852);
    }

    public TextLabelModel(ElementNode treeNode) {
        super(treeNode);
    }
}
