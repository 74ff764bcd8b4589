/*
 * Returns one URI string read through ContinuationHelper; nothing else is exposed.
 */
package app.messaging;

public final class UriNodeWrapper extends BaseModel2 implements SourceProvider6 {
    @Override
    public final String getUri() {
        return ContinuationHelper.getUriString(this);
    }

    public UriNodeWrapper(ElementNode treeNode) {
        super(treeNode);
    }
}
