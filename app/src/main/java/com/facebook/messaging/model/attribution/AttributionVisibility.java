/*
 * Holds five flags saying which parts of a message's app attribution are hidden, and carries them
 * through Android parcels. writeToParcel writes each flag as an int, 1 or 0, and CREATOR reads
 * them back in the same order, so both lists must change together.
 */
package com.facebook.messaging.model.attribution;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Which parts of an app's attribution on a message are hidden: the attribution line, the install
 * button, the reply button, the app icon, or all of it. VISIBLE hides nothing.
 */
public final class AttributionVisibility implements Parcelable {
    /**
     * Every flag is false, as a new instance starts.
     */
    public static final AttributionVisibility VISIBLE = new AttributionVisibility();

    public static final Parcelable.Creator<AttributionVisibility> CREATOR = new Parcelable.Creator<AttributionVisibility>() {
        @Override
        public AttributionVisibility createFromParcel(Parcel parcel) {
            AttributionVisibility visibility = new AttributionVisibility();
            // Any nonzero int reads as true; the reads follow writeToParcel's order field by
            // field.
            visibility.hideAttribution = parcel.readInt() != 0;
            visibility.hideInstallButton = parcel.readInt() != 0;
            visibility.hideReplyButton = parcel.readInt() != 0;
            visibility.hideAppIcon = parcel.readInt() != 0;
            visibility.hideAll = parcel.readInt() != 0;
            return visibility;
        }

        @Override
        public AttributionVisibility[] newArray(int size) {
            return new AttributionVisibility[size];
        }
    };

    public boolean hideAttribution;
    public boolean hideInstallButton;
    public boolean hideReplyButton;
    public boolean hideAppIcon;
    public boolean hideAll;

    @Override
    public int describeContents() {
        // No flags: the parcel holds only ints, no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(hideAttribution ? 1 : 0);
        parcel.writeInt(hideInstallButton ? 1 : 0);
        parcel.writeInt(hideReplyButton ? 1 : 0);
        parcel.writeInt(hideAppIcon ? 1 : 0);
        parcel.writeInt(hideAll ? 1 : 0);
    }
}
