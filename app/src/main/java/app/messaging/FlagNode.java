/*
 * String flag view whose isFlagged forwards to isEnabled. It reads the same two field keys as
 * StoryFlag, but serves StringFlagHolder.
 */
package app.messaging;

public final class FlagNode extends BaseModel2 implements StringFlagHolder {
    @Override
    public String getText() {
        return delegate.getString(-77796550);
    }

    public boolean isEnabled() {
        return delegate.getBoolean(-1575811850);
    }

    public FlagNode(ElementNode node) {
        super(node);
    }

    @Override
    public boolean isFlagged() {
        return isEnabled();
    }
}
