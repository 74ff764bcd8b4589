/*
 * Carries a sent message's send context and message id in an immutable composer event that is
 * neither persistent nor blocking; its class name comes from string table entry 24, while
 * getEventName returns a fixed literal.
 */
package com.facebook.xapp.messaging.composer.send.event;

import app.messaging.SendContext;
import app.messaging.StringTable;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;

import java.util.Arrays;
import java.util.List;

public final class MessageSentEvent implements ComposerEvent {
   /**
    * Arrays.asList gives a fixed-size list, so nobody can add or remove names from this shared
    * static.
    */
   public static final List supertypeNames = Arrays.asList(new String[]{"com.facebook.xapp.messaging.composer.event.ComposerEvent"});
   public final SendContext message;
   public final String messageId;

   public MessageSentEvent(SendContext message, String messageId) {
      this.message = message;
      this.messageId = messageId;
   }

   @Override
   public String getClassName() {
      return StringTable.lookupString(24);
   }

   @Override
   public List getSupertypeNames() {
      return supertypeNames;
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
   public String getEventName() {
      return "MessageSentEvent";
   }
}
