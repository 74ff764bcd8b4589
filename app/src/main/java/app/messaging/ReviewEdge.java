/*
 * Edge that returns its nullable ReviewNode child as a ReviewNodeModel through
 * getCachedNullableTree.
 */
package app.messaging;

public final class ReviewEdge extends GraphQlTree implements RangeProvider {
    public ReviewEdge(final int i, final int[] array) {
        super(i, array);
    }
    
    @Override
    public ReviewNodeModel getRange() {
        return (ReviewNodeModel) this.getCachedNullableTree(-357295423, ReviewNode.class, -876084510);
    }
}
