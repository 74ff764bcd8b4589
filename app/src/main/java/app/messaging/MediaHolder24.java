/*
 * Wraps one child, built as VideoLink22 by the cached nullable lookup, so the holder yields only a
 * URI.
 */
package app.messaging;

public final class MediaHolder24 extends GraphQlTree implements MediaHolderModel2 {
    public MediaHolder24(int type, int[] fields) {
        super(type, fields, 0);
    }

    @Override
    public VideoLink2Model getVideoLink() {
        return (VideoLink2Model)this.getCachedNullableTree(959546145, VideoLink22.class, -1992349369);
    }
}
