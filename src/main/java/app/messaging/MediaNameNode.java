/*
 * Wraps a tree node whose text is what MessengerUtils.getDisplayName returns for it.
 */
package app.messaging;

public final class MediaNameNode extends BaseModel2 implements TextNode {
    @Override
    public String getText() {
        return MessengerUtils.getDisplayName(this);
    }

    public MediaNameNode(ElementNode graphQlTree) {
        super(graphQlTree);
    }
}
