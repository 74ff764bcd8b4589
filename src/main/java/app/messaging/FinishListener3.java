/*
 * Playback listener that, on finish, completes a playback session at most once and resets an
 * optional label resolver.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

public final class FinishListener3 extends SearchResultListener {
    public final PlaybackSession session;
    public final LabelResolver labelResolver;

    @NeverInline
    public FinishListener3(LabelResolver labelResolver, PlaybackSession playbackSession) {
        super();
        this.session = playbackSession;
        this.labelResolver = labelResolver;
    }

    @Override // X.SearchResultListener
    public void onFinish() {
        PlaybackSession playbackSession = this.session;
        LabelResolver labelResolver = this.labelResolver;
        Preconditions2.checkNotNull(playbackSession);
        // The completed flag makes repeated finish events harmless: the notification and state
        // update happen only on the first one, while the label reset runs every time.
        if (!playbackSession.completed) {
            playbackSession.completed = true;
            PlaybackSession.notifyCompleted(playbackSession);
            PlaybackSession.updateState(playbackSession);
        }
        if (labelResolver != null) {
            LabelResolver.applyState(labelResolver, null);
        }
    }
}
