/*
 * Wraps a ThreadKeyCallback in a composer event. The event reports a fixed event name, a class
 * name looked up from a string table by index, and a single supertype name. It declares itself
 * neither blocking nor persistent.
 */
package com.facebook.xapp.messaging.composer.sendlistener.event;

import app.messaging.StringTable;
import app.messaging.ThreadKeyCallback;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;

import java.util.Arrays;
import java.util.List;

public final class SetSendListenerEvent implements ComposerEvent {
   public final ThreadKeyCallback listener;
   /**
    * A fixed-size list shared by every instance, which getSupertypeNames hands out as-is rather
    * than copying.
    */
   public static final List SUPERTYPES = Arrays.asList(new String[]{"com.facebook.xapp.messaging.composer.event.ComposerEvent"});

   public SetSendListenerEvent(ThreadKeyCallback listener) {
      this.listener = listener;
   }

   @Override
   public String getEventName() {
      return "SetSendListenerEvent";
   }

   @Override
   public String getEventClassName() {
      return StringTable.lookupString(838);
   }

   @Override
   public List getSupertypeNames() {
      return SUPERTYPES;
   }

   @Override
   public boolean isBlocking() {
      return false;
   }

   @Override
   public boolean isPersistent() {
      return false;
   }
}
