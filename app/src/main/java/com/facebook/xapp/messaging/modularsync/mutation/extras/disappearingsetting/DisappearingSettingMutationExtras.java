/*
 * Holds a disappearing-message setting as a timer duration and an on/off flag, with value equality
 * over both fields and a matching hash, so two instances with the same pair compare and hash
 * alike. The static Companion field supplies its serializer.
 */
package com.facebook.xapp.messaging.modularsync.mutation.extras.disappearingsetting;

import messaging.ServiceInstance;
import app.messaging.BooleanHashHelper;
import app.messaging.AtomicFlags;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlinx.serialization.Serializable;

@Serializable
public final class DisappearingSettingMutationExtras extends DataClassSuper implements ServiceInstance {
    public static final DisappearingSettingMutationExtras$Companion Companion = new DisappearingSettingMutationExtras$Companion(0);
    public long timerDuration;
    public boolean enabled;

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof DisappearingSettingMutationExtras) {
                DisappearingSettingMutationExtras extras = (DisappearingSettingMutationExtras) other;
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
        // The hash starts from the timer duration and then folds in the flag, so both fields that
        // equals compares feed the result.
        int hash = AtomicFlags.hashLong(timerDuration);
        return BooleanHashHelper.finishWithBoolean(enabled, hash);
    }

    public DisappearingSettingMutationExtras() {
        super(0);
    }
}
