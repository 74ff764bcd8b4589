/*
 * Carries one ComposerButtonData value as a composer event that is neither persistent nor
 * blocking. The value is stored exactly as passed, with no null check, and is exposed as a public
 * final field.
 */
package com.facebook.xapp.messaging.composer.event.logging;

import app.messaging.StringTable;
import messaging.ComposerButtonData;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;

import java.util.Arrays;
import java.util.List;

public final class ComposerButtonLoggingEvent implements ComposerEvent {
  public static final List supertypeNames = Arrays.asList("com.facebook.xapp.messaging.composer.event.ComposerEvent");
  public final ComposerButtonData buttonEvent;

  public ComposerButtonLoggingEvent(ComposerButtonData buttonEvent)
  {
    super();
    this.buttonEvent = buttonEvent;
  }

  @Override
  public final String getClassName()
  {
    return StringTable.lookupString(790);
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
    // The reported name is ComposerActionLoggingEvent, not the class name, so anything that
    // matches events by name must use this string.
    return "ComposerActionLoggingEvent";
  }

}
