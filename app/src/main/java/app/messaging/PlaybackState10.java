/*
 * The interface that EmptyPlaybackState implements under the name PlaybackState, which the first
 * commit also gives to a class (PlaybackState.java); it stands here under its own name.
 */
package app.messaging;

import java.lang.ref.WeakReference;

public interface PlaybackState10 {
    Integer getCode();
    PlaybackCue getLastError();
    PlaybackEvent getLastEvent();
    PlaybackEvent getPrimaryEvent();
    PlaybackEvent getSecondaryEvent();
    PlaybackStatus getState();
    String lookup(String key);
    WeakReference getListenerRef();
    boolean isActive();
    void record(PlaybackEvent evt, String key);
}
