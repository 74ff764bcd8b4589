/*
 * Composer activation event that wraps another ComposerEvent and carries an enabled flag.
 * shouldActivate mirrors enabled, while shouldDeactivate is fixed at false, so this event can turn
 * activation on but never off.
 */
package com.facebook.xapp.messaging.composer.sticker.event;

import com.facebook.xapp.messaging.composer.activate.event.ActivateEvent;
import com.facebook.xapp.messaging.composer.event.ComposerEvent;

import java.util.Arrays;
import java.util.List;

public final class ActivateStickers implements ActivateEvent {
  /**
   * Names both implemented event interfaces, ActivateEvent first and then ComposerEvent, in one
   * list shared by all instances.
   */
  public static final List SUPER_TYPE_NAMES =
      Arrays.asList(
          new String[] {
            "com.facebook.xapp.messaging.composer.activate.event.ActivateEvent",
            "com.facebook.xapp.messaging.composer.event.ComposerEvent"
          });
  public final boolean enabled;
  public final ComposerEvent wrappedEvent;

  public ActivateStickers(ComposerEvent wrappedEvent, boolean enabled) {
    this.enabled = enabled;
    this.wrappedEvent = wrappedEvent;
  }

  @Override
  public String getTypeName() {
    return "com.facebook.xapp.messaging.composer.sticker.event.ActivateStickers";
  }

  @Override
  public List getSuperTypeNames() {
    return SUPER_TYPE_NAMES;
  }

  @Override
  public boolean isPersistent() {
    return false;
  }

  @Override
  public boolean isImmediate() {
    return false;
  }

  @Override
  public String getEventName() {
    return "ActivateStickers";
  }

  /**
   * Returns the enabled value given to the constructor, so an event built with false neither
   * activates nor deactivates.
   */
  @Override
  public boolean shouldActivate() {
    return enabled;
  }

  @Override
  public boolean shouldDeactivate() {
    return false;
  }
}
