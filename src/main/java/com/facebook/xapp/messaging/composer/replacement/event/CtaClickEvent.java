/*
 * Composer event pairing an action binding with a map of extra values, both public and set by the
 * sender after construction.
 */
package com.facebook.xapp.messaging.composer.replacement.event;

import app.messaging.StringTable;
import app.messaging.Binding;
import app.messaging.MessagingHelpers2;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;
import com.facebook.xapp.messaging.map.HeterogeneousMap;

import java.util.List;

/**
 * Clicking a Call to Action button
 */
public final class CtaClickEvent implements ComposerEvent {

  public static final List SUPERTYPES = MessagingHelpers2.newList();
  public Binding action;
  /**
   * Carries keyed values of mixed types alongside the action, and starts null until a sender
   * assigns a map.
   */
  public HeterogeneousMap extras;
  
  
  @Override
  public String getEventName() {
    return "CtaClickEvent";
  }

  @Override
  public String getQualifiedEventName() {
    return StringTable.lookupString(127);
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
