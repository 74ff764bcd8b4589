/*
 * Drops a media resource from the media picker grid's selection and redraws the selection. Any
 * link from the camera overlay down to the grid adapter may be null, and if one is, the call does
 * nothing.
 */
package app.messaging;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.ui.media.attachments.model.MediaResource;

public final class MediaResourceRemover {
    public final ComposerController3 controller;

    public MediaResourceRemover(ComposerController3 composer) {
        controller = composer;
    }

    public void removeMediaResource(MediaResource resource) {
        CallerContext context = ComposerController3.CALLER_CONTEXT;
        CameraOverlay cameraOverlay = controller.cameraOverlay;
        if (cameraOverlay != null) {
            CameraTools cameraTools = cameraOverlay.tools;
            if (cameraTools != null) {
                CameraSettings cameraSettings = cameraTools.settings;
                if (cameraSettings != null) {
                    MediaPickerWithFoldersGridAdapter adapter = cameraSettings.gridAdapter;
                    if (adapter != null) {
                        adapter.selectedResources.remove(resource);
                        // The refresh runs after the removal so the grid reflects the new
                        // selection.
                        adapter.refreshSelection();
                    }
                }
            }
        }
    }
}
