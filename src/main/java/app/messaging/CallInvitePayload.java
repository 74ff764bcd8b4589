/*
 * Wraps an actor node and gives out two optional children, each wrapped in its own view type, plus
 * the tree's type name.
 */
package app.messaging;

public final class CallInvitePayload extends BaseModel2 implements MessagingActorType {
    @Override
    public NamedEntityConnectionType getEntityConnection() {
        // Fetched by both a type name and a key. A null result becomes a null return rather than
        // an empty wrapper.
        ElementNode nodeFieldByName = this.tree.getNodeFieldByName("MessagingActor", -1575218831);
        if (nodeFieldByName != null) {
            return new ProfileContainer4(nodeFieldByName);
        }
        return null;
    }

    @Override
    public BooleanFlagType getBooleanFlag() {
        ElementNode childTree = BaseModel2.getChildTree(this);
        if (childTree != null) {
            return new CallUserFlag(childTree);
        }
        return null;
    }

    @Override
    public String getTypeName() {
        return this.tree.getTypeName();
    }

    public CallInvitePayload(ElementNode elementNode) {
        super(elementNode);
    }
}
