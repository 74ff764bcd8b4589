/*
 * Supplies a URI from ContinuationHelper.getUri, the same call that Url2, Href and Location3 make.
 */
package app.messaging;

public final class Address2 extends BaseModel2 implements AddressApi {
    public Address2(ElementNode elementNode) {
        super(elementNode);
    }

    @Override
    public final String getUri() {
        return ContinuationHelper.getUri(this);
    }
}
