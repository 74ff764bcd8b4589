/*
 * A URI-only view, used as the URL child of UrlExperienceNodeImpl.
 */
package app.messaging;

public final class UrlLeafNode extends BaseModel2 implements UrlLeaf {
    @Override
    public String getUri() {
        return ContinuationHelper.getUri(this);
    }

    public UrlLeafNode(ElementNode node) {
        super(node);
    }
}
