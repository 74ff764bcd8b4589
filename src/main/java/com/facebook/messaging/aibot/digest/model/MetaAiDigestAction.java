/*
 * Holds one digest action as an immutable label, a list of ids and a url. Equality and the hash
 * cover all three fields, and writeToParcel writes them in the order label, ids, url. The CREATOR
 * from SwitchingParcelCreator.forKind(74) turns parcels back into instances, so its read order
 * must match that write order.
 */
package com.facebook.messaging.aibot.digest.model;

import app.messaging.BooleanUtils2;
import app.messaging.CoroutineErrors;
import app.messaging.IteratorUtil;
import app.messaging.Preconditions2;
import app.messaging.SwitchingParcelCreator;
import app.messaging.StringConcat;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;

public final class MetaAiDigestAction extends DataClassSuper implements Parcelable {
    public static final Parcelable.Creator CREATOR = SwitchingParcelCreator.forKind(74);
    public final String label;
    public final List ids;
    public final String url;

    public MetaAiDigestAction(String str, List list, String str2) {
        super(0);
        // All three arguments go through BooleanUtils2.validateArgs, and the fields are assigned
        // only after that call returns.
        BooleanUtils2.validateArgs(str, list, str2);
        this.label = str;
        this.ids = list;
        this.url = str2;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof MetaAiDigestAction) && Preconditions2.areEqual(this.label, ((MetaAiDigestAction) obj).label) && Preconditions2.areEqual(this.ids, ((MetaAiDigestAction) obj).ids) && Preconditions2.areEqual(this.url, ((MetaAiDigestAction) obj).url);
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The label hash is the seed, ids is folded in next and url last, so this order is part of
        // the result.
        return IteratorUtil.hashWithSeed(this.url, StringConcat.combineObjectHash(this.ids, CoroutineErrors.stringHash(this.label)));
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions2.requireParcel(parcel);
        parcel.writeString(this.label);
        // ids is written with writeStringList, so its elements are expected to be strings even
        // though the field is a raw List.
        parcel.writeStringList(this.ids);
        parcel.writeString(this.url);
    }
}
