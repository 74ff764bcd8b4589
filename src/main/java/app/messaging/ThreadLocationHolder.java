/*
 * Root of the location chain: getNonNullChild supplies its child, which is always wrapped in a new
 * ThreadLocationNode.
 */
package app.messaging;

public final class ThreadLocationHolder extends BaseModel2 implements EntryRefView {

    @Override
    public EntryRootView getLocationNode() {
        ElementNode child = MessagingHelpers2.getNonNullChild(this.node, -876407859);
        return new ThreadLocationNode(child);
    }

    public ThreadLocationHolder(ElementNode parent) {
        super(parent);
    }
}
