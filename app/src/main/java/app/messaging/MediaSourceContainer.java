/*
 * Exposes the optional child under one key as a MediaSource8 and returns null when the child is
 * missing.
 */
package app.messaging;

public final class MediaSourceContainer extends BaseModel2 implements MediaSourceContainerLike {
    @Override
    public RootLike getSourceRef() {
        ElementNode node = this.node.getNode(138906628);
        if (node != null) {
            return new MediaSource8(node);
        }
        return null;
    }

    public MediaSourceContainer(ElementNode elementNode) {
        super(elementNode);
    }
}
