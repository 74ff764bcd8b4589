/*
 * Exposes the URI of the wrapped node through ContinuationHelper.readUri on itself.
 */
package app.messaging;

public final class Url extends BaseModel2 implements BannerHolder {

    @Override
    public String getUri() {
        return ContinuationHelper.readUri(this);
    }

    public Url(ElementNode elementNode) {
        super(elementNode);
    }
}
