/*
 * Carries out the sessionless lock-box operations by calling static storage methods on
 * LockBoxStorageManager and turning their results into LockBoxCode values. Secrets arrive as byte
 * arrays and are Base64-encoded into strings through the native encoding bridge before they are
 * saved. Copy operations Base64-decode the stored string back into bytes and hand them to the
 * caller through a ValueHolder. Generating secrets and crypto operations return a fixed
 * not-implemented code whatever their arguments. Availability is read from a static flag on
 * LockBoxStorageManager, so every instance reports the same value.
 */
package com.facebook.messaging.lockbox.plugin;

import app.messaging.LegacyKind;
import X.LockBoxCode;
import app.messaging.Preconditions2;
import X.SecretStore;
import app.messaging.SecretType;
import app.messaging.DefaultSentinel;
import app.messaging.IteratorUtil;

import com.facebook.messaging.lockbox.LockBoxStorageManager;
import com.facebook.valueholder.ValueHolder;
import com.mci.encodingMCFBridgejniDispatcher;

import java.util.Map;

public final class LockBoxAndroidPluginSessionless extends Sessionless {
    /**
     * Set once by the constructor after a non-null check; the no-argument constructor supplies
     * DefaultSentinel.DEFAULT.
     */
    public final SecretStore store;

    public LockBoxAndroidPluginSessionless() {
        this(DefaultSentinel.DEFAULT);
    }

    /**
     * Maps a raw integer status to its LockBoxCode through fromValue.
     */
    private final LockBoxCode toLockBoxCode(int i) {
        return LockBoxCode.fromValue(i);
    }

    public LockBoxAndroidPluginSessionless(SecretStore secretStore) {
        // The Sessionless(int) constructor ignores its argument.
        super(0);
        Preconditions2.checkFirstParamNotNull(secretStore);
        this.store = secretStore;
    }

    /**
     * A null or empty stored string yields SECRET_NOT_FOUND, so a missing entry is reported apart
     * from a decode failure. A null decode result yields GENERIC. Otherwise the bytes go into the
     * holder and SUCCESS is returned, and SUCCESS is still returned when the holder is null and
     * the bytes are dropped.
     */
    private final LockBoxCode decodeInto(String str, ValueHolder valueHolder) {
        byte[] MCIBase64DecodeCreateDataNative;
        LockBoxCode lockBoxCode;
        if (str == null || str.length() == 0) {
            lockBoxCode = LockBoxCode.LOCKBOX_ERROR_SECRET_NOT_FOUND;
        } else {
            MCIBase64DecodeCreateDataNative = encodingMCFBridgejniDispatcher.MCIBase64DecodeCreateDataNative(str);
            if (MCIBase64DecodeCreateDataNative == null) {
                lockBoxCode = LockBoxCode.LOCKBOX_ERROR_GENERIC;
            } else {
                if (valueHolder != null) {
                    valueHolder.value = MCIBase64DecodeCreateDataNative;
                }
                lockBoxCode = LockBoxCode.LOCKBOX_SUCCESS;
            }
        }
        return lockBoxCode;
    }

    private final String encode(byte[] bArr) {
        return encodingMCFBridgejniDispatcher.MCIBase64EncodeCreateStringNative(bArr);
    }

    /**
     * true maps to SUCCESS and false maps to ERROR_GENERIC; no other code can come from a boolean
     * result.
     */
    private final LockBoxCode toLockBoxCode(boolean z) {
        return z ? LockBoxCode.LOCKBOX_SUCCESS : LockBoxCode.LOCKBOX_ERROR_GENERIC;
    }

    @Override
    public LockBoxCode LockBoxAndroidPlugin_LockBoxCopyDeviceSecret(Map map, String str, ValueHolder valueHolder) {
        Preconditions2.checkSecondParamNotNull(str);
        // Looks up the stored Base64 string for the key and decodes it into the holder; an absent
        // entry becomes SECRET_NOT_FOUND.
        LockBoxCode lockBoxCodeDecodeInto = decodeInto(LockBoxStorageManager.LockBoxCopyDeviceSecret(str), valueHolder);
        return lockBoxCodeDecodeInto;
    }

