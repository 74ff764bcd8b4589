/*
 * Four longs, an AudioTimestamp, an AudioTrack and a flag; storing the track does not play, stop
 * or release it.
 */
package app.messaging;

import android.media.AudioTimestamp;
import android.media.AudioTrack;

public final class AudioTrackHolder2 {

  public long first;
  public long second;
  public long third;
  public long fourth;
  public AudioTimestamp timestamp;
  public AudioTrack track;
  public boolean flag;
}
