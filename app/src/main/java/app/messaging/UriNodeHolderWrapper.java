/*
 * Has the same single accessor as UriNodeWrapper, a URI from ContinuationHelper, but is typed as a
 * TargetProvider.
 */
package app.messaging;

public final class UriNodeHolderWrapper extends BaseModel2 implements TargetProvider {
    @Override
    public final String getUri() {
        return ContinuationHelper.getUriString(this);
    }

    public UriNodeHolderWrapper(ElementNode treeNode) {
        super(treeNode);
    }
}
