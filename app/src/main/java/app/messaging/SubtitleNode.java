/*
 * Returns a subtitle's title text through the inherited getTitleValue helper.
 */
package app.messaging;

public final class SubtitleNode extends GraphQlTree implements TextHolderAB {
    public SubtitleNode(int i, int[] data) {
        super(i, data);
    }

    @Override
    public final String getTitle() {
        return getTitleValue();
    }
}
