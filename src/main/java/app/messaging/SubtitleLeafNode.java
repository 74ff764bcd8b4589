/*
 * A text-only view used for a story's placement child, read through MessengerUtils.
 */
package app.messaging;

public final class SubtitleLeafNode extends BaseModel2 implements SubtitleLeaf {
    @Override
    public String getText() {
        return MessengerUtils.getText(this);
    }

    public SubtitleLeafNode(ElementNode node) {
        super(node);
    }
}
