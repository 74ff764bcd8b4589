/*
 * Holds an icon name string and an IconNode13 child; StyleNode4 reuses both keys, for its size
 * child and its icon name.
 */
package app.messaging;

public final class IconHolderNode2 extends GraphQlTree implements IconHolderType {
    public IconHolderNode2(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public IconType2 getIconHolder() {
        return (IconType2) getCachedNullableTree(3029410, IconNode13.class, -175401406);
    }

    @Override
    public String getIconName() {
        return getCachedNullableString(-924862550);
    }
}
