/*
 * Declares a Preloader subclass whose preloadClasses override performs no work.
 */
package com.facebook.messaging.analytics.perf.classpreload;

import app.messaging.PreloadArgs;
import app.messaging.Preloader;

public final class RtcIncomingPogoLists$Arm10Batch10 extends Preloader {
  public RtcIncomingPogoLists$Arm10Batch10() {}

  /**
   * The args value is discarded, so both constructors build identical instances.
   */
  public RtcIncomingPogoLists$Arm10Batch10(PreloadArgs args) {
    this();
  }

  @Override
  public void preloadClasses() {}
}
