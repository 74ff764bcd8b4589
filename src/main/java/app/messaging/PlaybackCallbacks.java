/*
 * Playback listener whose error and end events both run onPlaybackDone through CallbackRunner,
 * while forward and back navigation both call onNavigate directly, which must therefore be set.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

import kotlin.jvm.functions.Function0;

public final class PlaybackCallbacks extends SearchResultListener {
    public Function0 onPlaybackDone;
    public Function0 onNavigate;

    @Override // X.SearchResultListener
    public void onPlaybackError(FbUserSession fbUserSession, PlaybackError error) {
        CallbackRunner.run(this.onPlaybackDone);
    }

    @Override // X.SearchResultListener
    public void onForwardNavigate() {
        this.onNavigate.invoke();
    }

    @Override // X.SearchResultListener
    public void onBackNavigate() {
        this.onNavigate.invoke();
    }

    @Override // X.SearchResultListener
    public void onPlaybackEnded() {
        CallbackRunner.run(this.onPlaybackDone);
    }
}
