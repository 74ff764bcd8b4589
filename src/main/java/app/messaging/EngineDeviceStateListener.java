/*
 * Receives device-state updates from the call engine, copies each non-host device's peripheral
 * state into the aggregator's records, and then notifies the aggregator. All of the work runs
 * under the aggregator's lock, so the lookups, the writes and the notification happen as one step.
 * A device is matched by parsing its string id as an int, mapping that to a UUID, and mapping the
 * UUID to a DeviceRecord. If any step fails, that device is skipped silently.
 */
package app.messaging;

import com.facebook.wearable.common.comms.hera.shared.intf.IHeraCallEngineStateListener.IDeviceStateListener;
import com.meta.hera.engine.device.Device;
import com.meta.hera.engine.device.DevicePeripheralState;
import com.meta.wearable.warp.core.utils.logging.WarpLog;

import java.util.List;
import java.util.UUID;

public final class EngineDeviceStateListener implements IDeviceStateListener {
    public final DeviceStateAggregator aggregator;

    public EngineDeviceStateListener(DeviceStateAggregator deviceStateAggregator) {
        this.aggregator = deviceStateAggregator;
    }

    @Override
    public void onDeviceStateChanged(List list) {
        Preconditions2.checkNotNull(list);
        DeviceStateAggregator deviceStateAggregator = this.aggregator;
        synchronized (deviceStateAggregator.lock) {
            WarpLog.Companion.d("WarpDeviceStateAggregator", Strings2.concatStringIntString("onEngineDeviceState: ", " device(s)", list.size()));
            for (Device device : (List<Device>) list) {
                // Unknown role numbers become UNRECOGNIZED, which is not the host role, so such
                // devices are still matched and updated.
                DeviceRole role = DeviceRole.forNumber(device.role_);
                if (role == null) {
                    role = DeviceRole.UNRECOGNIZED;
                }
                if (role != DeviceRole.DEVICE_ROLE_HOST) {
                    String deviceId = device.id_;
                    if (deviceId != null) {
                        // A null result from parsing skips the device. Devices without an existing
                        // record never get one created here.
                        Integer deviceIndex = LongParser.toIntOrNull(deviceId);
                        if (deviceIndex != null) {
                            UUID uuid = (UUID) deviceStateAggregator.uuidsByDeviceId.get(deviceIndex);
                            if (uuid != null) {
                                DeviceRecord deviceRecord = (DeviceRecord) deviceStateAggregator.devicesByUuid.get(uuid);
                                if (deviceRecord != null) {
                                    // Case 6 carries the peripheral state; otherwise fall back to the default.
                                    deviceRecord.peripheralState = device.peripheralStateCase_ == 6 ? (DevicePeripheralState) device.peripheralState_ : DevicePeripheralState.DEFAULT_INSTANCE;
                                }
                            }
                        }
                    }
                }
            }
            // Runs once per callback, even when the list was empty or no record changed.
            DeviceStateAggregator.notifyStateChanged(deviceStateAggregator);
        }
    }
}
