/*
 * The media composition a player is currently playing (PlayerStatus.currentMediaComposition); its
 * holders compare and hash it as a whole.
 */
package app.messaging;

public final class MediaComposition {
}
