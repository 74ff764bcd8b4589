/*
 * Records an impression of one expression tray media item through public mutable fields set after
 * construction. Nothing is validated, and the event is neither persistent nor blocking.
 */
package com.facebook.xapp.messaging.composer.expressiontrayperf.event;

import app.messaging.MessagingHelpers2;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;

import java.util.List;

public final class ExpressionTrayMediaImpressionLoggingEvent implements ComposerEvent {
  public static final List supertypeNames = MessagingHelpers2.composerEventNames();
  public String mediaId;
  /**
   * Boxed, so it stays null until set, while position defaults to 0.
   */
  public Integer mediaType;
  public int position;
  /**
   * Starts null, so getEventName returns null until a caller assigns a name.
   */
  public String eventName;

  @Override
  public final String getClassName()
  {
    return "com.facebook.xapp.messaging.composer.expressiontrayperf.event.ExpressionTrayMediaImpressionLoggingEvent";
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
    return eventName;
  }

}
