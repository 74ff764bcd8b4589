/*
 * Holds a serializable stop count as an int flag and a nullable count string, with equality and
 * hashing over both fields.
 */
package com.meta.hatch.ui.chat.permissions;

import app.messaging.MiscUtils;
import app.messaging.Preconditions2;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlinx.serialization.Serializable;

import redex.$StoreFenceHelper;

@Serializable
public final class FlightCheckoutStopsJson extends DataClassSuper {

   public static final FlightCheckoutStopsJson$Companion Companion = new FlightCheckoutStopsJson$Companion(0);
   public int fromCache;
   public String count;

   public FlightCheckoutStopsJson() {
      super(0);
      // fromCache starts at 0 and count at null in a fresh record.
      this.fromCache = 0;
      this.count = null;
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
   }

   public FlightCheckoutStopsJson(int marker) {
      super(0);
   }

   @Override
   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof FlightCheckoutStopsJson)) {
         return false;
      } else {
         FlightCheckoutStopsJson that = (FlightCheckoutStopsJson)other;
         return this.fromCache == that.fromCache && Preconditions2.areEqual(this.count, that.count);
      }
   }

   @Override
   public int hashCode() {
      // With fromCache 1 and a count whose helper gives 0, the hash is 1 * 31 + 0 = 31.
      return this.fromCache * 31 + MiscUtils.hashCodeOrZero(this.count);
   }
}
