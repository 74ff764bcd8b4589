/*
 * A serializable value pairing a lifecycle event type with a label, a summary and a millisecond
 * timestamp. It has only a no-arg constructor, so its fields are assigned directly after creation.
 * Equality and hashing cover all four fields.
 */
package com.meta.hatch.model;

import X.CollectionUtils;
import X.HashMixing;
import app.messaging.NullChecks;
import app.messaging.LongHashHelper;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlinx.serialization.Serializable;

@Serializable
public final class HatchLifecycleSummaryEntry extends DataClassSuper {
    public static final HatchLifecycleSummaryEntry$Companion Companion = new HatchLifecycleSummaryEntry$Companion(0);
    public long timestampMs;
    public String eventType;
    public String label;
    public String summary;

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof HatchLifecycleSummaryEntry) {
                HatchLifecycleSummaryEntry hatchLifecycleSummaryEntry = (HatchLifecycleSummaryEntry) other;
                // Compares label, eventType and summary, then the primitive timestamp; all four
                // must match.
                if (NullChecks.areEqual(label, hatchLifecycleSummaryEntry.label)
                        && NullChecks.areEqual(eventType, hatchLifecycleSummaryEntry.eventType)
                        && NullChecks.areEqual(summary, hatchLifecycleSummaryEntry.summary)
                        && timestampMs == hatchLifecycleSummaryEntry.timestampMs) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash chains from label through eventType and summary to timestampMs, each helper
        // taking the previous result as its seed.
        int labelHash = CollectionUtils.stringHash(label);
        int eventTypeHash = HashMixing.mixStringHash(eventType, labelHash);
        int summaryHash = HashMixing.mixStringHash(summary, eventTypeHash);
        return LongHashHelper.mixLong(timestampMs, summaryHash);
    }

    public HatchLifecycleSummaryEntry() {
        super(0);
    }
}
