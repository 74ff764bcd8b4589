/*
 * Stand-in for the camera effects engine's picker configuration (the engine's UI control service,
 * outside code that can't be had). The app only passes it from the engine to its picker views.
 */
package com.facebook.cameracore.mediapipeline.services.uicontrol;

public class PickerConfiguration {
}
