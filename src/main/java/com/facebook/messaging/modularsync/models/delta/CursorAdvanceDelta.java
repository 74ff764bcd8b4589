/*
 * Holds a cursor advance: a long position plus threadId and reason strings. Equality and hashing
 * cover all three fields, and the static Companion hands out the serializer.
 */
package com.facebook.messaging.modularsync.models.delta;

import app.messaging.AppointmentEventHelper;
import app.messaging.MessagingHelpers2;
import app.messaging.Preconditions2;
import app.messaging.StringFormatter3;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlinx.serialization.Serializable;

import redex.$StoreFenceHelper;

@Serializable
public final class CursorAdvanceDelta extends DataClassSuper {
   public static final CursorAdvanceDelta$Companion Companion = new CursorAdvanceDelta$Companion(0);
   public long position;
   public String reason;
   public String threadId;

   /**
    * Passes threadId and reason through Preconditions2 checks before any field is assigned, so
    * those checks run before the object holds any state.
    */
   public CursorAdvanceDelta(long position, String threadId, String reason) {
      super(0);
      Preconditions2.checkNotNull(threadId);
      Preconditions2.requireNotNull(reason);
      this.position = position;
      this.threadId = threadId;
      this.reason = reason;
      // Volatile write acts as a store fence for the fields above
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
   }

   @Override
   public boolean equals(Object o) {
      // The same instance is equal at once. Any other type, including null, fails the instanceof
      // test. Otherwise position is compared by value and both strings through
      // Preconditions2.areEqual.
      if (this != o) {
         if (o instanceof CursorAdvanceDelta) {
            CursorAdvanceDelta other = (CursorAdvanceDelta)o;
            if (this.position != other.position
               || !Preconditions2.areEqual(this.threadId, other.threadId)
               || !Preconditions2.areEqual(this.reason, other.reason)) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      // The hash is chained: the position hash seeds the threadId combine, and that result seeds
      // the reason hash, so all three fields used by equals feed it.
      int hash = AppointmentEventHelper.hashLong(this.position);
      return MessagingHelpers2.hashWithSeed(this.reason, StringFormatter3.combineHash(this.threadId, hash));
   }

   /**
    * Leaves position at 0 and both strings null; the serializer calls it and then assigns every
    * field itself.
    */
   public CursorAdvanceDelta() {
      super(0);
   }
}
