/*
 * Composer event pairing a draft string with a no-argument Kotlin callback. Both are public,
 * mutable and null until someone assigns them. The event only carries them and is neither sticky
 * nor synchronous.
 */
package com.facebook.xapp.messaging.composer.text.event;

import app.messaging.MessagingHelpers2;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;

import java.util.List;

import kotlin.jvm.functions.Function0;

/** Provides a way to request the composer draft text. */
public final class ConsumeComposerDraftEvent implements ComposerEvent {
  public static final List EVENT_TYPES = MessagingHelpers2.newEventTypeList();

  public String draft;
  /**
   * A Function0 takes no arguments, so invoking it passes nothing along with the call.
   */
  public Function0 callback;

  @Override
  public String getEventName() {
    return "com.facebook.xapp.messaging.composer.text.event.ConsumeComposerDraftEvent";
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
    return "ConsumeComposerDraftEvent";
  }
}
