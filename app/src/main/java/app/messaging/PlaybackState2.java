/*
 * Holds duration, position, buffered time, stream URL and title, and a playing flag.
 */
package app.messaging;

public final class PlaybackState2 {
  public int duration;
  public int position;
  public long bufferedTime;
  public String streamUrl;
  public String streamTitle;
  public boolean isPlaying;
}
