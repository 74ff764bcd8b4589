/*
 * Exposes the URI that BooleanStringHelper.getUriValue produces for the backing element of a
 * resource link.
 */
package app.messaging;

public final class UriNode19 extends BaseModel2 implements UriHolder3 {
    @Override // app.messaging.UriHolder3
    public String getUri() {
        return BooleanStringHelper.getUriValue(this);
    }

    public UriNode19(ElementNode backingRecord) {
        super(backingRecord);
    }
}
