/*
 * Record for an attachment that could not be produced, holding file name, path, media type, media
 * source and error message in public mutable fields. The same five fields feed equals, hashCode,
 * toString and writeToParcel, so a new field has to be added to all four and to the reading side
 * behind CREATOR. Kotlinx serialization reaches this type through the Companion, while Android
 * parceling writes the fields in one fixed order.
 */
package com.meta.flytrap.attachment.model;

import X.AttachmentFormatting;
import X.AttachmentResultBase;
import app.messaging.HashHelpers;
import app.messaging.LazyMode;
import app.messaging.LazyValue4;
import app.messaging.LazyValueFactory;
import app.messaging.MultiTypeParcelCreator2;
import X.ObjectHelpers;
import X.ParcelHelpers;
import app.messaging.Preconditions2;
import app.messaging.StringBuilders;
import X.StringHelpers;
import app.messaging.StringTable3;

import android.os.Parcel;
import android.os.Parcelable;

import dalvik.annotation.optimization.NeverInline;

import kotlinx.serialization.Serializable;

import redex.$StoreFenceHelper;

@Serializable
public final class BugReportAttachmentResult$Failed extends AttachmentResultBase implements Parcelable {
    /**
     * Shared Companion through which kotlinx serialization obtains FailedSerializer.
     */
    public static final BugReportAttachmentResult$Failed$Companion Companion = new BugReportAttachmentResult$Failed$Companion(0);

    /**
     * Parcels produced by writeToParcel are read back through this creator, so its reading order
     * has to match the write order below.
     */
    public static final Parcelable.Creator CREATOR = new MultiTypeParcelCreator2(44);
    /**
     * Filled by the static block with five slots, of which only the third and fourth are non-null
     * lazy values.
     */
    public static final LazyValue4[] childSerializers;
    public String errorMessage;
    public String fileName;
    public String filePath;
    public BugReportAttachmentMediaType mediaType;
    public BugReportAttachmentMediaSource mediaSource;

    /**
     * Arguments arrive as source, type, name, path, message, not in field order; fileName is the
     * only one left unchecked, so it may be null while the other four are required.
     */
    @NeverInline
    public BugReportAttachmentResult$Failed(BugReportAttachmentMediaSource bugReportAttachmentMediaSource, BugReportAttachmentMediaType bugReportAttachmentMediaType, String str, String str2, String str3) {
        super();
        ObjectHelpers.checkAllNotNull(str2, bugReportAttachmentMediaType, bugReportAttachmentMediaSource);
        Preconditions2.requireNotNull(str3);
        this.fileName = str;
        this.filePath = str2;
        this.mediaType = bugReportAttachmentMediaType;
        this.mediaSource = bugReportAttachmentMediaSource;
        this.errorMessage = str3;
        // Store fence so the field writes are visible to other threads
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public int hashCode() {
        // Folds fileName (zero when null), then filePath, mediaType, mediaSource and errorMessage,
        // the same fields equals compares, so objects that are equal also hash alike; the fileName
        // seed is multiplied by 31 before filePath is mixed in.
        return ObjectHelpers.hashWith(this.errorMessage, HashHelpers.combineHash(this.mediaSource, HashHelpers.combineHash(this.mediaType, HashHelpers.combineStringHash(this.filePath, StringHelpers.hashOrZero(this.fileName) * 31))));
    }

    @Override
    public String toString() {
        StringBuilder builder = StringBuilders.startWith("Failed(fileName=", this.fileName);
        AttachmentFormatting.appendPathAndMedia(this.mediaType, this.mediaSource, this.filePath, builder);
        // The label placed before errorMessage comes from the shared string table, not from a
        // literal as in Skipped.
        return StringHelpers.appendLast(StringTable3.get(82), this.errorMessage, builder);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BugReportAttachmentResult$Failed)) {
            return false;
        }
        BugReportAttachmentResult$Failed bugReportAttachmentResult$Failed = (BugReportAttachmentResult$Failed) obj;
        // Strings are compared with areEqual and the two media fields with ==, so mediaType and
        // mediaSource match only when both sides hold the very same instances.
        return Preconditions2.areEqual(this.fileName, bugReportAttachmentResult$Failed.fileName) && Preconditions2.areEqual(this.filePath, bugReportAttachmentResult$Failed.filePath) && this.mediaType == bugReportAttachmentResult$Failed.mediaType && this.mediaSource == bugReportAttachmentResult$Failed.mediaSource && Preconditions2.areEqual(this.errorMessage, bugReportAttachmentResult$Failed.errorMessage);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions2.checkNotNull(parcel);
        parcel.writeString(this.fileName);
        parcel.writeString(this.filePath);
        // mediaType goes through the enum helper while mediaSource writes itself, so the reader
        // has to decode the two differently and in this order.
        ParcelHelpers.writeEnum(parcel, this.mediaType);
        // Throws on a null mediaSource, as on an object built with the no-argument constructor and
        // never filled in.
        this.mediaSource.writeToParcel(parcel, i);
        parcel.writeString(this.errorMessage);
    }

    static {
        Integer lazyMode = LazyMode.PUBLICATION;
        // Both non-null entries use the publication lazy mode and differ only in the int handed to
        // the factory.
        childSerializers = new LazyValue4[]{null, null, LazyValueFactory.create(lazyMode, 92), LazyValueFactory.create(lazyMode, 93), null};
    }

    /**
     * Leaves every field null and skips the checks of the main constructor; hashCode, toString and
     * writeToParcel then run against null fields.
     */
    public BugReportAttachmentResult$Failed() {
    }
}
