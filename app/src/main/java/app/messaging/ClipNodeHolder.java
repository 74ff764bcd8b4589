/*
 * Exposes a layout by reinterpreting one child as TextPairNode and casting it to
 * TextPairHolderAlt.
 */
package app.messaging;

public final class ClipNodeHolder extends GraphQlTree implements LayoutHolder3 {
    public ClipNodeHolder(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public TextPairHolderAlt getLayout() {
        return (TextPairHolderAlt) getCachedReinterpret(257933287, TextPairNode.class, 1000876020);
    }
}
