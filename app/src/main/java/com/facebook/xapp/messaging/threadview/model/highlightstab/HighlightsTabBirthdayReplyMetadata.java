/*
 * Carries an optional reply index as birthday-reply metadata that can be written to an Android
 * Parcel. A null index counts as its own value: hashCode gives 0 for it, and equals accepts two
 * nulls through areEqual. writeToParcel puts a presence flag first, so the Parcel layout differs
 * between the null and non-null cases.
 */
package com.facebook.xapp.messaging.threadview.model.highlightstab;

import X.BirthdayReplyMetadata;
import app.messaging.ParcelCreatorFactory;
import app.messaging.Preconditions2;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import redex.$StoreFenceHelper;

public final class HighlightsTabBirthdayReplyMetadata extends DataClassSuper implements BirthdayReplyMetadata, Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreatorFactory(96);
    public Integer replyIndex;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public int hashCode() {
        // A null index hashes to 0, the same as index 0, while equals still tells the two apart.
        Integer num = this.replyIndex;
        if (num == null) {
            return 0;
        }
        return num.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof HighlightsTabBirthdayReplyMetadata) {
                HighlightsTabBirthdayReplyMetadata highlightsTabBirthdayReplyMetadata = (HighlightsTabBirthdayReplyMetadata) obj;
                if (Preconditions2.areEqual(this.replyIndex, highlightsTabBirthdayReplyMetadata.replyIndex)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions2.checkNotNull(parcel);
        Integer value = this.replyIndex;
        int intValue;
        // Null writes a single int 0. A present value writes 1 and then the index, so index 3
        // yields the ints 1, 3. A matching reader reads the flag first and reads a second int only
        // when the flag is nonzero.
        if (value == null) {
            intValue = 0;
        } else {
            parcel.writeInt(1);
            intValue = value.intValue();
        }
        parcel.writeInt(intValue);
    }

    public HighlightsTabBirthdayReplyMetadata() {
        super(0);
        this.replyIndex = null;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    /**
     * The int argument is ignored, and replyIndex stays null by default.
     */
    public HighlightsTabBirthdayReplyMetadata(int i) {
        super(0);
    }
}
