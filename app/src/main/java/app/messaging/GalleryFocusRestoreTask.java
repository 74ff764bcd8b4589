/*
 * Restores a view's state once a scheduled token comes due. It looks up the view in the shared
 * DetachTaskRegistry map and acts only if the stored entry still carries this task's token.
 */
package app.messaging;

import android.view.View;

import java.util.AbstractMap;

// Removes the view's attach listener and resets the gallery button when the stored token still matches.
public final class GalleryFocusRestoreTask implements Runnable {
    public static final String __redex_internal_original_name = "GalleryPluginSpecKt$setAccessibilityFocusOnGalleryButton$restoreFocus$1";
    public final View view;
    public final Object token;

    public GalleryFocusRestoreTask(View view, Object obj) {
        this.view = view;
        this.token = obj;
    }

    @Override
    public final void run() {
        final AbstractMap map = DetachTaskRegistry.tasks;
        final View view = this.view;
        final AttachListenerTag entry = (AttachListenerTag) map.get(view);
        // This is an identity comparison, so a newer entry with a different token object makes
        // this run a no-op.
        if ((entry != null ? entry.tag : null) == this.token) {
            // The map entry and the attach listener are removed together, which keeps the registry
            // and the view's listeners in step.
            map.remove(view);
            view.removeOnAttachStateChangeListener(entry.attachListener);
            // The button is searched for by tag under this view.
            AccessibilityUtil.requestAccessibilityFocus(view.findViewWithTag("gallery_button"));
        }
    }
}
