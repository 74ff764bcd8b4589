/*
 * Audio device callback that sends device additions and removals to one of two targets, chosen by
 * the type code given at construction. With type 0, the target is a VoicePromptController that
 * receives separate arrays of added and removed devices. Any other type casts the target to
 * AudioDeviceHandler and only triggers a refresh, ignoring which devices changed.
 */
package app.messaging;

import android.media.AudioDeviceCallback;
import android.media.AudioDeviceInfo;

import dalvik.annotation.optimization.NeverInline;

public final class AudioDeviceListener extends AudioDeviceCallback {
    public final int type;
    public final Object target;

    @NeverInline
    public AudioDeviceListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public void onAudioDevicesAdded(AudioDeviceInfo[] audioDeviceInfoArr) {
        // The target must be of the class that matches the type code, or the cast throws
        // ClassCastException.
        if (this.type != 0) {
            AudioDeviceHandler.refresh((AudioDeviceHandler) this.target);
            return;
        }
        Preconditions2.checkParameter(audioDeviceInfoArr, 0);
        super.onAudioDevicesAdded(audioDeviceInfoArr);
        ((VoicePromptController) this.target).onDevicesChanged(audioDeviceInfoArr, new AudioDeviceInfo[0]);
    }

    @Override
    public void onAudioDevicesRemoved(AudioDeviceInfo[] audioDeviceInfoArr) {
        if (this.type != 0) {
            AudioDeviceHandler.refresh((AudioDeviceHandler) this.target);
            return;
        }
        Preconditions2.checkParameter(audioDeviceInfoArr, 0);
        super.onAudioDevicesRemoved(audioDeviceInfoArr);
        ((VoicePromptController) this.target).onDevicesChanged(new AudioDeviceInfo[0], audioDeviceInfoArr);
    }
}
