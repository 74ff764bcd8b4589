/*
 * Looks up one optional child of the wrapped node by numeric key and wraps it as a UriRefHolder,
 * or returns null.
 */
package app.messaging;

public final class UriHolder16 extends ReactionEntry implements LocationOwner {
    @Override
    public LocationHolder2 getLocationHolder() {
        ElementNode node = this.node.getNode(106642994);
        if (node != null) {
            return new UriRefHolder(node);
        }
        return null;
    }

    public UriHolder16(ElementNode elementNode) {
        super(elementNode);
    }
}
