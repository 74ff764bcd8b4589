/*
 * Wraps a single long key as an immutable UserIdentifier that can be parcelled. Identity rests on
 * pkId alone: equals, hashCode and getId all derive from it, and the parcel carries only that one
 * long.
 */
package com.facebook.user.model;

import app.messaging.Preconditions2;
import app.messaging.ProviderFactory;
import app.messaging.PkCreatorFactory;

import android.os.Parcel;
import android.os.Parcelable;

public final class UserMsysPkIdentifier implements Parcelable, UserIdentifier {
  public final long pkId;
  public static final Parcelable.Creator CREATOR = new PkCreatorFactory(50);

  public UserMsysPkIdentifier(long pkId) {
    this.pkId = pkId;
  }

  public int describeContents() {
    return 0;
  }

  public final boolean equals(Object other) {
    return this == other ? true : other instanceof UserMsysPkIdentifier && this.pkId == ((UserMsysPkIdentifier)other).pkId;
  }

  @Override  // com.facebook.user.model.UserIdentifier
  public final String getId() {
    // Decimal text of the key, so 42 gives "42" and -5 gives "-5".
    return String.valueOf(this.pkId);
  }

  @Override
  public final int hashCode() {
    return ProviderFactory.hashLong(this.pkId);
  }

  public final void writeToParcel(Parcel parcel, int flags) {
    Preconditions2.checkNotNull(parcel);
    parcel.writeLong(this.pkId);
  }
}
