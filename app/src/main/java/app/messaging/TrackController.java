/*
 * Plays, pauses and seeks a TrackHandle under a String id, and removes a track by its id alone.
 */
package app.messaging;

public interface TrackController {
    void pause(TrackHandle trackHandle, String id);

    void play(TrackHandle trackHandle, String id);

    void remove(String id);

    void seek(TrackHandle trackHandle, String id, boolean flag);
}
