/*
 * URI view returned as a profile banner, read through ContinuationHelper.readUri.
 */
package app.messaging;

public final class UriNodeE extends BaseModel2 implements UriViewE {
    @Override
    public String getUri() {
        return ContinuationHelper.readUri(this);
    }

    public UriNodeE(ElementNode node) {
        super(node);
    }
}
