/*
 * URI view returned as a media preview; ContinuationHelper.readUri supplies the string.
 */
package app.messaging;

public final class UriNodeA extends BaseModel2 implements UriViewA {
    @Override
    public String getUri() {
        return ContinuationHelper.readUri(this);
    }

    public UriNodeA(ElementNode node) {
        super(node);
    }
}
