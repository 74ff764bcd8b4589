/*
 * Models one serializable flight segment as five nullable strings, a nested list and an airline icon
 * string, compared and hashed by value across all seven fields. The no-argument constructor sets
 * the starting defaults, and the int constructor skips every assignment. The Companion supplies
 * the serializer, and childSerializers supplies the element serializer for the list.
 */
package com.meta.hatch.ui.chat.permissions;

import app.messaging.LazyMode;
import app.messaging.LazyValue4;
import app.messaging.MessagingHelpers2;
import app.messaging.MiscUtils;
import app.messaging.ObjectFactory;
import app.messaging.Preconditions2;
import app.messaging.StringFormatter3;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;

import kotlinx.serialization.Serializable;

import redex.$StoreFenceHelper;
import kotlin.collections.EmptyList;

@Serializable
public final class FlightCheckoutSegmentJson extends DataClassSuper {

   public static final FlightCheckoutSegmentJson$Companion Companion = new FlightCheckoutSegmentJson$Companion(0);
   // Element serializers; only the list field needs one.
   public static final LazyValue4[] childSerializers = {null, null, null, null, null, ObjectFactory.create(LazyMode.KIND_SERIALIZER, 163), null};
   public String title;
   public String departingDisplay;
   public String arrivingDisplay;
   public String seatsDisplay;
   public String flightDisplay;
   public List detailRows;
   public String airlineIcon;

   public FlightCheckoutSegmentJson() {
      super(0);
      EmptyList emptyList = EmptyList.INSTANCE;
      this.title = null;
      this.departingDisplay = null;
      this.arrivingDisplay = null;
      this.seatsDisplay = null;
      this.flightDisplay = null;
      // The list starts as the shared empty list, not null, so a record built this way always has
      // a non-null detailRows value.
      this.detailRows = emptyList;
      this.airlineIcon = null;
      // The volatile write comes after every field store and orders those stores before it, so any
      // new field assignment belongs above this line.
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
   }

   /**
    * Assigns nothing, so every field keeps the Java default and detailRows is null here, not empty,
    * until something sets it.
    */
   public FlightCheckoutSegmentJson(int marker) {
      super(0);
   }

   @Override
   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof FlightCheckoutSegmentJson)) {
         return false;
      } else {
         FlightCheckoutSegmentJson that = (FlightCheckoutSegmentJson)other;
         return Preconditions2.areEqual(this.title, that.title) && Preconditions2.areEqual(this.departingDisplay, that.departingDisplay) && Preconditions2.areEqual(this.arrivingDisplay, that.arrivingDisplay) && Preconditions2.areEqual(this.seatsDisplay, that.seatsDisplay) && Preconditions2.areEqual(this.flightDisplay, that.flightDisplay) && Preconditions2.areEqual(this.detailRows, that.detailRows) && Preconditions2.areEqual(this.airlineIcon, that.airlineIcon);
      }
   }

   @Override
   public int hashCode() {
      // Folds the five strings in declaration order with a multiplier of 31; if the first helper
      // returns 1 and the other four return 0, hash is 31^5 = 28629151 before the list is mixed
      // in.
      int hash = ((((MiscUtils.hashCodeOrZero(this.title) * 31 + MiscUtils.hashCodeOrZero(this.departingDisplay)) * 31 + MiscUtils.hashCodeOrZero(this.arrivingDisplay)) * 31 + MiscUtils.hashCodeOrZero(this.seatsDisplay)) * 31 + MiscUtils.hashCodeOrZero(this.flightDisplay)) * 31;
      return StringFormatter3.listHash(this.detailRows, hash) + MessagingHelpers2.safeHash(this.airlineIcon);
   }
}
