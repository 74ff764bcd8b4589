package com.facebook.xapp.messaging.composer.backpress.event;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;

/**
 * Event posted to the composer when back is pressed, so that an open tray, drawer or edit can
 * close first. It holds no state, so its one constant is posted every time.
 */
public enum BackPressEvent implements ComposerEvent {
  INSTANCE;

  @Override
  public String getEventName() {
    return "com.facebook.xapp.messaging.composer.backpress.event.BackPressEvent";
  }
}
