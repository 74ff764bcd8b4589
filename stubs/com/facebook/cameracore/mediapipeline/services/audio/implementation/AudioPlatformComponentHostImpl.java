/*
 * Stand-in for the camera effects engine's audio platform host (the engine's native audio service,
 * outside code that can't be had). The app only names it as the owner of an audio buffer.
 */
package com.facebook.cameracore.mediapipeline.services.audio.implementation;

public class AudioPlatformComponentHostImpl {
}
