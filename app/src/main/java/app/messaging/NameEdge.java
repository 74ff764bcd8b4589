/*
 * Edge that returns its nullable NameNode2 child as a TextHolder2 through getCachedNullableTree.
 */
package app.messaging;

public final class NameEdge extends GraphQlTree implements TextHolderProvider {
    public NameEdge(final int i, final int[] array) {
        super(i, array);
    }
    
    @Override
    public TextHolder2 getTextHolder() {
        return (TextHolder2) this.getCachedNullableTree(-1377881982, NameNode2.class, -626669180);
    }
}
