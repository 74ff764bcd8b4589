/*
 * Outer entry link that resolves EntryRoot through a reinterpret lookup, leading on to EntryNode3
 * and then EntryLeaf.
 */
package app.messaging;

public final class EntryRef2 extends GraphQlTree implements EntryRefView {
    public EntryRef2(int i, int[] ints) {
        super(i, ints);
    }

    @Override // X.EntryRefView
    public EntryRootView getEntryRoot() {
        return (EntryRootView) getCachedReinterpret(-876407859, EntryRoot.class, 1161953200);
    }
}
