/*
 * Leaf that reaches ThumbInfo as OptionValue through the reinterpret key shared with ThumbRef and
 * ThumbLeaf.
 */
package app.messaging;

public final class EntryLeaf extends GraphQlTree implements EntryLeafView {
    public EntryLeaf(int i, int[] ints) {
        super(i, ints);
    }

    @Override // X.EntryLeafView
    public OptionValue getThumb() {
        return (OptionValue) getCachedReinterpret(-1226805072, ThumbInfo.class, 1238686771);
    }
}
