/*
 * One-link node: getEntryNode builds an EntryNode3 under its key and returns it as EntryNodeView.
 */
package app.messaging;

public final class EntryRoot extends GraphQlTree implements EntryRootView {
    public EntryRoot(int i, int[] ints) {
        super(i, ints);
    }

    @Override // X.EntryRootView
    public EntryNodeView getEntryNode() {
        return (EntryNodeView) getCachedNullableTree(222130279, EntryNode3.class, 1506806886);
    }
}
