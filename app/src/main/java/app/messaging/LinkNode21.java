/*
 * URI holder for a thumbnail link; the value comes from BooleanStringHelper.getUriValue.
 */
package app.messaging;

public final class LinkNode21 extends BaseModel2 implements UriHolder4 {
    @Override // app.messaging.UriHolder4
    public String getUri() {
        return BooleanStringHelper.getUriValue(this);
    }

    public LinkNode21(ElementNode backingRecord) {
        super(backingRecord);
    }
}
