/*
 * Models one serializable flight slice: two nested place records, a stops record, three strings
 * and a list, all compared and hashed by value. Nested records are compared through their own
 * equals, so a slice's equality depends on FlightCheckoutStopsJson and the place type. The
 * no-argument constructor sets the defaults, while the int constructor leaves every field null.
 */
package com.meta.hatch.ui.chat.permissions;

import app.messaging.CoroutineUtils;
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
public final class FlightCheckoutSliceJson extends DataClassSuper {

   public static final FlightCheckoutSliceJson$Companion Companion = new FlightCheckoutSliceJson$Companion(0);
   // Element serializers; only the list field needs one.
   public static final LazyValue4[] childSerializers = {null, null, null, null, null, null, ObjectFactory.create(LazyMode.KIND_SERIALIZER, 164)};
   public FlightCheckoutPlaceJson origin;
   public FlightCheckoutPlaceJson destination;
   public String duration;
   public FlightCheckoutStopsJson stops;
   public String carrier;
   public String flightNumber;
   public List segments;

   public FlightCheckoutSliceJson() {
      super(0);
      EmptyList emptyList = EmptyList.INSTANCE;
      this.origin = null;
      this.destination = null;
      this.duration = null;
      this.stops = null;
      this.carrier = null;
      this.flightNumber = null;
      // segments defaults to the shared empty list, so the no-argument constructor never leaves it
      // null.
      this.segments = emptyList;
      // The volatile write orders the field stores above before it, so new assignments must stay
      // above this line.
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
   }

   /**
    * Assigns nothing, so segments stays null here, not empty.
    */
   public FlightCheckoutSliceJson(int marker) {
      super(0);
   }

   @Override
   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof FlightCheckoutSliceJson)) {
         return false;
      } else {
         FlightCheckoutSliceJson that = (FlightCheckoutSliceJson)other;
         return Preconditions2.areEqual(this.origin, that.origin) && Preconditions2.areEqual(this.destination, that.destination) && Preconditions2.areEqual(this.duration, that.duration) && Preconditions2.areEqual(this.stops, that.stops) && Preconditions2.areEqual(this.carrier, that.carrier) && Preconditions2.areEqual(this.flightNumber, that.flightNumber) && Preconditions2.areEqual(this.segments, that.segments);
      }
   }

   @Override
   public int hashCode() {
      // Object-valued fields and strings go through different null-tolerant helpers, but all six
      // are folded with 31 in declaration order before the list is added last.
      int hash = (((((StringFormatter3.nullableHash(this.origin) * 31 + StringFormatter3.nullableHash(this.destination)) * 31 + MiscUtils.hashCodeOrZero(this.duration)) * 31 + StringFormatter3.nullableHash(this.stops)) * 31 + MiscUtils.hashCodeOrZero(this.carrier)) * 31 + MessagingHelpers2.safeHash(this.flightNumber)) * 31;
      return CoroutineUtils.listHash(this.segments, hash);
   }
}
