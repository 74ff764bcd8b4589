/*
 * Keeps the current audio output route for callers that must not block. getRoute returns the
 * stored route at once and, on its first call for an instance, posts a ResolveRouteTask to the
 * handler taken from mainHandler. updateRouteFromDevices reduces an array of devices to one
 * AudioRoute and stores it in route, which reads as UNKNOWN until something writes it.
 */
package app.messaging;

import android.media.AudioDeviceInfo;

import dalvik.annotation.optimization.NeverInline;

public final class AudioRouteMonitor {
    /**
     * Set under the lock by the first getRoute call and never cleared here, so at most one
     * ResolveRouteTask is posted per instance.
     */
    public volatile boolean routeResolved;
    public volatile AudioRoute route = AudioRoute.UNKNOWN;
    public final LazyProvider4 mainHandler = ServiceLocator4.lazy(16427);

    @NeverInline
    public AudioRouteMonitor() {
    }

    /**
     * Only sink devices count, and inputs are skipped. Type codes are AudioDeviceInfo TYPE_*
     * values, and several codes map to one flag. An empty array, or one with no sinks, gives
     * UNKNOWN, while sinks of unlisted types give OTHER.
     */
    public static final void updateRouteFromDevices(final AudioRouteMonitor audioRouteMonitor2, AudioDeviceInfo[] audioDeviceInfos) {
        boolean outputFound = false;
        boolean isBuiltinSpeaker = false;
        boolean bluetoothA2dp = false;
        boolean bluetoothSco = false;
        boolean bleHeadset = false;
        boolean bleSpeaker = false;
        boolean wiredHeadset = false;
        boolean wiredHeadphones = false;
        boolean usbHeadset = false;
        for (final AudioDeviceInfo audioDeviceInfo : audioDeviceInfos) {
            if (audioDeviceInfo.isSink()) {
                outputFound = true;
                switch (audioDeviceInfo.getType()) {
                    case 2:
                    case 24:
                        isBuiltinSpeaker = true;
                        break;
                    case 3:
                        wiredHeadset = true;
                        break;
                    case 4:
                        wiredHeadphones = true;
                        break;
                    case 7:
                        bluetoothSco = true;
                        break;
                    case 8:
                        bluetoothA2dp = true;
                        break;
                    case 11:
                    case 12:
                    case 22:
                        usbHeadset = true;
                        break;
                    case 26:
                        bleHeadset = true;
                        break;
                    case 27:
                        bleSpeaker = true;
                        break;
                    default:
                        break;
                }
            }
        }
        AudioRoute route2;
        // The first true flag wins. With A2DP and wired headphones both present the route is
        // BLUETOOTH_A2DP, and the built-in speaker is chosen only when no earlier flag is set.
        if (bluetoothA2dp) {
            route2 = AudioRoute.BLUETOOTH_A2DP;
        } else if (bleHeadset) {
            route2 = AudioRoute.BLE_HEADSET;
        } else if (bleSpeaker) {
            route2 = AudioRoute.BLE_SPEAKER;
        } else if (bluetoothSco) {
            route2 = AudioRoute.BLUETOOTH_SCO;
        } else if (wiredHeadphones) {
            route2 = AudioRoute.WIRED_HEADPHONES;
        } else if (wiredHeadset) {
            route2 = AudioRoute.WIRED_HEADSET;
        } else if (usbHeadset) {
            route2 = AudioRoute.USB_HEADSET;
        } else if (isBuiltinSpeaker) {
            route2 = AudioRoute.BUILTIN_SPEAKER;
        } else if (outputFound) {
            route2 = AudioRoute.OTHER;
        } else {
            route2 = AudioRoute.UNKNOWN;
        }
        audioRouteMonitor2.route = route2;
    }

    /**
     * The post is asynchronous, so the first call returns whatever route is stored at that moment,
     * which is UNKNOWN for a fresh instance unless something has already written it.
     */
    public final AudioRoute getRoute() {
        if (!this.routeResolved) {
            synchronized (this) {
                // Another thread may set the flag between the unlocked read and entering the lock,
                // and this check stops it from posting a second time.
                if (this.routeResolved) {
                    return this.route;
                }
                this.routeResolved = true;
            }
            // Route resolution runs once, on the handler's thread.
            ProviderUtils.asHandler(this.mainHandler).post(new ResolveRouteTask(this));
        }
        return this.route;
    }
}
