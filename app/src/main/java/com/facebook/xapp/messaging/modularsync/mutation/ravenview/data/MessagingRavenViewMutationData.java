package com.facebook.xapp.messaging.modularsync.mutation.ravenview.data;

import app.messaging.BooleanHashHelper;
import app.messaging.CoroutineUtils;
import app.messaging.LazyMode;
import app.messaging.LazyValue4;
import app.messaging.MutationData;
import app.messaging.Preconditions2;
import app.messaging.RavenParams;
import app.messaging.SerializerFactory;
import app.messaging.StringFormatter3;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.Map;

import kotlinx.serialization.Serializable;

@Serializable
public final class MessagingRavenViewMutationData extends DataClassSuper implements MutationData, RavenParams {
    public static final MessagingRavenViewMutationData$Companion Companion = new MessagingRavenViewMutationData$Companion(0);
    // Lazily created serializers for the fields that need their own one
    public static final LazyValue4[] fieldSerializers = {null, null, null, null, SerializerFactory.lazySerializer(LazyMode.PUBLICATION, 63), null};
    /**
     * Slots in fieldSerializers follow this field order, so index 4 is params, the only field with
     * its own serializer.
     */
    public String ravenId;
    public String threadId;
    public boolean isViewed;
    public String sourceId;
    public Map params;
    public String clientMutationId;

    @Override
    public final String getThreadId() {
        return this.threadId;
    }

    @Override
    public final Map getParams() {
        return this.params;
    }

    @Override
    public String getClientMutationId() {
        return this.clientMutationId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MessagingRavenViewMutationData)) {
            return false;
        }
        MessagingRavenViewMutationData messagingRavenViewMutationData = (MessagingRavenViewMutationData) other;
        // Compares threadId before ravenId, not in declaration order; hashCode folds them in the
        // same order.
        return Preconditions2.areEqual(this.threadId, messagingRavenViewMutationData.threadId) && Preconditions2.areEqual(this.ravenId, messagingRavenViewMutationData.ravenId) && this.isViewed == messagingRavenViewMutationData.isViewed && Preconditions2.areEqual(this.sourceId, messagingRavenViewMutationData.sourceId) && Preconditions2.areEqual(this.params, messagingRavenViewMutationData.params);
    }

    @Override
    public final int hashCode() {
        return CoroutineUtils.combineHash(this.params, StringFormatter3.hashStringInto(this.sourceId, BooleanHashHelper.hashBooleanAdvance(this.isViewed, StringFormatter3.hashStringInto(this.ravenId, CoroutineUtils.hashOrZero(this.threadId)))));
    }

    public MessagingRavenViewMutationData() {
        super(0);
    }
}
