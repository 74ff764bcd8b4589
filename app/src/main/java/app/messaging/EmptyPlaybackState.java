/*
 * Implements PlaybackState with no behavior of its own. Fixed getters return null or false, lookup
 * always returns null, and record discards its input. Only code, lastEvent, lastError and
 * listenerRef vary; each is a public field returned unchanged by its getter and stays null until
 * assigned.
 */
package app.messaging;

import java.lang.ref.WeakReference;

public final class EmptyPlaybackState implements PlaybackState10 {
    @Override public PlaybackEvent getPrimaryEvent() { return null; }
    @Override public PlaybackEvent getSecondaryEvent() { return null; }
    @Override public PlaybackStatus getState() { return null; }
    @Override
    public WeakReference getListenerRef() {
        return listenerRef;
    }

    @Override
    public Integer getCode() {
        return code;
    }

    @Override
    public PlaybackCue getLastError() {
        return lastError;
    }

    @Override public boolean isActive() { return false; }
    @Override
    public PlaybackEvent getLastEvent() {
        return lastEvent;
    }

    @Override
    public String lookup(String key) {
        return null;
    }

    @Override
    public void record(PlaybackEvent evt, String key) {

    }

    /**
     * Nothing in this class writes these fields, so their values come only from outside
     * assignment.
     */
    public Integer code;
    public PlaybackEvent lastEvent;
    public PlaybackCue lastError;
    public WeakReference listenerRef;
}
