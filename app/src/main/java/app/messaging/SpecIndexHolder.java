/*
 * Pairs a SongView with a FlagView2, each behind its own getter.
 */
package app.messaging;

public interface SpecIndexHolder extends GraphNode {
    SongView getSongView();
    FlagView2 getFlagView();
}
