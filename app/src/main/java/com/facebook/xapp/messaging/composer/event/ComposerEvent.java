package com.facebook.xapp.messaging.composer.event;

import app.messaging.ComposerEvent3;

/**
 * Every composer event must report whether it persists, whether it blocks, and its name.
 */
public interface ComposerEvent extends ComposerEvent3 {
  /** Some events name it isSticky. */
  default boolean isPersistent() {
    return isSticky();
  }

  default boolean isSticky() {
    return false;
  }

  /** An event that says it is immediate blocks. */
  default boolean isBlocking() {
    return isImmediate();
  }

  String getEventName();

    default String getId() {
        return null;
    }

    default String getShortEventName() {
        return null;
    }
}
