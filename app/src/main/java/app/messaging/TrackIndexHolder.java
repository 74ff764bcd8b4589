/*
 * Mutable IndexedEntry holding one nullable Integer track index, no behavior.
 */
package app.messaging;

public final class TrackIndexHolder implements IndexedEntry {
    public Integer trackIndex;
}
