/*
 * The renderer of a video player, as VideoPlayerState keeps it; its callers use no member of it
 * yet.
 */
package app.messaging;

public interface PlayerRenderer {
}
