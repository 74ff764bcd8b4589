/*
 * Composer event carrying a soft-keyboard visibility flag and an integer mode. Both fields are
 * final and set once by the constructor, and the event reports itself as non-persistent and
 * immediate.
 */
package com.facebook.xapp.messaging.composer.softinput.event;

import app.messaging.StringTable;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;

import java.util.Arrays;
import java.util.List;

public final class UpdateSoftInput implements ComposerEvent {
  /**
   * One list is shared by every instance and returned as is by getSuperTypeNames; it names
   * ComposerEvent as the only supertype.
   */
  public static final List SUPER_TYPE_NAMES =
      Arrays.asList(new String[] {"com.facebook.xapp.messaging.composer.event.ComposerEvent"});
  public final boolean visible;
  public final int mode;

  public UpdateSoftInput(boolean visible, int mode) {
    this.visible = visible;
    this.mode = mode;
  }

  @Override
  public String getTypeName() {
    return StringTable.getString(128);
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
    return true;
  }

  @Override
  public String getEventName() {
    return "UpdateSoftInput";
  }
}
