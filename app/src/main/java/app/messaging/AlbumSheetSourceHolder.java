/*
 * Holds one AlbumSheetSource, fixed at construction in a final field.
 */
package app.messaging;

public final class AlbumSheetSourceHolder {
    public final AlbumSheetSource source;

    public AlbumSheetSourceHolder(final AlbumSheetSource source) {
        this.source = source;
    }
}
