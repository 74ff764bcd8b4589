/*
 * A view that AlbumEntry implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface AlbumEntryModel {
    AlbumModel getEntry();
}
