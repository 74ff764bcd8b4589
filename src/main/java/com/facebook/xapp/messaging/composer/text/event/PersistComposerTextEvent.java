/*
 * Composer event carrying the composer's text in a public mutable CharSequence field, which is
 * null until set. Like its siblings it shares one event-type list across all instances and is
 * neither sticky nor synchronous.
 */
package com.facebook.xapp.messaging.composer.text.event;

import app.messaging.MessagingHelpers2;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;

import java.util.List;

/** Persists the composer's text value. */
public final class PersistComposerTextEvent implements ComposerEvent {
  public static final List EVENT_TYPES = MessagingHelpers2.newEventTypeList();

  public CharSequence text;

  @Override
  public String getEventName() {
    return "com.facebook.xapp.messaging.composer.text.event.PersistComposerTextEvent";
  }

  @Override
  public List getEventTypes() {
    return EVENT_TYPES;
  }

  @Override
  public boolean isSticky() {
    return false;
  }

  @Override
  public boolean isSynchronous() {
    return false;
  }

  @Override
  public String getSimpleName() {
    return "PersistComposerTextEvent";
  }
}
