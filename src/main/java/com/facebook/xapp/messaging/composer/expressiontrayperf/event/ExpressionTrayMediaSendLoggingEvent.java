/*
 * Records a media send from the expression tray with its id, list position and media type, all
 * fixed at construction in final fields. The event is neither persistent nor blocking.
 */
package com.facebook.xapp.messaging.composer.expressiontrayperf.event;

import app.messaging.MessagingHelpers2;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;

import dalvik.annotation.optimization.NeverInline;

import java.util.List;

public final class ExpressionTrayMediaSendLoggingEvent implements ComposerEvent {
  public static final List supertypeNames = MessagingHelpers2.composerEventNames();
  public final int position;
  public final Integer mediaType;
  public final String mediaId;

  @NeverInline
  public ExpressionTrayMediaSendLoggingEvent(String mediaId, int position, Integer mediaType)
  {
    super();
    this.position = position;
    this.mediaType = mediaType;
    this.mediaId = mediaId;
  }

  @Override
  public final String getClassName()
  {
    return "com.facebook.xapp.messaging.composer.expressiontrayperf.event.ExpressionTrayMediaSendLoggingEvent";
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
    return "ExpressionTrayMediaSendLoggingEvent";
  }

}
