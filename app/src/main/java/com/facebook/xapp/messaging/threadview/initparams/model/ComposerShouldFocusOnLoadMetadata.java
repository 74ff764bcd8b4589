/*
 * Wraps a ComposerFocusOnLoad value as thread-init metadata reachable through the static
 * metadataKey. The value is fixed at construction and passed to Preconditions2.checkNotNull first,
 * so equals, hashCode, toString and writeToParcel all use it without a null test.
 */
package com.facebook.xapp.messaging.threadview.initparams.model;

import app.messaging.MetadataKey;
import app.messaging.MessagingUtils2;
import app.messaging.ParcelCreatorFactory;
import app.messaging.Preconditions2;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import dalvik.annotation.optimization.NeverInline;

public final class ComposerShouldFocusOnLoadMetadata extends DataClassSuper implements ThreadInitParamsMetadata {
    public static final Parcelable.Creator CREATOR = new ParcelCreatorFactory(38);
    public static final MetadataKey metadataKey = new MetadataKey(ComposerShouldFocusOnLoadMetadata.class, null);
    public final ComposerFocusOnLoad focusOnLoad;

    @Override
    public final int describeContents() {
        return 0;
    }

    @NeverInline
    public ComposerShouldFocusOnLoadMetadata(ComposerFocusOnLoad focusOnLoad) {
        super(0);
        Preconditions2.checkNotNull(focusOnLoad, 0);
        this.focusOnLoad = focusOnLoad;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            // Reference comparison with ==: two wrappers are equal only when they hold the very
            // same ComposerFocusOnLoad object.
            return (obj instanceof ComposerShouldFocusOnLoadMetadata) && this.focusOnLoad == ((ComposerShouldFocusOnLoadMetadata) obj).focusOnLoad;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.focusOnLoad.hashCode();
    }

    @Override
    public String toString() {
        return MessagingUtils2.formatWithParen("ComposerShouldFocusOnLoadMetadata(composerFocusOnLoad=", this.focusOnLoad);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions2.checkParcel(parcel);
        // The parcel form is exactly what focusOnLoad writes for itself, with the same flags
        // passed through; this wrapper adds nothing before or after it.
        this.focusOnLoad.writeToParcel(parcel, i);
    }
}
