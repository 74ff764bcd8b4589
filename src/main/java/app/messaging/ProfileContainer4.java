/*
 * Fetches a required child by numeric key through MessagingHelpers2.getNonNullChild and always
 * returns a new ProfileHolder10, never null.
 */
package app.messaging;

public final class ProfileContainer4
extends BaseModel2
implements NamedEntityConnectionType {
    @Override
    public NamedEntityEdgeType getProfileHolder() {
        ElementNode child = MessagingHelpers2.getNonNullChild(this.peer, 1719887889);
        return new ProfileHolder10(child);
    }

    public ProfileContainer4(ElementNode tree) {
        super(tree);
    }
}
