package com.facebook.xapp.messaging.composer.text.event;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;

/**
 * Event to focus the text input without raising the keyboard; the text plugin puts the cursor at
 * the end of the text. It holds no state, so its one constant is posted every time.
 */
public enum FocusTextWithoutKeyboardEvent implements ComposerEvent {
  INSTANCE;

  @Override
  public String getEventName() {
    return "com.facebook.xapp.messaging.composer.text.event.FocusTextWithoutKeyboardEvent";
  }
}
