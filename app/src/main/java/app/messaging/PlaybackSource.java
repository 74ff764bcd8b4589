/*
 * The source that a video is played from, held by the manifest fallback logger beside the VPS
 * event callback and the source id. Callers only hold it.
 */
package app.messaging;

public final class PlaybackSource {
}
