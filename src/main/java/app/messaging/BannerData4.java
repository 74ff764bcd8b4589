/*
 * Holds a banner record for one thread: a thread key, a banner type, a nested single-view payload,
 * a visible-end time and an aggregated title. It serialises that record through a ProtocolBase
 * writer. write() first runs validate(), which throws a ProtocolException at the first missing
 * field. It then emits a struct begin, one header-and-value pair per non-null field, a field stop
 * and a struct end. The static FieldHeader constants are shared by all instances and give each
 * field its name and type byte. equals() and hashCode() cover the same five fields, so a new field
 * has to be added to validate, write, equals and hashCode together.
 */
package app.messaging;

import java.io.Serializable;

public final class BannerData4 implements ThriftStruct, Serializable, Cloneable {
    /**
     * Only threadKey and banner_visible_end_time pass an explicit id (1 and 4); the ProtocolUtil
     * helpers used for the other three take only a name and a type byte.
     */
    public static final FieldHeader threadKeyDesc = AlphaMath.newField("threadKey", (byte) 12, (short) 1);
    public static final FieldHeader bannerTypeDesc = AlphaMath.newField("bannerType", (byte) 11, (short) 2);
    public static final FieldHeader singleViewDataDesc = ProtocolUtil.newFieldOnly("singleViewData", (byte) 12);
    public static final FieldHeader bannerVisibleEndTimeDesc = AlphaMath.newField("banner_visible_end_time", (byte) 10, (short) 4);
    public static final FieldHeader aggregatedTitleDesc = ProtocolUtil.newFieldTail("aggregatedTitle", (byte) 11);

    /**
     * Fields are public and nullable, and null means the field is absent; validate requires all
     * five, so every one must be set before write is called.
     */
    public String aggregatedTitle;
    public String bannerType;
    public Long banner_visible_end_time;
    public PromotionBanner singleViewData;
    public ThreadKeyContext threadKey;

    /**
     * Checks run in a fixed order and stop at the first null, so a struct missing both bannerType
     * and aggregatedTitle reports only bannerType. The threadKey case uses the overload that takes
     * no message text.
     */
    public static void validate(BannerData4 tstruct) {
        if (tstruct.threadKey == null) {
            throw ProtocolException.protocolError(tstruct);
        }
        if (tstruct.bannerType == null) {
            throw ProtocolException.protocolError(tstruct, "Required field 'bannerType' was not present! Struct: ");
        } else if (tstruct.singleViewData == null) {
            throw ProtocolException.protocolError(tstruct, "Required field 'singleViewData' was not present! Struct: ");
        } else if (tstruct.banner_visible_end_time == null) {
            throw ProtocolException.protocolError(tstruct, "Required field 'banner_visible_end_time' was not present! Struct: ");
        } else if (tstruct.aggregatedTitle == null) {
            throw ProtocolException.protocolError(tstruct, "Required field 'aggregatedTitle' was not present! Struct: ");
        }
    }

    @Override
    public String getFieldValue(int i, boolean z) {
        return StructHelper.describeField(this, i, z);
    }

    @Override
    public void write(ProtocolBase alphaLookup) {
        // Validation throws before writeStructBegin, so a struct that fails it emits nothing from
        // this method.
        validate(this);
        alphaLookup.writeStructBegin();
        // Once validate has passed, every field is non-null, so all five branches write.
        if (this.threadKey != null) {
            alphaLookup.writeFieldBegin(threadKeyDesc);
            // The nested struct writes itself into the same writer, directly after this field's
            // header.
            this.threadKey.write(alphaLookup);
        }
        if (this.bannerType != null) {
            alphaLookup.writeFieldBegin(bannerTypeDesc);
            alphaLookup.writeString(this.bannerType);
        }
        if (this.singleViewData != null) {
            alphaLookup.writeFieldBegin(singleViewDataDesc);
            this.singleViewData.write(alphaLookup);
        }
        if (this.banner_visible_end_time != null) {
            alphaLookup.writeFieldBegin(bannerVisibleEndTimeDesc);
            AlphaMath.writeI64(alphaLookup, this.banner_visible_end_time);
        }
        if (this.aggregatedTitle != null) {
            alphaLookup.writeFieldBegin(aggregatedTitleDesc);
            alphaLookup.writeString(this.aggregatedTitle);
        }
        // The stop marker must come before writeStructEnd to close the field list.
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
        // The class is final, so this instanceof test admits only BannerData4 instances.
        if (!(obj instanceof BannerData4)) {
            return false;
        }
        BannerData4 bannerData4 = (BannerData4) obj;
        // Each comparison gets both values plus each side's presence as reported by
        // CollectionUtils2.isPresent, and the first mismatch returns false.
        if (!StructHelper.fieldEquals(this.threadKey, bannerData4.threadKey, CollectionUtils2.isPresent(this.threadKey), CollectionUtils2.isPresent(bannerData4.threadKey))) {
            return false;
        }
        if (!StructHelper.fieldEquals(this.bannerType, bannerData4.bannerType, CollectionUtils2.isPresent(this.bannerType), CollectionUtils2.isPresent(bannerData4.bannerType))) {
            return false;
        }
        if (!StructHelper.fieldEquals(this.singleViewData, bannerData4.singleViewData, CollectionUtils2.isPresent(this.singleViewData), CollectionUtils2.isPresent(bannerData4.singleViewData))) {
            return false;
        }
        if (!StructHelper.fieldEquals(this.banner_visible_end_time, bannerData4.banner_visible_end_time, CollectionUtils2.isPresent(this.banner_visible_end_time), CollectionUtils2.isPresent(bannerData4.banner_visible_end_time))) {
            return false;
        }
        return StructHelper.fieldEquals(this.aggregatedTitle, bannerData4.aggregatedTitle, CollectionUtils2.isPresent(this.aggregatedTitle), CollectionUtils2.isPresent(bannerData4.aggregatedTitle));
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields that equals compares, in the same order.
        return ProtocolUtil.hashCodeOf(this.threadKey, this.bannerType, this.singleViewData, this.banner_visible_end_time, this.aggregatedTitle);
    }

    @Override
    public String toString() {
        return StructHelper.describeStruct(this);
    }
}
