package com.facebook.messaging.aibot.memory.model;

import app.messaging.CoroutineUtils;
import app.messaging.MessagingHelpers2;
import X.Preconditions2;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

/**
 * Value object for one memory entry. Two instances are equal when both the key and the value
 * match.
 */
public final class MemoryData extends DataClassSuper {
    public final String memoryKey;
    public final String memoryValue;

    public MemoryData(final String memoryKey, final String memoryValue) {
        super(0);
        this.memoryKey = memoryKey;
        this.memoryValue = memoryValue;
    }

    @Override
    public boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof MemoryData) {
                final MemoryData memoryData = (MemoryData)o;
                if (Preconditions2.areEqual(this.memoryKey, memoryData.memoryKey) && Preconditions2.areEqual(this.memoryValue, memoryData.memoryValue)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Mixes the key hash into the value hash, so the hash uses the same two fields as equals.
        return MessagingHelpers2.hashWithSeed(this.memoryValue, CoroutineUtils.seededHash(this.memoryKey));
    }
}
