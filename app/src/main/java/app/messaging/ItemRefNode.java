/*
 * Exposes one preview child, built as ItemNode5 and returned as ItemNodeLike.
 */
package app.messaging;

public final class ItemRefNode extends GraphQlTree implements PreviewProvider {
    public ItemRefNode(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public ItemNodeLike getPreview() {
        return (ItemNodeLike) getCachedNullableTree(1408686440, ItemNode5.class, -2105978032);
    }
}
