/*
 * Returns one URI string, read through ContinuationHelper, for the node that LinkHolderWrapper
 * reaches.
 */
package app.messaging;

public final class LinkWrapper4 extends BaseModel2 implements LinkProvider {
    @Override
    public final String getUri() {
        return ContinuationHelper.getUriString(this);
    }

    public LinkWrapper4(ElementNode treeNode) {
        super(treeNode);
    }
}
