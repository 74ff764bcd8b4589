/*
 * Describes a GIF attachment by id, url and previewUrl plus optional Integer width and height.
 * ArenaTake nests it behind a presence flag in its parcel and compares and hashes it as one of its
 * fields. Equality covers all five fields, and writeToParcel writes the three strings and then the
 * two dimensions, each through a helper.
 */
package com.facebook.arena.takes.model;

import app.messaging.CoroutineUtils;
import app.messaging.MessagingUtils2;
import app.messaging.MiscUtils;
import app.messaging.Preconditions2;
import app.messaging.ProviderFactory;
import app.messaging.StateUtils;
import app.messaging.StringFormatter3;
import app.messaging.SwitchingParcelCreator;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class ArenaGifAttachment extends DataClassSuper implements Parcelable {
    public String id;
    public String url;
    public String previewUrl;
    public Integer width;
    public Integer height;
    public static final Parcelable.Creator CREATOR = SwitchingParcelCreator.forKind(15);

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if ((obj instanceof ArenaGifAttachment)
                    && Preconditions2.areEqual(this.id, ((ArenaGifAttachment) obj).id)
                    && Preconditions2.areEqual(this.url, ((ArenaGifAttachment) obj).url)
                    && Preconditions2.areEqual(this.previewUrl, ((ArenaGifAttachment) obj).previewUrl)
                    && Preconditions2.areEqual(this.width, ((ArenaGifAttachment) obj).width)
                    && Preconditions2.areEqual(this.height, ((ArenaGifAttachment) obj).height)) {
                return true;
            }
        } else {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Chains a 31-based hash: the id hash seeds the url hash, then previewUrl, width and
        // height are each added after a multiply by 31. Because of this, field order is part of
        // the resulting value.
        return ((StringFormatter3.hashWithSeed(this.url, CoroutineUtils.hashStringOrZero(this.id))
                        + MiscUtils.hashCodeOrZero(this.previewUrl)) * 31
                        + StringFormatter3.hashOf(this.width)) * 31
                + ProviderFactory.nullableHash(this.height);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Preconditions2.checkParcelWithFlags(parcel, 0);
        parcel.writeString(this.id);
        parcel.writeString(this.url);
        parcel.writeString(this.previewUrl);
        MessagingUtils2.writeNullableInt(parcel, this.width);
        // Width and height take different routes. Width goes through writeNullableInt, while
        // height is handled inline: a null height writes a single 0, and otherwise the write is
        // left to writeNullableIntWithMarker with marker 1, so the reading side must expect this
        // layout for height.
        if (this.height == null) {
            parcel.writeInt(0);
        } else {
            StateUtils.writePresentInt(parcel, this.height, 1);
        }
    }

    public ArenaGifAttachment() {
        super(0);
    }
}
