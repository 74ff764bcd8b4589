/*
 * Pairs a media3 Timeline with a TimelineInfo; both fields start null and are set independently.
 */
package app.messaging;

import androidx.media3.common.Timeline;

public final class TimelineHolderA {

  public Timeline timeline;
  public TimelineInfo info;
}
