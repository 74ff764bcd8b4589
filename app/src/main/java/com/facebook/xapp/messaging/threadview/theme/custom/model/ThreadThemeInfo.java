/*
 * Holds one thread theme as immutable fields, reached by two paths that meet in the same
 * constructor: code fills a ThreadThemeInfoBuilder directly, or CREATOR fills a fresh builder from
 * a Parcel. writeToParcel and createFromParcel are a pair that must stay in step, writing and
 * reading the same fields in the same order with matching Parcel calls.
 */
package com.facebook.xapp.messaging.threadview.theme.custom.model;

import app.messaging.ThreadThemeInfoBuilder;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.collect.ImmutableList;

/**
 * One thread theme: its ids, name, colours, images, reaction assets and members, and when it was
 * last updated (lastUpdatedMs, -1 for a default theme). Built from a ThreadThemeInfoBuilder;
 * parcelled field by field. (Some callers read an int themeId: another thing under this name.)
 */
public final class ThreadThemeInfo implements Parcelable {
    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        @Override
        public ThreadThemeInfo createFromParcel(Parcel parcel) {
            // Going through a builder lets the parcel path reuse the builder constructor instead
            // of setting the final fields itself.
            ThreadThemeInfoBuilder builder = new ThreadThemeInfoBuilder();
            // Reads follow writeToParcel one for one: four longs, two ints, three strings, a
            // value, three parcelables and two lists; moving, adding or dropping one on a single
            // side shifts every later read.
            builder.id = parcel.readLong();
            builder.themeId = parcel.readLong();
            builder.threadId = parcel.readLong();
            builder.lastUpdatedMs = parcel.readLong();
            builder.accentColor = parcel.readInt();
            builder.subtitleTextColor = parcel.readInt();
            builder.themeName = parcel.readString();
            builder.threadName = parcel.readString();
            builder.m4eBadgedLabel = parcel.readString();
            // readValue gives back what writeValue wrote, null included, so isCustom keeps its
            // three states.
            builder.isCustom = (Boolean) parcel.readValue(Boolean.class.getClassLoader());
            builder.imageUri = (Uri) parcel.readParcelable(Uri.class.getClassLoader());
            builder.previewImageUri = (Uri) parcel.readParcelable(Uri.class.getClassLoader());
            builder.backgroundImageUri = (Uri) parcel.readParcelable(Uri.class.getClassLoader());
            // A null list comes back as null from readArrayList and copyOf throws on it, as it
            // does on a null element, so both lists must be non-null and null-free when written;
            // their elements load through this class's loader.
            builder.reactionAssets = ImmutableList.copyOf(parcel.readArrayList(ThreadThemeInfo.class.getClassLoader()));
            builder.members = ImmutableList.copyOf(parcel.readArrayList(ThreadThemeInfo.class.getClassLoader()));
            return new ThreadThemeInfo(builder);
        }

        @Override
        public ThreadThemeInfo[] newArray(int size) {
            return new ThreadThemeInfo[size];
        }
    };

    public final long id;
    public final long themeId;
    public final long threadId;
    public final long lastUpdatedMs;
    public final int accentColor;
    public final int subtitleTextColor;
    public final String themeName;
    public final String threadName;
    public final String m4eBadgedLabel;
    public final Boolean isCustom;
    public final Uri imageUri;
    public final Uri previewImageUri;
    public final Uri backgroundImageUri;
    public final ImmutableList reactionAssets;
    public final ImmutableList members;

    /**
     * Copies each field as is; the two lists are the builder's own objects, not copies.
     */
    public ThreadThemeInfo(ThreadThemeInfoBuilder builder) {
        this.id = builder.id;
        this.themeId = builder.themeId;
        this.threadId = builder.threadId;
        this.lastUpdatedMs = builder.lastUpdatedMs;
        this.accentColor = builder.accentColor;
        this.subtitleTextColor = builder.subtitleTextColor;
        this.themeName = builder.themeName;
        this.threadName = builder.threadName;
        this.m4eBadgedLabel = builder.m4eBadgedLabel;
        this.isCustom = builder.isCustom;
        this.imageUri = builder.imageUri;
        this.previewImageUri = builder.previewImageUri;
        this.backgroundImageUri = builder.backgroundImageUri;
        this.reactionAssets = builder.reactionAssets;
        this.members = builder.members;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeLong(id);
        parcel.writeLong(themeId);
        parcel.writeLong(threadId);
        parcel.writeLong(lastUpdatedMs);
        parcel.writeInt(accentColor);
        parcel.writeInt(subtitleTextColor);
        parcel.writeString(themeName);
        parcel.writeString(threadName);
        parcel.writeString(m4eBadgedLabel);
        // writeValue tags the type before the value, which is how a null isCustom stays apart from
        // false.
        parcel.writeValue(isCustom);
        parcel.writeParcelable(imageUri, flags);
        parcel.writeParcelable(previewImageUri, flags);
        parcel.writeParcelable(backgroundImageUri, flags);
        parcel.writeList(reactionAssets);
        parcel.writeList(members);
    }
}
