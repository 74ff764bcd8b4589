/*
 * Builds an EntryLeaf under the thumb key that StatusContainer3 and BriefNode also use for their
 * children.
 */
package app.messaging;

public final class EntryNode3 extends GraphQlTree implements EntryNodeView {
    public EntryNode3(int i, int[] ints) {
        super(i, ints);
    }

    @Override // X.EntryNodeView
    public EntryLeafView getEntryLeaf() {
        return (EntryLeafView) getCachedNullableTree(-184856909, EntryLeaf.class, -1832146063);
    }
}
