package com.facebook.auth.component.listener.interfaces;

import android.os.Parcelable;

/**
 * The result of a login that the auth listeners are handed (AuthenticationResultImpl holds the
 * user id, credentials and tokens); it travels in parcels.
 */
public interface AuthenticationResult extends Parcelable {
}
