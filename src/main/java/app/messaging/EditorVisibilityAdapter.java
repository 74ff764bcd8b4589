/*
 * Switches which of two views is shown as editing starts and ends on an EditorController's canvas.
 * Starting an edit shows the overlay panel and hides the canvas overlay view. Ending an edit
 * reverses this only while the overlay is an active Layer. The canvas must be a CanvasEditorView,
 * or the cast fails.
 */
package app.messaging;

import android.view.View;

import com.facebook.messaging.montage.composer.canvas.CanvasEditorView;
import com.facebook.messaging.photos.editing.layer.Layer;

public final class EditorVisibilityAdapter implements EditorVisibilityListener {
    public final EditorController source;

    public EditorVisibilityAdapter(EditorController controller) {
        this.source = controller;
    }

    @Override
    public void onEditStart() {
        EditorCanvas canvas = this.source.canvas;
        OverlayPanel overlay = canvas.getOverlay();
        if (overlay != null) {
            // The values 0 and 8 are View.VISIBLE and View.GONE.
            overlay.getPanelView().setVisibility(0);
        }
        View view = ((CanvasEditorView) canvas).overlayView;
        if (view != null) {
            view.setVisibility(8);
        }
    }

    @Override
    public void onEditEnd() {
        EditorController controller = this.source;
        // The overlay is cast to Layer, so an overlay of another type throws here. A missing or
        // inactive layer leaves both views as they are.
        Layer layer = (Layer) controller.canvas.getOverlay();
        if (layer != null && layer.isActive()) {
            EditorCanvas canvas = controller.canvas;
            OverlayPanel overlay = canvas.getOverlay();
            if (overlay != null) {
                overlay.getPanelView().setVisibility(8);
            }
            View view = ((CanvasEditorView) canvas).overlayView;
            if (view != null) {
                view.setVisibility(0);
            }
        }
    }
}
