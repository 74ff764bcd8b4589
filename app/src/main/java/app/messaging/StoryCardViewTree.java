/*
 * Holds an optional caption track, built as BodyHolderViewTree under the shared key -227809387.
 */
package app.messaging;

public final class StoryCardViewTree extends GraphQlTree implements StoryCardView {
    public StoryCardViewTree(int i, int[] data) {
        super(i, data, 0);
    }

    @Override
    public BodyHolderView getCaptionTrack() {
        return (BodyHolderView) getCachedNullableTree(-227809387, BodyHolderViewTree.class, -756766562);
    }
}
