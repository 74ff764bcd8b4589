/*
 * Composer event carrying an int count and an enabled flag, both assigned by the sender after
 * construction.
 */
package com.facebook.xapp.messaging.composer.replacement.event;

import app.messaging.StringTable;
import app.messaging.MessagingHelpers2;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;

import java.util.List;

public final class EnterBulkDeleteEvent implements ComposerEvent {

  public static final List SUPERTYPES = MessagingHelpers2.newList();
  /**
   * Defaults are 0 and false, and no bounds are enforced, so a negative count is stored as given.
   */
  public int count;
  public boolean enabled;
  
  
  @Override
  public String getEventName() {
    return "EnterBulkDeleteEvent";
  }

  @Override
  public String getQualifiedEventName() {
    return StringTable.lookupString(833);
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
