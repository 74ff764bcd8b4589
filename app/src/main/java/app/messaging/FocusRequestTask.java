/*
 * Runnable that calls requestFocus on the captured view. The boolean result is ignored, so a view
 * that cannot take focus is simply left as it is.
 */
package app.messaging;

import android.view.View;

public final class FocusRequestTask implements Runnable {
    @SuppressWarnings("unused")
    public static final String ORIGINAL_NAME = "GalleryPluginSpecKt$setFocusOnGalleryButton$focusChangeListener$1$onGlobalFocusChanged$1";

    public final View view;

    public FocusRequestTask(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        this.view.requestFocus();
    }
}
