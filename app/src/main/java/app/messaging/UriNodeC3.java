/*
 * URI view returned as a song cover; the string comes from ContinuationHelper.readUri.
 */
package app.messaging;

public final class UriNodeC3 extends BaseModel2 implements UriViewC {
    @Override
    public String getUri() {
        return ContinuationHelper.readUri(this);
    }

    public UriNodeC3(ElementNode node) {
        super(node);
    }
}
