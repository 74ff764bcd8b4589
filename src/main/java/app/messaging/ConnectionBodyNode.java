/*
 * Serves as the body of a page-info node, reached from PageInfoNode.getBody. One optional child
 * becomes a CountedListNode2 carrying a count and another becomes a CachedEdgeListNode carrying
 * edges. Each getter returns null when its child is missing.
 */
package app.messaging;

public final class ConnectionBodyNode extends BaseModel2 implements Pair4 {
    public ConnectionBodyNode(ElementNode treeNode) {
        super(treeNode);
    }

    @Override
    public CountedListType getFirst2() {
        ElementNode nodeField = modelRuntime.getNodeField(1913864075);
        if (nodeField != null) {
            return new CountedListNode2(nodeField);
        }
        return null;
    }

    @Override
    public ListHolder29 getSecond2() {
        ElementNode nodeField = modelRuntime.getNodeField(-379606751);
        if (nodeField != null) {
            return new CachedEdgeListNode(nodeField);
        }
        return null;
    }
}
