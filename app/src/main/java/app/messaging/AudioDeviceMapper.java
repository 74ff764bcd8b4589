/*
 * Maps an Android AudioDeviceInfo to an AudioRoute by its raw device type: one type gives
 * EARPIECE, and fixed groups of types give SPEAKERPHONE, HEADSET or BLUETOOTH.
 */
package app.messaging;

import android.media.AudioDeviceInfo;

public abstract class AudioDeviceMapper {
        // Device types are the raw AudioDeviceInfo.TYPE_* values.
        public static final AudioRoute toAudioRoute(AudioDeviceInfo deviceInfo) {
            // Any type outside these groups leaves route null, so callers must handle a null
            // route.
            AudioRoute route = null;
            int type = deviceInfo.getType();
            if (type == 1) {
                route = AudioRoute.EARPIECE;
            } else {
                if (type == 2 || type == 27) {
                    return AudioRoute.SPEAKERPHONE;
                }
                if (type == 3 || type == 22 || type == 4) {
                    return AudioRoute.HEADSET;
                }
                if (type == 7 || type == 26 || type == 23) {
                    return AudioRoute.BLUETOOTH;
                }
            }
            return route;
        }
    }
