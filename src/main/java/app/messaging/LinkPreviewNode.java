/*
 * Returns its node-list subtree reinterpreted as NodeListHolder5 and cast to NodeListRoot.
 */
package app.messaging;

public final class LinkPreviewNode extends GraphQlTree implements LinkPreviewFields {
    public LinkPreviewNode(int i, int[] values) {
        super(i, values);
    }

    @Override
    public NodeListRoot getNodeList() {
        return (NodeListRoot) getCachedReinterpret(-716133678, NodeListHolder5.class, -943512873);
    }
}
