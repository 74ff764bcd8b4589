/*
 * Holds one MediaPickerWithFoldersGridAdapter from its constructor; the final field keeps that
 * same adapter.
 */
package app.messaging;

public final class GridAdapterHolderV {

    public final MediaPickerWithFoldersGridAdapter value;

    public GridAdapterHolderV(MediaPickerWithFoldersGridAdapter mediaPickerWithFoldersGridAdapter) {
        this.value = mediaPickerWithFoldersGridAdapter;
    }
}
