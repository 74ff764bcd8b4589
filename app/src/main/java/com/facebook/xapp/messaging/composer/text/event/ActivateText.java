package com.facebook.xapp.messaging.composer.text.event;

import com.facebook.xapp.messaging.composer.activate.event.ActivateEvent;

/**
 * Event that activates the text input, expanding the text or not. The focus handler posts it
 * before FocusTextEvent; the montage soft-input plugin lets it pass without toggling the keyboard.
 */
public enum ActivateText implements ActivateEvent {
  EXPAND_TEXT,
  DONT_EXPAND_TEXT;

  @Override
  public String getEventName() {
    return "com.facebook.xapp.messaging.composer.text.event.ActivateText";
  }
}
