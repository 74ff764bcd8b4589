/*
 * Reads one child as an IconHolderNode2, from which the icon name and the IconNode13 track are
 * reached.
 */
package app.messaging;

public final class IconWrapperNode extends GraphQlTree implements IconWrapperType {
    public IconWrapperNode(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public IconHolderType getIconWrapper() {
        return (IconHolderType) getCachedNullableTree(-125218945, IconHolderNode2.class, -2097822225);
    }
}
