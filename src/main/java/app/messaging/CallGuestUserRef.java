/*
 * Wraps the child under a fixed key as a NamedActionNode, with no null check before wrapping.
 */
package app.messaging;

public final class CallGuestUserRef extends BaseModel2 implements VideoHolderType {
    @Override
    public VideoNode11 getVideoNode() {
        return new NamedActionNode(MessagingHelpers2.getNonNullChild(this.tree, 967069227));
    }

    public CallGuestUserRef(ElementNode elementNode) {
        super(elementNode);
    }
}
