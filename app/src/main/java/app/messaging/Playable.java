/*
 * Pairs play with an isPlaying query; both need implementing.
 */
package app.messaging;

public interface Playable
{
    boolean isPlaying();
    void play();
}
