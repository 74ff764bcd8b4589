/*
 * Snapshot of device status: battery and thermal state plus touch and capture button codes, with
 * one shared default instance.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import redex.$StoreFenceHelper;

public final class DeviceState extends DataClassSuper {
    /**
     * This is a single shared instance with public mutable fields, so writing to them changes what
     * every user of DEFAULT_STATE sees.
     */
    public static final DeviceState DEFAULT_STATE;
    public int captureButtonState;
    public int touchState;
    public BatteryState batteryState;
    public ThermalState thermalState;

    static {
        // Unknown readings are marked with -1, for both battery level and temperature.
        BatteryState batteryState = new BatteryState();
        batteryState.level = -1;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        ThermalState thermalState = new ThermalState();
        thermalState.temperature = -1;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        // The nested states are built first and then attached, so DEFAULT_STATE is assigned only
        // after every field is set.
        DeviceState deviceState = new DeviceState();
        deviceState.batteryState = batteryState;
        deviceState.touchState = 13;
        deviceState.captureButtonState = 9;
        deviceState.thermalState = thermalState;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        DEFAULT_STATE = deviceState;
    }

    @Override
    public String toString() {
        // Hinge, mount and peak power are always printed as 0 and isStreamingActive as false,
        // since the class stores none of them.
        return ContinuationHelper.finishWithFlag(
                ", isStreamingActive=",
                (CollectionFactory.prefixedBuilder(
                        this.batteryState, "DeviceState(batteryState=")
                        .append(", touchState=")
                        .append(this.touchState)
                        .append(", captureButtonState=")
                        .append(this.captureButtonState)
                        .append(", hingeState=")
                        .append(0)
                        .append(", mountState=")
                        .append(0)
                        .append(", thermalState=")
                        .append(this.thermalState)
                        .append(", peakPowerState=")
                        .append(0)),
                false);
    }

    public DeviceState() {
        super(0);
    }
}
