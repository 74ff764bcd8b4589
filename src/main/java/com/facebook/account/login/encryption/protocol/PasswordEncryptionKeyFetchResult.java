/*
 * Holds a fetched password encryption public key with its ID and lifetime in seconds, filled from
 * JSON by the companion deserializer and parceled as int, string, long in that order.
 */
package com.facebook.account.login.encryption.protocol;

import app.messaging.NullChecks;
import app.messaging.ParcelableCreators;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import redex.$StoreFenceHelper;

@JsonDeserialize(
   using = PasswordEncryptionKeyFetchResultDeserializer.class
)
@AutoGenJsonDeserializer
public final class PasswordEncryptionKeyFetchResult implements Parcelable {
   public static final Creator CREATOR = ParcelableCreators.get(6);
   @JsonProperty("key_id")
   public int keyId;
   @JsonProperty("public_key")
   public String publicKey;
   @JsonProperty("seconds_to_live")
   public long secondsToLive;

   /**
    * A field absent from the JSON keeps the -1 or empty-string value set here.
    */
   public PasswordEncryptionKeyFetchResult() {
      this.keyId = -1;
      this.publicKey = "";
      this.secondsToLive = -1L;
      // The volatile write after the stores orders them before it under the Java memory model.
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      NullChecks.checkParcelNotNull(parcel);
      parcel.writeInt(this.keyId);
      parcel.writeString(this.publicKey);
      parcel.writeLong(this.secondsToLive);
   }

   /**
    * This constructor leaves the Java defaults (0, null, 0) rather than the -1 values and skips
    * the volatile write.
    */
   public PasswordEncryptionKeyFetchResult(int unused) {
   }
}
