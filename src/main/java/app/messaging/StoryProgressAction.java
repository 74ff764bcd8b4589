/*
 * Drives the progress bar for the current video story as a no-argument callback. It restores the
 * saved fill, resetting it when the playback attempt changed, and syncs the step indicator. It
 * then either pins progress at 1, marks the story seen, waits for a first frame under a 3 s
 * handler timeout, or starts a linear animator from the current fill to 1. The returned wrapped
 * object comes from the posted timeout or the animator, and the animator is also stored in
 * animatorRef. Nothing is started while the story is paused, the card is hidden or the feed is not
 * visible.
 */
package app.messaging;

import android.animation.ValueAnimator;
import android.os.Handler;

import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StoryProgressAction extends LambdaBase implements Function0 {
    public final VideoStory $currentStory;
    public final String $playerKey;
    public final MutableStateHolder2 $frameLandedThisAttempt;
    public final MutableStateHolder2 $playedVideoDurationByPlayerKey;
    public final AnimatorController $storyFillRef;
    /**
     * Remembers which playback attempt the saved fill belongs to, so progress from an older
     * attempt is not carried over.
     */
    public final AnimatorController $storyIdentityRef;
    public final PlaybackAttempt $playbackAttempt;
    public final boolean $hasEnded;
    public final MutableStateHolder2 $progressController;
    public final int $progressStepPosition;
    public final boolean $storyPaused;
    public final MutableStateHolder2 $isCardVisible;
    public final boolean $isFeedVisible;
    public final Function1 $markStorySeen;
    public final MutableStateHolder2 $playCount;
    public final MutableStateHolder2 $frameWaitExpired;
    public final Handler $mainHandler;
    public final AnimatorController $animatorRef;

    public StoryProgressAction(Handler mainHandler, AnimatorController storyFillRef, AnimatorController storyIdentityRef, AnimatorController animatorRef, MutableStateHolder2 frameLandedThisAttempt, MutableStateHolder2 playedVideoDurationByPlayerKey, MutableStateHolder2 progressController, MutableStateHolder2 isCardVisible, MutableStateHolder2 playCount, MutableStateHolder2 frameWaitExpired, VideoStory currentStory, PlaybackAttempt playbackAttempt, String playerKey, Function1 markStorySeen, int progressStepPosition, boolean hasEnded, boolean storyPaused, boolean isFeedVisible) {
        super(0);
        this.$currentStory = currentStory;
        this.$playerKey = playerKey;
        this.$frameLandedThisAttempt = frameLandedThisAttempt;
        this.$playedVideoDurationByPlayerKey = playedVideoDurationByPlayerKey;
        this.$storyFillRef = storyFillRef;
        this.$storyIdentityRef = storyIdentityRef;
        this.$playbackAttempt = playbackAttempt;
        this.$hasEnded = hasEnded;
        this.$progressController = progressController;
        this.$progressStepPosition = progressStepPosition;
        this.$storyPaused = storyPaused;
        this.$isCardVisible = isCardVisible;
        this.$isFeedVisible = isFeedVisible;
        this.$markStorySeen = markStorySeen;
        this.$playCount = playCount;
        this.$frameWaitExpired = frameWaitExpired;
        this.$mainHandler = mainHandler;
        this.$animatorRef = animatorRef;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        VideoStory story = this.$currentStory;
        // With no current story, nothing is read or updated and null is returned.
        if (story != null) {
            boolean noMedia = false;
            // frameLanded can only be true when a player key exists; without one, the first-frame
            // wait and the played-duration lookup are both skipped.
            boolean frameLanded = this.$playerKey != null && StateUtils.isTrue(this.$frameLandedThisAttempt);
            String playerKey = this.$playerKey;
            Number playedDuration = null;
            if (playerKey != null) {
                playedDuration = CoroutineUtils.getDurationForKey(playerKey, (Map) this.$playedVideoDurationByPlayerKey.getValue());
            }
            float fill = CoroutineUtils.toFloat(DrawableFactory.unwrap(this.$storyFillRef));
            Object identity = DrawableFactory.unwrap(this.$storyIdentityRef);
            PlaybackAttempt attempt = this.$playbackAttempt;
            Preconditions2.checkIndex(attempt, 2);
            // A new attempt restarts progress from 0; the same attempt resumes from the saved
            // fill.
            if (!Preconditions2.areEqual(identity, attempt)) {
                fill = 0.0f;
            }
            // The identity and fill are written back before any early return, so the next call
            // sees this attempt as current.
            this.$storyIdentityRef.set(this.$playbackAttempt);
            this.$storyFillRef.setValue(Float.valueOf(fill));
            boolean hasEnded = this.$hasEnded;
            ProgressController value = (ProgressController) this.$progressController.getValue();
            int step = this.$progressStepPosition;
            ProgressIndicator indicator = value.indicator;
            if (indicator != null) {
                int round = MathUtils.round(indicator.maxSteps);
                // The rounded maxSteps and the step position are clamped and compared with the
                // current step; only a difference updates the indicator and invalidates it for
                // redraw.
                int clamped = MathUtils.clamp(round, step);
                if (clamped != indicator.currentStep) {
                    indicator.currentStep = step;
                    indicator.invalidateSelf();
                }
            }
            ProgressController value2 = (ProgressController) this.$progressController.getValue();
            // A story that has ended shows full progress without any visibility checks or
            // animation, and the call returns null.
            if (hasEnded) {
                value2.setProgress(1.0f);
            } else {
                value2.setProgress(fill);
                if (!this.$storyPaused && StateUtils.isTrue(this.$isCardVisible) && this.$isFeedVisible) {
                    // A fill already at 1 means the story finished: it is marked seen, playCount
                    // is registered and no animator starts.
                    if (fill >= 1.0f) {
                        this.$markStorySeen.invoke(story);
                        SwitchFunction3.register(this.$playCount, 145);
                        return null;
                    }
                    // noMedia is set only when a player key exists but both the video URL and
                    // video id are null or empty; in that case the frame wait is skipped and the
                    // 5000 ms default is used.
                    if (this.$playerKey != null && ((story.videoUrl == null || story.videoUrl.length() == 0) && (story.videoId == null || story.videoId.length() == 0))) {
                        noMedia = true;
                    }
                    // Wait up to 3s for the first video frame before starting progress
                    if (this.$playerKey != null && !noMedia && !frameLanded && !StateUtils.isTrue(this.$frameWaitExpired)) {
                        FrameWaitExpiredTask timeout = new FrameWaitExpiredTask(this.$frameWaitExpired);
                        // FrameWaitExpiredTask is given the frameWaitExpired holder and posted for
                        // 3000 ms on the main handler; the returned wrapper also holds the handler
                        // and the task.
                        this.$mainHandler.postDelayed(timeout, 3000L);
                        return DrawableFactory.wrap(new ActionCallbacks(this.$mainHandler, timeout, 143));
                    }
                    // The 5000 ms default applies whenever no frame has landed, including after
                    // the wait expired.
                    int durationMs = 5000;
                    if (frameLanded) {
                        Number storyDuration = story.durationMs;
                        // The played duration from the per-player map is preferred over the
                        // story's own duration; values of 0 or less are ignored.
                        if (playedDuration != null && playedDuration.intValue() > 0) {
                            durationMs = playedDuration.intValue();
                        } else if (storyDuration != null && storyDuration.intValue() > 0) {
                            durationMs = storyDuration.intValue();
                        }
                    }
                    long j = durationMs;
                    // The total is floored at 1000 ms; for example, a 600 ms clip is treated as
                    // 1000 ms.
                    if (j < 1000) {
                        j = 1000;
                    }
                    // Only the unfilled share is animated. For example, 8000 ms at fill 0.25 gives
                    // 6000 ms, and 5000 ms at fill 0.99 gives 50 ms, which is raised to the 100 ms
                    // floor.
                    long remaining = (long) (((float) j) * (1.0f - fill));
                    if (remaining < 100) {
                        remaining = 100;
                    }
                    // Starting from fill rather than 0 lets a resumed attempt continue where it
                    // left off.
                    ValueAnimator animator = AudienceStoreAccessor.createFloatAnimator(fill, 1.0f);
                    MutableStateHolder2 progressController = this.$progressController;
                    AnimatorController storyFillRef = this.$storyFillRef;
                    Function1 markStorySeen = this.$markStorySeen;
                    MutableStateHolder2 playCount = this.$playCount;
                    animator.setDuration(remaining);
                    UiFactory.applyLinearInterpolator(animator);
                    // Binds animator updates to the progress controller and the fill reference, so
                    // the stored fill tracks the animation.
                    AnimatorBinder.bind(animator, progressController, storyFillRef, 1);
                    // The listener gets the fill reference, playCount, the story and
                    // markStorySeen, so the end of the animation can mark the story seen.
                    animator.addListener(new StoryAnimatorListener(0, storyFillRef, playCount, story, markStorySeen));
                    AnimatorStarter.start(animator);
                    // The running animator is stored so other code can reach it, and the same
                    // reference goes into the returned callback.
                    this.$animatorRef.setValue(animator);
                    return DrawableFactory.wrap(ActionCallbacks.createCallback(animator, this.$animatorRef, 144));
                }
            }
        }
        return null;
    }
}
