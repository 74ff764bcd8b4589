package X;

import android.os.Parcel;

/**
 * What its implementers give: describe contents, write to parcel.
 */
public interface BirthdayReplyMetadata {
    int describeContents();

    void writeToParcel(Parcel parcel, int i);
}
