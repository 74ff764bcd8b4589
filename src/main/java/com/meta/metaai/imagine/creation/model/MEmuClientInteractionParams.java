/*
 * Holds four nullable values that describe a client interaction: an entrypoint, two thread-type
 * enums and a thread id string. Instances are mutable objects with public fields. equals and
 * hashCode cover all four fields, toString renders them for logs, and writeToParcel flattens them
 * for Android Parcel transport. CREATOR is the Parcelable factory the platform uses to rebuild
 * instances.
 */
package com.meta.metaai.imagine.creation.model;

import app.messaging.MEmuConsentType;
import app.messaging.MEmuInteractionMode;
import app.messaging.MetaAiUtils;
import app.messaging.MultiTypeParcelCreator2;
import app.messaging.Preconditions2;
import app.messaging.CollectionFactory;
import app.messaging.StringFormatter3;
import app.messaging.MiscUtils;
import app.messaging.MessagingHelpers2;
import app.messaging.ImagineFlavor;

import android.os.Parcel;
import android.os.Parcelable;

import redex.$StoreFenceHelper;

public final class MEmuClientInteractionParams implements Parcelable {
    public static final Parcelable.Creator CREATOR = MultiTypeParcelCreator2.forKind(64);
    /**
     * All four fields start as null, so every method below must tolerate null in any of them.
     */
    public MEmuConsentType memuClientInteractionEntrypoint = null;
    public MEmuInteractionMode threadType = null;
    public ImagineFlavor lsThreadType = null;
    public String threadId = null;

    public MEmuClientInteractionParams() {
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    /**
     * The int argument is ignored, so the result has only the null field initializers and skips
     * the write that the no-argument constructor performs.
     */
    public MEmuClientInteractionParams(int i) {}

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        // Identity returns true at once, and anything that is not an instance, including null,
        // yields false.
        if (this != obj) {
            if (obj instanceof MEmuClientInteractionParams) {
                MEmuClientInteractionParams mEmuClientInteractionParams = (MEmuClientInteractionParams) obj;
                // The three enum fields are compared by reference, which is exact for enum
                // constants; only threadId goes through Preconditions2.areEqual, and any single
                // mismatch returns false.
                if (this.memuClientInteractionEntrypoint != mEmuClientInteractionParams.memuClientInteractionEntrypoint || this.threadType != mEmuClientInteractionParams.threadType || this.lsThreadType != mEmuClientInteractionParams.lsThreadType || !Preconditions2.areEqual(this.threadId, mEmuClientInteractionParams.threadId)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The value is ((entrypoint*31 + threadType)*31 + lsThreadType)*31 + threadId hash; for
        // example, helper results 1, 2, 3 and 4 give ((31+2)*31+3)*31+4 = 31810.
        return MessagingHelpers2.safeHash(this.threadId) + ((MiscUtils.ordinalOrMinusOne(this.lsThreadType) + (MiscUtils.ordinalOrMinusOne(this.threadType) + (MiscUtils.ordinalOrMinusOne(this.memuClientInteractionEntrypoint) * 31)) * 31) * 31);
    }

    @Override
    public String toString() {
        MEmuConsentType mEmuConsentType = this.memuClientInteractionEntrypoint;
        MEmuInteractionMode mEmuInteractionMode = this.threadType;
        ImagineFlavor threadType6 = this.lsThreadType;
        String str = this.threadId;
        // The builder is seeded with the opening label and the entrypoint value, and appendPair
        // finishes the text with threadId.
        StringBuilder newLoggingBuilder = CollectionFactory.newLoggingBuilder(mEmuConsentType, "MEmuClientInteractionParams(memuClientInteractionEntrypoint=");
        newLoggingBuilder.append(", threadType=");
        newLoggingBuilder.append(mEmuInteractionMode);
        newLoggingBuilder.append(", lsThreadType=");
        newLoggingBuilder.append(threadType6);
        return MiscUtils.appendPair(", threadId=", str, newLoggingBuilder);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions2.validateParcel(parcel, 0);
        // The write order is the wire layout: three nullable enums and then the id string; a
        // reader must consume them in the same sequence.
        MetaAiUtils.writeNullableEnum(parcel, this.memuClientInteractionEntrypoint);
        MetaAiUtils.writeNullableEnum(parcel, this.threadType);
        MetaAiUtils.writeNullableEnum(parcel, this.lsThreadType);
        parcel.writeString(this.threadId);
    }
}
