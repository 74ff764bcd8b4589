/*
 * Second URI holder with the same IdentityShortcuts.readUri read, exposed as LinkUriAltModel.
 */
package app.messaging;

public final class LinkUriAlt extends BaseModel implements LinkUriAltModel {
    @Override // app.messaging.LinkUriAltModel
    public String getUri() {
        return IdentityShortcuts.readUri(this);
    }

    public LinkUriAlt(ElementNode streamNode) {
        super(streamNode);
    }
}
