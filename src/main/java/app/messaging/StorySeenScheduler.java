/*
 * Schedules marking the current video story as seen after a dwell delay on the main handler. This
 * happens only while the story is unpaused, its card and feed are visible, and it has not ended.
 * When it posts, it returns a disposable built from the handler and the posted runnable. When no
 * story is set or a condition fails, it posts nothing and returns null.
 */
package app.messaging;

import androidx.compose.runtime.State;
import android.os.Handler;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StorySeenScheduler extends LambdaBase implements Function0 {
    public final VideoStory $currentStory;
    public final String $playerKey;
    public final boolean $storyPaused;
    public final State $isCardVisible;
    public final boolean $isFeedVisible;
    public final boolean $hasEnded;
    public final State $frameLandedThisAttempt;
    public final State $frameWaitExpired;
    public final Handler $mainHandler;
    public final long $seenDwellMs;
    public final Function1 $markStorySeen;

    public StorySeenScheduler(Handler mainHandler, State isCardVisible, State frameLandedThisAttempt,
            State frameWaitExpired, VideoStory currentStory, String playerKey, Function1 markStorySeen,
            long seenDwellMs, boolean storyPaused, boolean isFeedVisible, boolean hasEnded) {
        super(0);
        $currentStory = currentStory;
        $playerKey = playerKey;
        $storyPaused = storyPaused;
        $isCardVisible = isCardVisible;
        $isFeedVisible = isFeedVisible;
        $hasEnded = hasEnded;
        $frameLandedThisAttempt = frameLandedThisAttempt;
        $frameWaitExpired = frameWaitExpired;
        $mainHandler = mainHandler;
        $seenDwellMs = seenDwellMs;
        $markStorySeen = markStorySeen;
    }

    @Override
    public Object invoke() {
        VideoStory story = $currentStory;
        DisposeHandle handle = null;
        if (story != null) {
            int hasMedia;
            // A story counts as having media only when a player key exists and either its primary
            // URI or, failing that, its fallback URI is non-empty.
            if ($playerKey != null) {
                String primaryUri = story.primaryUri;
                if (primaryUri == null || primaryUri.length() == 0) {
                    String fallbackUri = story.fallbackUri;
                    if (fallbackUri == null || fallbackUri.length() == 0) {
                        hasMedia = 0;
                    } else {
                        hasMedia = 1;
                    }
                } else {
                    hasMedia = 1;
                }
            } else {
                hasMedia = 0;
            }
            boolean paused = $storyPaused;
            boolean cardVisible = ConnectorStateHolder.isTrue($isCardVisible);
            boolean feedVisible = $isFeedVisible;
            boolean ended = $hasEnded;
            int frameLanded;
            // Without a player key, the frame-landed state is not read at all and counts as not
            // landed.
            if ($playerKey != null) {
                boolean landed = ConnectorStateHolder.isTrue($frameLandedThisAttempt);
                frameLanded = 1;
                if (!landed) {
                    frameLanded = 0;
                }
            } else {
                frameLanded = 0;
            }
            boolean waitExpired = ConnectorStateHolder.isTrue($frameWaitExpired);
            // Media stories count as seen only once a frame landed or the wait for it expired.
            if (!paused && cardVisible && feedVisible && !ended && (hasMedia == 0 || frameLanded != 0 || waitExpired)) {
                Function1 markStorySeen = $markStorySeen;
                MarkSeenRunnable markSeen = new MarkSeenRunnable(story, markStorySeen);
                // The same runnable instance is both posted and wrapped in the disposable handle.
                $mainHandler.postDelayed(markSeen, $seenDwellMs);
                Handler handler = $mainHandler;
                handle = ComposeHelpers.disposableOf(new ScopedCallback(handler, markSeen, 145));
            }
        }
        return handle;
    }
}
