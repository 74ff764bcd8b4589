/*
 * Holds a Long actor ID, an emoji string, a Long timestamp and an optional ReactionTtl enum, and
 * serializes them to a ProtocolBase. validate requires the first three but not ttl, so write emits
 * three or four fields depending on whether ttl is set, always in declaration order and closed by
 * a field stop. equals and hashCode take ttl into account alongside the required fields.
 */
package app.messaging;

import java.io.Serializable;

public final class EmojiReactionUpdate implements ThriftStruct, Serializable, Cloneable {
    public static final FieldHeader actorFbIdDesc = AlphaMath.createFieldHeader("actorFbId", (byte) 10, (short) 1);
    public static final FieldHeader emojiDesc = ProtocolUtil.createMapField("emoji", SensitiveParamsMap.create(6), (byte) 11);
    public static final FieldHeader timestampDesc = ProtocolUtil.createFieldId3("timestamp", (byte) 10);
    public static final FieldHeader ttlDesc = AlphaMath.createFieldHeader("ttl", (byte) 8, (short) 4);

    public Long actorFbId;

    public String emoji;

    public Long timestamp;

    public ReactionTtl ttl;

    /**
     * Only actorFbId, emoji and timestamp are required; ttl is optional and left unchecked, so an
     * object without it still validates.
     */
    public static void validate(EmojiReactionUpdate struct) {
        if (struct.actorFbId == null) {
            throw ProtocolException.requiredFieldMissing(struct, "Required field 'actorFbId' was not present! Struct: ");
        }
        if (struct.emoji == null) {
            throw ProtocolException.requiredFieldMissing(struct, "Required field 'emoji' was not present! Struct: ");
        }
        if (struct.timestamp == null) {
            throw ProtocolException.requiredFieldMissing(struct, "Required field 'timestamp' was not present! Struct: ");
        }
    }

    @Override
    public String toStringIndented(int indent, boolean prettyPrint) {
        return StructHelper.structToIndentedString(this, indent, prettyPrint);
    }

    @Override
    public void write(ProtocolBase oprot) {
        // Runs before writeStructBegin, so a missing required field throws before any output.
        validate(this);
        oprot.writeStructBegin();
        if (this.actorFbId != null) {
            oprot.writeFieldBegin(actorFbIdDesc);
            AlphaMath.writeLongValue(oprot, this.actorFbId);
        }
        if (this.emoji != null) {
            oprot.writeFieldBegin(emojiDesc);
            oprot.writeString(this.emoji);
        }
        if (this.timestamp != null) {
            oprot.writeFieldBegin(timestampDesc);
            AlphaMath.writeLongValue(oprot, this.timestamp);
        }
        // This is the only check in write that can still be false after validate, since ttl is
        // optional; when it is null, no header or value is written for it.
        if (this.ttl != null) {
            oprot.writeFieldBegin(ttlDesc);
            ReactionTtl reactionTtl = this.ttl;
            // The enum is written as the 32-bit integer held in its value field.
            oprot.writeI32(reactionTtl == null ? 0 : reactionTtl.value);
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public boolean equals(Object that) {
        if (that != null) {
            if (this == that) {
                return true;
            }
            if (that instanceof EmojiReactionUpdate) {
                EmojiReactionUpdate other = this;
                EmojiReactionUpdate other2 = (EmojiReactionUpdate) that;
                if (StructHelper.fieldEquals(other.actorFbId, other2.actorFbId, CollectionUtils2.isPresent(other.actorFbId), CollectionUtils2.isPresent(other2.actorFbId))) {
                    if (StructHelper.fieldEquals(other.emoji, other2.emoji, CollectionUtils2.isPresent(other.emoji), CollectionUtils2.isPresent(other2.emoji))) {
                        if (StructHelper.fieldEquals(other.timestamp, other2.timestamp, CollectionUtils2.isPresent(other.timestamp), CollectionUtils2.isPresent(other2.timestamp))) {
                            // ttl is compared last with the enum helper, and the call receives
                            // both presence flags, since ttl may be null on either side.
                            if (StructHelper.fieldEquals(other.ttl, other2.ttl, CollectionUtils2.isPresent(other.ttl), CollectionUtils2.isPresent(other2.ttl))) {
                                return true;
                            }
                        }
                    }
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // ttl is hashed along with the required fields, whether null or set.
        return ProtocolUtil.hashAll(this.actorFbId, this.emoji, this.timestamp, this.ttl);
    }

    @Override
    public String toString() {
        return StructHelper.structToString(this);
    }
}
