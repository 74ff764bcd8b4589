/*
 * Result for an attachment that was produced, wrapping one BugReportAttachment and delegating
 * hashing, equality, text and parceling to it.
 */
package com.meta.flytrap.attachment.model;

import app.messaging.MessagingUtils2;
import app.messaging.MultiTypeParcelCreator2;
import app.messaging.Preconditions2;
import X.AttachmentResultBase;

import android.os.Parcel;
import android.os.Parcelable;

import kotlinx.serialization.Serializable;

@Serializable
public final class BugReportAttachmentResult$Success extends AttachmentResultBase implements Parcelable {
    public static final BugReportAttachmentResult$Success$Companion Companion = new BugReportAttachmentResult$Success$Companion(0);

    public static final Parcelable.Creator CREATOR = new MultiTypeParcelCreator2(46);
    /**
     * hashCode and writeToParcel dereference this directly, so it must be non-null before either
     * runs; equals compares it with areEqual.
     */
    public BugReportAttachment attachment;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public int hashCode() {
        return this.attachment.hashCode();
    }

    @Override
    public String toString() {
        return MessagingUtils2.formatWithParen("Success(attachment=", this.attachment);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BugReportAttachmentResult$Success)) {
            return false;
        }
        return Preconditions2.areEqual(this.attachment, ((BugReportAttachmentResult$Success) obj).attachment);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions2.checkNotNull(parcel);
        // The parcel receives only what the attachment itself writes, with nothing added by this
        // wrapper.
        this.attachment.writeToParcel(parcel, i);
    }
}
