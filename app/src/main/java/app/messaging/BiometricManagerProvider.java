/*
 * Supplies the platform BiometricManager, looked up each time from the application context
 * captured at construction.
 */
package app.messaging;

import android.content.Context;
import android.hardware.biometrics.BiometricManager;

public final class BiometricManagerProvider implements BiometricManagerSupplier {
    public final Context appContext;



    @Override
    public BiometricManager get() {
        return BiometricHelper.getBiometricManager(this.appContext);
    }

    public BiometricManagerProvider(final Context context) {
        // Keeps only the application context, so the provider does not hold on to the caller's
        // context.
        this.appContext = context.getApplicationContext();
    }
}
