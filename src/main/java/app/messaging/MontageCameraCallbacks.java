/*
 * A view that MontageCameraLauncher implements. It holds only the methods that the implementer
 * marks @Override.
 */
package app.messaging;

import com.facebook.messaging.montage.composer.model.MontageComposerFragmentParams;

public interface MontageCameraCallbacks {
    void openCamera(MontageComposerFragmentParams montageComposerFragmentParams);
}
