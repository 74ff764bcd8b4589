/*
 * Reports whether the device is in power-saving mode as a shared no-argument function, looking up
 * the power system service from the application context on every call.
 */
package app.messaging;

import android.os.PowerManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class PowerSaveModeReader extends FunctionReferenceImpl implements Function0 {
    public static final PowerSaveModeReader INSTANCE = new PowerSaveModeReader();

    public PowerSaveModeReader() {
        super(0, PowerModeUtils.class, "readPowerSaveMode", "readPowerSaveMode()Z", 1);
    }

    @Override
    public Object invoke() {
        Object systemService = AppContextProvider.get().getSystemService("power");
        boolean powerSaveMode = false;
        // A missing service, or one that is not a PowerManager, gives false rather than an
        // exception.
        PowerManager powerManager = systemService instanceof PowerManager ? (PowerManager) systemService : null;
        if (powerManager != null && powerManager.isPowerSaveMode()) {
            powerSaveMode = true;
        }
        return Boolean.valueOf(powerSaveMode);
    }
}
