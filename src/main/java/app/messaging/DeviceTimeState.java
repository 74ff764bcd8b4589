/*
 * Holds the state around one Quicksnap device time value: config, pending scope, dirty flag, list
 * adapter, time formatter, engine and a work handle.
 */
package app.messaging;

import kotlinx.coroutines.CoroutineScope;
import com.facebook.messaging.quicksnap.creation.engine.model.MsgrQuicksnapDeviceTime;

public final class DeviceTimeState {
    public ToggleListener4 config;

    public CoroutineScope pending;

    public boolean dirty;

    public ServiceLocator7 listAdapter;
    public ServiceLocator7 timeFormatter;
    public QuicksnapEngine clock;
    public MsgrQuicksnapDeviceTime deviceTime;
    public WorkHandle logger;
}
