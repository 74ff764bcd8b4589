/*
 * A URI-only view, used as the source child of NamedSourceNodeImpl.
 */
package app.messaging;

public final class SourceUrlLeafNode extends BaseModel2 implements SourceUrlLeaf {
    @Override
    public String getUri() {
        return ContinuationHelper.getUri(this);
    }

    public SourceUrlLeafNode(ElementNode node) {
        super(node);
    }
}
