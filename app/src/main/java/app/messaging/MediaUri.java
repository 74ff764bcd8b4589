/*
 * Minimal Linkable view whose only getter reads the URI through ContinuationHelper.readUri.
 */
package app.messaging;

public final class MediaUri extends BaseModel implements Linkable {
    @Override // app.messaging.Linkable
    public String getUri() {
        return ContinuationHelper.readUri(this);
    }

    public MediaUri(ElementNode streamNode) {
        super(streamNode);
    }
}
