/*
 * Title leaf that IconSetNode returns as its small icon.
 */
package app.messaging;

public final class BadgeNode8 extends GraphQlTree implements TextLeaf3 {
    public BadgeNode8(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public final String getTitle() {
        return getTitleValue();
    }
}
