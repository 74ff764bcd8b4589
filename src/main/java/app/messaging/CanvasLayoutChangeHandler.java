/*
 * Forwards canvas size changes to the layout helper while the media controller is not in its
 * default mode, then ends a camera performance marker.
 */
package app.messaging;

import android.view.View;

import com.facebook.common.callercontext.CallerContext;

public final class CanvasLayoutChangeHandler {
    public final MontageMultimediaController mediaState;

    public CanvasLayoutChangeHandler(MontageMultimediaController media) {
        mediaState = media;
    }

    public void onLayoutChanged(int left, int top, int right, int bottom) {
        MontageMultimediaController m = mediaState;
        if (m.mode != MontageMultimediaController.defaultMode) {
            CanvasSizeListener helper;
            int width;
            int height;
            // With no background color and outside a canvas entry point, the size comes from the
            // new layout bounds, so 0,0,1080,1920 gives 1080x1920. Otherwise the editor view's
            // current width and height are used.
            if (m.backgroundColor == null && !MediaLimits.isCanvasEntryPoint(m.montageContext.getEntryPoint())) {
                helper = m.layoutHelper;
                width = right - left;
                height = bottom - top;
            } else {
                helper = m.layoutHelper;
                View view = m.editorView;
                width = view.getWidth();
                height = view.getHeight();
            }
            helper.onCanvasSizeChanged(width, height);
            ComposerController3 controller = helper.controller;
            CallerContext context = ComposerController3.CALLER_CONTEXT;
            ((CameraMarkers) ServiceLocator7.get(controller.cameraMarkers)).perfLogger.markerEnd(5505192, (short) 2);
        }
    }
}
