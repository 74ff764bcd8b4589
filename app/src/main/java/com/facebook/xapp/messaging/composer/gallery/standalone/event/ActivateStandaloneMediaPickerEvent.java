/*
 * Defines a composer event that asks to open the standalone media picker and also carries a
 * permission class, so listeners can handle it both as an activation event and as a permission
 * request. Both activation flags report false, and the event is neither persistent nor blocking.
 */
package com.facebook.xapp.messaging.composer.gallery.standalone.event;

import app.messaging.StringTable;

import com.facebook.xapp.messaging.composer.activate.event.ActivateEvent;
import com.facebook.xapp.messaging.composer.event.ComposerEvent;
import com.facebook.xapp.messaging.composer.permission.event.NeedsPermissionsEvent;

import java.util.Arrays;
import java.util.List;

public final class ActivateStandaloneMediaPickerEvent implements ActivateEvent, NeedsPermissionsEvent {
  /**
   * Shared by every instance, this lists the fully qualified names of three interfaces so
   * listeners can match the event by type name; ComposerEvent is included even though the class
   * does not implement it by name.
   */
  public static final List<String> interfaceNames;
  static {
    interfaceNames = Arrays.asList(
        ActivateEvent.class.getName(),
        ComposerEvent.class.getName(),
        NeedsPermissionsEvent.class.getName());
  }
  /**
   * Null until a caller assigns it, and getPermissionClass returns it as it stands.
   */
  public Class permissionClass;

  @Override
  public String getEventName() {
    // The name is read by index from a shared string table rather than written as a literal.
    return StringTable.lookupString(808);
  }

  @Override
  public List<String> getInterfaceNames() {
    return interfaceNames;
  }

  @Override
  public boolean isActivated() {
    return false;
  }

  @Override
  public boolean isDeactivated() {
    return false;
  }

  @Override
  public Class getPermissionClass() {
    return permissionClass;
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
    return "ActivateStandaloneMediaPickerEvent";
  }
}
