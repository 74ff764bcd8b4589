/*
 * Second optional layer above StoryFlagList. getSource returns a fresh StoryFlagList for the keyed
 * node, or null when it is absent.
 */
package app.messaging;

public final class OptionalStoryFlagList extends BaseModel2 implements SourceProvider2 {
    @Override
    public StoryFlagListInfo getSource() {
        ElementNode node = delegate.getNode(100526016);
        return node != null ? new StoryFlagList(node) : null;
    }

    public OptionalStoryFlagList(ElementNode node) {
        super(node);
    }
}
