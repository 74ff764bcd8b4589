/*
 * Holds one labelled row of flight checkout details, a label and a value, serialized through the
 * serializer the companion returns. Both fields start null from their initializers, and equals and
 * hashCode use the pair.
 */
package com.meta.hatch.ui.chat.permissions;

import app.messaging.FlightCheckoutDetailRowJsonSerializer;
import app.messaging.MessagingHelpers2;
import app.messaging.MiscUtils;
import app.messaging.Preconditions2;
import kotlinx.serialization.KSerializer;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlinx.serialization.Serializable;

import redex.$StoreFenceHelper;

@Serializable
public final class FlightCheckoutDetailRowJson extends DataClassSuper {
    public static final Companion Companion = new Companion(0);
    /**
     * Field initializers run in both constructors, so either constructor leaves label and value
     * null. Only the no-arg constructor adds the store fence.
     */
    public String label = null;
    public String value = null;

    public static final class Companion {
        public Companion() {
        }

        public final KSerializer serializer() {
            return FlightCheckoutDetailRowJsonSerializer.INSTANCE;
        }

        public Companion(int i) {
        }
    }

    public FlightCheckoutDetailRowJson() {
        super(0);
        // Store fence so the field writes are published before the object escapes.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    /**
     * Sets no fields beyond the null initializers and issues no store fence.
     */
    public FlightCheckoutDetailRowJson(int i) {
        super(0);
    }

    @Override
    public final int hashCode() {
        // Multiplies the label hash by 31 and adds the value hash. For example, helper results of
        // 2 and 5 give 2*31+5 = 67, so swapping label and value usually changes the hash.
        return MiscUtils.hashCodeOrZero(this.label) * 31 + MessagingHelpers2.safeHash(this.value);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof FlightCheckoutDetailRowJson) {
            FlightCheckoutDetailRowJson flightCheckoutDetailRowJson = (FlightCheckoutDetailRowJson) obj;
            // A row is equal only when both label and value match through areEqual.
            if (Preconditions2.areEqual(this.label, flightCheckoutDetailRowJson.label) && Preconditions2.areEqual(this.value, flightCheckoutDetailRowJson.value)) {
                return true;
            }
        }
        return false;
    }
}
