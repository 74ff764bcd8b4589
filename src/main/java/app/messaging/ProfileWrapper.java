/*
 * Wraps whatever MessagingHelpers2.getNonNullChild returns for one key as ProfileTreeValueWrapper,
 * without a null check here.
 */
package app.messaging;

public final class ProfileWrapper extends BaseModel2 implements Profile10 {
    public ProfileWrapper(ElementNode node) {
        super(node);
    }

    @Override
    public ProfileTreeValue getChild() {
        ElementNode child = MessagingHelpers2.getNonNullChild(this.node, -837729363);
        return new ProfileTreeValueWrapper(child);
    }
}
