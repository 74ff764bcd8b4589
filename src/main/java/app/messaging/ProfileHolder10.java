/*
 * Wraps a required child as ProfileNode16; unlike the other holders, it has no missing-child check
 * and never returns null.
 */
package app.messaging;

public final class ProfileHolder10
extends BaseModel2
implements NamedEntityEdgeType {
    @Override
    public NamedEntityType getProfile() {
        ElementNode child = MessagingHelpers2.getNonNullChild(this.peer, -1575218831);
        return new ProfileNode16(child);
    }

    public ProfileHolder10(ElementNode tree) {
        super(tree);
    }
}
