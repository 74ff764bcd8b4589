/*
 * Identifies a user by SMS number plus the source it came from, usable wherever a UserIdentifier
 * is expected, and parcelable. Both strings go through Preconditions2 checks in the main
 * constructor, and equals and hashCode use the same pair. getId exposes only the number, so two
 * identifiers with one number but different sources share an id yet are not equal.
 */
package com.facebook.user.model;

import app.messaging.ResultWrapper;
import app.messaging.SmsCreatorFactory;
import app.messaging.Preconditions2;
import app.messaging.StringFormatter3;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.Objects;

import dalvik.annotation.optimization.NeverInline;

import redex.$StoreFenceHelper;

public final class UserSmsIdentifier implements Parcelable, UserIdentifier {
  public String number;
  public String source;
  public static final Parcelable.Creator CREATOR;

  static {
    CREATOR = SmsCreatorFactory.create(32);
  }

  @NeverInline
  public UserSmsIdentifier(String number, String source) {
    Preconditions2.checkNotNull(number);
    Preconditions2.requireNonNull(source);
    this.number = number;
    this.source = source;
    // Store fence after the field writes, before the object is handed out
    $StoreFenceHelper.DUMMY_VOLATILE = 0;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public boolean equals(Object other) {
    if(this == other) {
      return true;
    }
    if(other != null) {
      if(!StringFormatter3.isSameType(this, other)) {
        return false;
      }
      // Guava's Objects.equal treats two nulls as equal, so instances from the no-argument
      // constructor, whose fields stay null, compare equal to each other.
      return Objects.equal(this.number, ((UserSmsIdentifier)other).number) && Objects.equal(this.source, ((UserSmsIdentifier)other).source) ? true : false;
    }
    return false;
  }

  @Override  // com.facebook.user.model.UserIdentifier
  public String getId() {
    return this.number;
  }

  @Override
  public int hashCode() {
    return ResultWrapper.hashPair(this.number, this.source);
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    Preconditions2.checkNotNull(parcel);
    parcel.writeString(this.number);
    parcel.writeString(this.source);
  }

  public UserSmsIdentifier() {}
}
