/*
 * Holds one delta record as thirteen public mutable fields that E2EEDelta$$serializer fills in on
 * decode and reads on encode. The fields are declared in a different order from the serialized
 * one; element indices come from the serializer's descriptor. After decoding, the six optional
 * elements fall back to defaults when absent: the five boxed or reference ones stay null and
 * deviceBackupEnabled becomes false. equals compares all thirteen fields, and hashCode folds them
 * in the same descriptor order.
 */
package com.facebook.messaging.modularsync.models.delta;


import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import app.messaging.BooleanHashHelper;
import app.messaging.MiscUtils;
import app.messaging.ProviderFactory;
import app.messaging.StringFormatter3;

import java.util.Arrays;

import kotlinx.serialization.Serializable;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class E2EEDelta extends DataClassSuper {
    public long sequenceId;
    public String payloadId;
    public String threadId;
    public String senderId;
    public long timestampMs;
    /**
     * Optional element 9; null unless present in the input.
     */
    public String threadJid;
    /**
     * Optional elements 10 and 11; each is null unless present in the input.
     */
    public Long threadActivityTimestampMs;
    public Long threadReadWatermarkTimestampMs;
    /**
     * Element 12; false when missing from the input, and written only when true unless defaults
     * are encoded.
     */
    public boolean deviceBackupEnabled;
    /**
     * Element 0; decoding requires it, but the no-arg constructor leaves it null.
     */
    public byte[] serializedData;
    public int payloadType;
    /**
     * Element 7, the first optional element; null when missing from the input.
     */
    public Long localDataId;
    public String repliedToMessageId;
    /**
     * Static entry point for getting the serializer through Companion.serializer().
     */
    public static final E2EEDelta$Companion Companion = new E2EEDelta$Companion(0);

    public E2EEDelta() {
        // All fields start at Java defaults; deserialize assigns every field before returning the
        // object.
        super(0);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof E2EEDelta) {
                E2EEDelta e2eeDelta = (E2EEDelta) other;
                // Checks run in descriptor order, 0 to 12, and the first mismatch returns false.
                if (!Intrinsics.areEqual(this.serializedData, e2eeDelta.serializedData) || this.payloadType != e2eeDelta.payloadType || this.sequenceId != e2eeDelta.sequenceId || !Intrinsics.areEqual(this.payloadId, e2eeDelta.payloadId) || !Intrinsics.areEqual(this.threadId, e2eeDelta.threadId) || !Intrinsics.areEqual(this.senderId, e2eeDelta.senderId) || this.timestampMs != e2eeDelta.timestampMs || !Intrinsics.areEqual(this.localDataId, e2eeDelta.localDataId) || !Intrinsics.areEqual(this.repliedToMessageId, e2eeDelta.repliedToMessageId) || !Intrinsics.areEqual(this.threadJid, e2eeDelta.threadJid) || !Intrinsics.areEqual(this.threadActivityTimestampMs, e2eeDelta.threadActivityTimestampMs) || !Intrinsics.areEqual(this.threadReadWatermarkTimestampMs, e2eeDelta.threadReadWatermarkTimestampMs) || this.deviceBackupEnabled != e2eeDelta.deviceBackupEnabled) {
                    return false;
                }
            } else {
                return false;
            }
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Starts from Arrays.hashCode of serializedData, then folds in each later field in
        // descriptor order with a factor of 31 per step, ending with deviceBackupEnabled. The
        // nullable fields go through helpers that take the possibly null value.
        return BooleanHashHelper.combineBoolean(this.deviceBackupEnabled, (((((StringFormatter3.combineLong(this.timestampMs, StringFormatter3.combineString(this.senderId, StringFormatter3.combineString(this.threadId, StringFormatter3.combineString(this.payloadId, StringFormatter3.combineLong(this.sequenceId, (Arrays.hashCode(this.serializedData) * 31 + this.payloadType) * 31))))) + StringFormatter3.hashBoxedLong(this.localDataId)) * 31 + MiscUtils.hashCodeOrZero(this.repliedToMessageId)) * 31 + MiscUtils.hashCodeOrZero(this.threadJid)) * 31 + StringFormatter3.hashBoxedLong(this.threadActivityTimestampMs)) * 31 + ProviderFactory.nullableHash(this.threadReadWatermarkTimestampMs)) * 31);
    }
}
