/*
 * Holds background-style selection state: an optional hero image URI, two flags and two selection
 * indexes. The paired Serializer writes it to JSON, the paired Deserializer rebuilds it, and it
 * travels as a Parcelable whose creator comes from a shared factory. equals and hashCode cover all
 * five fields, so two models match only when every field does.
 */
package com.facebook.inspiration.model;

import app.messaging.AppHelpers;
import app.messaging.ArgChecks;
import app.messaging.ParcelCreatorFactory;
import app.messaging.Preconditions2;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

@JsonDeserialize(using = InspirationBackgroundStyleModel$Deserializer.class)
@JsonSerialize(using = InspirationBackgroundStyleModel$Serializer.class)
public final class InspirationBackgroundStyleModel implements Parcelable {
    public String heroImageUri;
    public boolean isAddedLocalGradientBackgrounds;
    public boolean isReadyWithBackgroundStyles;
    public int selectedBackgroundCollectionIndex;
    /**
     * Deserializing leaves this at -1 when its key is absent, while an instance made with the
     * constructor starts at 0.
     */
    public int selectedBackgroundStyleIndex;

    /**
     * Parcel reads have to follow the order writeToParcel uses below: the URI, the two flags, then
     * the two indexes.
     */
    public static final Parcelable.Creator CREATOR = ParcelCreatorFactory.create(72);

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof InspirationBackgroundStyleModel)) {
                return false;
            }
            InspirationBackgroundStyleModel that = (InspirationBackgroundStyleModel) other;
            // The URI can be null and is compared through Preconditions2.areEqual; the other four
            // fields compare by value.
            return Preconditions2.areEqual(this.heroImageUri, that.heroImageUri)
                    && this.isAddedLocalGradientBackgrounds == that.isAddedLocalGradientBackgrounds
                    && this.isReadyWithBackgroundStyles == that.isReadyWithBackgroundStyles
                    && this.selectedBackgroundCollectionIndex == that.selectedBackgroundCollectionIndex
                    && this.selectedBackgroundStyleIndex == that.selectedBackgroundStyleIndex;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the URI hash with both flags, then applies the 31 multiplier for the indexes. With
        // h for the folded part, collection index 2 and style index 3 give (h*31 + 2)*31 + 3 =
        // 961h + 65.
        return (((ArgChecks.combineBoolean(
                        ArgChecks.combineBoolean(ArgChecks.hashOf(this.heroImageUri), this.isAddedLocalGradientBackgrounds), this.isReadyWithBackgroundStyles) * 31)
                + this.selectedBackgroundCollectionIndex) * 31)
                + this.selectedBackgroundStyleIndex;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int i = 0;
        Preconditions2.checkFlags(out, 0);
        // A null URI writes a single 0 int in place of the string; a non-null one is handed to
        // AppHelpers.writeNullableString.
        if (this.heroImageUri == null) {
            out.writeInt(0);
        } else {
            AppHelpers.writeNullableString(out, this.heroImageUri);
        }
        out.writeInt(this.isAddedLocalGradientBackgrounds ? 1 : 0);
        // The local i starts at 0, so the parcel gets 1 when the flag is set and 0 otherwise.
        if (this.isReadyWithBackgroundStyles) {
            i = 1;
        }
        out.writeInt(i);
        out.writeInt(this.selectedBackgroundCollectionIndex);
        out.writeInt(this.selectedBackgroundStyleIndex);
    }
}
