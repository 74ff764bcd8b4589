/*
 * One entry of ReactionNameList, exposing its key, icon and name as three separate string fields
 * read from the node.
 */
package app.messaging;

public final class ReactionName extends BaseModel2 implements ReactionNameInfo {
    @Override
    public String getReactionKey() {
        return delegate.getString(629233382);
    }

    @Override
    public String getReactionIcon() {
        return delegate.getString(3226745);
    }

    @Override
    public String getName() {
        return delegate.getString(3373707);
    }

    public ReactionName(ElementNode node) {
        super(node);
    }
}
