/*
 * Single URI string, read through ContinuationHelper.readUri for this node.
 */
package app.messaging;

public final class UriHolderNode5 extends BaseModel2 implements PhotoRef {
    public UriHolderNode5(ElementNode element) {
        super(element);
    }

    @Override
    public String getUri() {
        return ContinuationHelper.readUri(this);
    }
}
