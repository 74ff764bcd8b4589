/*
 * Runs on each layout of a visible view. It writes the view's rect, in parent coordinates, into
 * the container's shared bounds. It pushes those bounds to the scrim overlay if one exists. It
 * then posts a LayoutRunnable with the new edges, so that work runs after this layout callback.
 */
package app.messaging;

import android.graphics.Rect;
import android.view.View;

import com.facebook.messaging.media.editing.MultimediaEditorScrimOverlayView;
import com.facebook.messaging.montage.composer.canvas.CanvasEditorView;

/**
 * Keeps the canvas bounds and scrim in sync with layout changes.
 */
public final class CanvasLayoutListener implements View.OnLayoutChangeListener {

  public final CanvasContainer host;

  public CanvasLayoutListener(CanvasContainer host) {
    this.host = host;
  }

  @Override
  public void onLayoutChange(
      View view,
      int left,
      int top,
      int right,
      int bottom,
      int oldLeft,
      int oldTop,
      int oldRight,
      int oldBottom) {
    Preconditions.checkNotNull(view);
    if (view.getVisibility() != View.VISIBLE) {
      return;
    }

    CanvasContainer container = this.host;
    Rect viewTop = container.bounds;
    // getDrawingRect gives the view's size offset by its scroll position. offsetTo then moves the
    // rect to the view's left and top. The bounds rect is changed in place.
    view.getDrawingRect(viewTop);
    viewTop.offsetTo(view.getLeft(), view.getTop());
    // The cast requires the container to be a CanvasEditorView; any other type throws
    // ClassCastException.
    MultimediaEditorScrimOverlayView scrimOverlayView = ((CanvasEditorView) container).scrimOverlay;
    if (scrimOverlayView != null) {
      scrimOverlayView.updateBounds(viewTop);
    }

    view.post(new LayoutRunnable(container, left, top, right, bottom));
  }
}
