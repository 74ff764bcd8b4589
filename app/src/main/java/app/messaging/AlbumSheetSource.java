package app.messaging;

/**
 * The source of an album sheet (see AlbumSheetSourceHolder).
 */
public interface AlbumSheetSource {
}
