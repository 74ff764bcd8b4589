/*
 * Immutable record for one new-message delta, carrying string ids, a display name, an attribute,
 * two long values and an optional end-to-end payload. As a ThreadViewLabelSource it reports no
 * title and its sequenceId as subtitle, so getSelectedKeys yields a set of that id and null
 * through KeySetFactory. equals, hashCode and toString each cover all ten fields.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.Arrays;

public final class FbnNewMessageDeltaModel extends DataClassSuper implements ThreadViewLabelSource, NamedSource3, DeltaMessageSource {
    public final long timestampMs;
    public final String sequenceId;
    public final Object data;
    public final String messageId;
    public final String referenceKey;
    public final String displayName;
    public final String localDataId;
    public final DeltaAttribute attribute;
    public final long secondaryValue;
    /**
     * May be null; hashCode and toString both handle that case.
     */
    public final byte[] e2eePayload;

    /**
     * Positional order is attribute, data, sequenceId, messageId, referenceKey, displayName,
     * localDataId, payload, timestampMs, secondaryValue. The three string ids go through
     * NullChecks helpers before any field is assigned.
     */
    public FbnNewMessageDeltaModel(DeltaAttribute deltaAttribute, Object obj, String str, String str2, String str3, String str4, String str5, byte[] bArr, long j, long j2) {
        super(0);
        NullChecks.checkNotNullParameter(str);
        NullChecks.checkNotNullOrEmpty(str2);
        NullChecks.checkNotBlank(str3);
        this.timestampMs = j;
        this.sequenceId = str;
        this.data = obj;
        this.messageId = str2;
        this.referenceKey = str3;
        this.displayName = str4;
        this.localDataId = str5;
        this.attribute = deltaAttribute;
        this.secondaryValue = j2;
        this.e2eePayload = bArr;
    }

    @Override
    public final java.util.Set getSelectedKeys() {
        return KeySetFactory.collectKeys(this);
    }

    @Override
    public final DeltaAttribute getAttribute() {
        return this.attribute;
    }

    /**
     * Always null, so the set from getSelectedKeys contains null next to the sequenceId.
     */
    @Override
    public final String getTitle() {
        return null;
    }

    @Override
    public final String getDisplayName() {
        return this.displayName;
    }

    @Override
    public final long getTimestampMs() {
        return this.timestampMs;
    }

    /**
     * The subtitle is the sequenceId, not the display name.
     */
    @Override
    public final String getSubtitle() {
        return this.sequenceId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FbnNewMessageDeltaModel)) {
            return false;
        }
        FbnNewMessageDeltaModel fbnNewMessageDeltaModel = (FbnNewMessageDeltaModel) obj;
        if (this.timestampMs == fbnNewMessageDeltaModel.timestampMs && NullChecks.areEqual(this.sequenceId, fbnNewMessageDeltaModel.sequenceId) && NullChecks.areEqual(this.data, fbnNewMessageDeltaModel.data) && NullChecks.areEqual(this.messageId, fbnNewMessageDeltaModel.messageId) && NullChecks.areEqual(this.referenceKey, fbnNewMessageDeltaModel.referenceKey) && NullChecks.areEqual(this.displayName, fbnNewMessageDeltaModel.displayName) && NullChecks.areEqual(this.localDataId, fbnNewMessageDeltaModel.localDataId) && NullChecks.areEqual(this.attribute, fbnNewMessageDeltaModel.attribute) && this.secondaryValue == fbnNewMessageDeltaModel.secondaryValue && NullChecks.areEqual(this.e2eePayload, fbnNewMessageDeltaModel.e2eePayload)) {
            return true;
        }
        return false;
    }

    /**
     * Folds the fields in declaration order. The payload is hashed by content through
     * Arrays.hashCode, and a null payload adds 0.
     */
    public final int hashCode() {
        int i = HashHelpers.hashLong(this.timestampMs);
        int i1 = (HashHelpers.hashString(this.sequenceId, i) + HashHelpers.hashOf(this.data)) * 31;
        int i2 = HashHelpers.hashString(this.messageId, i1);
        int i3 = (((HashHelpers.hashString(this.referenceKey, i2) + MiscUtils.hashCodeOrZero(this.displayName)) * 31 + MiscUtils.hashCodeOrZero(this.localDataId)) * 31 + HashHelpers.hashOf(this.attribute)) * 31;
        int combineLongHash = HashHelpers.combineLongHash(this.secondaryValue, i3);
        byte[] bArr = this.e2eePayload;
        return combineLongHash + (bArr != null ? Arrays.hashCode(bArr) : 0);
    }

    /**
     * Builds one line starting with the class name, then each field label and value. Several
     * labels come from string tables by index, and the payload is printed element by element by
     * Arrays.toString, which gives "null" when there is no payload.
     */
    @Override
    public final String toString() {
        long j = this.timestampMs;
        String str = this.sequenceId;
        Object obj = this.data;
        String str2 = this.messageId;
        String str3 = this.referenceKey;
        String str4 = this.displayName;
        String str5 = this.localDataId;
        DeltaAttribute deltaAttribute = this.attribute;
        long j2 = this.secondaryValue;
        String e2eeSerializedPayload = ", e2eeSerializedPayload=";
        String m = MiscUtils.appendPair(e2eeSerializedPayload, Arrays.toString(this.e2eePayload), DescriptionUtils.startDescription("FbnNewMessageDeltaModel(sequenceId=", str, j).append(ResStrings.get(693)).append(obj).append(", messageId=").append(str2).append(LabelStrings.get(163)).append(str3).append(ResStrings.get(25)).append(str4).append(", localDataId=").append(str5).append(ResStrings.get(135)).append(deltaAttribute).append(FieldStrings.get(15)).append(j2));
        return m;
    }
}
