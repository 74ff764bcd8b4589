/*
 * Callback that receives the outcome of signPayload, either a SignPayloadResponse or an
 * MfaCredentialError.
 */
package com.meta.mfa;

import android.os.IInterface;

public interface SignPayloadCallback extends IInterface {
    void onError(MfaCredentialError error);
    void onSuccess(SignPayloadResponse response);
}
