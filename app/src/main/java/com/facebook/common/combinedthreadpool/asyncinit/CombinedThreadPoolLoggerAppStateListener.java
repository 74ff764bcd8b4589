/*
 * Holds a public logger delegate slot plus one started flag that every instance shares; neither
 * constructor sets anything.
 */
package com.facebook.common.combinedthreadpool.asyncinit;

import app.messaging.AtomicFlags;
import X.ThreadPoolLoggerDelegate;

import java.util.concurrent.atomic.AtomicBoolean;

public final class CombinedThreadPoolLoggerAppStateListener {

  public ThreadPoolLoggerDelegate listener;
  public static final AtomicBoolean started = AtomicFlags.newFlag();

  public CombinedThreadPoolLoggerAppStateListener() {}

  /**
   * The int argument is ignored.
   */
  public CombinedThreadPoolLoggerAppStateListener(int unused) {}
}
