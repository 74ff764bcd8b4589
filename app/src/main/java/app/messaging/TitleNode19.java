/*
 * Title leaf; EventNode4 returns a cached list of these as its categories.
 */
package app.messaging;

public final class TitleNode19 extends GraphQlTree implements TextLeaf22 {
    public TitleNode19(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public final String getTitle() {
        return getTitleValue();
    }
}
