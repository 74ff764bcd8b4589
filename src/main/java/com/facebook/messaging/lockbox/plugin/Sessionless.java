/*
 * Abstract base that declares the lock-box operations in terms of LockBoxCode, SecretType and
 * LegacyKind, together with private int-returning wrappers ending in JNI. Most wrappers call the
 * matching abstract method and return the numeric value of the code it produces. The generate and
 * crypto wrappers instead check the integer against the enum's values and return NOT_IMPLEMENTED's
 * value themselves, without calling the subclass. The availability wrapper reads
 * LockBoxStorageManager's static flag rather than the abstract method.
 */
package com.facebook.messaging.lockbox.plugin;

import app.messaging.LegacyKind;
import X.LockBoxCode;
import app.messaging.SecretType;
import app.messaging.Strings2;

import com.facebook.messaging.lockbox.LockBoxStorageManager;
import com.facebook.valueholder.ValueHolder;

import java.util.Map;

public abstract class Sessionless {
    public Sessionless() {}

    /**
     * Each wrapper of this kind returns the code's int value, so its caller gets a plain integer
     * instead of the enum.
     */
    private int LockBoxAndroidPlugin_LockBoxCopyDeviceSecretJNI(Map map, String str, ValueHolder valueHolder) {
        return LockBoxAndroidPlugin_LockBoxCopyDeviceSecret(map, str, valueHolder).value;
    }

    private int LockBoxAndroidPlugin_LockBoxCopySecretJNI(Map map, String str, String str2, ValueHolder valueHolder) {
        return LockBoxAndroidPlugin_LockBoxCopySecret(map, str, str2, valueHolder).value;
    }

    private int LockBoxAndroidPlugin_LockBoxDeleteDeviceSecretJNI(Map map, String str) {
        return LockBoxAndroidPlugin_LockBoxDeleteDeviceSecret(map, str).value;
    }

    private int LockBoxAndroidPlugin_LockBoxDeleteSecretJNI(Map map, String str, String str2) {
        return LockBoxAndroidPlugin_LockBoxDeleteSecret(map, str, str2).value;
    }

    /**
     * Scans every SecretType for one whose value equals i. On a match it returns NOT_IMPLEMENTED's
     * value without calling the abstract generate method. An i that matches no type throws the
     * exception built by Strings2 with the message and the value.
     */
    private int LockBoxAndroidPlugin_LockBoxGenerateSecretJNI(String str, String str2, int i) {
        for (SecretType secretType : SecretType.values()) {
            if (secretType.value == i) {
                return LockBoxCode.LOCKBOX_ERROR_NOT_IMPLEMENTED.value;
            }
        }
        throw Strings2.newIllegalArgumentInt("Unknown LockBoxSecretType value: ", i);
    }

    /**
     * Reads the static flag directly, so an override of LockBoxAndroidPlugin_LockBoxIsAvailable is
     * not consulted here.
     */
    private boolean LockBoxAndroidPlugin_LockBoxIsAvailableJNI() {
        return LockBoxStorageManager.blockStoreAvailable;
    }

    /**
     * Scans every LegacyKind the same way: a matching value returns NOT_IMPLEMENTED's value
     * without reaching the subclass, and an unknown value throws.
     */
    private int LockBoxAndroidPlugin_LockBoxPerformCryptoOperationJNI(String str, int i, String str2, String str3, ValueHolder valueHolder) {
        for (LegacyKind kind : LegacyKind.values()) {
            if (kind.value == i) {
                return LockBoxCode.LOCKBOX_ERROR_NOT_IMPLEMENTED.value;
            }
        }
        throw Strings2.newIllegalArgumentInt("Unknown CryptoOperationType value: ", i);
    }

    private int LockBoxAndroidPlugin_LockBoxStoreDeviceSecretJNI(Map map, String str, byte[] bArr) {
        return LockBoxAndroidPlugin_LockBoxStoreDeviceSecret(map, str, bArr).value;
    }

    private int LockBoxAndroidPlugin_LockBoxStoreSecretJNI(Map map, String str, String str2, byte[] bArr) {
        return LockBoxAndroidPlugin_LockBoxStoreSecret(map, str, str2, bArr).value;
    }

    public abstract LockBoxCode LockBoxAndroidPlugin_LockBoxCopyDeviceSecret(Map map, String str, ValueHolder valueHolder);

    public abstract LockBoxCode LockBoxAndroidPlugin_LockBoxCopySecret(Map map, String str, String str2, ValueHolder valueHolder);

    public abstract LockBoxCode LockBoxAndroidPlugin_LockBoxDeleteDeviceSecret(Map map, String str);

    public abstract LockBoxCode LockBoxAndroidPlugin_LockBoxDeleteSecret(Map map, String str, String str2);

    public abstract LockBoxCode LockBoxAndroidPlugin_LockBoxGenerateSecret(String str, String str2, SecretType secretType);

    public abstract boolean LockBoxAndroidPlugin_LockBoxIsAvailable();

    public abstract LockBoxCode LockBoxAndroidPlugin_LockBoxPerformCryptoOperation(String str, LegacyKind kind, String str2, String str3, ValueHolder valueHolder);

    public abstract LockBoxCode LockBoxAndroidPlugin_LockBoxStoreDeviceSecret(Map map, String str, byte[] bArr);

    public abstract LockBoxCode LockBoxAndroidPlugin_LockBoxStoreSecret(Map map, String str, String str2, byte[] bArr);

    /**
     * Ignores its argument; the subclass reaches it through super(0).
     */
    public Sessionless(int i) {}
}
