/*
 * Carries a boxed Integer index in an immutable composer event. Its supertype list comes from
 * MessagingHelpers2.composerEventNames rather than being built inline, and its class name comes
 * from string table entry 835.
 */
package com.facebook.xapp.messaging.composer.rowselector.event;

import app.messaging.MessagingHelpers2;
import app.messaging.StringTable;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;

import java.util.List;

public final class ExpressionClickedEvent implements ComposerEvent {
   public static final List supertypeNames = MessagingHelpers2.composerEventNames();
   /**
    * Being boxed, the index can be null as well as any int.
    */
   public final Integer index;

   public ExpressionClickedEvent(Integer index) {
      this.index = index;
   }

   @Override
   public String getClassName() {
      return StringTable.lookupString(835);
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
      return "ExpressionClickedEvent";
   }
}
