/*
 * Describes one action with two URI routes: the link edge reaches LinkNode15 through LinkEdgeNode
 * and LinkWrapper8, while the action link is read directly as ActionLinkNode. Type and name are
 * plain strings.
 */
package app.messaging;

public final class ActionNode7 extends GraphQLTreeNode implements ActionNodeProvider {
    public ActionNode7(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public LocationOwner getLinkEdge() {
        return (LocationOwner) getCachedNullableTree(178851754, LinkEdgeNode.class, -2083616837);
    }

    @Override
    public EndpointProvider getActionLink() {
        return (EndpointProvider) getLinkTree(ActionLinkNode.class, 1969941190);
    }

    @Override
    public String getActionType() {
        return getCachedNullableString(-265713450);
    }

    @Override
    public String getName() {
        return getNameField();
    }
}
