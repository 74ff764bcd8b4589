/*
 * Marks the end of an expression tray load as a performance logging event. The constructor hands
 * the whole EndTrayLoadParams to the superclass, then copies its succeeded flag and reason into
 * final fields. Later changes to the params object therefore do not reach this event.
 */
package com.facebook.xapp.messaging.composer.expressiontrayperf.event;

import messaging.EndTrayLoadParams;
import app.messaging.StateUtils;

import com.facebook.xapp.messaging.composer.perf.event.PerformanceLoggingEvent;

import dalvik.annotation.optimization.NeverInline;

import java.util.List;

public final class EndExpressionTrayLoadLoggingEvent extends PerformanceLoggingEvent {
  public static final List supertypeNames = StateUtils.singletonNameList("com.facebook.xapp.messaging.composer.perf.event.PerformanceLoggingEvent");
  public final boolean succeeded;
  public final String reason;

  @NeverInline
  public EndExpressionTrayLoadLoggingEvent(EndTrayLoadParams parseState)
  {
    super(parseState);
    // A null argument fails with NullPointerException here if the superclass has not already
    // rejected it.
    this.succeeded = parseState.succeeded;
    this.reason = parseState.reason;
  }

  @Override
  public final String getClassName()
  {
    return "com.facebook.xapp.messaging.composer.expressiontrayperf.event.EndExpressionTrayLoadLoggingEvent";
  }

  @Override
  public final List getSupertypeNames()
  {
    return supertypeNames;
  }

  @Override
  public final String getEventName()
  {
    return "EndExpressionTrayLoadLoggingEvent";
  }

}
