/*
 * The interface that BiometricManagerProvider implements under this name, with the methods it
 * overrides.
 */
package app.messaging;

import android.hardware.biometrics.BiometricManager;

public interface BiometricManagerSupplier {
    BiometricManager get();
}
