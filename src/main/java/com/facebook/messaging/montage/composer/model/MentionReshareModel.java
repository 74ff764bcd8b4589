/*
 * Parcelable pairing a MontageUser with a float scale and a text string. equals and hashCode both
 * cover all three fields.
 */
package com.facebook.messaging.montage.composer.model;

import app.messaging.ArgChecks;
import app.messaging.MultiTypeParcelCreator3;
import app.messaging.Preconditions2;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.messaging.montage.model.MontageUser;

public final class MentionReshareModel implements Parcelable {
    public static final Parcelable.Creator CREATOR = new MultiTypeParcelCreator3(20);
    public float scale;
    public String text;
    public MontageUser user;

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int i) {
        // user is dereferenced directly, so it must be set before writing. The fields go out as
        // user, scale, text, and a reader has to consume them in that order.
        this.user.writeToParcel(parcel, i);
        parcel.writeFloat(this.scale);
        parcel.writeString(this.text);
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            // Any object other than this one must be a MentionReshareModel and match all three
            // fields, with scale compared by primitive ==.
            return (obj instanceof MentionReshareModel) && Preconditions2.areEqual(this.user, ((MentionReshareModel) obj).user) && this.scale == ((MentionReshareModel) obj).scale && Preconditions2.areEqual(this.text, ((MentionReshareModel) obj).text);
        } else {
            return true;
        }
    }

    public int hashCode() {
        // The user's hash is multiplied by 31 and the raw bits of scale are added; for a scale of
        // 1.0f those bits are 0x3F800000. ArgChecks.combine then folds the text into that value.
        return ArgChecks.combine(this.text, (ArgChecks.hashOf(this.user) * 31) + Float.floatToIntBits(this.scale));
    }
}
