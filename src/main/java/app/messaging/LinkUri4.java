/*
 * URI holder whose one getter reads through the shared IdentityShortcuts.readUri, like MediaUri.
 */
package app.messaging;

public final class LinkUri4 extends BaseModel implements LinkUri4Model {
    @Override // app.messaging.LinkUri4Model
    public String getUri() {
        return IdentityShortcuts.readUri(this);
    }

    public LinkUri4(ElementNode streamNode) {
        super(streamNode);
    }
}
