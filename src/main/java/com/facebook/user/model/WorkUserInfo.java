/*
 * Immutable workplace details for a user (company logo URI, company name, job title, and foreign
 * and limited flags), parcelable and mapped to JSON by its serializer pair. Any string may be
 * null. equals, hashCode and the parcel format all allow for that, and all three cover the same
 * five fields.
 */
package com.facebook.user.model;

import app.messaging.ParcelCreator3;
import app.messaging.Preconditions2;
import app.messaging.TraceUtils;
import app.messaging.ArgChecks;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

@JsonDeserialize(using = WorkUserInfo$Deserializer.class)
@JsonSerialize(using = WorkUserInfo$Serializer.class)
public final class WorkUserInfo implements Parcelable {
  public final String companyLogoUri;
  public final String companyName;
  public final boolean isForeignUser;
  public final boolean isLimitedUser;
  public final String jobTitle;
  public static final Parcelable.Creator CREATOR;

  static {
    CREATOR = ParcelCreator3.forType(114);
  }

  public WorkUserInfo(String companyLogoUri, boolean isForeignUser, boolean isLimitedUser, String companyName, String jobTitle) {
    this.companyLogoUri = companyLogoUri;
    this.companyName = companyName;
    this.isForeignUser = isForeignUser;
    this.isLimitedUser = isLimitedUser;
    this.jobTitle = jobTitle;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public final boolean equals(Object obj) {
    if(this == obj) {
      return true;
    }
    if(obj instanceof WorkUserInfo) {
      return !Preconditions2.areEqual(this.companyLogoUri, ((WorkUserInfo)obj).companyLogoUri) || !Preconditions2.areEqual(this.companyName, ((WorkUserInfo)obj).companyName) || this.isForeignUser != ((WorkUserInfo)obj).isForeignUser || this.isLimitedUser != ((WorkUserInfo)obj).isLimitedUser || !Preconditions2.areEqual(this.jobTitle, ((WorkUserInfo)obj).jobTitle) ? false : true;
    }
    return false;
  }

  public final int hashCode() {
    // Folds companyLogoUri, companyName, isForeignUser, isLimitedUser and then jobTitle, the same
    // order equals compares them in.
    return ArgChecks.combineStringHash(this.jobTitle, ArgChecks.combineBooleanHash(ArgChecks.combineBooleanHash(ArgChecks.combineStringHash(this.companyName, ArgChecks.hashString(this.companyLogoUri)), this.isForeignUser), this.isLimitedUser));
  }

  public final void writeToParcel(Parcel parcel, int flags) {
    Preconditions2.checkNotNullWithFlag(parcel, 0);
    TraceUtils.writeNullableString(parcel, this.companyLogoUri);
    TraceUtils.writeNullableString(parcel, this.companyName);
    // Booleans travel as ints, 1 for true and 0 for false.
    parcel.writeInt(this.isForeignUser ? 1 : 0);
    parcel.writeInt(this.isLimitedUser ? 1 : 0);
    // jobTitle carries its own presence flag: null writes just 0, otherwise 1 followed by the
    // string, so "Engineer" ends the parcel with 1 and then "Engineer".
    if(this.jobTitle == null) {
      parcel.writeInt(0);
      return;
    }
    parcel.writeInt(1);
    parcel.writeString(this.jobTitle);
  }
}
