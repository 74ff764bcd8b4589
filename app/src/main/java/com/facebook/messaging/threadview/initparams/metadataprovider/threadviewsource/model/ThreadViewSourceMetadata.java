/*
 * Immutable metadata for thread-view init params that carries an InboxSurface source and two
 * optional strings. It is compared by value and written to a Parcel. The constructor stores all
 * three fields and then rejects a null source. equals, hashCode and writeToParcel all read the
 * same three fields, so a new field must be added to all three and to the reading side at CREATOR.
 */
package com.facebook.messaging.threadview.initparams.metadataprovider.threadviewsource.model;

import app.messaging.MetadataKey;
import app.messaging.InboxSurface;
import app.messaging.SourceMetadataCreator;
import app.messaging.Preconditions2;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.facebook.xapp.messaging.map.HeterogeneousMap;
import com.facebook.xapp.messaging.threadview.initparams.model.ThreadInitParamsMetadata;

import dalvik.annotation.optimization.NeverInline;

public final class ThreadViewSourceMetadata extends DataClassSuper implements ThreadInitParamsMetadata {
  public static final Parcelable.Creator CREATOR;
  public static final MetadataKey classInfo;
  public final InboxSurface source;
  public final String sourceId;
  public final String sourceExtra;

  static {
    CREATOR = new SourceMetadataCreator();
    // Reading the static field initializes HeterogeneousMap first
    Parcelable.Creator creator = HeterogeneousMap.CREATOR;
    classInfo = new MetadataKey(ThreadViewSourceMetadata.class, null);
  }

  @NeverInline
  public ThreadViewSourceMetadata(InboxSurface source, String sourceId, String sourceExtra) {
    super(0);
    this.source = source;
    this.sourceId = sourceId;
    this.sourceExtra = sourceExtra;

    // The check runs after the assignments but still inside the constructor, so no instance with a
    // null source can escape.
    Preconditions2.checkNotNullParameter(source);
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof ThreadViewSourceMetadata)) {
      return false;
    }
    ThreadViewSourceMetadata other = (ThreadViewSourceMetadata) obj;
    // source is an enum (writeToParcel uses its name()), so == compares constants; the strings may
    // be null.
    return this.source == other.source
        && Preconditions2.areEqual(this.sourceId, other.sourceId)
        && Preconditions2.areEqual(this.sourceExtra, other.sourceExtra);
  }

  @Override
  public int hashCode() {
    // source is never null thanks to the constructor check, so it needs no guard. A null string
    // adds 0: with both strings null the result is 31*31*source.hashCode().
    int result = this.source.hashCode();
    String str = this.sourceId;
    result = 31 * result + (str != null ? str.hashCode() : 0);
    String str2 = this.sourceExtra;
    result = 31 * result + (str2 != null ? str2.hashCode() : 0);
    return result;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    Preconditions2.checkWriteFlags(parcel, 0);
    // The enum goes out by name, then sourceId, then sourceExtra; a reader must take them back in
    // that order.
    parcel.writeString(this.source.name());
    parcel.writeString(this.sourceId);
    parcel.writeString(this.sourceExtra);
  }
}
