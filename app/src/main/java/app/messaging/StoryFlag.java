/*
 * Story flag view that reads a label string and an enabled boolean, using the same two field keys
 * as FlagNode.
 */
package app.messaging;

public final class StoryFlag extends BaseModel2 implements StoryFlagInfo {
    @Override
    public String getLabel() {
        return delegate.getString(-77796550);
    }

    @Override
    public boolean isEnabled() {
        return delegate.getBoolean(-1575811850);
    }

    public StoryFlag(ElementNode node) {
        super(node);
    }
}
