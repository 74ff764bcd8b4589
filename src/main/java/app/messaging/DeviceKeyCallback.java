/*
 * Reacts to the outcome of a trusted-device job for the job's DER key string. On a message, it
 * marks that key unregistered in the job's key store and then dispatches two key requests. The
 * first keeps the request's default key and adds the user id to the default header fields. The
 * second carries the DER key itself with the default fields. On a result, it records the supplied
 * error against the key, and each path throws if deviceKeyDER is unset.
 */
package app.messaging;

import java.util.LinkedHashSet;

import redex.$StoreFenceHelper;

public final class DeviceKeyCallback implements ResultMessageCallback {
    public final TrustedDeviceJobBase job;

    /**
     * Does not edit the request's existing envelope or header. It builds a fresh header with the
     * given key and fields, and a fresh envelope that reuses keyEnvelope's keyRef, which must be
     * non-null. The request is dispatched only after that envelope is assigned to it.
     */
    public static void dispatchWithHeader(KeyRequest keyRequest, DeviceKey deviceKey, KeyEnvelope keyEnvelope, java.util.Set set) {
        KeyHeader keyHeader = new KeyHeader(0);
        keyHeader.key = deviceKey;
        keyHeader.fields = set;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        KeyRef keyRef = keyEnvelope.keyRef;
        Preconditions2.checkNotNullValue(keyRef);
        KeyEnvelope keyEnvelope2 = new KeyEnvelope(0);
        keyEnvelope2.header = keyHeader;
        keyEnvelope2.keyRef = keyRef;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        keyRequest.envelope = keyEnvelope2;
        KeyDispatcher.dispatch(keyRequest);
    }

    @Override
    public void onMessage(String str) {
        TrustedDeviceJobBase trustedDeviceJobBase = this.job;
        DeviceKeyStore km = trustedDeviceJobBase.getUplLogger();
        String str2 = trustedDeviceJobBase.deviceKeyDER;
        if (str2 == null) {
            Preconditions2.checkNotNullNamed("deviceKeyDER");
            throw ExceptionFactory.createAndThrow();
        }
        km.setRegistered(str2, false);
        KeyRequest keyRequest = new KeyRequest();
        String userId = trustedDeviceJobBase.getUserId();
        KeyEnvelope keyEnvelope = keyRequest.envelope;
        KeyHeader keyHeader = keyEnvelope.header;
        DeviceKey deviceKey = keyHeader.key;
        // Builds a LinkedHashSet from userId and the default header fields for the first request.
        LinkedHashSet copyWith = ListUtils.copyWith(userId, keyHeader.fields);
        Preconditions2.checkOffset(deviceKey, 0);
        dispatchWithHeader(keyRequest, deviceKey, keyEnvelope, copyWith);
        KeyRequest keyRequest2 = new KeyRequest();
        String str3 = trustedDeviceJobBase.deviceKeyDER;
        if (str3 == null) {
            Preconditions2.checkNotNullNamed("deviceKeyDER");
            throw ExceptionFactory.createAndThrow();
        }
        Integer num = LazyMode.OFF;
        DeviceKey deviceKey2 = new DeviceKey(0);
        deviceKey2.keyValue = str3;
        // The second request names the DER key directly, with keyType LazyMode.OFF.
        deviceKey2.keyType = num;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        KeyEnvelope keyEnvelope2 = keyRequest2.envelope;
        java.util.Set set = keyEnvelope2.header.fields;
        dispatchWithHeader(keyRequest2, deviceKey2, keyEnvelope2, set);
    }

    @Override
    public void onResult(Boolean bool, Integer num, Throwable th) {
        // Requires a non-null throwable; bool and num are never read.
        Preconditions2.checkNotNullThrowable(th);
        TrustedDeviceJobBase trustedDeviceJobBase = this.job;
        DeviceKeyStore km = trustedDeviceJobBase.getUplLogger();
        String str = trustedDeviceJobBase.deviceKeyDER;
        if (str == null) {
            Preconditions2.checkNotNullNamed("deviceKeyDER");
            throw ExceptionFactory.createAndThrow();
        }
        km.recordError(str, th);
    }

    public DeviceKeyCallback(TrustedDeviceJobBase trustedDeviceJobBase) {
        this.job = trustedDeviceJobBase;
    }
}
