/*
 * An int count, a long time and a media3 Timeline in one mutable record.
 */
package app.messaging;

import androidx.media3.common.Timeline;

public final class TimelineIntHolder {

  public int count;
  public long time;
  public Timeline timeline;
}
