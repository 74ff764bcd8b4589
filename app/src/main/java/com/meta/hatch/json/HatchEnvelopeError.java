/*
 * Describes an error carried in a HatchEnvelope: a code, a message and a nullable retryable flag,
 * all compared and hashed by value.
 */
package com.meta.hatch.json;

import app.messaging.MiscUtils;
import app.messaging.Preconditions2;
import app.messaging.ProviderFactory;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlinx.serialization.Serializable;

import redex.$StoreFenceHelper;

@Serializable
public final class HatchEnvelopeError extends DataClassSuper {
    public String code;
    public String message;
    public Boolean retryable;
    public static final HatchEnvelopeError$Companion Companion = new HatchEnvelopeError$Companion(0);

    public HatchEnvelopeError() {
        super(0);
        this.code = null;
        this.message = null;
        // retryable is a boxed Boolean, so an unset flag stays null and can be told apart from an
        // explicit false.
        this.retryable = null;
        // Volatile write acts as a store fence after the fields are set.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    // Leaves all fields at their JVM defaults.
    public HatchEnvelopeError(int i) {
        super(0);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HatchEnvelopeError)) {
            return false;
        }
        HatchEnvelopeError other = (HatchEnvelopeError) obj;
        return Preconditions2.areEqual(this.code, other.code) && Preconditions2.areEqual(this.message, other.message) && Preconditions2.areEqual(this.retryable, other.retryable);
    }

    @Override
    public int hashCode() {
        // Uses a 31-multiplier chain over code, message and retryable in declaration order; for
        // example, terms of 1, 2 and 3 give (1*31+2)*31+3 = 1026.
        return (MiscUtils.hashCodeOrZero(this.code) * 31 + MiscUtils.hashCodeOrZero(this.message)) * 31 + ProviderFactory.nullableHash(this.retryable);
    }
}
