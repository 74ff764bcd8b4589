/*
 * Mutable, non-persistent and non-blocking composer event whose position and trayState are filled
 * in after construction; all instances share one tag list built in the static initializer.
 */
package com.facebook.xapp.messaging.feature.aimemes.event;

import app.MemeItem;
import app.MessagingHelpers;
import app.messaging.StringTable;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;

import java.util.List;

public final class SuggestedMemeClickEvent implements ComposerEvent {
  public static final List tags;

  static {
    tags = MessagingHelpers.composerEventNames();
  }

  public int position;
  public MemeItem trayState;

  @Override
  public String getEventName() {
    // The full name comes from the string table, while the short name below is a literal.
    return StringTable.lookupString(878);
  }

  @Override
  public List getTags() {
    return tags;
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
  public String getShortEventName() {
    return "SuggestedMemeClickEvent";
  }
}
