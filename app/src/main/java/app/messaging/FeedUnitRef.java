/*
 * Wraps one StoryConnection child, read with getCachedNullableTree using two integer keys and
 * returned as StoryConnectionModel.
 */
package app.messaging;

public final class FeedUnitRef extends GraphQlTree implements OptionProvider {
    public FeedUnitRef(final int i, final int[] array) {
        super(i, array);
    }
    
    @Override
    public StoryConnectionModel getOption() {
        return (StoryConnectionModel) this.getCachedNullableTree(5288931, StoryConnection.class, -1525764581);
    }
}
