/*
 * Wraps one child, built as Thumbnail6 by the two-key reinterpreting lookup, so the thumbnail
 * gives both a URL string and an ImageSize32.
 */
package app.messaging;

public final class ThumbnailHolder22 extends GraphQlTree implements ThumbnailHolderModel {
    public ThumbnailHolder22(int type, int[] fields) {
        super(type, fields, 0);
    }

    @Override
    public ThumbnailModel5 getThumbnail() {
        return (ThumbnailModel5)this.getCachedNullableConcreteReinterpret(-1956806249, 1812976222, Thumbnail6.class, -2117200816);
    }
}
