/*
 * Edge that returns its nullable FlagNode7 child, typed as FlagNodeModel, through
 * getCachedNullableTree.
 */
package app.messaging;

public final class FlagEdge extends GraphQlTree implements ResultProvider2 {
    public FlagEdge(final int i, final int[] array) {
        super(i, array);
    }
    
    @Override
    public FlagNodeModel getResult() {
        return (FlagNodeModel) this.getCachedNullableTree(-297469803, FlagNode7.class, -977643202);
    }
}
