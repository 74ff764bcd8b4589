/*
 * Describes a meme being dismissed in the expression tray through three public mutable fields
 * filled in after construction. The event is neither persistent nor blocking.
 */
package com.facebook.xapp.messaging.composer.expressiontrayperf.event;

import app.messaging.MessagingHelpers2;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;

import java.util.List;

public final class ExpressionTrayMemeDismissLoggingEvent implements ComposerEvent {
  public static final List supertypeNames = MessagingHelpers2.composerEventNames();
  /**
   * memeId starts null and both flags start false. An event dispatched without setting them
   * therefore reads as a non-user, non-swipe dismissal with no id.
   */
  public String memeId;
  public boolean dismissedByUser;
  public boolean wasSwiped;

  @Override
  public final String getClassName()
  {
    return "com.facebook.xapp.messaging.composer.expressiontrayperf.event.ExpressionTrayMemeDismissLoggingEvent";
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
    return "ExpressionTrayMemeDismissLoggingEvent";
  }

}
