/*
 * Dialog listener for an audio view's interstitial: every callback except the close does nothing,
 * and closing the dialog is what lets playback go ahead.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class AudioInterstitialCallback implements ZeroDialogListener {
    public static final String __redex_internal_original_name = "ThreadViewAudioAttachmentView$initializeWithUserSession$1";
    public final ThreadViewAudioAttachmentView audioView;
    public final FbUserSession session;

    @Override
    public void onDialogOpened(Object o) {
    }

    public AudioInterstitialCallback(FbUserSession session, ThreadViewAudioAttachmentView audioView) {
        this.audioView = audioView;
        this.session = session;
    }

    @Override
    public String getTag() {
        return null;
    }

    @Override
    public boolean isDialogShowing() {
        return false;
    }

    @Override
    public boolean onDialogResult(DialogEvent ln, Object o) {
        return false;
    }

    /**
     * Records the play_audio_interstitial event for this session first, then starts playback of
     * the audio view, so the event is logged before playback begins.
     */
    @Override
    public void onDialogClosed(Object o) {
        ThreadViewAudioAttachmentView audioView = this.audioView;
        ((FeatureFlags8) ServiceLocator7.get(audioView.interstitialFlagsRef)).recordInterstitialEvent(this.session, "play_audio_interstitial");
        ThreadViewAudioAttachmentView.startPlayback(this.session, audioView);
    }
}
