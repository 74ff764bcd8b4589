/*
 * Static helpers that fetch the BiometricManager system service from a context and ask it for its
 * canAuthenticate status code.
 */
package app.messaging;

import android.content.Context;
import android.hardware.biometrics.BiometricManager;
import android.hardware.biometrics.BiometricPrompt;

import java.lang.reflect.Method;

public abstract class BiometricHelper {

    public static BiometricManager getBiometricManager(Context context) {
        return context.getSystemService(BiometricManager.class);
    }

    public static int getAuthenticatorStatus(BiometricManager biometricManager) {
        return biometricManager.canAuthenticate();
    }


    /**
     * Looks up canAuthenticate(CryptoObject) by reflection and returns null when this platform's
     * BiometricManager lacks that method.
     */
    public static Method getCanAuthenticateMethod() {
        Method method;
        try {
            method = BiometricManager.class.getMethod("canAuthenticate", BiometricPrompt.CryptoObject.class);
        } catch (NoSuchMethodException unused) {
            return null;
        }
        return method;
    }
}
