/*
 * Callback receiving either the key result or an error from getAttestKey.
 */
package com.meta.mfa;

import android.os.IInterface;

public interface GetKeyCallback extends IInterface {
    void onError(MfaCredentialError error);
    void onSuccess(GetAttestKeyResponse response);
}
