/*
 * The music player of the music picker and composer, as its holders keep it.
 */
package app.messaging;

public class MusicPlayerController {
}
