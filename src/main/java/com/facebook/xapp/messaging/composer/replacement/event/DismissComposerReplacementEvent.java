/*
 * Stateless composer event exposed as a shared INSTANCE, with a short name that omits the Event
 * suffix carried by the class name.
 */
package com.facebook.xapp.messaging.composer.replacement.event;

import app.messaging.StringTable;
import app.messaging.MessagingHelpers2;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;

import java.util.List;

public final class DismissComposerReplacementEvent implements ComposerEvent {

  /**
   * INSTANCE is built before SUPERTYPES in static initialization order; this is harmless only
   * because the constructor reads no static field, and a constructor that touched SUPERTYPES would
   * see null.
   */
  public static final DismissComposerReplacementEvent INSTANCE = new DismissComposerReplacementEvent(0);
  public static final List SUPERTYPES = MessagingHelpers2.newList();

  public DismissComposerReplacementEvent() {}
  
  @Override
  public String getEventName() {
    return "DismissComposerReplacement";
  }

  @Override
  public String getQualifiedEventName() {
    return StringTable.lookupString(832);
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

  public DismissComposerReplacementEvent(int unused) {}

}
