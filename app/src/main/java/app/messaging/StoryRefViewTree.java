/*
 * Offers two routes to caption content. A story body comes through
 * getCachedNullableConcreteReinterpret with keys 17745340 and 80218325, and a story card comes
 * through getWrappedTree.
 */
package app.messaging;

public final class StoryRefViewTree extends GraphQlTree implements StoryRefView {
    public StoryRefViewTree(int i, int[] data) {
        super(i, data, 0);
    }

    @Override
    public StoryBodyView getCaptionNode() {
        return (StoryBodyView) getCachedNullableConcreteReinterpret(17745340, 80218325, StoryBodyViewTree.class, 596822657);
    }

    @Override
    public StoryCardView getCaptionHolder() {
        return (StoryCardView) getWrappedTree(StoryCardViewTree.class, 1032927649);
    }
}
