/*
 * Read-only view over a tree node giving a title, count, subtitle and enabled flag, each read by
 * its own integer field key; the ID comes from a shared helper rather than a direct field read.
 */
package app.messaging;

public final class GameMessageNode extends ReactionEntry implements ThreadRef2 {

    @Override
    public String getTitle() {
        return tree.getStringField(1615086568);
    }

    @Override
    public int getCount() {
        return tree.getIntField(373029393);
    }

    @Override
    public String getSubtitle() {
        return tree.getStringField(-717715428);
    }

    @Override
    public boolean isEnabled() {
        return tree.getBooleanField(2082219329);
    }

    @Override
    public String getId() {
        return ContinuationHelper.getNodeId(this);
    }

    public GameMessageNode(ElementNode treeNode) {
        super(treeNode);
    }
}
