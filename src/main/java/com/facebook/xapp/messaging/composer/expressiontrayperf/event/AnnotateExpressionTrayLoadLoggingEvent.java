/*
 * A performance logging event for the expression tray load that adds a mutable key and value
 * annotation to what PerformanceLoggingEvent records. The three constructor arguments go straight
 * to the superclass. Persistence and blocking are inherited rather than overridden here.
 */
package com.facebook.xapp.messaging.composer.expressiontrayperf.event;

import app.messaging.StateUtils;

import com.facebook.xapp.messaging.composer.perf.event.PerformanceLoggingEvent;

import java.util.List;

public final class AnnotateExpressionTrayLoadLoggingEvent extends PerformanceLoggingEvent {
  public static final List supertypeNames = StateUtils.singletonNameList("com.facebook.xapp.messaging.composer.perf.event.PerformanceLoggingEvent");
  /**
   * Both annotation fields stay null until they are assigned after construction.
   */
  public String annotationKey;
  public String annotationValue;

  public AnnotateExpressionTrayLoadLoggingEvent(int loggingType, int key, long timestampOverrideMs)
  {
    super(loggingType, key, timestampOverrideMs);
  }

  @Override
  public final String getClassName()
  {
    return "com.facebook.xapp.messaging.composer.expressiontrayperf.event.AnnotateExpressionTrayLoadLoggingEvent";
  }

  @Override
  public final List getSupertypeNames()
  {
    return supertypeNames;
  }

  @Override
  public final String getEventName()
  {
    return "AnnotateExpressionTrayLoadLoggingEvent";
  }

}
