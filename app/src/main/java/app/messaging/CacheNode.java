/*
 * Read-only view that exposes one cached GraphQlTreeType value from the underlying tree.
 */
package app.messaging;

public final class CacheNode extends BaseModel2 implements CacheNodeModel {
    @Override
    public GraphQlTreeType getCached() {
        // The cast requires the held tree to be a GraphQlTree, or this call throws
        // ClassCastException.
        return (GraphQlTreeType) ((GraphQlTree) tree).getCachedReinterpret(-346845387, GraphQlTreeType.class, -1637705107);
    }

    public CacheNode(ElementNode tree) {
        super(tree);
    }
}
