/*
 * Returns the user node that MessagingUiHelpers finds, wrapped as an IdentifiedNode2, or null when
 * that helper finds none. Each call builds a new wrapper.
 */
package app.messaging;

public final class NodeHolder3 extends BaseModel2 implements ReactionHolder3 {
    @Override
    public IdentifiedNodeModel getReaction() {
        ElementNode node = MessagingUiHelpers.getUserNode(this);
        if (node == null) return null;
        return new IdentifiedNode2(node);
    }

    public NodeHolder3(ElementNode realm){
        super(realm);
    }
}
