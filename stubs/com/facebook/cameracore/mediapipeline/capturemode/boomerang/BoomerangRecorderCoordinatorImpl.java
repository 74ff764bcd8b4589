/*
 * Stand-in for the camera core's boomerang recorder coordinator (the camera engine's capture mode,
 * outside code that can't be had). The app only keeps it in a holder.
 */
package com.facebook.cameracore.mediapipeline.capturemode.boomerang;

public class BoomerangRecorderCoordinatorImpl {
}
