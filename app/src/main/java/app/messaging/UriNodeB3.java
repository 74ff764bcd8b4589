/*
 * URI view returned as a media thumbnail, read through ContinuationHelper.readUri.
 */
package app.messaging;

public final class UriNodeB3 extends BaseModel2 implements UriViewB {
    @Override
    public String getUri() {
        return ContinuationHelper.readUri(this);
    }

    public UriNodeB3(ElementNode node) {
        super(node);
    }
}