    @Override
    public LockBoxCode LockBoxAndroidPlugin_LockBoxCopySecret(Map map, String str, String str2, ValueHolder valueHolder) {
        Preconditions2.checkSecondParamNotNull(str);
        Preconditions2.checkThirdParamNotNull(str2);
        LockBoxCode lockBoxCodeDecodeInto = decodeInto(LockBoxStorageManager.LockBoxCopySecret(str, str2), valueHolder);
        return lockBoxCodeDecodeInto;
    }

    @Override
    public LockBoxCode LockBoxAndroidPlugin_LockBoxDeleteDeviceSecret(Map map, String str) {
        Preconditions2.checkSecondParamNotNull(str);
        // Comparing with SUCCESS and mapping again gives the same code that toLockBoxCode alone
        // would give: true becomes SUCCESS and false becomes ERROR_GENERIC.
        LockBoxCode lockBoxCode = toLockBoxCode(LockBoxStorageManager.lockBoxDeleteDeviceSecret(str)) == LockBoxCode.LOCKBOX_SUCCESS ? LockBoxCode.LOCKBOX_SUCCESS : LockBoxCode.LOCKBOX_ERROR_GENERIC;
        return lockBoxCode;
    }

    @Override
    public LockBoxCode LockBoxAndroidPlugin_LockBoxDeleteSecret(Map map, String str, String str2) {
        Preconditions2.checkSecondParamNotNull(str);
        Preconditions2.checkThirdParamNotNull(str2);
        // Passes a fixed false as the third argument to the storage call.
        LockBoxCode lockBoxCodeLockBoxDeleteSecret = toLockBoxCode(LockBoxStorageManager.lockBoxDeleteSecret(str, str2, false));
        return lockBoxCodeLockBoxDeleteSecret;
    }

    @Override
    public LockBoxCode LockBoxAndroidPlugin_LockBoxGenerateSecret(String str, String str2, SecretType secretType) {
        LockBoxCode lockBoxCode = LockBoxCode.LOCKBOX_ERROR_NOT_IMPLEMENTED;
        return lockBoxCode;
    }

    @Override
    public boolean LockBoxAndroidPlugin_LockBoxIsAvailable() {
        // Reads the static flag directly, so the answer is shared by all instances and does not
        // depend on store.
        return LockBoxStorageManager.blockStoreAvailable;
    }

    @Override
    public LockBoxCode LockBoxAndroidPlugin_LockBoxPerformCryptoOperation(String str, LegacyKind kind, String str2, String str3, ValueHolder valueHolder) {
        LockBoxCode lockBoxCode = LockBoxCode.LOCKBOX_ERROR_NOT_IMPLEMENTED;
        return lockBoxCode;
    }

    @Override
    public LockBoxCode LockBoxAndroidPlugin_LockBoxStoreDeviceSecret(Map map, String str, byte[] bs) {
        Preconditions2.checkSecondParamNotNull(str);
        Preconditions2.checkThirdParamNotNull(bs);
        // A null encoding result returns ERROR_GENERIC before anything is saved.
        String strEncode = encodingMCFBridgejniDispatcher.MCIBase64EncodeCreateStringNative(bs);
        if (strEncode == null) {
            LockBoxCode lockBoxCode = LockBoxCode.LOCKBOX_ERROR_GENERIC;
            return lockBoxCode;
        }
        // The storage layer's integer status passes through fromValue, so its codes reach the
        // caller as they are rather than being reduced to success or generic.
        LockBoxCode lockBoxCodeLockBoxStoreDeviceSecret = LockBoxCode.fromValue(LockBoxStorageManager.lockBoxSaveDeviceSecret(str, strEncode));
        return lockBoxCodeLockBoxStoreDeviceSecret;
    }

    @Override
    public LockBoxCode LockBoxAndroidPlugin_LockBoxStoreSecret(Map map, String str, String str2, byte[] bs) {
        String strEncode;
        IteratorUtil.requireLeading(str, str2, bs);
        strEncode = encodingMCFBridgejniDispatcher.MCIBase64EncodeCreateStringNative(bs);
        // As with device secrets, a failed encoding returns ERROR_GENERIC before any save is
        // attempted.
        if (strEncode == null) {
            LockBoxCode lockBoxCode = LockBoxCode.LOCKBOX_ERROR_GENERIC;
            return lockBoxCode;
        }
        LockBoxCode lockBoxCodeLockBoxStoreSecret = LockBoxCode.fromValue(LockBoxStorageManager.lockBoxSaveSecret(str, str2, strEncode));
        return lockBoxCodeLockBoxStoreSecret;
    }
}
