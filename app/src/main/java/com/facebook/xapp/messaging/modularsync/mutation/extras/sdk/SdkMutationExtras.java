/*
 * Wraps one string payload as mutation extras, with equality and hash taken from that payload
 * alone.
 */
package com.facebook.xapp.messaging.modularsync.mutation.extras.sdk;

import messaging.ServiceInstance;
import app.messaging.Preconditions2;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import dalvik.annotation.optimization.NeverInline;

import kotlinx.serialization.Serializable;

import redex.$StoreFenceHelper;

@Serializable
public final class SdkMutationExtras extends DataClassSuper implements ServiceInstance {
    public static final SdkMutationExtras$Companion Companion = new SdkMutationExtras$Companion(0);
    public String payload;

    @NeverInline
    public SdkMutationExtras(String payload) {
        super(0);
        // The argument goes through Preconditions2.checkNotNull before it is stored, so it is
        // checked before any field is set.
        Preconditions2.checkNotNull(payload);
        this.payload = payload;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof SdkMutationExtras) {
                SdkMutationExtras extras = (SdkMutationExtras) other;
                if (Preconditions2.areEqual(payload, extras.payload)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Calls hashCode on payload directly, so payload must be non-null here; an instance from
        // the no-argument constructor keeps it null, and this line would throw
        // NullPointerException.
        return payload.hashCode();
    }

    public SdkMutationExtras() {
        super(0);
    }
}
