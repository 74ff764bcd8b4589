/*
 * A composer event with no state for the expression tray opening, neither persistent nor blocking.
 * Its class name comes from the shared string table rather than a literal, and a static instance
 * is kept for reuse.
 */
package com.facebook.xapp.messaging.composer.expressiontrayperf.event;

import app.messaging.StringTable;
import app.messaging.MessagingHelpers2;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;

import java.util.List;

public final class ExpressionTrayOpenedLoggingEvent implements ComposerEvent {
  /**
   * Made with the int constructor, whose argument is ignored, so it is identical to an instance
   * made with no arguments.
   */
  public static final ExpressionTrayOpenedLoggingEvent instance = new ExpressionTrayOpenedLoggingEvent(0);
  public static final List supertypeNames = MessagingHelpers2.composerEventNames();

  public ExpressionTrayOpenedLoggingEvent()
  {
  }

  @Override
  public final String getClassName()
  {
    return StringTable.lookupString(271);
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
    return "ExpressionTrayOpenedLoggingEvent";
  }

  public ExpressionTrayOpenedLoggingEvent(int i)
  {
  }

}
