/*
 * A composer event with no state for the meme glimmer in the expression tray. It is neither
 * persistent nor blocking and exposes one reusable static instance.
 */
package com.facebook.xapp.messaging.composer.expressiontrayperf.event;

import app.messaging.MessagingHelpers2;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;

import java.util.List;

public final class ExpressionTrayMemeGlimmerLoggingEvent
    implements ComposerEvent
{
  /**
   * Built through the int constructor, which ignores its argument. It is created before
   * supertypeNames is set, which is harmless because no constructor reads that field.
   */
  public static final ExpressionTrayMemeGlimmerLoggingEvent instance = new ExpressionTrayMemeGlimmerLoggingEvent(0);
  public static final List supertypeNames = MessagingHelpers2.composerEventNames();

  public ExpressionTrayMemeGlimmerLoggingEvent()
  {
  }

  @Override
  public String getClassName()
  {
    return "com.facebook.xapp.messaging.composer.expressiontrayperf.event.ExpressionTrayMemeGlimmerLoggingEvent";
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
    return "ExpressionTrayMemeGlimmerLoggingEvent";
  }

  public ExpressionTrayMemeGlimmerLoggingEvent(int i)
  {
  }

}
