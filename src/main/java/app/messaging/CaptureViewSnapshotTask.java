/*
 * Produces a bitmap of a view found by react tag and view id and hands it to the snapshot manager.
 * When the hardware-bitmap flag is on and the view's context yields an activity window, the view's
 * on-screen region is copied from the window with PixelCopy, and delivery happens later in
 * SnapshotCopyListener on the manager's handler. Otherwise, or when PixelCopy.request throws
 * IllegalArgumentException, the view is drawn into a bitmap and delivered at once through
 * deliverSnapshot.
 */
package app.messaging;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.view.PixelCopy;
import android.view.View;
import android.view.Window;

// Captures a bitmap of the view and hands it to the snapshot manager.
public final class CaptureViewSnapshotTask implements Runnable {
    public final SnapshotManager manager;
    public final int reactTag;
    public final int viewId;
    public static final String __redex_internal_original_name = "ViewTransitionSnapshotManager$captureViewSnapshot$1";

    public CaptureViewSnapshotTask(SnapshotManager snapshotManager, int reactTag, int viewId) {
        this.manager = snapshotManager;
        this.reactTag = reactTag;
        this.viewId = viewId;
    }

    @Override
    public final void run() {
        SnapshotManager snapshotManager = this.manager;
        // Null means there is no entry for this react tag, so nothing is captured.
        KtorCallWrapper2 resolveView = snapshotManager.registry.get(this.reactTag);
        if (resolveView != null) {
            int viewId = this.viewId;
            if (resolveView.hasTag(viewId)) {
                View view = resolveView.getView(viewId);
                if (view.getWidth() > 0 && view.getHeight() > 0) {
                    Context context;
                    ActivityContext activityContext;
                    Activity activityP;
                    Window windowOrNull;
                    Bitmap bitmap;
                    // Every link in this chain must succeed. A non-activity context or any null
                    // drops to the drawing path below.
                    if (TransitionFeatureFlags.flags.viewTransitionUseHardwareBitmapAndroid()
                            && (context = view.getContext()) instanceof ActivityContext
                            && (activityContext = (ActivityContext) context) != null
                            && (activityP = activityContext.getCurrentActivity()) != null
                            && (windowOrNull = activityP.getWindow()) != null) {
                        int[] viewPos = new int[2];
                        view.getLocationInWindow(viewPos);
                        int wFull = view.getWidth();
                        int hFull = view.getHeight();
                        if (wFull <= 0 || hFull <= 0) {
                            return;
                        }
                        int viewX = viewPos[0];
                        int viewY = viewPos[1];
                        Rect viewRect = ViewUtils2.newRect(viewX, viewY, viewX + wFull, viewY + hFull);
                        int maxW = windowOrNull.getDecorView().getWidth();
                        int maxH = windowOrNull.getDecorView().getHeight();
                        // Clips the view bounds to the window.
                        int cLeft = viewRect.left < 0 ? 0 : viewRect.left;
                        int cTop = viewRect.top >= 0 ? viewRect.top : 0;
                        int cRight = viewRect.right <= maxW ? viewRect.right : maxW;
                        int cBot = viewRect.bottom <= maxH ? viewRect.bottom : maxH;
                        Rect clipRect = ViewUtils2.newRect(cLeft, cTop, cRight, cBot);
                        // The rect is also empty when the view lies fully off the window, because
                        // clamping then leaves left ≥ right or top ≥ bottom.
                        if (clipRect.isEmpty()) {
                            return;
                        }
                        // Sized to the clipped area only, so in the example the bitmap is 180×300.
                        Bitmap outputBitmap = Bitmap.createBitmap(clipRect.width(), clipRect.height(), Bitmap.Config.ARGB_8888);
                        // Offsets of the clipped area inside the full view, 20 and 0 in the
                        // example. They are passed to the listener together with the full size.
                        int offLeft = clipRect.left - viewRect.left;
                        int offTop = clipRect.top - viewRect.top;
                        try {
                            PixelCopy.request(windowOrNull, clipRect, outputBitmap,
                                    new SnapshotCopyListener(outputBitmap, view, snapshotManager, wFull, hFull, offLeft, offTop, viewId),
                                    snapshotManager.handler);
                            // Returns without delivering here, because the listener delivers the
                            // copied bitmap.
                            return;
                        } catch (IllegalArgumentException e) {
                            // Falls back to drawing the view when the window cannot be copied.
                            outputBitmap.recycle();
                            // The copy target was recycled just above, so only a freshly drawn
                            // bitmap can be delivered on this path.
                            if (view.getWidth() <= 0 || view.getHeight() <= 0) {
                                return;
                            }
                            bitmap = ViewHelper2.captureViewBitmap(view);
                        }
                    } else {
                        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
                            return;
                        }
                        bitmap = ViewHelper2.captureViewBitmap(view);
                    }
                    // A null bitmap from either draw path is not delivered.
                    if (bitmap != null) {
                        SnapshotManager.deliverSnapshot(bitmap, snapshotManager, viewId);
                    }
                }
            }
        }
    }
}
