package com.facebook.stickers.model;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import app.messaging.StickerBuilder;

import java.util.Objects;

/**
 * A sticker: its id and the pack it belongs to, the label read out for it, and where its
 * pictures lie (the still image, the animated one, a small preview and the preview to fall back
 * on), with the downloaded file's path once it is on the device. Built once from a
 * StickerBuilder; two stickers are the same when their ids are.
 */
public final class Sticker implements Parcelable {
    public static final Parcelable.Creator<Sticker> CREATOR = new Parcelable.Creator<Sticker>() {
        @Override
        public Sticker createFromParcel(Parcel parcel) {
            StickerBuilder builder = new StickerBuilder();
            builder.id = parcel.readString();
            builder.packId = parcel.readString();
            builder.label = parcel.readString();
            builder.uri = parcel.readParcelable(Uri.class.getClassLoader(), Uri.class);
            builder.animatedUri = parcel.readParcelable(Uri.class.getClassLoader(), Uri.class);
            builder.previewUri = parcel.readParcelable(Uri.class.getClassLoader(), Uri.class);
            builder.fallbackPreviewUri = parcel.readParcelable(Uri.class.getClassLoader(), Uri.class);
            builder.localPath = parcel.readString();
            return builder.build();
        }

        @Override
        public Sticker[] newArray(int size) {
            return new Sticker[size];
        }
    };

    public final String id;
    public final String packId;
    public final String label;
    public final Uri uri;
    public final Uri animatedUri;
    public final Uri previewUri;
    public final Uri fallbackPreviewUri;
    public final String localPath;

    public Sticker(StickerBuilder builder) {
        this.id = builder.id;
        this.packId = builder.packId;
        this.label = builder.label;
        this.uri = builder.uri;
        this.animatedUri = builder.animatedUri;
        this.previewUri = builder.previewUri;
        this.fallbackPreviewUri = builder.fallbackPreviewUri;
        this.localPath = builder.localPath;
    }

    public final boolean hasUri() {
        return uri != null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(id);
        parcel.writeString(packId);
        parcel.writeString(label);
        parcel.writeParcelable(uri, flags);
        parcel.writeParcelable(animatedUri, flags);
        parcel.writeParcelable(previewUri, flags);
        parcel.writeParcelable(fallbackPreviewUri, flags);
        parcel.writeString(localPath);
    }

    @Override
    public boolean equals(Object o) {
        return this == o || (o instanceof Sticker && Objects.equals(id, ((Sticker) o).id));
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(id);
    }
}
