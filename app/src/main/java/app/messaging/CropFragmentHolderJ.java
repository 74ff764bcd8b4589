/*
 * Keeps one CanvasOverlayCropViewFragment from the constructor in a final field that later code
 * can read but never reassign.
 */
package app.messaging;

import com.facebook.messaging.montage.composer.CanvasOverlayCropViewFragment;

public final class CropFragmentHolderJ {

    public final CanvasOverlayCropViewFragment value;

    public CropFragmentHolderJ(CanvasOverlayCropViewFragment canvasOverlayCropViewFragment) {
        this.value = canvasOverlayCropViewFragment;
    }
}
