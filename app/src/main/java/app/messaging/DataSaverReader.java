/*
 * Zero-argument Kotlin function reference whose invoke reports whether data saver is on. It
 * queries the connectivity system service through the application context on every call and caches
 * nothing.
 */
package app.messaging;

import android.net.ConnectivityManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class DataSaverReader
        extends FunctionReferenceImpl implements Function0 {
    public static final DataSaverReader INSTANCE = new DataSaverReader();

    public DataSaverReader() {
        super(0, DataSaverState.class, "readDataSaverOn", "readDataSaverOn()Z", 1);
    }

    @Override public Object invoke() {
        boolean z = false;
        Object systemService = AppContextProvider.get().getSystemService("connectivity");
        // The instanceof check also rejects null, so a missing service yields false instead of
        // throwing. Status 3 is ConnectivityManager.RESTRICT_BACKGROUND_STATUS_ENABLED.
        if (systemService instanceof ConnectivityManager) {
            ConnectivityManager connectivityManager = (ConnectivityManager) systemService;
            // Data saver is on when the network is metered and background data is restricted.
            if (connectivityManager != null && connectivityManager.isActiveNetworkMetered() && connectivityManager.getRestrictBackgroundStatus() == 3) {
                z = true;
            }
        }
        return Boolean.valueOf(z);
    }
}
