/*
 * Record for an attachment that was deliberately left out, holding file name, path, media type,
 * media source and the skip reason. It mirrors Failed field for field, with skipReason in the last
 * slot, and equals, hashCode, toString and writeToParcel all cover the same five fields. Any added
 * field must go into each of those and into the CREATOR's reading code to keep parceled data
 * aligned.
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

import android.os.Parcel;
import android.os.Parcelable;

import dalvik.annotation.optimization.NeverInline;

import kotlinx.serialization.Serializable;

import redex.$StoreFenceHelper;

@Serializable
public final class BugReportAttachmentResult$Skipped extends AttachmentResultBase implements Parcelable {
    /**
     * Companion that serialization code calls to reach SkippedSerializer.
     */
    public static final BugReportAttachmentResult$Skipped$Companion Companion = new BugReportAttachmentResult$Skipped$Companion(0);

    /**
     * The reader behind this creator consumes the values writeToParcel emits, in the same order.
     */
    public static final Parcelable.Creator CREATOR = new MultiTypeParcelCreator2(45);
    /**
     * Five slots set in the static block; the third and fourth hold lazy values and the rest stay
     * null.
     */
    public static final LazyValue4[] childSerializers;
    public String fileName;
    public String filePath;
    public BugReportAttachmentMediaType mediaType;
    public BugReportAttachmentMediaSource mediaSource;
    public String skipReason;

    /**
     * Parameter order is source, type, name, path, reason; only the name may be null, since the
     * path, both media values and the reason are checked first.
     */
    @NeverInline
    public BugReportAttachmentResult$Skipped(BugReportAttachmentMediaSource bugReportAttachmentMediaSource, BugReportAttachmentMediaType bugReportAttachmentMediaType, String str, String str2, String str3) {
        super();
        ObjectHelpers.checkAllNotNull(str2, bugReportAttachmentMediaType, bugReportAttachmentMediaSource);
        Preconditions2.requireNotNull(str3);
        this.fileName = str;
        this.filePath = str2;
        this.mediaType = bugReportAttachmentMediaType;
        this.mediaSource = bugReportAttachmentMediaSource;
        this.skipReason = str3;
        // Store fence so the field writes are visible to other threads
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public int hashCode() {
        // Starts from fileName's hash (zero if null) times 31, then mixes in filePath, mediaType,
        // mediaSource and finally skipReason, matching the fields equals checks.
        return ObjectHelpers.hashWith(this.skipReason, HashHelpers.combineHash(this.mediaSource, HashHelpers.combineHash(this.mediaType, HashHelpers.combineStringHash(this.filePath, StringHelpers.hashOrZero(this.fileName) * 31))));
    }

    @Override
    public String toString() {
        // Output reads Skipped(fileName=... followed by path and media from the shared helper and
        // a trailing skipReason.
        StringBuilder builder = StringBuilders.startWith("Skipped(fileName=", this.fileName);
        AttachmentFormatting.appendPathAndMedia(this.mediaType, this.mediaSource, this.filePath, builder);
        return StringHelpers.appendLast(", skipReason=", this.skipReason, builder);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BugReportAttachmentResult$Skipped)) {
            return false;
        }
        BugReportAttachmentResult$Skipped bugReportAttachmentResult$Skipped = (BugReportAttachmentResult$Skipped) obj;
        // mediaType and mediaSource must be the identical instances on both sides, as they are
        // compared with ==; the three strings go through areEqual.
        return Preconditions2.areEqual(this.fileName, bugReportAttachmentResult$Skipped.fileName) && Preconditions2.areEqual(this.filePath, bugReportAttachmentResult$Skipped.filePath) && this.mediaType == bugReportAttachmentResult$Skipped.mediaType && this.mediaSource == bugReportAttachmentResult$Skipped.mediaSource && Preconditions2.areEqual(this.skipReason, bugReportAttachmentResult$Skipped.skipReason);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions2.checkNotNull(parcel);
        parcel.writeString(this.fileName);
        parcel.writeString(this.filePath);
        // The enum helper handles mediaType, whereas mediaSource writes its own data, and
        // skipReason follows last.
        ParcelHelpers.writeEnum(parcel, this.mediaType);
        this.mediaSource.writeToParcel(parcel, i);
        parcel.writeString(this.skipReason);
    }

    static {
        Integer lazyMode = LazyMode.PUBLICATION;
        // Same layout as Failed, with a different int passed to the factory for each of the two
        // lazy entries.
        childSerializers = new LazyValue4[]{null, null, LazyValueFactory.create(lazyMode, 94), LazyValueFactory.create(lazyMode, 95), null};
    }

    /**
     * No-argument form that leaves all five fields null, so the non-null rules of the main
     * constructor do not hold for such objects.
     */
    public BugReportAttachmentResult$Skipped() {
    }
}
