/*
 * Reports expression tray search results: a result count, a match count and the query length. All
 * three are set once by the constructor into final fields, and the event is neither persistent nor
 * blocking.
 */
package com.facebook.xapp.messaging.composer.expressiontrayperf.event;

import app.messaging.MessagingHelpers2;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;

import dalvik.annotation.optimization.NeverInline;

import java.util.List;

public final class ExpressionTraySearchResultsLoggingEvent implements ComposerEvent {
  public static final List supertypeNames = MessagingHelpers2.composerEventNames();
  public final Integer resultCount;
  public final int queryLength;
  public final Integer matchCount;

  @NeverInline
  public ExpressionTraySearchResultsLoggingEvent(Integer resultCount, Integer matchCount, int queryLength)
  {
    super();
    this.resultCount = resultCount;
    this.queryLength = queryLength;
    this.matchCount = matchCount;
  }

  @Override
  public final String getClassName()
  {
    return "com.facebook.xapp.messaging.composer.expressiontrayperf.event.ExpressionTraySearchResultsLoggingEvent";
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
    return "ExpressionTraySearchResultsLoggingEvent";
  }

}
