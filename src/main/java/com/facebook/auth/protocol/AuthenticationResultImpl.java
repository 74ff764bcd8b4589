/*
 * Holds what an authentication run returns: credentials, user id, access token, session key,
 * confirmation state, email, phone and an error code. An object is built in one of two ways. It
 * can come from values, through a short constructor that fills defaults and delegates to the full
 * one. It can also come from a Parcel, whose constructor reads the fields in exactly the order
 * writeToParcel writes them. Changing the order on one side without the other would misalign every
 * later field in the stream.
 */
package com.facebook.auth.protocol;

import app.messaging.MessagingHelpers2;
import app.messaging.ParcelCreators;
import app.messaging.ProviderFactory;
import app.messaging.RuntimeHelpers;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.auth.component.listener.interfaces.AuthenticationResult;
import com.facebook.auth.credentials.FacebookCredentials;
import com.facebook.common.util.TriState;
import com.google.common.base.Preconditions;

import javax.annotation.Nullable;

/**
 * Result of the authentication protocol.
 */
public final class AuthenticationResultImpl implements AuthenticationResult {
  public static final Parcelable.Creator CREATOR = ParcelCreators.create(55);

  public final FacebookCredentials credentials;
  public final String userId;
  @Nullable public final String sessionKey;
  public final String accessToken;
  public final TriState confirmationState;
  public final String email;
  public final String phone;
  public final Integer errorCode;

  public AuthenticationResultImpl(FacebookCredentials facebookCredentials,
      @Nullable TriState confirmationState, String userId, String accessToken,
      @Nullable String email, @Nullable String phone) {
    // The short form passes the Integer from ProviderFactory.getIntegerZero as errorCode and null
    // as sessionKey, and keeps the other arguments as given.
    this(facebookCredentials, confirmationState, ProviderFactory.getIntegerZero(),
        userId, accessToken, null, email, phone);
  }

  public AuthenticationResultImpl(FacebookCredentials facebookCredentials,
      @Nullable TriState confirmationState, Integer errorCode, String userId,
      @Nullable String accessToken, @Nullable String sessionKey, @Nullable String email,
      @Nullable String phone) {
    this.credentials = facebookCredentials;
    // A null userId fails here with a NullPointerException from Guava, so an object built from
    // values always carries an id.
    this.userId = Preconditions.checkNotNull(userId);
    this.accessToken = accessToken;
    this.sessionKey = sessionKey;
    // A null state becomes TriState.UNSET, so writeToParcel can call getDbValue safely on objects
    // built from values.
    this.confirmationState = confirmationState != null ? confirmationState : TriState.UNSET;
    this.email = email;
    this.phone = phone;
    this.errorCode = errorCode;
  }

  public AuthenticationResultImpl(Parcel parcel) {
    this.userId = parcel.readString();
    this.credentials = (FacebookCredentials) RuntimeHelpers.readParcelableOf(parcel, FacebookCredentials.class);
    this.accessToken = parcel.readString();
    this.sessionKey = parcel.readString();
    // The confirmation state travels as its database int, written with getDbValue and turned back
    // into a TriState with fromDbValue.
    this.confirmationState = TriState.fromDbValue(parcel.readInt());
    this.email = parcel.readString();
    this.phone = parcel.readString();
    this.errorCode = MessagingHelpers2.readIntFromParcel(parcel);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int i) {
    parcel.writeString(userId);
    parcel.writeParcelable(credentials, i);
    parcel.writeString(accessToken);
    parcel.writeString(sessionKey);
    parcel.writeInt(confirmationState.getDbValue());
    parcel.writeString(email);
    parcel.writeString(phone);
    // writeInt unboxes errorCode, so errorCode must be non-null whenever the object is written.
    parcel.writeInt(errorCode);
  }
}
