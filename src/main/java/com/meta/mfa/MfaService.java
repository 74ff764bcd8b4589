/*
 * Remote service interface with three calls, each taking a request parcel and a callback whose
 * onSuccess or onError carries the outcome.
 */
package com.meta.mfa;

import android.os.IInterface;

public interface MfaService extends IInterface {
    void getAttestKey(GetAttestKeyRequest request, GetKeyCallback callback);
    void listAttestKeys(ListAttestKeysCallback callback, ListAttestKeysRequest request);
    void signPayload(SignPayloadCallback callback, SignPayloadRequest request);
}
