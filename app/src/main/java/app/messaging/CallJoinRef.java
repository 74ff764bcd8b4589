/*
 * Exposes one optional child under a fixed key, wrapped as CallJoinFlag, or null when no node is
 * present there.
 */
package app.messaging;

public final class CallJoinRef extends BaseModel2 implements VisibilityHolderType {
    @Override
    public VisibilityFlagType getVisibility() {
        ElementNode nodeField = this.tree.getNodeField(-1299156522);
        if (nodeField != null) {
            return new CallJoinFlag(nodeField);
        }
        return null;
    }

    public CallJoinRef(ElementNode elementNode) {
        super(elementNode);
    }
}
