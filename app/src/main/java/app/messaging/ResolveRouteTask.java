/*
 * Resolves the monitor's route from the output devices that the AudioManager lists, and resolves
 * it again each time an output device is added or removed.
 */
package app.messaging;

import android.media.AudioDeviceCallback;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;

public final class ResolveRouteTask implements Runnable {
    public final AudioRouteMonitor monitor;

    public ResolveRouteTask(AudioRouteMonitor monitor) {
        this.monitor = monitor;
    }

    @Override
    public void run() {
        final AudioManager audioManager = (AudioManager) AppContextProvider.get().getSystemService("audio");
        if (audioManager == null) {
            return;
        }
        AudioRouteMonitor.updateRouteFromDevices(monitor, audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS));
        // A null handler runs the callback on the main looper.
        audioManager.registerAudioDeviceCallback(new AudioDeviceCallback() {
            @Override
            public void onAudioDevicesAdded(AudioDeviceInfo[] addedDevices) {
                AudioRouteMonitor.updateRouteFromDevices(monitor, audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS));
            }

            @Override
            public void onAudioDevicesRemoved(AudioDeviceInfo[] removedDevices) {
                AudioRouteMonitor.updateRouteFromDevices(monitor, audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS));
            }
        }, null);
    }
}
