/*
 * Applies a resized placeholder to the caption view, but only when the view still shows the exact
 * placeholder the resize started from. ArcCaptionResizeTask posts it with both the old and the new
 * placeholder.
 */
package app.messaging;

import com.facebook.messaging.quicksnap.creation.ui.MsgrQuicksnapCornerArcCaptionView;

public final class ArcCaptionResizeApplyTask implements Runnable {
    public static final String __redex_internal_original_name = "MsgrQuicksnapCornerArcCaptionController$requestPlaceholderResize$1$1$1";
    public final BitmapTypefaceHolder newPlaceholder;
    public final BitmapTypefaceHolder oldPlaceholder;
    public final ArcCaptionController controller;

    public ArcCaptionResizeApplyTask(ArcCaptionController controller, BitmapTypefaceHolder oldPlaceholder, BitmapTypefaceHolder newPlaceholder) {
        this.controller = controller;
        this.oldPlaceholder = oldPlaceholder;
        this.newPlaceholder = newPlaceholder;
    }

    @Override
    public final void run() {
        ArcCaptionController controller = this.controller;
        // A released controller ignores late results.
        if (controller.released) return;
        MsgrQuicksnapCornerArcCaptionView view = controller.captionView;
        ArcCaptionLayout currentLayout = view.caption;
        // A view with no caption layout counts as showing null, so it matches only when the old
        // placeholder is also null.
        BitmapTypefaceHolder current = currentLayout != null ? currentLayout.placeholder : null;
        BitmapTypefaceHolder expected = this.oldPlaceholder;
        // Reference comparison: if the caption changed after the resize was requested, this result
        // is dropped instead of overwriting newer content.
        if (current != expected) return;
        view.setImage(this.newPlaceholder);
    }
}
