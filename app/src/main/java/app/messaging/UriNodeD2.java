/*
 * URI view returned as a profile avatar; ContinuationHelper.readUri supplies the string.
 */
package app.messaging;

public final class UriNodeD2 extends BaseModel2 implements UriViewD {
    @Override
    public String getUri() {
        return ContinuationHelper.readUri(this);
    }

    public UriNodeD2(ElementNode node) {
        super(node);
    }
}
