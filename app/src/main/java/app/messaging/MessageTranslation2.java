/*
 * Holds one translation of a message: the translated text, the source and target languages, an
 * optional translation id and an optional confidence score. It serialises these through an
 * ProtocolBase. The static initializer builds the field headers once, when the class is loaded.
 * Three of those headers carry a SensitiveParamsMap. validate() requires the three text fields,
 * and write() calls it before writing each non-null field after its header. The stream closes with
 * a field stop and a struct end. equals() and hashCode() cover all five fields, optional ones
 * included.
 */
package app.messaging;

import java.io.Serializable;

public final class MessageTranslation2 implements ThriftStruct, Serializable, Cloneable {
    /**
     * These finals are assigned in the static block below; Java requires each to be set exactly
     * once there.
     */
    public static final FieldHeader translatedTextDesc;
    public static final FieldHeader sourceLanguageDesc;
    public static final FieldHeader targetLanguageDesc;
    public static final FieldHeader translationIdDesc;
    public static final FieldHeader confidenceDesc;

    /**
     * translationId and confidence may stay null; validate checks only the other three.
     */
    public Double confidence;
    public String sourceLanguage;
    public String targetLanguage;
    public String translatedText;
    public String translationId;

    static {
        // Only translatedText uses the FieldHeader constructor directly with id 1; the two
        // language headers get their own maps through ProtocolUtil helpers.
        SensitiveParamsMap sensitiveParamsMap = SensitiveParamsMap.create(25);
        translatedTextDesc = new FieldHeader("translatedText", sensitiveParamsMap, (byte) 11, (short) 1);
        sourceLanguageDesc = ProtocolUtil.newFieldWithMap("sourceLanguage", SensitiveParamsMap.create(26), (byte) 11);
        targetLanguageDesc = ProtocolUtil.newFieldWithMapTail("targetLanguage", SensitiveParamsMap.create(27), (byte) 11);
        // The last two headers take no SensitiveParamsMap, unlike the first three.
        translationIdDesc = AlphaMath.newField("translationId", (byte) 11, (short) 4);
        confidenceDesc = ProtocolUtil.newFieldTail("confidence", (byte) 4);
    }

    /**
     * Stops at the first null among the three text fields and reports only that one.
     */
    public static void validate(MessageTranslation2 tstruct) {
        if (tstruct.translatedText == null) {
            throw ProtocolException.protocolError(tstruct, "Required field 'translatedText' was not present! Struct: ");
        } else if (tstruct.sourceLanguage == null) {
            throw ProtocolException.protocolError(tstruct, "Required field 'sourceLanguage' was not present! Struct: ");
        } else if (tstruct.targetLanguage == null) {
            throw ProtocolException.protocolError(tstruct, "Required field 'targetLanguage' was not present! Struct: ");
        }
    }

    @Override
    public String getFieldValue(int i, boolean z) {
        return StructHelper.describeField(this, i, z);
    }

    @Override
    public void write(ProtocolBase alphaLookup) {
        // A missing required text throws before anything is written.
        validate(this);
        alphaLookup.writeStructBegin();
        if (this.translatedText != null) {
            alphaLookup.writeFieldBegin(translatedTextDesc);
            alphaLookup.writeString(this.translatedText);
        }
        if (this.sourceLanguage != null) {
            alphaLookup.writeFieldBegin(sourceLanguageDesc);
            alphaLookup.writeString(this.sourceLanguage);
        }
        if (this.targetLanguage != null) {
            alphaLookup.writeFieldBegin(targetLanguageDesc);
            alphaLookup.writeString(this.targetLanguage);
        }
        // This branch and the confidence branch are the only ones that can be skipped after
        // validation. For example, with both left null, only three fields are written before the
        // stop.
        if (this.translationId != null) {
            alphaLookup.writeFieldBegin(translationIdDesc);
            alphaLookup.writeString(this.translationId);
        }
        if (this.confidence != null) {
            alphaLookup.writeFieldBegin(confidenceDesc);
            // The Double goes out through ProtocolUtil.writeDouble rather than a method on the
            // writer.
            ProtocolUtil.writeDouble(alphaLookup, this.confidence);
        }
        // The field stop must precede the struct end.
        alphaLookup.writeFieldStop();
        alphaLookup.writeStructEnd();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MessageTranslation2)) {
            return false;
        }
        MessageTranslation2 messageTranslation2 = (MessageTranslation2) obj;
        // String fields compare through equalsString with presence flags, and the first mismatch
        // returns false.
        if (!StructHelper.fieldEquals(this.translatedText, messageTranslation2.translatedText, CollectionUtils2.isPresent(this.translatedText), CollectionUtils2.isPresent(messageTranslation2.translatedText))) {
            return false;
        }
        if (!StructHelper.fieldEquals(this.sourceLanguage, messageTranslation2.sourceLanguage, CollectionUtils2.isPresent(this.sourceLanguage), CollectionUtils2.isPresent(messageTranslation2.sourceLanguage))) {
            return false;
        }
        if (!StructHelper.fieldEquals(this.targetLanguage, messageTranslation2.targetLanguage, CollectionUtils2.isPresent(this.targetLanguage), CollectionUtils2.isPresent(messageTranslation2.targetLanguage))) {
            return false;
        }
        if (!StructHelper.fieldEquals(this.translationId, messageTranslation2.translationId, CollectionUtils2.isPresent(this.translationId), CollectionUtils2.isPresent(messageTranslation2.translationId))) {
            return false;
        }
        // confidence is compared with equalsDouble, so equality of the score depends on that
        // comparator.
        return StructHelper.fieldEquals(this.confidence, messageTranslation2.confidence, CollectionUtils2.isPresent(this.confidence), CollectionUtils2.isPresent(messageTranslation2.confidence));
    }

    @Override
    public int hashCode() {
        // Hashes all five fields in the order equals checks them.
        return ProtocolUtil.hashCodeOf(this.translatedText, this.sourceLanguage, this.targetLanguage, this.translationId, this.confidence);
    }

    @Override
    public String toString() {
        return StructHelper.describeStruct(this);
    }
}
