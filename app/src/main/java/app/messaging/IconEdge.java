package app.messaging;

/**
 * Edge that returns its nullable IconNode child as an IconNodeModel through getCachedNullableTree.
 */
public final class IconEdge extends GraphQlTree implements IconEdgeModel {
    public IconEdge(final int i, final int[] array) {
        super(i, array);
    }
    
    @Override
    public IconNodeModel getIconNode() {
        return (IconNodeModel) this.getCachedNullableTree(112202875, IconNode.class, 1896057013);
    }
}
