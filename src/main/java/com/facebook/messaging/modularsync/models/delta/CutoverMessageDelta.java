/*
 * Holds one sync delta: a long sequenceId, a threadId, an operation and an optional
 * offlineThreadingId. The fields are public. CutoverMessageDelta$$serializer assigns them directly
 * after decoding, and it takes the operation's serializer from slot 2 of serializers. equals and
 * hashCode both use all four fields, so two deltas with the same values behave as the same key.
 */
package com.facebook.messaging.modularsync.models.delta;

import app.messaging.AppointmentEventHelper;
import app.messaging.LazyMode;
import app.messaging.LazyValue4;
import app.messaging.LazyValueFactory2;
import app.messaging.MiscUtils;
import app.messaging.Preconditions2;
import app.messaging.StringFormatter3;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlinx.serialization.Serializable;

@Serializable
public final class CutoverMessageDelta extends DataClassSuper {
    public static final CutoverMessageDelta$Companion Companion = new CutoverMessageDelta$Companion(0);
    // Per-field serializers; only the operation field needs a lazily created one, selected by its id.
    public static final LazyValue4[] serializers = {null, null, LazyValueFactory2.createValueHolder(LazyMode.DEFAULT, 153), null};
    public long sequenceId;
    public String threadId;
    public CutoverMessageDelta$Operation operation;
    public String offlineThreadingId;

    public CutoverMessageDelta() {
        super(0);
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof CutoverMessageDelta) {
                CutoverMessageDelta cutoverMessageDelta = (CutoverMessageDelta) other;
                // All four fields must match. The string and operation fields go through
                // Preconditions2.areEqual, while sequenceId is compared as a plain long.
                if (this.sequenceId != cutoverMessageDelta.sequenceId || !Preconditions2.areEqual(this.threadId, cutoverMessageDelta.threadId) || !Preconditions2.areEqual(this.operation, cutoverMessageDelta.operation) || !Preconditions2.areEqual(this.offlineThreadingId, cutoverMessageDelta.offlineThreadingId)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Chains sequenceId, then threadId, then operation as successive seeds, then adds
        // offlineThreadingId's hash. Every field that equals compares feeds into the result.
        return MiscUtils.hashCodeOrZero(this.offlineThreadingId) + StringFormatter3.hashObjectWithSeed(this.operation, StringFormatter3.hashStringWithSeed(this.threadId, AppointmentEventHelper.hashLongValue(this.sequenceId)));
    }
}
