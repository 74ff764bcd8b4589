/*
 * A handle on a media track that a track controller plays, pauses and seeks; release() frees what it holds.
 */
package app.messaging;

public interface TrackHandle {
    void release();
}
