/*
 * Stand-in for the camera effects engine's picker listener (the engine's UI control service,
 * outside code that can't be had). The app registers it on its picker controller.
 */
package com.facebook.cameracore.mediapipeline.services.uicontrol;

public interface OnPickerItemSelectedListener {
}
