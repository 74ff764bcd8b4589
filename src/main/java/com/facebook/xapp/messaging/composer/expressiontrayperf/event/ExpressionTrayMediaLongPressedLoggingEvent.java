/*
 * Records a long press on expression tray media, carrying only its media type in an immutable
 * field set by the constructor. The event is neither persistent nor blocking.
 */
package com.facebook.xapp.messaging.composer.expressiontrayperf.event;

import app.messaging.MessagingHelpers2;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;

import java.util.List;

public final class ExpressionTrayMediaLongPressedLoggingEvent implements ComposerEvent {
  public static final List supertypeNames = MessagingHelpers2.composerEventNames();
  /**
   * A boxed Integer stored as passed, so a null media type is kept rather than rejected.
   */
  public final Integer mediaType;

  public ExpressionTrayMediaLongPressedLoggingEvent(Integer mediaType)
  {
    super();
    this.mediaType = mediaType;
  }

  @Override
  public final String getClassName()
  {
    return "com.facebook.xapp.messaging.composer.expressiontrayperf.event.ExpressionTrayMediaLongPressedLoggingEvent";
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
    return "ExpressionTrayMediaLongPressedLoggingEvent";
  }

}
