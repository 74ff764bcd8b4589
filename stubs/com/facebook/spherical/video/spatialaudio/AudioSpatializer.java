/*
 * Stand-in for the video player's native spatial audio engine (outside code that can't be had).
 * The app only builds one for a spatial audio renderer and keeps it in a holder.
 */
package com.facebook.spherical.video.spatialaudio;

public class AudioSpatializer {
}
