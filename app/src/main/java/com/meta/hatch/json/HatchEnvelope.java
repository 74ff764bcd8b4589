/*
 * Holds a response envelope made of an ok flag, a result of any type and an optional
 * HatchEnvelopeError, compared and hashed by value. The static DESCRIPTOR names the three
 * serialized elements in the order ok, result, error. The companion builds a serializer from the
 * result's own serializer.
 */
package com.meta.hatch.json;

import app.messaging.BooleanHashHelper;
import app.messaging.KeyWriter;
import app.messaging.LayoutHelpers;
import app.messaging.Preconditions2;
import app.messaging.ProviderFactory;
import app.messaging.StringFormatter3;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;

import redex.$StoreFenceHelper;

@Serializable
public final class HatchEnvelope extends DataClassSuper {
    public static final SerialDescriptor DESCRIPTOR;
    public Object result;
    public HatchEnvelopeError error;
    public boolean ok;
    public static final HatchEnvelope$Companion Companion = new HatchEnvelope$Companion(0);

    public HatchEnvelope() {
        super(0);
        // A fresh envelope starts as a success with no result and no error.
        this.ok = true;
        this.result = null;
        this.error = null;
        // Volatile write acts as a store fence after the fields are set.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    // Leaves all fields at their JVM defaults.
    public HatchEnvelope(int i) {
        super(0);
    }

    @Override 
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HatchEnvelope)) {
            return false;
        }
        HatchEnvelope other = (HatchEnvelope) obj;
        // All three fields take part, and hashCode mixes the same three, so equal envelopes hash
        // alike.
        return this.ok == other.ok && Preconditions2.areEqual(this.result, other.result) && Preconditions2.areEqual(this.error, other.error);
    }

    @Override
    public int hashCode() {
        // The result and ok terms are summed before the single multiply by 31, and the error term
        // is added last.
        return (StringFormatter3.hashOrZero(this.result) + BooleanHashHelper.hashBoolean(this.ok)) * 31 + ProviderFactory.nullableHash(this.error);
    }

    static {
        // The count 3 matches the three addElement calls below, and their order sets each
        // element's position.
        KeyWriter keyWriter = LayoutHelpers.newNamedEntry("com.meta.hatch.json.HatchEnvelope", null, 3);
        keyWriter.addElement("ok");
        keyWriter.addElement("result");
        keyWriter.addElement("error");
        DESCRIPTOR = keyWriter;
    }
}
