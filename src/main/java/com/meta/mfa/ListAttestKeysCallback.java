/*
 * Callback for listAttestKeys, reached through its proxy with either a result or an error.
 */
package com.meta.mfa;

import android.os.IInterface;

public interface ListAttestKeysCallback extends IInterface {
    void onError(MfaCredentialError error);
    void onSuccess(ListAttestKeysResponse response);
}
