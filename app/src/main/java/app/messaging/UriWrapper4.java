/*
 * Returns one URI string, via ContinuationHelper, for the node that UriHolderWrapper2 reaches.
 */
package app.messaging;

public final class UriWrapper4 extends BaseModel2 implements ReferenceProvider {
    @Override
    public final String getUri() {
        return ContinuationHelper.getUriString(this);
    }

    public UriWrapper4(ElementNode treeNode) {
        super(treeNode);
    }
}
