/*
 * Holds the CanvasOverlayCropViewFragment given to the constructor; the final field keeps that
 * same fragment for the holder's lifetime.
 */
package app.messaging;

import com.facebook.messaging.montage.composer.CanvasOverlayCropViewFragment;

public final class CropFragmentHolderI {

    public final CanvasOverlayCropViewFragment value;

    public CropFragmentHolderI(CanvasOverlayCropViewFragment canvasOverlayCropViewFragment) {
        this.value = canvasOverlayCropViewFragment;
    }
}
