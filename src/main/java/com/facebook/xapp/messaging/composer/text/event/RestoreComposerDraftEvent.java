/*
 * Composer event carrying a draft string for the composer to restore. The draft sits in a public
 * mutable field, and no constructor takes it, so it is null until the sender assigns it. The event
 * is neither sticky nor synchronous and shares one event-type list across all instances.
 */
package com.facebook.xapp.messaging.composer.text.event;

import app.messaging.MessagingHelpers2;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;

import java.util.List;

/** Provides a draft of composer text which is then restored. */
public final class RestoreComposerDraftEvent implements ComposerEvent {
  public static final List EVENT_TYPES = MessagingHelpers2.newEventTypeList();

  public String draft;

  @Override
  public String getEventName() {
    return "com.facebook.xapp.messaging.composer.text.event.RestoreComposerDraftEvent";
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
    return "RestoreComposerDraftEvent";
  }
}
