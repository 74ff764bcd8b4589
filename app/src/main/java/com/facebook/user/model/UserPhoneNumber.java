/*
 * Holds one immutable phone entry (raw number, label, normalized number, numeric type and a
 * TriState verification state) and parcels it. The Parcel constructor reads back exactly the
 * sequence writeToParcel emits, so both must change together. equals and hashCode cover all five
 * fields with null-tolerant comparisons.
 */
package com.facebook.user.model;

import app.messaging.PhoneCreatorFactory;
import app.messaging.Preconditions2;
import app.messaging.StringFormatter3;
import app.messaging.CoroutineUtils;
import app.messaging.ProviderFactory;
import app.messaging.MiscUtils;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.util.TriState;

public final class UserPhoneNumber implements Parcelable {
  public final String label;
  public final String normalizedNumber;
  public final String number;
  public static final Parcelable.Creator CREATOR;
  public final int type;
  public final TriState verificationState;

  static {
    CREATOR = new PhoneCreatorFactory(13);
  }

  public UserPhoneNumber(TriState verificationState, String number, String label, String normalizedNumber, int type) {
    this.number = number;
    this.label = label;
    this.normalizedNumber = normalizedNumber;
    this.type = type;
    this.verificationState = verificationState;
  }

  public UserPhoneNumber(Parcel parcel) {
    this.number = parcel.readString();
    this.label = parcel.readString();
    this.normalizedNumber = parcel.readString();
    this.type = parcel.readInt();
    String state = parcel.readString();
    // A missing state string becomes UNSET; any other string must be a TriState constant name, or
    // valueOf throws IllegalArgumentException.
    this.verificationState = state == null ? TriState.UNSET : TriState.valueOf(state);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public boolean equals(Object other) {
    if(this == other) {
      return true;
    }
    if(other != null) {
      // Instances match only when StringFormatter3.isSameType accepts the pair, and the casts on
      // the next line rely on that.
      if(!StringFormatter3.isSameType(this, other)) {
        return false;
      }
      return this.type != ((UserPhoneNumber)other).type || !Preconditions2.areEqual(this.number, ((UserPhoneNumber)other).number) || this.verificationState != ((UserPhoneNumber)other).verificationState || !Preconditions2.areEqual(this.normalizedNumber, ((UserPhoneNumber)other).normalizedNumber) || !Preconditions2.areEqual(this.label, ((UserPhoneNumber)other).label) ? false : true;
    }
    return false;
  }

  @Override
  public int hashCode() {
    // A 31-based fold: ((((normalized·31 + number)·31 + label)·31 + type)·31), where a null label
    // contributes 0. The result is then combined with the verification state.
    int hash = (MiscUtils.safeHashCode(this.normalizedNumber) * 0x1F + MiscUtils.safeHashCode(this.number)) * 0x1F;
    return CoroutineUtils.combineEnumHash(this.verificationState, ((hash + (this.label == null ? 0 : this.label.hashCode())) * 0x1F + this.type) * 0x1F);
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    Preconditions2.checkNotNull(parcel);
    parcel.writeString(this.number);
    parcel.writeString(this.label);
    parcel.writeString(this.normalizedNumber);
    parcel.writeInt(this.type);
    ProviderFactory.writeEnumValue(parcel, this.verificationState);
  }
}
