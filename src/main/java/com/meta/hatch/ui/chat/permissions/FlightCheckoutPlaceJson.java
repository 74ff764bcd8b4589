/*
 * Holds one place in a flight itinerary, an airport code and a city name, serialized through the
 * serializer the companion returns. Both fields start null, and the pair drives equals and
 * hashCode.
 */
package com.meta.hatch.ui.chat.permissions;

import app.messaging.FlightCheckoutPlaceJsonSerializer;
import app.messaging.MessagingHelpers2;
import app.messaging.MiscUtils;
import app.messaging.Preconditions2;
import kotlinx.serialization.KSerializer;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlinx.serialization.Serializable;

import redex.$StoreFenceHelper;

@Serializable
public final class FlightCheckoutPlaceJson extends DataClassSuper {
    public static final Companion Companion = new Companion(0);
    /**
     * This initializer and the next run in either constructor, so a fresh place always has both
     * fields null.
     */
    public String airportCode = null;
    public String cityName = null;

    public static final class Companion {
        public Companion() {
        }

        public final KSerializer serializer() {
            return FlightCheckoutPlaceJsonSerializer.INSTANCE;
        }

        public Companion(int i) {
        }
    }

    public FlightCheckoutPlaceJson() {
        super(0);
        // Store fence so the field writes are published before the object escapes.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    /**
     * Leaves both fields at their null initializers and omits the store fence that the no-arg
     * constructor issues.
     */
    public FlightCheckoutPlaceJson(int i) {
        super(0);
    }

    @Override
    public final int hashCode() {
        // Multiplies the airportCode hash by 31 and adds the cityName hash. For example, helper
        // results of 1 and 0 give 31.
        return MiscUtils.hashCodeOrZero(this.airportCode) * 31 + MessagingHelpers2.safeHash(this.cityName);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof FlightCheckoutPlaceJson) {
            FlightCheckoutPlaceJson flightCheckoutPlaceJson = (FlightCheckoutPlaceJson) obj;
            // A place equals another only when both airportCode and cityName match through
            // areEqual.
            if (Preconditions2.areEqual(this.airportCode, flightCheckoutPlaceJson.airportCode) && Preconditions2.areEqual(this.cityName, flightCheckoutPlaceJson.cityName)) {
                return true;
            }
        }
        return false;
    }
}
