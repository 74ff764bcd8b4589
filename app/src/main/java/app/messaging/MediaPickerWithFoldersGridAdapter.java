/*
 * The grid adapter of the media picker with folders, as ComposerViewFactory builds it and the
 * holders (GridAdapterHolderU, GridAdapterHolderV, GatingConfig) keep it; its members come with the
 * files that call them.
 */
package app.messaging;

public class MediaPickerWithFoldersGridAdapter {
    /** The picker's current listener; GatingConfig reads it on each lifecycle event. */
    public SelectionCallbacks selectionListener;
}
