/*
 * Records a magic word, a timestamp string, an optional emoji and a selection type, and serializes
 * them through a ProtocolBase. write insists on magicWord and timestampMS and throws before any
 * output if either is null. It then writes the non-null fields in id order, sending the enum as
 * its numeric value. equals, hashCode and the describe helpers read the same public fields.
 */
package app.messaging;

import java.io.Serializable;

public final class EmojiSelection implements ThriftStruct, Serializable, Cloneable {
    public static final FieldHeader MAGIC_WORD_DESC = ResultWrapper.createFieldHeader("magicWord", (byte) 11, (short) 1);

    /**
     * The timestamp is held and sent as a string with type code 11, not as a number, so any
     * numeric conversion happens outside this class.
     */
    public static final FieldHeader TIMESTAMP_MS_DESC = ProtocolUtil.newRequiredHeader("timestampMS", (byte) 11);

    public static final FieldHeader EMOJI_DESC = ProtocolUtil.newOptionalHeader("emoji", (byte) 11);

    public static final FieldHeader SELECTION_TYPE_DESC = ResultWrapper.createFieldHeader("selectionType", (byte) 8, (short) 4);

    public String emoji;

    public String magicWord;

    /**
     * Sent as the enum's value field, not its ordinal or name.
     */
    public MagicWordSelectionType selectionType;

    public String timestampMS;

    @Override
    public String toIndentedString(int indentLevel, boolean includeNullFields) {
        return StructHelper.describeIndented(this, indentLevel, includeNullFields);
    }

    @Override
    public void write(ProtocolBase protocol) {
        // These are checked in this order, so when both fields are missing the exception names
        // magicWord.
        if (this.magicWord == null) {
            throw ProtocolException.missingRequiredField(this, "Required field 'magicWord' was not present! Struct: ");
        }
        if (this.timestampMS == null) {
            throw ProtocolException.missingRequiredField(this, "Required field 'timestampMS' was not present! Struct: ");
        }
        protocol.writeStructBegin();
        if (this.magicWord != null) {
            protocol.writeFieldBegin(MAGIC_WORD_DESC);
            protocol.writeString(this.magicWord);
        }
        if (this.timestampMS != null) {
            protocol.writeFieldBegin(TIMESTAMP_MS_DESC);
            protocol.writeString(this.timestampMS);
        }
        if (this.emoji != null) {
            protocol.writeFieldBegin(EMOJI_DESC);
            protocol.writeString(this.emoji);
        }
        if (this.selectionType != null) {
            protocol.writeFieldBegin(SELECTION_TYPE_DESC);
            MagicWordSelectionType selectionType = this.selectionType;
            // Writes the enum's value field as an i32, so a reader must map the integer back
            // through the same value numbering.
            protocol.writeI32(selectionType == null ? 0 : selectionType.value);
        }
        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EmojiSelection)) {
            return false;
        }
        EmojiSelection other = (EmojiSelection) obj;
        // Compares all four fields with their set flags, using equalsEnums for the type, and stops
        // at the first mismatch.
        return StructHelper.fieldEquals(
                this.magicWord,
                other.magicWord,
                CollectionFactory.isFieldSet(this.magicWord),
                CollectionFactory.isFieldSet(other.magicWord)) &&
                StructHelper.fieldEquals(
                        this.timestampMS,
                        other.timestampMS,
                        CollectionFactory.isFieldSet(this.timestampMS),
                        CollectionFactory.isFieldSet(other.timestampMS)) &&
                StructHelper.fieldEquals(this.emoji, other.emoji, CollectionFactory.isFieldSet(this.emoji), CollectionFactory.isFieldSet(other.emoji)) &&
                StructHelper.fieldEquals(
                        this.selectionType,
                        other.selectionType,
                        CollectionFactory.isFieldSet(this.selectionType),
                        CollectionFactory.isFieldSet(other.selectionType));
    }

    @Override
    public int hashCode() {
        // Uses the same four fields as equals; keep the two matched when adding a field.
        return ProtocolUtil.hashAll(this.magicWord, this.timestampMS, this.emoji, this.selectionType);
    }

    @Override
    public String toString() {
        return StructHelper.describe(this);
    }
}
