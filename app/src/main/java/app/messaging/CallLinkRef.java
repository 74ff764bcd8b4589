/*
 * Exposes one optional child under a fixed key, wrapped as CallLinkState, or null when the tree
 * holds no node there.
 */
package app.messaging;

public final class CallLinkRef extends BaseModel2 implements LinkHolderType2 {
    @Override
    public LinkDetailsType getLinkDetails() {
        ElementNode nodeField = this.tree.getNodeField(165542329);
        if (nodeField != null) {
            return new CallLinkState(nodeField);
        }
        return null;
    }

    public CallLinkRef(ElementNode elementNode) {
        super(elementNode);
    }
}
