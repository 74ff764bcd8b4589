/*
 * Bundles the audio selector dialog with its state and its route selector, all fixed at
 * construction so that one object carries all three.
 */
package app.messaging;

import com.facebook.messaging.rtc.incall.impl.dialog.RtcAudioSelectorDialog;

public final class AudioSelectorHolder {
    public final AudioSelectorState state;
    public final AudioRouteSelector selector;
    public final RtcAudioSelectorDialog dialog;

    public AudioSelectorHolder(RtcAudioSelectorDialog rtcAudioSelectorDialog, AudioSelectorState state, AudioRouteSelector selector) {
        this.state = state;
        this.selector = selector;
        this.dialog = rtcAudioSelectorDialog;
    }
}
