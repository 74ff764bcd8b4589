package com.facebook.xapp.messaging.feature.communitymessaging.category.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/**
 * A channel category of a community: its id and its name. It travels in bundles (for example
 * under "channel_category" and "selected_category"), so it is parcelable; equals and hashCode use
 * both fields.
 */
public final class CommunityCategory implements Parcelable {
    /** Reads the id before the name, the order writeToParcel writes them; a missing name fails. */
    public static final Parcelable.Creator<CommunityCategory> CREATOR = new Parcelable.Creator<CommunityCategory>() {
        @Override
        public CommunityCategory createFromParcel(Parcel parcel) {
            long id = parcel.readLong();
            String name = parcel.readString();
            if (name == null) {
                throw new IllegalStateException("Missing value");
            }
            CommunityCategory category = new CommunityCategory();
            category.id = id;
            category.name = name;
            return category;
        }

        @Override
        public CommunityCategory[] newArray(int size) {
            return new CommunityCategory[size];
        }
    };

    public long id;
    public String name;

    public CommunityCategory() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeLong(this.id);
        parcel.writeString(this.name);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CommunityCategory)) {
            return false;
        }
        CommunityCategory other = (CommunityCategory) obj;
        return this.id == other.id && Objects.equals(this.name, other.name);
    }

    @Override
    public int hashCode() {
        return (Long.hashCode(this.id) * 31) + Objects.hashCode(this.name);
    }
}
