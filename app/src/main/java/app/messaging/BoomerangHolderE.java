/*
 * Keeps one BoomerangRecorderCoordinatorImpl from the constructor in a final field, so the holder
 * always refers to that same coordinator.
 */
package app.messaging;

import com.facebook.cameracore.mediapipeline.capturemode.boomerang.BoomerangRecorderCoordinatorImpl;

public final class BoomerangHolderE {

    public final BoomerangRecorderCoordinatorImpl value;

    public BoomerangHolderE(BoomerangRecorderCoordinatorImpl boomerangRecorderCoordinatorImpl) {
        this.value = boomerangRecorderCoordinatorImpl;
    }
}
