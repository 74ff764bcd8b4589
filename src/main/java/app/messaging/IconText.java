/*
 * Pairs a text label with an icon URL for a thread and writes the three fields as a struct to a
 * ProtocolBase. write calls validate first, so a null text or icon URL throws before
 * writeStructBegin. Fields are emitted in id order followed by a stop marker. equals compares
 * thread key, text and icon URL in turn, and hashCode covers the same fields.
 */
package app.messaging;

import java.io.Serializable;

public final class IconText implements ThriftStruct, Serializable, Cloneable {
    public static final FieldHeader THREAD_KEY_DESC = ProtocolUtil.threadKeyField();
    /**
     * The text and iconUrl headers are built with a SensitiveParamsMap argument that the
     * thread-key header lacks, yet write still emits their values with plain writeString.
     */
    public static final FieldHeader TEXT_DESC = ProtocolUtil.secondFieldWithParams("text", SensitiveParamsMap.create(4), (byte) 11);
    public static final FieldHeader ICON_URL_DESC = ProtocolUtil.thirdFieldWithParams("iconUrl", SensitiveParamsMap.create(5), (byte) 11);
    public String iconUrl;
    public String text;
    public ThreadKeyContext threadKey;

    /**
     * Rejects the first null field in id order; an empty text or icon URL passes.
     */
    public static void validate(IconText iconText) {
        if (iconText.threadKey == null) {
            throw ProtocolException.missingThreadKey(iconText);
        } else if (iconText.text == null) {
            throw ProtocolException.missingRequiredField(iconText, "Required field 'text' was not present! Struct: ");
        } else if (iconText.iconUrl == null) {
            throw ProtocolException.missingRequiredField(iconText, "Required field 'iconUrl' was not present! Struct: ");
        }
    }

    @Override // ThriftStruct
    public String toPrettyString(int indent, boolean verbose) {
        return StructHelper.prettyPrint(this, indent, verbose);
    }

    @Override // ThriftStruct
    public void write(ProtocolBase tProtocol) {
        validate(this);
        tProtocol.writeStructBegin();
        if (this.threadKey != null) {
            tProtocol.writeFieldBegin(THREAD_KEY_DESC);
            this.threadKey.write(tProtocol);
        }
        if (this.text != null) {
            tProtocol.writeFieldBegin(TEXT_DESC);
            // Non-null is guaranteed by validate, so this field is always present in the output.
            tProtocol.writeString(this.text);
        }
        if (this.iconUrl != null) {
            tProtocol.writeFieldBegin(ICON_URL_DESC);
            tProtocol.writeString(this.iconUrl);
        }
        tProtocol.writeFieldStop();
        tProtocol.writeStructEnd();
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IconText)) {
            return false;
        }
        IconText iconText = (IconText) obj;
        boolean threadKeySet = CollectionUtils2.isSet(this.threadKey);
        ThreadKeyContext threadKeyInfo = this.threadKey;
        boolean otherThreadKeySet = CollectionUtils2.isSet(iconText.threadKey);
        ThreadKeyContext otherThreadKeyInfo = iconText.threadKey;
        if (StructHelper.fieldEquals(threadKeyInfo, otherThreadKeyInfo, threadKeySet, otherThreadKeySet)) {
            boolean textSet = CollectionUtils2.isSet(this.text);
            String text = this.text;
            boolean otherTextSet = CollectionUtils2.isSet(iconText.text);
            String otherText = iconText.text;
            if (StructHelper.fieldEquals(text, otherText, textSet, otherTextSet)) {
                boolean iconUrlSet = CollectionUtils2.isSet(this.iconUrl);
                String iconUrl = this.iconUrl;
                boolean otherIconUrlSet = CollectionUtils2.isSet(iconText.iconUrl);
                String otherIconUrl = iconText.iconUrl;
                // Only reached when thread key and text already match; differing icon URLs alone
                // make the result false.
                if (StructHelper.fieldEquals(iconUrl, otherIconUrl, iconUrlSet, otherIconUrlSet)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override // java.lang.Object
    public int hashCode() {
        return ProtocolUtil.hashOf(this.threadKey, this.text, this.iconUrl);
    }

    @Override // java.lang.Object
    public String toString() {
        return StructHelper.describe(this);
    }
}
