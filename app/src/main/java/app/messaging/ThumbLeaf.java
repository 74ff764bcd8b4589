/*
 * Leaf that reaches ThumbInfo as OptionValue through the shared reinterpret key; StatusList holds
 * a list of these.
 */
package app.messaging;

public final class ThumbLeaf extends GraphQlTree implements ThumbLeafView {
    public ThumbLeaf(int i, int[] ints) {
        super(i, ints);
    }

    @Override // X.ThumbLeafView
    public OptionValue getThumb() {
        return (OptionValue) getCachedReinterpret(-1226805072, ThumbInfo.class, 1238686771);
    }
}
