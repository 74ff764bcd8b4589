/*
 * Returns a title string through the inherited getTitleValue helper, exposed as TextHolderAA.
 */
package app.messaging;

public final class TitleNode extends GraphQlTree implements TextHolderAA {
    public TitleNode(int i, int[] data) {
        super(i, data);
    }

    @Override
    public final String getTitle() {
        return getTitleValue();
    }
}
