/*
 * Switches the camera on the provider resolved from the bridge's camera provider holder. No checks
 * are made before the call.
 */
package app.messaging;

import com.facebook.messaging.wearable.warp.callengine.RsysBridge;

public final class RsysSwitchCameraRunnable implements Runnable {
    public final RsysBridge bridge;

    public RsysSwitchCameraRunnable(RsysBridge bridge) {
        this.bridge = bridge;
    }

    @Override
    public final void run() {
        InternalHelpers.getCameraProvider(bridge.cameraProviderHolder).switchCamera();
    }
}
