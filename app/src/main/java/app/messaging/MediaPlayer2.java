/*
 * Player controls: set a PlayerSource, play, pause, seek to an int position and destroy.
 */
package app.messaging;

public interface MediaPlayer2 {
    void setSource(PlayerSource source);
    void play();
    void pause();
    void seek(int position);
    void destroy();
}
