/*
 * Reports a finished meme load in the expression tray: whether it came from cache, how many items
 * arrived, how long it took and which meme. All four values are fixed at construction, and the
 * event is neither persistent nor blocking.
 */
package com.facebook.xapp.messaging.composer.expressiontrayperf.event;

import app.messaging.MessagingHelpers2;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;

import java.util.List;

public final class ExpressionTrayMemeLoadCompletedLoggingEvent implements ComposerEvent {
  public static final List supertypeNames = MessagingHelpers2.composerEventNames();
  public final boolean fromCache;
  public final int itemCount;
  public final long loadTime;
  public final Long memeId;

  /**
   * Values are stored as passed with no checks. memeId is a boxed Long and may be null, while
   * itemCount and loadTime accept negative numbers.
   */
  public ExpressionTrayMemeLoadCompletedLoggingEvent(Long memeId, int itemCount, long loadTime, boolean fromCache)
  {
    super();
    this.fromCache = fromCache;
    this.itemCount = itemCount;
    this.loadTime = loadTime;
    this.memeId = memeId;
  }

  @Override
  public final String getClassName()
  {
    return "com.facebook.xapp.messaging.composer.expressiontrayperf.event.ExpressionTrayMemeLoadCompletedLoggingEvent";
  }

  @Override
  public final List getSupertypeNames()
  {
    return supertypeNames;
  }

  @Override
  public final boolean isPersistent()
  {
    return false;
  }

  @Override
  public final boolean isBlocking()
  {
    return false;
  }

  @Override
  public final String getEventName()
  {
    return "ExpressionTrayMemeLoadCompletedLoggingEvent";
  }

}
