/*
 * Where audio goes out. AudioDeviceMapper names a device's route in four coarse kinds (earpiece,
 * speakerphone, headset, Bluetooth); AudioRouteMonitor names the output in finer kinds, with
 * UNKNOWN before any output is seen and OTHER for outputs of unlisted types.
 */
package app.messaging;

public enum AudioRoute {
    EARPIECE,
    SPEAKERPHONE,
    HEADSET,
    BLUETOOTH,
    UNKNOWN,
    BLUETOOTH_A2DP,
    BLE_HEADSET,
    BLE_SPEAKER,
    BLUETOOTH_SCO,
    WIRED_HEADPHONES,
    WIRED_HEADSET,
    USB_HEADSET,
    BUILTIN_SPEAKER,
    OTHER
}
