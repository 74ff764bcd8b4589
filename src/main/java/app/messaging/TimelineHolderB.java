/*
 * Pairs a media3 Timeline with a _99r value in two independent mutable fields.
 */
package app.messaging;

import androidx.media3.common.Timeline;

import X._99r;

public final class TimelineHolderB {

  public Timeline timeline;
  public _99r data;
}
