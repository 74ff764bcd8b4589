/*
 * Declares a Preloader subclass whose preloadClasses override performs no work.
 */
package com.facebook.messaging.analytics.perf.classpreload;

import app.messaging.PreloadArgs;
import app.messaging.Preloader;

public final class RtcIncomingPogoLists$Arm50Batch0 extends Preloader {
  public RtcIncomingPogoLists$Arm50Batch0() {}

  /**
   * The args value is discarded, so both constructors build identical instances.
   */
  public RtcIncomingPogoLists$Arm50Batch0(PreloadArgs args) {
    this();
  }

  @Override
  public void preloadClasses() {}
}
