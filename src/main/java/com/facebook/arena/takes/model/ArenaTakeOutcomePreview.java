/*
 * Describes one outcome shown for a market, with a title, subtitle, an int percent, a selection
 * flag and a tag; ArenaTakeMarketContext writes a list of these inline. Equality, hashing and
 * parcel writing all cover the five fields in declared order.
 */
package com.facebook.arena.takes.model;

import app.messaging.BooleanHashHelper;
import app.messaging.CoroutineUtils;
import app.messaging.MiscUtils;
import app.messaging.Preconditions2;
import app.messaging.StringFormatter3;
import app.messaging.SwitchingParcelCreator;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class ArenaTakeOutcomePreview extends DataClassSuper implements Parcelable {
    public String title;
    public String subtitle;
    public int percent;
    public boolean isSelected;
    public String tag;
    public static final Parcelable.Creator CREATOR = SwitchingParcelCreator.forKind(19);

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if ((obj instanceof ArenaTakeOutcomePreview) && Preconditions2.areEqual(this.title, ((ArenaTakeOutcomePreview) obj).title) && Preconditions2.areEqual(this.subtitle, ((ArenaTakeOutcomePreview) obj).subtitle) && this.percent == ((ArenaTakeOutcomePreview) obj).percent && this.isSelected == ((ArenaTakeOutcomePreview) obj).isSelected && Preconditions2.areEqual(this.tag, ((ArenaTakeOutcomePreview) obj).tag)) {
                return true;
            }
        } else {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The title hash seeds the subtitle hash, percent is added and the sum multiplied by 31,
        // isSelected is folded in with that as its seed, and the tag hash is added last. For
        // example, a subtitle step of 10 and a percent of 40 give a seed of 1550.
        return MiscUtils.hashCodeOrZero(this.tag) + BooleanHashHelper.hashBooleanWithSeed(this.isSelected, (StringFormatter3.hashWithSeed(this.subtitle, CoroutineUtils.hashStringOrZero(this.title)) + this.percent) * 31);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Preconditions2.checkParcel(parcel);
        parcel.writeString(this.title);
        parcel.writeString(this.subtitle);
        parcel.writeInt(this.percent);
        // isSelected is written as 1 or 0 with writeInt, so it takes a full int slot in the
        // parcel.
        parcel.writeInt(this.isSelected ? 1 : 0);
        parcel.writeString(this.tag);
    }

    public ArenaTakeOutcomePreview() {
        super(0);
    }
}
