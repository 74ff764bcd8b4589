/*
 * URI holder whose one getter reads through the shared ContinuationHelper.readUri, like MediaUri.
 */
package app.messaging;

public final class LinkUri4 extends BaseModel implements LinkUri4Model {
    @Override // app.messaging.LinkUri4Model
    public String getUri() {
        return ContinuationHelper.readUri(this);
    }

    public LinkUri4(ElementNode streamNode) {
        super(streamNode);
    }
}
