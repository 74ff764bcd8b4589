/*
 * Holds one flag saying whether inner-frame data collection is enabled and exposes it as an
 * IabExperience. It appears as a JSON object from toJson, a single int in a Parcel, and
 * value-style equals, hashCode and toString, all of which read only that field.
 */
package com.facebook.browser.iabcontext.extensions.innerframecollection;

import app.messaging.BooleanHashHelper;
import app.messaging.CollectionFactory;
import app.messaging.Preconditions2;
import app.messaging.Strings2;
import X.SwitchingParcelCreator;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.browser.iabcontext.IabExperience;
import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import org.json.JSONObject;

public final class IABInnerFrameDataCollectionExtension extends DataClassSuper implements IabExperience {
    public static final Parcelable.Creator CREATOR = SwitchingParcelCreator.create(37);
    /**
     * Defaults to false until set and is the sole input to every method below.
     */
    public boolean innerFrameDataCollectionEnabled;

    @Override
    public final JSONObject toJson() {
        try {
            // JSONObject.put declares the checked JSONException, so any Throwable is caught and
            // rethrown unchanged through sneakyThrow and toJson needs no throws clause.
            JSONObject jsonObjectA16 = CollectionFactory.newJsonObject();
            jsonObjectA16.put("isInnerFrameDataCollectionEnabled", this.innerFrameDataCollectionEnabled);
            return jsonObjectA16;
        } catch (Throwable thrown) {
            // The throw keyword only tells the compiler this path ends, because sneakyThrow never
            // returns normally.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof IABInnerFrameDataCollectionExtension) {
                return this.innerFrameDataCollectionEnabled == ((IABInnerFrameDataCollectionExtension) obj).innerFrameDataCollectionEnabled;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is derived from the flag alone, so two instances that equals calls equal hash
        // alike.
        return BooleanHashHelper.hashBoolean(this.innerFrameDataCollectionEnabled);
    }

    @Override
    public final String toString() {
        return Strings2.concatBooleanAfter("IABInnerFrameDataCollectionExtension(isInnerFrameDataCollectionEnabled=", ")", this.innerFrameDataCollectionEnabled);
    }

    public IABInnerFrameDataCollectionExtension() {
        super(0);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions2.requireNonNullParcel(parcel);
        // The flag is written as one int, with true as 1 and false as 0, so the CREATOR must read
        // back a single int.
        parcel.writeInt(this.innerFrameDataCollectionEnabled ? 1 : 0);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
