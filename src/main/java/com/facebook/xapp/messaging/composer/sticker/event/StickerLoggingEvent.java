/*
 * Immutable composer event that pairs LoggingParams with an ImmutableMap of extras. The
 * constructor sets both once, and both are exposed as final fields.
 */
package com.facebook.xapp.messaging.composer.sticker.event;

import app.messaging.StringTable;
import app.messaging.LoggingParams;
import app.messaging.MessagingHelpers2;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;
import com.google.common.collect.ImmutableMap;

import dalvik.annotation.optimization.NeverInline;

import java.util.List;

public final class StickerLoggingEvent implements ComposerEvent {
  public static final List SUPER_TYPE_NAMES = MessagingHelpers2.newArrayList();
  public final LoggingParams loggingParams;
  /**
   * An ImmutableMap cannot change after the constructor stores it, so every reader of this event
   * sees the same extras.
   */
  public final ImmutableMap extras;

  /**
   * NeverInline keeps the runtime's optimizer from inlining this constructor into its callers.
   */
  @NeverInline
  public StickerLoggingEvent(LoggingParams loggingParams, ImmutableMap extras) {
    this.loggingParams = loggingParams;
    this.extras = extras;
  }

  @Override
  public String getTypeName() {
    return StringTable.getString(847);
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
    return "StickerLoggingEvent";
  }
}
