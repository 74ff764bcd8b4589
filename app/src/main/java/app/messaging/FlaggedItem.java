/*
 * Node view with one boolean, isFlagged, read from the node by a fixed key.
 */
package app.messaging;

public final class FlaggedItem extends GraphQLTreeNode implements FlaggedNode5 {
    public FlaggedItem(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public boolean isFlagged() {
        return getBooleanValue(-218179558);
    }
}
