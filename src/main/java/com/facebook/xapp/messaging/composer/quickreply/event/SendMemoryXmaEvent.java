/*
 * Payload-free composer event whose only runtime information is its type, with constant names,
 * supertypes and flags.
 */
package com.facebook.xapp.messaging.composer.quickreply.event;

import app.messaging.StringTable;
import app.messaging.MessagingHelpers2;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;

import java.util.List;

/**
 * Event used to start the sending of a memory xma.
 */
public final class SendMemoryXmaEvent implements ComposerEvent {

  public static final List SUPERTYPES = MessagingHelpers2.newList();

  public SendMemoryXmaEvent() {}
  
  @Override
  public String getEventName() {
    return "SendMemoryXmaEvent";
  }

  @Override
  public String getQualifiedEventName() {
    // The qualified name comes from the string table by index rather than a literal, so changing
    // the index changes the reported name.
    return StringTable.lookupString(831);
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

  /**
   * The int parameter is ignored, and this overload builds the same empty event as the no-argument
   * constructor.
   */
  public SendMemoryXmaEvent(int unused) {}

}
