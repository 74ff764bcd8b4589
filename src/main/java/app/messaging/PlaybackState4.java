/*
 * Playback state: a timestamp, a player holder and command and event flows.
 */
package app.messaging;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class PlaybackState4 {
   public long timestampMs;
   public PlayerHolder player;
   public MutableStateFlow commands;
   public MutableStateFlow events;

   public static final PlaybackSnapshot getPlaybackState(Counter2 counter) {
      // Reads the current value of the counter's holder state flow and casts it; no PlaybackState4
      // instance is used.
      return (PlaybackSnapshot) counter.holder.stateFlow.getValue();
   }
}
