/*
 * What a profile bottom sheet shows of a person: name, optional avatar, profile id, optional badge
 * type, headline, subtitle, caption, the action's label and link, footer, locale, time zone, tag
 * and the time it was made. It goes into a Parcel in that order, the order in which
 * MultiTypeParcelCreator reads it back; the avatar and the badge each behind a presence int.
 */
package com.facebook.messaging.profile.bottomsheet.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class ProfileSheet implements Parcelable {
    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        @Override
        public ProfileSheet createFromParcel(Parcel parcel) {
            ProfileSheet sheet = new ProfileSheet();
            sheet.name = parcel.readString();
            sheet.avatarUrl = parcel.readInt() == 0 ? null : parcel.readString();
            sheet.profileId = parcel.readString();
            sheet.badgeType = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
            sheet.headline = parcel.readString();
            sheet.subtitle = parcel.readString();
            sheet.caption = parcel.readString();
            sheet.actionLabel = parcel.readString();
            sheet.actionUrl = parcel.readString();
            sheet.footer = parcel.readString();
            sheet.locale = parcel.readString();
            sheet.timezone = parcel.readString();
            sheet.tag = parcel.readString();
            sheet.timestampMs = parcel.readLong();
            return sheet;
        }

        @Override
        public ProfileSheet[] newArray(int size) {
            return new ProfileSheet[size];
        }
    };

    public String name;
    public String avatarUrl;
    public String profileId;
    public Integer badgeType;
    public String headline;
    public String subtitle;
    public String caption;
    public String actionLabel;
    public String actionUrl;
    public String footer;
    public String locale;
    public String timezone;
    public String tag;
    public long timestampMs;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.name);
        if (this.avatarUrl == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeString(this.avatarUrl);
        }
        parcel.writeString(this.profileId);
        if (this.badgeType == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(this.badgeType);
        }
        parcel.writeString(this.headline);
        parcel.writeString(this.subtitle);
        parcel.writeString(this.caption);
        parcel.writeString(this.actionLabel);
        parcel.writeString(this.actionUrl);
        parcel.writeString(this.footer);
        parcel.writeString(this.locale);
        parcel.writeString(this.timezone);
        parcel.writeString(this.tag);
        parcel.writeLong(this.timestampMs);
    }
}
