package com.facebook.xapp.messaging.composer.text.event;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;

/**
 * Event to focus the text input with the keyboard raised; the text plugin puts the cursor at the
 * end of the text. It holds no state, so its one constant is posted every time.
 */
public enum FocusTextEvent implements ComposerEvent {
  INSTANCE;

  @Override
  public String getEventName() {
    return "com.facebook.xapp.messaging.composer.text.event.FocusTextEvent";
  }
}
