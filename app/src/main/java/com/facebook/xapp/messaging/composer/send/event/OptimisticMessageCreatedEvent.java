/*
 * Records a client message id and an attachments list in an immutable composer event that is
 * neither persistent nor blocking.
 */
package com.facebook.xapp.messaging.composer.send.event;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;

import java.util.Arrays;
import java.util.List;

public final class OptimisticMessageCreatedEvent implements ComposerEvent {
   public static final List supertypeNames = Arrays.asList(new String[]{"com.facebook.xapp.messaging.composer.event.ComposerEvent"});
   public final List attachments;
   public final String clientMessageId;

   public OptimisticMessageCreatedEvent(String clientMessageId, List attachments) {
      this.clientMessageId = clientMessageId;
      // Only the reference is stored, so later changes the caller makes to the list show through
      // this event.
      this.attachments = attachments;
   }

   @Override
   public String getClassName() {
      // The class name is written out as a literal here rather than looked up in the string table.
      return "com.facebook.xapp.messaging.composer.send.event.OptimisticMessageCreatedEvent";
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
      return "OptimisticMessageCreatedEvent";
   }
}
