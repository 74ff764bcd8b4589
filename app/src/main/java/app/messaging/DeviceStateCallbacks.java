/*
 * Holds a Function1 callback beside an engine device-state listener as plain mutable fields, with
 * no behavior of their own.
 */
package app.messaging;

import com.facebook.wearable.common.comms.hera.shared.intf.IHeraCallEngineStateListener.IDeviceStateListener;

import kotlin.jvm.functions.Function1;

public final class DeviceStateCallbacks {
    public Function1 callback;
    public IDeviceStateListener listener;
}
