/*
 * Typed view over a GraphQL tree record whose only accessor returns a nested media child, built as
 * LayoutModel and cast to StoryItem.
 */
package app.messaging;

public final class ProfileMediaNode2 extends TreeWithGraphQL implements MessageItemThreadPicture {
    public ProfileMediaNode2(int i, int[] iArr) {
        // Passes both arguments to the base class with a fixed third argument of 0, as every node
        // here does.
        super(i, iArr, 0);
    }

    @Override // app.messaging.MessageItemThreadPicture
    public final StoryItem getMediaNode() {
        return (StoryItem) getCachedNullableTree(-2034953805, LayoutModel.class, 692359150);
    }
}
