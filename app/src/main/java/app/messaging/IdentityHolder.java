/*
 * Returns the optional identity child wrapped as IdentityNode, or null when the node has no such
 * field. No result is cached.
 */
package app.messaging;

public final class IdentityHolder extends BaseModel2 implements IdentityHolderModel {
    public IdentityHolder(ElementNode elementNode) {
        super(elementNode);
    }

    @Override
    public final IdFlag getIdentityInfo() {
        ElementNode nodeField = this.treeReader.getNodeField(1114666681);
        if (nodeField != null) {
            return new IdentityNode(nodeField);
        }
        return null;
    }
}
