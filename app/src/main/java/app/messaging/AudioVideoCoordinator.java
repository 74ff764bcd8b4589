/*
 * Coordinates the audio and video requests of one playback; a BundleTimed keeps one as its queue.
 */
package app.messaging;

public class AudioVideoCoordinator {
}
