/*
 * A URI-only view of an element node, used as the photo child of PhotoHolderNode2.
 */
package app.messaging;

public final class PhotoLeafNode extends BaseModel2 implements PhotoLeaf {
    @Override
    public String getUri() {
        return ContinuationHelper.getUri(this);
    }

    public PhotoLeafNode(ElementNode node) {
        super(node);
    }
}
