/*
 * Parcelable holder for a trace trigger's name, label, timestamp and tags, written as a
 * length-prefixed record; reading goes through a shared creator.
 */
package vendor.meta.parfait;

import app.messaging.ParcelCreator3;

import android.os.Parcel;
import android.os.Parcelable;

public final class TriggerContext implements Parcelable {
    public String[] tags;

    public String name = null;
    public String label = null;
    public long timestamp = 0;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Reserve room for the payload size and fill it in after writing
        int startPos = dest.dataPosition();
        dest.writeInt(0);
        dest.writeString(this.name);
        dest.writeString(this.label);
        dest.writeLong(this.timestamp);
        dest.writeStringArray(this.tags);
        int endPos = dest.dataPosition();
        dest.setDataPosition(startPos);
        // The size counts the header int too: starting at position 0 with an end position of 40,
        // the value 40 is written at position 0 and writing resumes at 40.
        dest.writeInt(endPos - startPos);
        dest.setDataPosition(endPos);
    }

    public static final Parcelable.Creator CREATOR = ParcelCreator3.forType(134);
}
