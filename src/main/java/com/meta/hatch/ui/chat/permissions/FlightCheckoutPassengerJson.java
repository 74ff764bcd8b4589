/*
 * Holds one passenger of a flight checkout, a display name and a ticket number, serialized through
 * the serializer the companion returns. Both fields start null, and equality and hash use the pair
 * in that order.
 */
package com.meta.hatch.ui.chat.permissions;

import app.messaging.FlightCheckoutPassengerJsonSerializer;
import app.messaging.MessagingHelpers2;
import app.messaging.MiscUtils;
import app.messaging.Preconditions2;
import kotlinx.serialization.KSerializer;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlinx.serialization.Serializable;

import redex.$StoreFenceHelper;

@Serializable
public final class FlightCheckoutPassengerJson extends DataClassSuper {
    public static final Companion Companion = new Companion(0);
    /**
     * This initializer and the next run in every constructor, so both fields are null until a
     * caller or the serializer assigns them.
     */
    public String displayName = null;
    public String ticketNumber = null;

    public static final class Companion {
        public Companion() {
        }

        public final KSerializer serializer() {
            return FlightCheckoutPassengerJsonSerializer.INSTANCE;
        }

        public Companion(int i) {
        }
    }

    public FlightCheckoutPassengerJson() {
        super(0);
        // Store fence so the field writes are published before the object escapes.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    /**
     * Has the same null fields as the no-arg constructor but skips its store fence.
     */
    public FlightCheckoutPassengerJson(int i) {
        super(0);
    }

    @Override
    public final int hashCode() {
        // The displayName hash is weighted by 31 and the ticketNumber hash is added. For example,
        // results of 3 and 4 give 3*31+4 = 97, while the reversed pair gives 4*31+3 = 127.
        return MiscUtils.hashCodeOrZero(this.displayName) * 31 + MessagingHelpers2.safeHash(this.ticketNumber);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof FlightCheckoutPassengerJson) {
            FlightCheckoutPassengerJson flightCheckoutPassengerJson = (FlightCheckoutPassengerJson) obj;
            // Both displayName and ticketNumber must match for two passengers to be equal.
            if (Preconditions2.areEqual(this.displayName, flightCheckoutPassengerJson.displayName) && Preconditions2.areEqual(this.ticketNumber, flightCheckoutPassengerJson.ticketNumber)) {
                return true;
            }
        }
        return false;
    }
}
