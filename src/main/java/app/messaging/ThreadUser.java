/*
 * Exposes a user node's details child as ThreadDetails2, fetched through getNonNullChild, so no
 * null check precedes the wrapping.
 */
package app.messaging;

public final class ThreadUser extends BaseModel2 implements ThumbRefView {

    @Override
    public OptionValue getDetails() {
        ElementNode child = MessagingHelpers2.getNonNullChild(this.node, -1226805072);
        return new ThreadDetails2(child);
    }

    public ThreadUser(ElementNode parent) {
        super(parent);
    }
}
