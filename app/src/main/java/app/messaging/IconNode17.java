/*
 * Title leaf that IconSetNode returns as its large icon.
 */
package app.messaging;

public final class IconNode17 extends GraphQlTree implements IconTitleLeaf {
    public IconNode17(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public final String getTitle() {
        return getTitleValue();
    }
}
