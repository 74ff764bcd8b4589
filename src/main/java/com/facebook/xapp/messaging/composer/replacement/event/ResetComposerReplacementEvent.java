/*
 * Stateless composer event with a shared INSTANCE and a string-table qualified name, built the
 * same way as the dismiss event in this package.
 */
package com.facebook.xapp.messaging.composer.replacement.event;

import app.messaging.StringTable;
import app.messaging.MessagingHelpers2;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;

import java.util.List;

public final class ResetComposerReplacementEvent implements ComposerEvent {

  /**
   * Declared ahead of SUPERTYPES, so it is created while SUPERTYPES is still null; the empty
   * constructor keeps that order from mattering.
   */
  public static final ResetComposerReplacementEvent INSTANCE = new ResetComposerReplacementEvent(0);
  public static final List SUPERTYPES = MessagingHelpers2.newList();

  public ResetComposerReplacementEvent() {}
  
  @Override
  public String getEventName() {
    return "ResetComposerReplacement";
  }

  @Override
  public String getQualifiedEventName() {
    return StringTable.lookupString(834);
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

  public ResetComposerReplacementEvent(int unused) {}

}
