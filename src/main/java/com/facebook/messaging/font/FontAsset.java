/*
 * Value object that describes a font by name, url and local path, and can be compared by value and
 * written to an Android Parcel. Equality and hashing both use all three fields, so two assets
 * match only when every field matches. CREATOR is built once in the static block and is the static
 * field Android looks up to rebuild instances from a Parcel. writeToParcel writes the fields in
 * the order name, url, localPath, and reading them back must follow that same order.
 */
package com.facebook.messaging.font;

import app.messaging.FontAssetCreator;
import app.messaging.MiscUtils;
import app.messaging.MessagingHelpers2;
import app.messaging.Preconditions2;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class FontAsset extends DataClassSuper implements Parcelable {
    /**
     * Shared by every instance and assigned exactly once, when the class is initialised.
     */
    public static final FontAssetCreator CREATOR;
    public final String localPath;
    public final String name;
    public final String url;

    static {
        FontAssetCreator fontAssetCreator = new FontAssetCreator(8);
        CREATOR = fontAssetCreator;
    }

    public FontAsset(String name, String url, String localPath) {
        super(0);
        this.name = name;
        this.url = url;
        this.localPath = localPath;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        // No file descriptors are written, so the content flags are 0.
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FontAsset)) {
            return false;
        }
        FontAsset fontAsset = (FontAsset) other;
        return Preconditions2.areEqual(this.name, fontAsset.name) && Preconditions2.areEqual(this.url, fontAsset.url) && Preconditions2.areEqual(this.localPath, fontAsset.localPath);
    }

    public final int hashCode() {
        // Combines the field hashes as (h(name)*31 + h(url))*31 + h(localPath). For example,
        // hashes 1, 2 and 3 give (31+2)*31+3 = 1026.
        return (((MiscUtils.hashCodeOrZero(this.name) * 31) + MiscUtils.hashCodeOrZero(this.url)) * 31) + MessagingHelpers2.safeHash(this.localPath);
    }

    public final void writeToParcel(Parcel out, int flags) {
        Preconditions2.checkNotNull(out);
        out.writeString(this.name);
        out.writeString(this.url);
        out.writeString(this.localPath);
    }
}
