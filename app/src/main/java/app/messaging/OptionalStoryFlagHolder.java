/*
 * Outer layer of a two-step optional chain: it yields an OptionalStoryFlagList, whose getSource
 * then yields the StoryFlagList. Either step may be null.
 */
package app.messaging;

public final class OptionalStoryFlagHolder extends BaseModel2 implements SourceWrapperProvider {
    @Override
    public SourceProvider2 getSourceProvider() {
        ElementNode node = delegate.getNode(-1014329258);
        return node != null ? new OptionalStoryFlagList(node) : null;
    }

    public OptionalStoryFlagHolder(ElementNode node) {
        super(node);
    }
}
