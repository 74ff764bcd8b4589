/*
 * Records whether a thread is pinned, from which source, and with an extras map, and answers the
 * MutationData thread id and key lookups from its fields. Equality and hashing use the thread id,
 * the pinned flag, the pin source and the extras; threadKey takes no part, so two instances that
 * differ only in thread key are equal.
 */
package com.facebook.xapp.messaging.modularsync.mutation.inbox.data;

import app.messaging.SerializerFactory;
import app.messaging.Preconditions2;
import app.messaging.LazyMode;
import app.messaging.LazyValue4;
import app.messaging.CoroutineUtils;
import app.messaging.MiscUtils;
import app.messaging.BooleanHashHelper;
import app.messaging.MutationData;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.Map;

import kotlinx.serialization.Serializable;

/**
 * Mutation data for pin thread operations.
 */
@Serializable
public final class MessagingPinThreadMutationData extends DataClassSuper implements MutationData {
    public static final MessagingPinThreadMutationData$Companion Companion = new MessagingPinThreadMutationData$Companion(0);
    // Per-field serializers; only the extras map needs a lazily created one
    public static final LazyValue4[] CHILD_SERIALIZERS = {null, null, null, SerializerFactory.lazySerializer(LazyMode.PUBLICATION, 57), null};
    public String pinSource;
    public String threadId;
    public String threadKey;
    public Map extras;
    public boolean pinned;

    @Override
    public String getThreadId() {
        // Returns the stored field as it is, which is null on an instance from the no-argument
        // constructor.
        return threadId;
    }

    @Override
    public String getThreadKey() {
        return threadKey;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof MessagingPinThreadMutationData) {
                MessagingPinThreadMutationData data = (MessagingPinThreadMutationData) other;
                if (Preconditions2.areEqual(threadId, data.threadId) && pinned == data.pinned
                        && Preconditions2.areEqual(pinSource, data.pinSource)
                        && Preconditions2.areEqual(extras, data.extras)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hash = CoroutineUtils.startHash(threadId);
        // The order fixes the result: the thread id seeds the hash, then the pinned flag and the
        // pin source are mixed in and multiplied by 31 before addHash adds the extras.
        int combined = (BooleanHashHelper.appendBoolean(pinned, hash) + MiscUtils.stringHashOrZero(pinSource)) * 31;
        return CoroutineUtils.addHash(extras, combined);
    }

    public MessagingPinThreadMutationData() {
        super(0);
    }
}
