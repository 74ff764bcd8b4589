/*
 * Carries a search surface value for the expression tray as one boxed Integer fixed at
 * construction. The event is neither persistent nor blocking.
 */
package com.facebook.xapp.messaging.composer.expressiontrayperf.event;

import app.messaging.MessagingHelpers2;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;

import java.util.List;

public final class ExpressionTraySearchSurfaceLoggingEvent implements ComposerEvent {
  public static final List supertypeNames = MessagingHelpers2.composerEventNames();
  /**
   * Stored as passed; being boxed, it may be null, and no range of surface values is checked here.
   */
  public final Integer surface;

  public ExpressionTraySearchSurfaceLoggingEvent(Integer surface)
  {
    super();
    this.surface = surface;
  }

  @Override
  public final String getClassName()
  {
    return "com.facebook.xapp.messaging.composer.expressiontrayperf.event.ExpressionTraySearchSurfaceLoggingEvent";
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
    return "ExpressionTraySearchSurfaceLoggingEvent";
  }

}
