/*
 * Combines two cached tree values, an int count and an optional icon holder, all read from one
 * node. The two GraphQlTreeType getters go through getCachedReinterpret, so the reader must be a
 * CachedTreeNode or the cast throws ClassCastException. getSourceP returns null when its child is
 * absent.
 */
package app.messaging;

public final class StatusNode6 extends BaseModel2 implements SourceHolder32 {
    public StatusNode6(ElementNode elementNode) {
        super(elementNode);
    }

    @Override
    public final GraphQlTreeType getSourceN() {
        return (GraphQlTreeType) ((CachedTreeNode) this.treeReader).getCachedReinterpret(
                -80658447, GraphQlTreeType.class, -608186141);
    }

    @Override
    public final GraphQlTreeType getSourceO() {
        return (GraphQlTreeType) ((CachedTreeNode) this.treeReader).getCachedReinterpret(
                -678271974, GraphQlTreeType.class, -942313021);
    }

    @Override
    public final int getCount3() {
        return this.treeReader.getIntField(-1562837835);
    }

    @Override
    public final IconHolderModel getSourceP() {
        ElementNode nodeField = this.treeReader.getNodeField(109770997);
        if (nodeField != null) {
            return new IconHolder6(nodeField);
        }
        return null;
    }
}
