/*
 * Composer event that switches the GIF picker on or off, with the direction fixed when the event
 * is built. For any instance exactly one of isActivated and isDeactivated is true.
 */
package com.facebook.xapp.messaging.composer.gif.event;

import app.messaging.StringTable;

import com.facebook.xapp.messaging.composer.activate.event.ActivateEvent;
import com.facebook.xapp.messaging.composer.event.ComposerEvent;

import java.util.Arrays;
import java.util.List;

public final class ActivateGif implements ActivateEvent {
  public static final List<String> interfaceNames;
  /**
   * True requests activation and false requests deactivation; the field is final, so an instance
   * never changes direction.
   */
  public final boolean activated;

  public ActivateGif(boolean activated) {
    this.activated = activated;
  }

  @Override
  public String getEventName() {
    return StringTable.lookupString(279);
  }

  @Override
  public List<String> getInterfaceNames() {
    return interfaceNames;
  }

  @Override
  public boolean isActivated() {
    return activated;
  }

  @Override
  public boolean isDeactivated() {
    return !activated;
  }

  @Override
  public boolean isPersistent() {
    return false;
  }

  @Override
  public boolean isBlocking() {
    return false;
  }

  @Override
  public String getSimpleName() {
    return "ActivateGif";
  }
  static {
    // Runs once at class load and fills the ActivateEvent and ComposerEvent names that
    // getInterfaceNames returns for every instance.
    interfaceNames = Arrays.asList(
        ActivateEvent.class.getName(),
        ComposerEvent.class.getName());
  }
}
