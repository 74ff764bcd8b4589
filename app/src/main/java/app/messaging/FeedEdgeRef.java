/*
 * Outer wrapper that returns its FeedUnitRef child via getOptionalTree, which in turn leads to the
 * story connection.
 */
package app.messaging;

public final class FeedEdgeRef extends GraphQlTree implements OptionWrapperProvider {
    public FeedEdgeRef(final int i, final int[] array) {
        super(i, array);
    }
    
    @Override
    public OptionProvider getOptionProvider() {
        return (OptionProvider) this.getOptionalTree(FeedUnitRef.class, -1001219418);
    }
}
