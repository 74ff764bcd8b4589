/*
 * Wraps a node whose only child, the thumbnail, is built as TextHolder19, so the thumbnail leads
 * on to a CountedText2 text.
 */
package app.messaging;

public final class ThumbnailHolder6 extends GraphQlTree implements ThumbnailHolderBaseModel {
    public ThumbnailHolder6(int type, int[] fields) {
        super(type, fields, 0);
    }

    @Override
    public TextRefModel getThumbnail() {
        return (TextRefModel)this.getCachedNullableTree(-842362209, TextHolder19.class, 1941921309);
    }
}
