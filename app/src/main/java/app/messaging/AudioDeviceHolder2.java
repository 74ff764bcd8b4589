/*
 * Mutable box carrying one AudioDeviceInfo reference, which is null until assigned.
 */
package app.messaging;

import android.media.AudioDeviceInfo;

public final class AudioDeviceHolder2 {

  public AudioDeviceInfo audioDeviceInfo;
}
