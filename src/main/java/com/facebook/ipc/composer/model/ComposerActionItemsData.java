/*
 * Holds a list of action items with an optional title, and moves between processes as a Parcelable
 * and to or from JSON through the annotated serializer pair. equals and hashCode both use the same
 * two fields. writeToParcel writes the items and then the title, and the reader behind CREATOR,
 * built by ParcelCreator5, has to consume them in that order.
 */
package com.facebook.ipc.composer.model;

import app.messaging.AppHelpers;
import app.messaging.ArgChecks;
import app.messaging.MessagingUtils2;
import app.messaging.ParcelCreator5;
import app.messaging.Preconditions2;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;

@JsonDeserialize(using = ComposerActionItemsData$Deserializer.class)
@JsonSerialize(using = ComposerActionItemsData$Serializer.class)
public final class ComposerActionItemsData implements Parcelable {
    public static final Parcelable.Creator CREATOR = ParcelCreator5.of(30);
    /**
     * Elements must be ComposerActionItemData, because writeToParcel casts each one to that type.
     */
    public ImmutableList items;
    public String title;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ComposerActionItemsData)) {
            return false;
        }
        ComposerActionItemsData data = (ComposerActionItemsData) other;
        if (Preconditions2.areEqual(items, data.items) &&
                Preconditions2.areEqual(title, data.title)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int hash = ArgChecks.hashOf(items);
        return ArgChecks.hashWith(title, hash);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Items are written in iteration order, each through writeParcelable with the caller's
        // flags.
        Iterator it = MessagingUtils2.writeCollectionSizeAndIterate(dest, items);
        while (it.hasNext()) {
            ComposerActionItemData composerActionItemData = (ComposerActionItemData) it.next();
            dest.writeParcelable(composerActionItemData, flags);
        }
        // A null title is written as a single 0 int and ends the parcel. A non-null title is
        // passed to AppHelpers.writeNullableString instead.
        if (title == null) {
            dest.writeInt(0);
            return;
        }
        AppHelpers.writeNullableString(dest, title);
    }
}
