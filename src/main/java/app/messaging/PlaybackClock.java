/*
 * Tracks a stream's clock, position and duration, seeks to a position in milliseconds, and sets
 * start and end offsets.
 */
package app.messaging;

public interface PlaybackClock {

  public DeltaPayload getClock();

  public long getPosition();

  public long getDuration();

  // Seek to a given time position in the stream.
  public void seekTo(long positionMs);

  public void setStartOffset(long startOffset);

  public void setEndOffset(long duration);
}
