/*
 * Asks a BiometricManager whether the given authenticator types can authenticate and returns its
 * status code.
 */
package app.messaging;

import android.hardware.biometrics.BiometricManager;

public abstract class BiometricAuthenticator {
    public static int canAuthenticateWithType(BiometricManager biometricManager, int i) {
        return biometricManager.canAuthenticate(i);
    }
}
