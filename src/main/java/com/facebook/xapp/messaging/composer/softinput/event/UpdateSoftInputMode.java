/*
 * Composer event holding only an integer mode, set once through the constructor. Unlike
 * UpdateSoftInput it has no visibility flag and is not immediate, and its type name is the literal
 * fully qualified class name.
 */
package com.facebook.xapp.messaging.composer.softinput.event;

import app.messaging.MessagingHelpers2;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;

import java.util.List;

public final class UpdateSoftInputMode implements ComposerEvent {
  public static final List SUPER_TYPE_NAMES = MessagingHelpers2.newArrayList();
  public final int mode;

  public UpdateSoftInputMode(int mode) {
    this.mode = mode;
  }

  @Override
  public String getTypeName() {
    return "com.facebook.xapp.messaging.composer.softinput.event.UpdateSoftInputMode";
  }

  @Override
  public List getSuperTypeNames() {
    return SUPER_TYPE_NAMES;
  }

  @Override
  public boolean isPersistent() {
    return false;
  }

  /**
   * Returns false, the opposite of UpdateSoftInput.isImmediate.
   */
  @Override
  public boolean isImmediate() {
    return false;
  }

  @Override
  public String getEventName() {
    return "UpdateSoftInputMode";
  }
}
