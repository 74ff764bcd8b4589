package com.facebook.xapp.messaging.composer.activate.event;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;

import java.util.List;

/**
 * A composer event that opens or closes a part of the composer (a tray, drawer, picker or the
 * keyboard popup). Each event answers only what it knows; the rest reads as false or null.
 */
public interface ActivateEvent extends ComposerEvent {
  /** Whether the part opens; an event that only sets isActivated answers the same. */
  default boolean isActivating() { return isActivated(); }
  default boolean isActivated() { return !isDeactivated(); }
  default boolean isDeactivated() { return false; }
  default boolean shouldActivate() { return isActivated(); }
  default boolean shouldDeactivate() { return isDeactivated(); }

  /** The key of the section the event opens, or null when it names none. */
  default Object getSectionKey() { return null; }

  default boolean isDismissible() { return false; }
  default boolean isFullscreen() { return false; }
  default boolean isUserVisible() { return false; }
  default boolean isLoggable() { return false; }
  default boolean requiresVisible() { return false; }
  default boolean requiresFocus() { return false; }
  default boolean keepsFocus() { return false; }
  default boolean isSticky() { return false; }
  default boolean isDrawerIdUnset() { return false; }
  default boolean isDeferrable() { return false; }
  default boolean dismissesOthers() { return false; }
  default String getTypeName() { return null; }
  default List getEventTypes() { return null; }
  default List getSuperTypeNames() { return null; }
}
