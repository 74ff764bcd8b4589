/*
 * Wraps the optional child under one key as MediaSetSource2, giving null when the node has no such
 * child.
 */
package app.messaging;

public final class MediaSetSourceContainer extends BaseModel2 implements MediaSetSourceContainerLike {
    @Override
    public MediaSetSourceLike getSetSourceRef() {
        ElementNode node = this.node.getNode(1838877490);
        if (node != null) {
            return new MediaSetSource2(node);
        }
        return null;
    }

    public MediaSetSourceContainer(ElementNode elementNode) {
        super(elementNode);
    }
}
