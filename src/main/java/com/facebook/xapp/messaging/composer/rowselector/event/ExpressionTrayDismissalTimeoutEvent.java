/*
 * Composer event holding a public mutable long timeout. With only the implicit constructor,
 * timeout is 0 until a caller assigns it.
 */
package com.facebook.xapp.messaging.composer.rowselector.event;

import app.messaging.MessagingHelpers2;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;

import java.util.List;

public final class ExpressionTrayDismissalTimeoutEvent implements ComposerEvent {
   public static final List supertypeNames = MessagingHelpers2.composerEventNames();
   public long timeout;

   @Override
   public String getClassName() {
      // This literal matches the class only while the class keeps this name and package.
      return "com.facebook.xapp.messaging.composer.rowselector.event.ExpressionTrayDismissalTimeoutEvent";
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
      return "ExpressionTrayDismissalTimeoutEvent";
   }
}
