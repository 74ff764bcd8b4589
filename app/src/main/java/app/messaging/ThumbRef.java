/*
 * Reaches a ThumbInfo through a reinterpret lookup, using the same key and int that ThumbNode4,
 * EntryLeaf and ThumbLeaf use.
 */
package app.messaging;

public final class ThumbRef extends GraphQlTree implements ThumbRefView {
    public ThumbRef(int i, int[] ints) {
        super(i, ints);
    }

    @Override // X.ThumbRefView
    public OptionValue getDetails() {
        return (OptionValue) getCachedReinterpret(-1226805072, ThumbInfo.class, 1238686771);
    }
}
