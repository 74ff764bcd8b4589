/*
 * Holds one parsed transcript delta. Its properties are optional identifiers for the message, the
 * agent, the session and the message it replies to, plus a transcript status, the ordered message
 * list, optional metadata and a map of placeholder entries keyed by name. Instances come from the
 * companion's parseTranscript or from the serializer the companion exposes. Equality and hashing
 * cover all eight properties, so two deltas built from identical JSON compare equal. All fields
 * are public and mutable, so a value must not be changed while it is used as a hash key.
 */
package com.meta.hatch.model;

import X.HashMixing;
import app.messaging.NullChecks;
import app.messaging.LazyMode;
import X.LazySerializerFactory;
import app.messaging.LazyValue;
import X.MapHashes;
import app.messaging.StringHashes;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;
import java.util.Map;

import kotlinx.serialization.Serializable;

import redex.$StoreFenceHelper;

@Serializable
public final class HatchDeltaTranscript extends DataClassSuper {
    public static final HatchDeltaTranscript$Companion Companion = new HatchDeltaTranscript$Companion(0);
    /**
     * Holds one slot per property in declaration order. Null marks a property that needs no stored
     * serializer. The slots for status, messages and placeholders are filled with lazily created
     * serializers.
     */
    public static final LazyValue[] childSerializers;
    public String messageId;
    public String agentId;
    public String sessionId;
    public String replyToMessageId;
    public HatchTranscriptStatus status;
    public List messages;
    public HatchTranscriptMetadata metadata;
    public Map placeholders;

    static {
        LazyValue[] serializers = new LazyValue[8];
        serializers[0] = null;
        serializers[1] = null;
        serializers[2] = null;
        serializers[3] = null;
        Integer mode = LazyMode.PUBLICATION;
        serializers[4] = LazySerializerFactory.create(mode, 15);
        serializers[5] = LazySerializerFactory.create(mode, 16);
        // Slot 6 (metadata) stays null, while slots 4, 5 and 7 share the same lazy mode.
        serializers[6] = null;
        serializers[7] = LazySerializerFactory.create(mode, 17);
        childSerializers = serializers;
    }

    /**
     * Parameters come in a different order from the fields, with metadata and status first, so
     * arguments must follow this signature; parseTranscript does.
     */
    public HatchDeltaTranscript(HatchTranscriptMetadata metadata, HatchTranscriptStatus status, String messageId,
            String agentId, String sessionId, String replyToMessageId, List messages, Map placeholders) {
        super(0);
        this.messageId = messageId;
        this.agentId = agentId;
        this.sessionId = sessionId;
        this.replyToMessageId = replyToMessageId;
        this.status = status;
        this.messages = messages;
        this.metadata = metadata;
        this.placeholders = placeholders;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    @Override
    public boolean equals(Object other) {
        // A reference to itself short-circuits to true. Otherwise all eight properties must match,
        // and status, being an enum value, is compared by reference.
        if (this != other) {
            if (other instanceof HatchDeltaTranscript) {
                HatchDeltaTranscript hatchDeltaTranscript = (HatchDeltaTranscript) other;
                if (NullChecks.areEqual(messageId, hatchDeltaTranscript.messageId)
                        && NullChecks.areEqual(agentId, hatchDeltaTranscript.agentId)
                        && NullChecks.areEqual(sessionId, hatchDeltaTranscript.sessionId)
                        && NullChecks.areEqual(replyToMessageId, hatchDeltaTranscript.replyToMessageId)
                        && status == hatchDeltaTranscript.status
                        && NullChecks.areEqual(messages, hatchDeltaTranscript.messages)
                        && NullChecks.areEqual(metadata, hatchDeltaTranscript.metadata)
                        && NullChecks.areEqual(placeholders, hatchDeltaTranscript.placeholders)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the four ids left to right with a factor of 31 at each step, so swapping two id
        // values changes the hash. For example, id hashes a, b, c, d give
        // (((a*31+b)*31+c)*31+d)*31 before status is mixed in.
        int stringsHash = (((StringHashes.ofNullable(messageId) * 31 + StringHashes.ofNullable(agentId)) * 31
                + StringHashes.ofNullable(sessionId)) * 31 + StringHashes.ofNullable(replyToMessageId)) * 31;
        int statusHash = HashMixing.mixHash(status, stringsHash);
        // The metadata hash is added, not mixed, before the last factor of 31 and the placeholders
        // term.
        return (HashMixing.mixHash(messages, statusHash) + HashMixing.hashOrZero(metadata)) * 31
                + MapHashes.hashOrZero(placeholders);
    }

    /**
     * Leaves every field null, including status and messages.
     */
    public HatchDeltaTranscript() {
        super(0);
    }
}
