/*
 * Immutable composer event recording a quick reply tap source and two flags, all set only in the
 * constructor.
 */
package com.facebook.xapp.messaging.composer.quickreply.event;

import app.messaging.QuickReplyTap;
import app.messaging.StringTable;
import app.messaging.Preconditions2;
import app.messaging.MessagingHelpers2;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;

import java.util.List;

/**
 * Tap logging event for quick replies.
 */
public final class QuickReplyTapLoggingEvent implements ComposerEvent {

  public static final List SUPERTYPES = MessagingHelpers2.newList();
  public final QuickReplyTap tapSource;
  public final boolean fromPreview;
  public final boolean fromTray;
  
  
  public QuickReplyTapLoggingEvent(
      QuickReplyTap tapSource, 
      boolean fromPreview, 
      boolean fromTray) {

      // The null check on tapSource runs before any field is written, so the fields are assigned
      // only after it returns.
      Preconditions2.checkNotNull(tapSource);
      this.tapSource = tapSource;
      this.fromPreview = fromPreview;
      this.fromTray = fromTray;
  }
  
  @Override
  public String getEventName() {
    return "QuickReplyTapLoggingEvent";
  }

  @Override
  public String getQualifiedEventName() {
    // Unlike the short name, the qualified name is fetched from the shared string table by index
    // on each call rather than being a literal.
    return StringTable.lookupString(830);
  }

  @Override
  public List getSupertypes() {
    return SUPERTYPES;
  }

  @Override
  public boolean isPersistent() {
    return false;
  }

  @Override
  public boolean isBlocking() {
    return false;
  }

}
