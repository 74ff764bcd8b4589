/*
 * Playback listener for story cards: errors are logged with the story id, message and code, and
 * finish work is posted to handler. handler and transformHolder are not null-checked, so they must
 * be set before any callback arrives.
 */
package app.messaging;

import android.os.Handler;

import com.facebook.auth.usersession.FbUserSession;

import kotlin.jvm.functions.Function1;

public final class StoryPlaybackListener extends SearchResultListener {
    public Handler handler;
    public TransformHolder2 transformHolder;
    public Function1 callback;

    @Override // X.SearchResultListener
    public void onPlaybackError(FbUserSession fbUserSession, PlaybackError error) {
        Preconditions2.checkNotNullParameter(error, 1);
        Logger4.logFormatted("CloseFriendsStoriesCardComponent", "Story %s playback failed: %s (%s)", this.transformHolder.transform.storyId, error.message, error.code);
    }

    @Override // X.SearchResultListener
    public void onFinish() {
        this.handler.post(new StoryPlaybackVideoBoundRunnable(this));
    }
}
