/*
 * Composer event holding a MessageThreadInfo in a public mutable field. That field is null until
 * assigned, because there is no explicit constructor. The class name comes from string table entry
 * 836, and the event is neither persistent nor blocking.
 */
package com.facebook.xapp.messaging.composer.send.event;

import app.messaging.MessageThreadInfo;
import app.messaging.MessagingHelpers2;
import app.messaging.StringTable;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;

import java.util.List;

public final class RetryMessageSendEvent implements ComposerEvent {
   public static final List supertypeNames = MessagingHelpers2.composerEventNames();
   public MessageThreadInfo message;

   @Override
   public String getClassName() {
      return StringTable.lookupString(836);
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
      return "RetryMessageSendEvent";
   }
}
