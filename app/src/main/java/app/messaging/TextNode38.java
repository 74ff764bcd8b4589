/*
 * Title leaf that EventNode4 returns from getColorRef through getSubTree.
 */
package app.messaging;

public final class TextNode38 extends GraphQlTree implements TitleLeaf {
    public TextNode38(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public final String getTitle() {
        return getTitleValue();
    }
}
