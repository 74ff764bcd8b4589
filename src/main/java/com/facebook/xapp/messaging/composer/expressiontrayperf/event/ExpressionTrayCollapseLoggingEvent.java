/*
 * A composer event with no data for collapsing the expression tray. Because it holds no state, the
 * static instance can be reused for every dispatch instead of allocating new events.
 */
package com.facebook.xapp.messaging.composer.expressiontrayperf.event;

import app.messaging.MessagingHelpers2;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;

import java.util.List;

public final class ExpressionTrayCollapseLoggingEvent implements ComposerEvent {
  /**
   * Built through the int constructor, which does the same as the no-argument one. It is
   * initialised before supertypeNames, which is harmless because neither constructor reads that
   * field.
   */
  public static final ExpressionTrayCollapseLoggingEvent instance = new ExpressionTrayCollapseLoggingEvent(0);
  public static final List supertypeNames = MessagingHelpers2.composerEventNames();

  public ExpressionTrayCollapseLoggingEvent()
  {
  }

  @Override
  public String getClassName()
  {
    return "com.facebook.xapp.messaging.composer.expressiontrayperf.event.ExpressionTrayCollapseLoggingEvent";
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
    return "ExpressionTrayCollapseLoggingEvent";
  }

  public ExpressionTrayCollapseLoggingEvent(int i)
  {
  }

}
