/*
 * Immutable picker row value holding an Integer kind code, an optional AudienceSelection and a
 * MsgrQuicksnapAudienceList, with value equality, hashing and parcelling. kindName turns the code
 * into the name that is written into the parcel and mixed into the hash, so both depend on that
 * mapping staying stable. CREATOR comes from a shared factory, and it must read the fields back in
 * exactly the order writeToParcel writes them: kind name, selection presence flag, selection,
 * list.
 */
package com.facebook.messaging.socialmessenger.creation.audience.model;

import app.messaging.MessagingHelpers2;
import app.messaging.ParcelableCreatorFactory;
import app.messaging.Preconditions2;
import app.messaging.ProviderFactory;
import app.messaging.StringFormatter3;
import app.messaging.StringTable5;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.facebook.messaging.quicksnap.data.model.MsgrQuicksnapAudienceList;

/**
 * One row of the audience picker: its kind, the selection it carries (if any) and its audience list.
 */
public final class AudiencePickerRow extends DataClassSuper implements Parcelable {
    public static final Creator CREATOR = ParcelableCreatorFactory.create(44);
    public final Integer kind;
    public final AudienceSelection selection;
    public final MsgrQuicksnapAudienceList list;

    public AudiencePickerRow(MsgrQuicksnapAudienceList list, AudienceSelection audienceSelection, Integer num) {
        super(0);
        this.kind = num;
        this.selection = audienceSelection;
        this.list = list;
    }

    /**
     * Code 1 gives a looked-up table string, 2 gives CREATE_LIST and 3 gives LOAD_MORE. Every
     * other code, including 0 or negatives, gives SELECTION. The Integer is unboxed first, so a
     * null kind throws here and in hashCode and writeToParcel.
     */
    public static String kindName(Integer num) {
        int intValue = num.intValue();
        if (intValue != 1) {
            if (intValue != 2) {
                return intValue != 3 ? "SELECTION" : "LOAD_MORE";
            }
            return "CREATE_LIST";
        }
        return StringTable5.lookupString(366);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        boolean lfEnabled = true;
        if (this != other) {
            lfEnabled = false;
            if (other instanceof AudiencePickerRow) {
                AudiencePickerRow rowVar = (AudiencePickerRow) other;
                if (kind == rowVar.kind && Preconditions2.areEqual(selection, rowVar.selection) && Preconditions2.areEqual(list, rowVar.list)) {
                    return true;
                }
            }
        }
        return lfEnabled;
    }

    @Override
    public int hashCode() {
        // Folds kind, selection and list together with the multiplier 31 applied twice, so the
        // kind part carries the most weight; that part hashes both the code and its name.
        return ProviderFactory.nullSafeHash(list) + ((StringFormatter3.hashOf(selection) + (MessagingHelpers2.combinedHash(kind, kindName(kind)) * 31)) * 31);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i12) {
        // Fails fast on a null parcel before anything is written.
        Preconditions2.requireNonNullAt(parcel, 0);
        parcel.writeString(kindName(kind));
        AudienceSelection audienceSelection = selection;
        // A 0 or 1 presence flag precedes the optional selection, so the reader knows whether
        // selection fields follow.
        if (audienceSelection == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            audienceSelection.writeToParcel(parcel, i12);
        }
        parcel.writeParcelable(list, i12);
    }
}
