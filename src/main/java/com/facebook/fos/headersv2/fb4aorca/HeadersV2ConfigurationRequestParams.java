/*
 * Carries the parameters of a headers configuration request as a Parcelable value. equals and
 * hashCode cover the same eleven fields in the same order, so two instances that compare equal
 * always hash alike. writeToParcel writes those fields in that order too, and whatever reads the
 * parcel back must read them in exactly that sequence.
 */
package com.facebook.fos.headersv2.fb4aorca;

import app.messaging.MultiTypeParcelableCreator;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.Objects;

public final class HeadersV2ConfigurationRequestParams implements Parcelable {
  public static final Parcelable.Creator CREATOR =
      new MultiTypeParcelableCreator(3);
  public String locale;
  public String deviceId;
  public String carrierName;
  public String sessionKey;
  public String appId;
  public String pathPrefix;
  public String endpointUrl;
  public String countryCode;
  public int schemaVersion;
   public boolean isDebugEnabled;
    public boolean isCacheEnabled;
  @Override
  public int describeContents() {
    return hashCode();
  }

  @Override
  public boolean equals(Object obj) {
    if (!(obj instanceof HeadersV2ConfigurationRequestParams)) {
      return false;
    }
    HeadersV2ConfigurationRequestParams params =
        (HeadersV2ConfigurationRequestParams) obj;
    // sessionKey, pathPrefix, locale and endpointUrl have equals called on them directly, so they
    // must be non-null on this instance or the call throws NullPointerException. The other strings
    // go through Objects.equals, which accepts null on either side.
    return sessionKey.equals(params.sessionKey) &&
        Objects.equals(appId, params.appId) &&
        pathPrefix.equals(params.pathPrefix) &&
        locale.equals(params.locale) &&
        endpointUrl.equals(params.endpointUrl) &&
        schemaVersion == params.schemaVersion &&
        Objects.equals(countryCode, params.countryCode) &&
        isDebugEnabled == params.isDebugEnabled &&
        isCacheEnabled == params.isCacheEnabled &&
        Objects.equals(deviceId, params.deviceId) &&
        Objects.equals(carrierName, params.carrierName)
        ;
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(new Object[] {
        sessionKey,
        appId,
        pathPrefix,
        locale,
        endpointUrl,
        schemaVersion,
        countryCode,
        isDebugEnabled,
        isCacheEnabled,
        deviceId,
        carrierName
    });
  }
    @Override
    public void writeToParcel(Parcel parcel, int i2) {
      parcel.writeString(this.sessionKey);
      parcel.writeString(this.appId);
      parcel.writeString(this.pathPrefix);
      parcel.writeString(this.locale);
      parcel.writeString(this.endpointUrl);
      parcel.writeInt(this.schemaVersion);
      parcel.writeString(this.countryCode);
      // Booleans are written as ints, 1 for true and 0 for false; for example, isDebugEnabled true
      // writes 1 and isCacheEnabled false writes 0.
      parcel.writeInt(this.isDebugEnabled ? 1 : 0);
      parcel.writeInt(this.isCacheEnabled ? 1 : 0);
      parcel.writeString(this.deviceId);
      parcel.writeString(this.carrierName);

    }
}
