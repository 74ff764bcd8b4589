/*
 * Bundles a biometric authentication callback with its BiometricSession and an AuthResultListener;
 * every field starts null.
 */
package app.messaging;

import android.hardware.biometrics.BiometricPrompt;

public final class BiometricHolder {
    public BiometricPrompt.AuthenticationCallback authCallback;
    public BiometricSession session;
    public AuthResultListener listener;
}
