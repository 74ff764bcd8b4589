/*
 * Logs that the expression tray closed, with an optional close reason, as an event that is neither
 * persistent nor blocking. Its name comes from a public mutable field, so callers can rename an
 * instance after construction.
 */
package com.facebook.xapp.messaging.composer.expressiontrayperf.event;

import app.messaging.StringTable;
import app.messaging.MessagingHelpers2;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;

import dalvik.annotation.optimization.NeverInline;

import java.util.List;

import redex.$StoreFenceHelper;

public final class ExpressionTrayCloseLoggingEvent implements ComposerEvent {
  public static final List supertypeNames = MessagingHelpers2.composerEventNames();
  public String closeReason;
  public String eventName;

  public ExpressionTrayCloseLoggingEvent()
  {
    this.closeReason = null;
    this.eventName = "ExpressionTrayCloseLoggingEvent";
    // This volatile write follows both field stores. Under the Java memory model, a thread that
    // later reads the same volatile field also sees those stores.
    $StoreFenceHelper.DUMMY_VOLATILE = 0;
  }

  @NeverInline
  public ExpressionTrayCloseLoggingEvent(String closeReasonOverride)
  {
    super();
    this.closeReason = closeReasonOverride;
    this.eventName = "ExpressionTrayCloseLoggingEvent";
    $StoreFenceHelper.DUMMY_VOLATILE = 0;
  }

  @Override
  public final String getClassName()
  {
    return StringTable.lookupString(270);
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

  /**
   * Assigns nothing, leaving closeReason and eventName null, so getEventName returns null for
   * instances made this way.
   */
  public ExpressionTrayCloseLoggingEvent(int i)
  {
  }

}
