/*
 * Minimal view whose only value is a URI string, read through ContinuationHelper.readUri for this
 * node.
 */
package app.messaging;

public final class UriLinkNode2 extends BaseModel2 implements UriHolderB {
    public UriLinkNode2(ElementNode element) {
        super(element);
    }

    @Override
    public String getUri() {
        return ContinuationHelper.readUri(this);
    }
}
