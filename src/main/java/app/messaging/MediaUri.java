/*
 * Minimal Linkable view whose only getter reads the URI through IdentityShortcuts.readUri.
 */
package app.messaging;

public final class MediaUri extends BaseModel implements Linkable {
    @Override // app.messaging.Linkable
    public String getUri() {
        return IdentityShortcuts.readUri(this);
    }

    public MediaUri(ElementNode streamNode) {
        super(streamNode);
    }
}
