/*
 * Carries a timer duration and an enabled flag as shim mutation extras, compared by value on both
 * fields.
 */
package com.facebook.xapp.messaging.modularsync.mutation.extras.shim;

import messaging.ServiceInstance;
import app.messaging.BooleanHashHelper;
import app.messaging.AtomicFlags;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlinx.serialization.Serializable;

@Serializable
public final class ShimMutationExtras extends DataClassSuper implements ServiceInstance {
    public static final ShimMutationExtras$Companion Companion = new ShimMutationExtras$Companion(0);
    public long timerDuration;
    public boolean enabled;

    @Override
    public boolean equals(Object other) {
        // The same reference returns true at once; otherwise both fields must match, and any
        // object that is not a ShimMutationExtras, null included, gives false.
        if (this != other) {
            if (other instanceof ShimMutationExtras) {
                ShimMutationExtras extras = (ShimMutationExtras) other;
                if (timerDuration == extras.timerDuration && enabled == extras.enabled) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Hashes the duration first, then folds in the flag, keeping hashCode consistent with the
        // two fields that equals checks.
        int hash = AtomicFlags.hashLong(timerDuration);
        return BooleanHashHelper.finishWithBoolean(enabled, hash);
    }

    public ShimMutationExtras() {
        super(0);
    }
}
