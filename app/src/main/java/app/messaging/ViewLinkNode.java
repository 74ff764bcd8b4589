/*
 * Exposes the URI that BooleanStringHelper.getUriValue yields for this view's link node.
 */
package app.messaging;

public final class ViewLinkNode extends BaseModel2 implements UriRefBase {
    @Override // app.messaging.UriRefBase
    public String getUri() {
        return BooleanStringHelper.getUriValue(this);
    }

    public ViewLinkNode(ElementNode backingRecord) {
        super(backingRecord);
    }
}
