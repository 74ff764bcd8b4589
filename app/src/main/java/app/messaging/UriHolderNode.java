/*
 * Exposes the URI from BooleanStringHelper.getUriValue; ProfileNode10 creates it over the node
 * that MessengerUtils.getSponsorTree finds.
 */
package app.messaging;

public final class UriHolderNode extends BaseModel2 implements UriRecordBase {
    @Override // app.messaging.UriRecordBase
    public String getUri() {
        return BooleanStringHelper.getUriValue(this);
    }

    public UriHolderNode(ElementNode backingRecord) {
        super(backingRecord);
    }
}
