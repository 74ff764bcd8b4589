/*
 * Checks the context argument, then reports biometric capability as any status from
 * androidx's BiometricManager, asked whether it can authenticate with 255, other than 12.
 */
package app.messaging;

import android.content.Context;

import androidx.biometric.BiometricManager;

import dalvik.annotation.optimization.NeverInline;

public final class BiometricCapabilityChecker {
    public BiometricCapabilityChecker() {
    }

    @NeverInline
    public boolean isBiometricCapable(Context context) {
        Preconditions2.checkArg(context, 0);
        return BiometricManager.from(context).canAuthenticate(255) != 12;
    }

    public BiometricCapabilityChecker(int i) {
    }
}
