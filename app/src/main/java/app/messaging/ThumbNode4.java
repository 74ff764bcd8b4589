/*
 * Thumb node that reaches ThumbInfo as OptionValue through the same reinterpret key and int used
 * by ThumbRef and ThumbLeaf.
 */
package app.messaging;

public final class ThumbNode4 extends GraphQlTree implements ThumbNodeView {
    public ThumbNode4(int i, int[] ints) {
        super(i, ints);
    }

    @Override // X.ThumbNodeView
    public OptionValue getThumb() {
        return (OptionValue) getCachedReinterpret(-1226805072, ThumbInfo.class, 1238686771);
    }
}
