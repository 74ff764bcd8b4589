/*
 * Immutable pair of a ForeignEntityType and a detail string, built directly or copied from a
 * ForeignEntityInfoSource, and carried through Parcels and JSON. Either field may be null. equals
 * compares detail null-tolerantly and type by identity, hashCode maps a null type to -1, and the
 * parcel marks whether a type is present with a flag.
 */
package com.facebook.user.model;

import app.messaging.Preconditions2;
import app.messaging.TraceUtils;
import app.messaging.ForeignEntityType;
import app.messaging.ForeignEntityInfoSource;
import app.messaging.ArgChecks;
import app.messaging.ForeignEntityCreatorFactory;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

@JsonDeserialize(using = WorkUserForeignEntityInfo$Deserializer.class)
@JsonSerialize(using = WorkUserForeignEntityInfo$Serializer.class)
public final class WorkUserForeignEntityInfo implements Parcelable {
  public final String detail;
  public final ForeignEntityType type;
  public static final Parcelable.Creator CREATOR;

  static {
    CREATOR = new ForeignEntityCreatorFactory(3);
  }

  public WorkUserForeignEntityInfo(ForeignEntityType type, String detail) {
    this.detail = detail;
    this.type = type;
  }

  public WorkUserForeignEntityInfo(ForeignEntityInfoSource foreignEntityInfoSource) {
    this.detail = foreignEntityInfoSource.detail;
    this.type = foreignEntityInfoSource.type;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public final boolean equals(Object obj) {
    if(this == obj) {
      return true;
    }
    if(obj instanceof WorkUserForeignEntityInfo) {
      return Preconditions2.areEqual(this.detail, ((WorkUserForeignEntityInfo)obj).detail) && this.type == ((WorkUserForeignEntityInfo)obj).type ? true : false;
    }
    return false;
  }

  public final int hashCode() {
    // With a detail hash of h and a type whose ordinal is 2, the result is 31h + 2; a null type
    // gives 31h - 1.
    return (ArgChecks.hashString(this.detail) * 0x1F + (this.type == null ? -1 : this.type.ordinal()));
  }

  public final void writeToParcel(Parcel parcel, int flags) {
    Preconditions2.checkNotNullWithFlag(parcel, 0);
    TraceUtils.writeNullableString(parcel, this.detail);
    // A null type writes only the 0 flag; otherwise 1 is written and then the ordinal, so
    // reordering the enum constants changes what earlier parcels decode to and changes hash codes.
    if(this.type == null) {
      parcel.writeInt(0);
      return;
    }
    parcel.writeInt(1);
    parcel.writeInt(this.type.ordinal());
  }
}
