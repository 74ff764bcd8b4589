/*
 * A task variant whose only state is a prompt string. Equality, hash and toString all depend on
 * the prompt alone, and the prompt is the single value written to the parcel.
 */
package com.meta.metaai.messaging.contextualtask.model;

import app.messaging.CoroutineUtils;
import app.messaging.ParcelCreator4;
import app.messaging.Preconditions2;

import android.os.Parcel;
import android.os.Parcelable;

public final class Task$MetaAI extends Task {
    public static final Parcelable.Creator CREATOR;
    public String prompt;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on prompt directly, so a null prompt makes this throw
        // NullPointerException.
        return this.prompt.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Task$MetaAI) {
                // Two instances are equal exactly when Preconditions2.areEqual accepts their
                // prompts.
                if (!Preconditions2.areEqual(this.prompt, ((Task$MetaAI) obj).prompt)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final String toString() {
        return CoroutineUtils.buildToString("MetaAI(prompt=", this.prompt);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions2.checkNotNull(parcel);
        parcel.writeString(this.prompt);
    }

    static {
        CREATOR = new ParcelCreator4(10);
    }
}
