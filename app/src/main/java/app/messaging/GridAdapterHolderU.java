/*
 * Keeps the MediaPickerWithFoldersGridAdapter passed to the constructor in a final field, never
 * reassigned.
 */
package app.messaging;

public final class GridAdapterHolderU {

    public final MediaPickerWithFoldersGridAdapter value;

    public GridAdapterHolderU(MediaPickerWithFoldersGridAdapter mediaPickerWithFoldersGridAdapter) {
        this.value = mediaPickerWithFoldersGridAdapter;
    }
}
