/*
 * Playback listener that runs onPlaybackDone on error or end through MainThreadRunner; back
 * navigation calls onNavigate and then onBack, in that order.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

import kotlin.jvm.functions.Function0;

public final class PlaybackCallbacksWithSkip extends SearchResultListener {
    public Function0 onPlaybackDone;
    public Function0 onNavigate;
    public Function0 onBack;

    @Override // X.SearchResultListener
    public void onPlaybackError(FbUserSession fbUserSession, PlaybackError error) {
        MainThreadRunner.run(this.onPlaybackDone);
    }

    @Override // X.SearchResultListener
    public void onForwardNavigate() {
        this.onNavigate.invoke();
    }

    @Override // X.SearchResultListener
    public void onBackNavigate() {
        this.onNavigate.invoke();
        this.onBack.invoke();
    }

    @Override // X.SearchResultListener
    public void onPlaybackEnded() {
        MainThreadRunner.run(this.onPlaybackDone);
    }
}
