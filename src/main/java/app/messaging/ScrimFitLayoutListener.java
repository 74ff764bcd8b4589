/*
 * Fits the largest rectangle of the overlay spec's aspect (column:row, or 1:1 without an overlay
 * task) inside the laid-out view and centres it. The result is stored in the canvas bounds and
 * pushed to the scrim, then posted to the viewer panel's content view. These cases are ignored: an
 * invisible view, a task whose aspect is missing or has a zero side, and a dismissed viewer.
 */
package app.messaging;

import android.graphics.Rect;
import android.view.View;

import com.facebook.messaging.media.editing.MultimediaEditorScrimOverlayView;
import com.facebook.messaging.montage.composer.canvas.CanvasEditorView;

import redex.$StoreFenceHelper;

/**
 * Sizes the scrim to preserve the editor's aspect ratio after layout changes.
 */
public final class ScrimFitLayoutListener implements View.OnLayoutChangeListener {

  public final EditorController editorHost;

  public ScrimFitLayoutListener(EditorController editorHost) {
    this.editorHost = editorHost;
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

    EditorController controller = this.editorHost;
    OverlayTask overlayTask = controller.overlayTask;
    if (overlayTask != null) {
      GridPosition2 aspect = overlayTask.spec.aspect;
      // A missing or zero-sided aspect returns early and leaves the previous bounds unchanged.
      if (aspect == null || aspect.row == 0 || aspect.column == 0) {
        return;
      }
    }

    CanvasContainer canvas = controller.canvas;
    if (canvas.getViewer() != null) {
      OverlayPanel panel = canvas.getViewer();
      if (panel != null && panel.isDismissed()) {
        return;
      }
    }

    float aspectX;
    float aspectY;
    if (overlayTask != null) {
      GridPosition2 aspect = overlayTask.spec.aspect;
      aspectX = aspect == null ? 0 : aspect.column;
      aspectY = aspect == null ? 0 : aspect.row;
    } else {
      aspectX = 1.0F;
      aspectY = 1.0F;
    }

    // Width over height; a spec with column 16 and row 9 gives about 1.78.
    float targetAspect = aspectX / aspectY;
    int viewWidth = right - left;
    int viewHeight = bottom - top;
    // Width-bound fit first. Example at 16:9: a 1080x1920 view gives 607, which fits, so the fit
    // is 1080x607. A 1920x600 view gives 1080, which exceeds 600, so the height stays 600 and the
    // width becomes 1066.
    int heightForWidth = (int) ((float) viewWidth / targetAspect);
    FitSize fit;
    if (heightForWidth <= viewHeight) {
      fit = new FitSize();
      fit.width = viewWidth;
      fit.height = heightForWidth;
    } else {
      fit = new FitSize();
      fit.width = (int) ((float) viewHeight * targetAspect);
      fit.height = viewHeight;
    }

    $StoreFenceHelper.DUMMY_VOLATILE = 0;
    int fitWidth = fit.width;
    int fitHeight = fit.height;
    // Centres the fit in parent coordinates. Integer halving drops a pixel when the slack is odd:
    // 1080x607 in a 1920-high view puts the top at view top plus 656.
    int centeredLeft = view.getLeft() + ((viewWidth - fitWidth) / 2);
    int centeredTop = view.getTop() + ((viewHeight - fitHeight) / 2);
    int endX = centeredLeft + fitWidth;
    int endY = centeredTop + fitHeight;
    Rect rect = canvas.bounds;
    rect.set(centeredLeft, centeredTop, endX, endY);
    MultimediaEditorScrimOverlayView scrimOverlayView = ((CanvasEditorView) canvas).scrimOverlay;
    if (scrimOverlayView != null) {
      scrimOverlayView.updateBounds(rect);
    }

    OverlayPanel panel = canvas.getViewer();
    if (panel != null) {
      // Posted, so the panel receives the bounds on a later UI-thread turn rather than inside this
      // layout callback.
      panel.getContentView().post(
          new BoundsPostRunnable(canvas, centeredLeft, centeredTop, endX, endY));
    }
  }
}
