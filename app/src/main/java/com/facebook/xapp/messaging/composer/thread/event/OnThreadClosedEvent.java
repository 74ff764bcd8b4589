package com.facebook.xapp.messaging.composer.thread.event;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;

/** Event to pass to Composer indicating that the thread was closed. */
public final class OnThreadClosedEvent implements ComposerEvent {
  @Override
  public String getEventName() {
    return "com.facebook.xapp.messaging.composer.thread.event.OnThreadClosedEvent";
  }
}
