/*
 * Item of StoryFlagList: it takes the child node through ContinuationHelper and wraps it as a
 * StoryTimestamp, or returns null when there is none.
 */
package app.messaging;

public final class OptionalStoryTimestamp extends BaseModel2 implements DimensionWrapperProvider7 {
    @Override
    public DimensionProvider7 getDimensionProvider() {
        ElementNode node = ContinuationHelper.getChildNode(this);
        return node != null ? new StoryTimestamp(node) : null;
    }

    public OptionalStoryTimestamp(ElementNode node) {
        super(node);
    }
}
