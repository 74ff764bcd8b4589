/*
 * A composer event with no state for the expression tray expanding. It is neither persistent nor
 * blocking and keeps a static shared instance for reuse.
 */
package com.facebook.xapp.messaging.composer.expressiontrayperf.event;

import app.messaging.MessagingHelpers2;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;

import java.util.List;

public final class ExpressionTrayExpandLoggingEvent implements ComposerEvent {
  /**
   * The int constructor ignores its argument, so this instance matches what the no-argument
   * constructor builds. It is set before supertypeNames, which neither constructor reads.
   */
  public static final ExpressionTrayExpandLoggingEvent instance = new ExpressionTrayExpandLoggingEvent(0);
  public static final List supertypeNames = MessagingHelpers2.composerEventNames();

  public ExpressionTrayExpandLoggingEvent()
  {
  }

  @Override
  public String getClassName()
  {
    return "com.facebook.xapp.messaging.composer.expressiontrayperf.event.ExpressionTrayExpandLoggingEvent";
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
    return "ExpressionTrayExpandLoggingEvent";
  }

  public ExpressionTrayExpandLoggingEvent(int i)
  {
  }

}
