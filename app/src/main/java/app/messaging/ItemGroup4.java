/*
 * Top of the item chain: reads an ItemRefNode child, which leads on to ItemNode5 and ItemRefs.
 */
package app.messaging;

public final class ItemGroup4 extends GraphQlTree implements PreviewHolder3 {
    public ItemGroup4(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public PreviewProvider getPreviewProvider() {
        return (PreviewProvider) getCachedNullableTree(-180049677, ItemRefNode.class, 2091679577);
    }
}
