/*
 * Passes create, pause and stop events to the GridAdapter's current selection listener. The
 * listener is read again on each call, and nothing happens while it is null, so events before a
 * listener is set are lost.
 */
package app.messaging;

public final class GatingConfig implements MediaItemData {
    public final MediaPickerWithFoldersGridAdapter delegate;

    public GatingConfig(MediaPickerWithFoldersGridAdapter adapter) {
        this.delegate = adapter;
    }

    @Override // app.messaging.MediaItemData
    public void onCreate() {
        // The field is read at call time instead of being held, so replacing the adapter's
        // listener takes effect immediately.
        SelectionCallbacks selectionCallbacks = this.delegate.selectionListener;
        if (selectionCallbacks != null) {
            selectionCallbacks.onCreate();
        }
    }

    @Override // app.messaging.MediaItemData
    public void onPause() {
        SelectionCallbacks selectionCallbacks = this.delegate.selectionListener;
        if (selectionCallbacks != null) {
            selectionCallbacks.onPause();
        }
    }

    @Override // app.messaging.MediaItemData
    public void onStop() {
        SelectionCallbacks selectionCallbacks = this.delegate.selectionListener;
        if (selectionCallbacks != null) {
            selectionCallbacks.onStop();
        }
    }
}
