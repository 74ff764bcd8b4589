/*
 * Holds the BoomerangRecorderCoordinatorImpl received by the constructor in a final field; nothing
 * else is stored or computed by this class.
 */
package app.messaging;

import com.facebook.cameracore.mediapipeline.capturemode.boomerang.BoomerangRecorderCoordinatorImpl;

public final class BoomerangHolderD {

    public final BoomerangRecorderCoordinatorImpl value;

    public BoomerangHolderD(BoomerangRecorderCoordinatorImpl boomerangRecorderCoordinatorImpl) {
        this.value = boomerangRecorderCoordinatorImpl;
    }
}
