/*
 * Runs the selfie-capture overlay screen. onViewCreated binds the child views and adds a hidden
 * camera preview. After that, face-status updates change the title, fade a warning circle, animate
 * a dashed oval and fade an arrow hint that points to one of four sides of the face. The static
 * helpers take the fragment as a parameter and read its public fields (challengeItem, faceStatus,
 * warningState, detectionEngine, timeoutElapsed), so fields set by other code decide what each
 * helper shows. A UiScheduler and an AnimatorTracker2 back the delayed tasks and animations.
 * resetState tears them down in onPause and onDestroyView, and onResume rebuilds them. When
 * guidanceState.ready is true at view creation, onViewCreated also builds a countdown TextView and
 * a ProgressRingView before calling guidanceState.begin().
 */
package app.messaging;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.transition.TransitionManager;
import android.util.Property;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.orca.sheul.R;
import com.facebook.smartcapture.ui.ResourcesProgressBar;
import com.facebook.smartcapture.ui.drawable.DashedOvalView;
import com.facebook.smartcapture.ui.view.ArrowHintView;
import com.facebook.smartcapture.ui.view.FaceCaptureProgressView;
import com.facebook.smartcapture.ui.view.WarningCircleOverlay;

import java.util.Arrays;
import java.util.List;

import redex.$StoreFenceHelper;
import kotlin.jvm.internal.Ref.BooleanRef;

public final class DefaultSelfieCaptureOverlayFragment extends BaseCaptureFragment {
    public static final String __redex_internal_original_name = "DefaultSelfieCaptureOverlayFragment";
    public static final Interpolator accelerateInterpolator = new AccelerateInterpolator();
    public AnimatorTracker2 animatorTracker;
    public ChallengeItem challengeItem;
    public FaceStatus faceStatus;
    /**
     * Cleared by resetState. When detectionEngine is not DEFAULT, updateArrowVisibility shows the
     * arrow only once this is true.
     */
    public boolean timeoutElapsed;
    /**
     * Last visibility that updateArrowVisibility applied; the fade animations run only when a new
     * result differs from it. onResume sets it to false together with arrow alpha 0, so the two
     * stay in step.
     */
    public boolean arrowVisible;
    /**
     * True once the aligned-face intro (oval animation plus delayed re-check) has run. Any status
     * other than ALIGNED clears it, so the next ALIGNED replays the intro.
     */
    public boolean warningShown;
    /**
     * Last text passed to setTitle, kept so that identical titles skip the view update.
     */
    public CharSequence currentTitle;
    /**
     * Set the first time a non-empty title is shown. resetState does not clear it, so focus moves
     * to the title at most once per fragment instance.
     */
    public boolean titleAnnounced;
    /**
     * Read from the "is_passive_mode" argument and defaults to false; when true, onViewCreated
     * forces the progress view to compute its bounds.
     */
    public boolean passiveMode;
    public CameraPreviewView2 cameraPreviewView;
    public FaceCaptureProgressView captureProgressView;
    public WarningCircleOverlay warningOverlay;
    public ArrowHintView arrowHintView;
    /**
     * Handle for the 1000 ms FaceUpdateTask that the aligned intro posts. applyFaceStatus cancels
     * it on entry, so at most one re-check is pending.
     */
    public PendingCallback2 pendingCallback;
    public ResourcesProgressBar loadingView;
    public LinearLayout messageContainer;
    public ProgressRingView progressRingView;
    public FrameLayout frameContainer;
    public TextView countdownView;
    public TextView titleView;
    public DashedOvalView faceWarningView;
    public View rootView;
    /**
     * Null between resetState and the next onResume or onViewCreated; posting code checks for null
     * and skips the post in that window.
     */
    public UiScheduler uiScheduler;
    public DetectionEngine2 detectionEngine = DetectionEngine2.DEFAULT;
    /**
     * Created once in the constructor and never replaced. Its ready flag decides whether
     * updateFaceStatusIfAllowed forwards updates and whether onViewCreated builds the guided-mode
     * views.
     */
    public final GuidanceState guidanceState;
    public Runnable pendingRunnable;
    /**
     * Starts as LazyMode.NONE. While it is ACTIVE the arrow stays hidden and an aligned face gets
     * the generic title instead of a per-challenge one.
     */
    public Integer warningState = LazyMode.NONE;
    /**
     * Face rectangle used by positionArrowHint. Its edges become the arrow's left and top margins,
     * so it must be in the coordinate space of the arrow's FrameLayout parent.
     */
    public final RectF faceBounds = ViewUtils2.newRectF();
    public final float[] scratchFloatsA = new float[4];
    public final float[] scratchFloatsB = new float[4];

    /**
     * Builds guidanceState before any view exists, with a back reference to this fragment and an
     * empty item list. onViewCreated later copies that list into the progress ring.
     */
    public DefaultSelfieCaptureOverlayFragment() {
        GuidanceState state = new GuidanceState();
        state.owner = this;
        state.items = CollectionFactory.newArrayList();
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        guidanceState = state;
    }

    /**
     * Stops everything tied to one visible session: pending runnables, scheduled tasks, the
     * pending re-check callback and all tracked animators. It then puts the dashed oval into the
     * CLEARED state. It throws if faceWarningView was never bound, so it must only run after
     * onViewCreated.
     */
    private final void resetState() {
        this.pendingRunnable = null;
        this.timeoutElapsed = false;
        UiScheduler uiScheduler = this.uiScheduler;
        if (uiScheduler != null) {
            uiScheduler.cancelAll();
        }
        this.uiScheduler = null;
        this.pendingCallback = null;
        AnimatorTracker2 animatorTracker2 = this.animatorTracker;
        if (animatorTracker2 != null) {
            animatorTracker2.released = true;
            final java.util.Set<Animator> animators = animatorTracker2.animators;
            // The set is copied and cleared before the loop, so untracking or listeners fired by
            // cancel() never modify the collection being iterated.
            List<Animator> animators_copy = ListUtils.copyToList(animators);
            animators.clear();
            for (Animator animator : animators_copy) {
                AnimatorTracker2.untrack(animator, animatorTracker2);
                animator.cancel();
            }
        }
        this.animatorTracker = null;
        DashedOvalView dashedOvalView = this.faceWarningView;
        if (dashedOvalView == null) {
            Preconditions2.reportMissingView("selfieFaceWarning");
            throw ExceptionFactory.createAndThrow();
        }
        // Clearing the oval here keeps a stale warning from showing when the screen resumes.
        DashedOvalView.reset(dashedOvalView);
        dashedOvalView.state = LazyMode.CLEARED;
        dashedOvalView.invalidate();
    }

    /**
     * Forwards the status only while guidanceState.ready is false. Once guided mode is ready,
     * face-status updates through this path leave the title and oval alone.
     */
    public static final void updateFaceStatusIfAllowed(ChallengeItem challengeItem, FaceStatus faceStatus, DefaultSelfieCaptureOverlayFragment captureFragment) {
        if (!captureFragment.guidanceState.ready) {
            applyFaceStatus(challengeItem, faceStatus, captureFragment);
        }
    }

    /**
     * Maps one face status onto the overlay, with four outcomes. HOLD_STEADY, and ALIGNED with no
     * challenge, set a title, re-check the arrow, then clear and hide the oval. Other non-null
     * statuses choose a title by ordinal and show the warning oval. ALIGNED with a challenge
     * either runs the one-time intro or picks a per-challenge title. A null status only clears
     * warningShown.
     */
    public static final void applyFaceStatus(ChallengeItem challengeItem, FaceStatus faceStatus, DefaultSelfieCaptureOverlayFragment captureFragment) {
        PendingCallback2 pendingCallback = captureFragment.pendingCallback;
        // Cancelling first keeps an earlier delayed re-check from applying an outdated status
        // after this call.
        if (pendingCallback != null) {
            pendingCallback.cancel();
        }

        captureFragment.pendingCallback = null;

        // Only these two statuses show the circle overlay. Every other status, including null,
        // fades it out over 300 ms and hides it when the fade ends.
        final boolean isWarning =
                faceStatus == FaceStatus.MULTIPLE_FACES
                        || faceStatus == FaceStatus.LOW_BRIGHTNESS;

        final WarningCircleOverlay warningOverlay = captureFragment.warningOverlay;
        if (warningOverlay != null) {
            final ViewPropertyAnimator animator;
            if (isWarning) {
                warningOverlay.setVisibility(View.VISIBLE);
                animator = AudienceStoreAccessor.animateIn(warningOverlay)
                        .setDuration(300L);
            } else {
                animator = ViewFadeAnimations.animateOut(warningOverlay)
                        .setDuration(300L)
                        .withEndAction(new HideViewAction(warningOverlay));
            }
            animator.start();
        }

        final int titleResId;
        if (faceStatus == FaceStatus.HOLD_STEADY) {
            titleResId = 0x7f1401a6;
        } else if (faceStatus != FaceStatus.ALIGNED) {
            if (faceStatus != null) {
                // The cases depend on the declaration order of FaceStatus, so reordering the enum
                // changes which title each status gets. Ordinals 4 and 5, and any above 7, reach
                // the default branch: they clear warningShown and leave title and oval unchanged.
                switch (faceStatus.ordinal()) {
                    case 0:
                        setTitle(captureFragment, ViewHelpers.getFragmentString(captureFragment, 0x7f1401ac));
                        break;

                    case 1:
                        // With ML Kit the warning oval is shown without changing the title
                        if (captureFragment.detectionEngine == DetectionEngine2.ML_KIT) {
                            break;
                        }
                        // For any other engine this status changes nothing on screen except
                        // warningShown.
                        captureFragment.warningShown = false;
                        return;

                    case 2:
                        setTitle(captureFragment, ViewHelpers.getFragmentString(captureFragment, 0x7f140198));
                        break;

                    case 3:
                        setTitle(captureFragment, ViewHelpers.getFragmentString(captureFragment, 0x7f1401aa));
                        break;

                    case 6:
                        setTitle(captureFragment, ViewHelpers.getFragmentString(captureFragment, 0x7f1401a9));
                        break;

                    case 7:
                        setTitle(captureFragment, ViewHelpers.getFragmentString(captureFragment, 0x7f1401a7));
                        break;

                    default:
                        captureFragment.warningShown = false;
                        return;
                }

                // Shared tail for warning statuses. The oval is reset to NONE with zeroed dash
                // fields only when it is in some other state, so repeated warnings do not restart
                // its drawing. It is then made visible, and task 128 is posted with zero delay,
                // which runs it on the scheduler rather than inline.
                final DashedOvalView faceWarningView = captureFragment.faceWarningView;
                if (faceWarningView == null) {
                    Preconditions2.reportMissingView("selfieFaceWarning");
                    throw ExceptionFactory.createAndThrow();
                }
                if (faceWarningView.state != LazyMode.NONE) {
                    DashedOvalView.reset(faceWarningView);
                    faceWarningView.state = LazyMode.NONE;
                    faceWarningView.dashPhase = 0.0f;
                    faceWarningView.highlighted = false;
                    faceWarningView.dashOffset = 0;
                    faceWarningView.dashCount = 0;
                    faceWarningView.invalidate();
                }
                final View warningView = captureFragment.faceWarningView;
                if (warningView == null) {
                    Preconditions2.reportMissingView("selfieFaceWarning");
                    throw ExceptionFactory.createAndThrow();
                }
                warningView.setVisibility(View.VISIBLE);
                final UiScheduler uiScheduler = captureFragment.uiScheduler;
                if (uiScheduler != null) {
                    uiScheduler.postDelayed(TaskLambda.create(captureFragment, 128), 0L);
                }
            }
            // Clearing the flag means the next ALIGNED status replays the intro animation and the
            // re-check.
            captureFragment.warningShown = false;
            return;
        } else {
            // The outer check uses the fragment's challengeItem field, while the title switch
            // below uses the challengeItem parameter; the two can differ.
            if (captureFragment.challengeItem != null) {
                // First ALIGNED since the flag was last cleared: shows the intro title, animates
                // the oval and schedules a re-check.
                if (!captureFragment.warningShown) {
                    captureFragment.warningShown = true;
                    setTitle(captureFragment, ViewHelpers.getFragmentString(captureFragment, 0x7f1401bc));

                    DashedOvalView faceWarningView = captureFragment.faceWarningView;
                    if (faceWarningView == null) {
                        Preconditions2.reportMissingView("selfieFaceWarning");
                        throw ExceptionFactory.createAndThrow();
                    }
                    faceWarningView.setVisibility(View.VISIBLE);

                    final DashedOvalView view = captureFragment.faceWarningView;
                    if (view == null) {
                        Preconditions2.reportMissingView("selfieFaceWarning");
                        throw ExceptionFactory.createAndThrow();
                    }
                    // The completion task is attached to the oval before the animator starts, so
                    // it is in place when the 350 ms animation, running from 0 to 1, ends.
                    final TaskLambda task = TaskLambda.create(captureFragment, 126);
                    DashedOvalView.reset(view);
                    view.completionTask = task;
                    view.state = LazyMode.ACTIVE;
                    view.dashPhase = 0.0f;
                    // Shared with the listener so that the listener's callbacks can exchange a
                    // flag with the oval's animation.
                    final BooleanRef gotoEnd = new BooleanRef();
                    final ValueAnimator animator = ValueAnimator.ofFloat(0.0F, 1.0F).setDuration(350);
                    AnimatorUpdater.attachUpdater(animator, view, 13);
                    animator.addListener(new MultiActionAnimatorListener(gotoEnd, view, 20));
                    AnimatorStarter.start(animator);
                    view.animator = animator;

                    // Re-applies the same challenge and status after 1000 ms; by then warningShown
                    // is true, so that call takes the per-challenge title branch. It stays null
                    // when the scheduler is gone, so nothing is posted after resetState.
                    final UiScheduler uiScheduler = captureFragment.uiScheduler;
                    captureFragment.pendingCallback = uiScheduler == null
                            ? null
                            : uiScheduler.postDelayed(new FaceUpdateTask(31, challengeItem, faceStatus, captureFragment), 1000L);
                } else {
                    int stringResId = 0;

                    // Example: with warningState ACTIVE, or a null challengeItem parameter, the
                    // title is the generic string whatever the challenge is. Otherwise ordinals 0
                    // to 3 each pick their own string, and any other ordinal throws.
                    if (captureFragment.warningState == LazyMode.ACTIVE || challengeItem == null) {
                        stringResId = 0x7f1401bb;
                    } else {
                        switch (challengeItem.ordinal()) {
                            case 0:
                                stringResId = 0x7f1401c0;
                                break;

                            case 1:
                                stringResId = 0x7f1401c3;
                                break;

                            case 2:
                                stringResId = 0x7f1401c1;
                                break;

                            case 3:
                                stringResId = 0x7f1401bf;
                                break;

                            default:
                                throw CoroutineUtils.unreachable();
                        }
                    }

                    setTitle(captureFragment, ViewHelpers.getFragmentString(captureFragment, stringResId));
                }
                LinearLayout messageContainer = captureFragment.messageContainer;
                if (messageContainer == null) {
                    Preconditions2.reportMissingView("messageContainer");
                    throw ExceptionFactory.createAndThrow();
                }
                // Animates the container's layout change caused by the title update; this branch
                // returns without touching the arrow.
                TransitionManager.beginDelayedTransition(messageContainer);
                return;
            }
            // ALIGNED with no challenge uses the same string as the intro title, then joins the
            // HOLD_STEADY tail.
            titleResId = 0x7f1401bc;
        }

        // Common tail: set the title, recompute the arrow (which needs faceStatus and
        // challengeItem on the fragment), reset the oval to CLEARED and remove it from layout with
        // GONE.
        setTitle(captureFragment, ViewHelpers.getFragmentString(captureFragment, titleResId));
        updateArrowVisibility(captureFragment);
        final DashedOvalView faceWarningView = captureFragment.faceWarningView;
        if (faceWarningView == null) {
            Preconditions2.reportMissingView("selfieFaceWarning");
            throw ExceptionFactory.createAndThrow();
        }
        DashedOvalView.reset(faceWarningView);
        faceWarningView.state = LazyMode.CLEARED;
        faceWarningView.invalidate();
        View hiddenWarningView = captureFragment.faceWarningView;
        if (hiddenWarningView == null) {
            Preconditions2.reportMissingView("selfieFaceWarning");
            throw ExceptionFactory.createAndThrow();
        }
        hiddenWarningView.setVisibility(View.GONE);
    }

    /**
     * Places the arrow beside faceBounds on the side chosen by the challenge ordinal: 0 left, 1
     * above, 2 right, 3 below. Example, with left=100, right=300, centerY=300, arrowSize=24 and
     * padding=16: case 0 gives leftMargin 100-24-16=60 and topMargin 300-24=276, and case 2 gives
     * leftMargin 300+16-24=292. Any other ordinal throws.
     */
    public static final void positionArrowHint(ChallengeItem challengeItem, DefaultSelfieCaptureOverlayFragment captureFragment) {
        final View arrowHintView = captureFragment.arrowHintView;
        if (arrowHintView == null) {
            Preconditions2.reportMissingView("arrowHintView");
            throw ExceptionFactory.createAndThrow();
        }

        final Resources resources = ViewHelpers3.getViewResources(arrowHintView);
        // The dimension is cast to int before halving, so an odd pixel size loses half a pixel: 49
        // px gives 24.
        final int arrowSize = (int) resources.getDimension(2132410429) / 2;
        final int padding = (int) resources.getDimension(2132410372);

        final FrameLayout.LayoutParams params = AnalyticsUtils.getFrameLayoutParams(arrowHintView);

        // Gravity 3 is Gravity.LEFT, so both margins are offsets from the parent's left and top
        // edges.
        params.gravity = 3;

        float anchorY;
        float offset;

        switch (challengeItem.ordinal()) {
            case 0:
                params.leftMargin = (int) (captureFragment.faceBounds.left - arrowSize - padding);
                anchorY = captureFragment.faceBounds.centerY();
                offset = arrowSize;
                break;

            case 1:
                params.leftMargin = (int) (captureFragment.faceBounds.centerX() - arrowSize);
                // Here the vertical offset is padding rather than arrowSize, so topMargin = top -
                // arrowSize - padding.
                anchorY = captureFragment.faceBounds.top - arrowSize;
                offset = padding;
                break;

            case 2:
                params.leftMargin = (int) ((captureFragment.faceBounds.right + padding) - arrowSize);
                anchorY = captureFragment.faceBounds.centerY();
                offset = arrowSize;
                break;

            case 3:
                params.leftMargin = (int) (captureFragment.faceBounds.centerX() - arrowSize);
                anchorY = captureFragment.faceBounds.bottom + padding;
                offset = arrowSize;
                break;

            default:
                throw CoroutineUtils.unreachable();
        }

        params.topMargin = (int) (anchorY - offset);
        // Needed because the LayoutParams fields were changed in place, and the new margins apply
        // only after a layout pass.
        arrowHintView.requestLayout();
    }

    /**
     * The arrow shows only for an ALIGNED face with a challenge set and warningState not ACTIVE.
     * On top of that, detectionEngine must be DEFAULT or the timeout must have elapsed. For
     * example, a non-DEFAULT engine with timeoutElapsed false keeps the arrow hidden even when the
     * face is aligned. When the result changes, the arrow and the progress drawing fade together
     * to 1 or 0 over 250 ms.
     */
    public static final void updateArrowVisibility(DefaultSelfieCaptureOverlayFragment captureFragment) {
        final boolean shouldShow = captureFragment.faceStatus == FaceStatus.ALIGNED
                && captureFragment.challengeItem != null
                && captureFragment.warningState != LazyMode.ACTIVE
                && (captureFragment.detectionEngine == DetectionEngine2.DEFAULT || captureFragment.timeoutElapsed);

        if (shouldShow != captureFragment.arrowVisible) {
            captureFragment.arrowVisible = shouldShow;

            View view;
            float targetAlpha;

            if (shouldShow) {
                final FaceCaptureProgressView progressView = captureFragment.captureProgressView;
                if (progressView == null) {
                    Preconditions2.reportMissingView("captureProgressView");
                    throw ExceptionFactory.createAndThrow();
                }
                targetAlpha = 1.0f;
                progressView.animateDrawingAlpha(1.0f);
                view = captureFragment.arrowHintView;
                if (view == null) {
                    Preconditions2.reportMissingView("arrowHintView");
                    throw ExceptionFactory.createAndThrow();
                }
            } else {
                final FaceCaptureProgressView progressView = captureFragment.captureProgressView;
                if (progressView == null) {
                    Preconditions2.reportMissingView("captureProgressView");
                    throw ExceptionFactory.createAndThrow();
                }
                targetAlpha = 0.0f;
                progressView.animateDrawingAlpha(0.0f);
                view = captureFragment.arrowHintView;
                if (view == null) {
                    Preconditions2.reportMissingView("arrowHintView");
                    throw ExceptionFactory.createAndThrow();
                }
            }

            final ViewPropertyAnimator animator = view.animate();
            if (animator != null) {
                final ViewPropertyAnimator alpha = animator.alpha(targetAlpha);
                if (alpha != null) {
                    final ViewPropertyAnimator duration = alpha.setDuration(250L);
                    if (duration != null) {
                        duration.start();
                    }
                }
            }
        }
    }

    /**
     * Calls text.equals, so text must be non-null; the same text twice is a no-op. The first
     * non-empty title also requests accessibility focus and makes the title a polite live region
     * (value 1), so the platform announces later text changes.
     */
    public static final void setTitle(DefaultSelfieCaptureOverlayFragment captureFragment, CharSequence text) {
        if (text.equals(captureFragment.currentTitle)) {
            return;
        }

        captureFragment.currentTitle = text;

        TextView titleView = captureFragment.titleView;
        if (titleView == null) {
            Preconditions2.reportMissingView("titleView");
            throw ExceptionFactory.createAndThrow();
        }
        titleView.setText(text);

        if (!captureFragment.titleAnnounced && text.length() > 0) {
            captureFragment.titleAnnounced = true;
            // A NullPointerException from the focus request is swallowed, so the live-region setup
            // below still runs.
            try {
                View focusView = captureFragment.titleView;
                if (focusView == null) {
                    Preconditions2.reportMissingView("titleView");
                    throw ExceptionFactory.createAndThrow();
                }
                // Move accessibility focus to the first non-empty title
                focusView.performAccessibilityAction(64, null);
            } catch (NullPointerException ignored) {
            }

            View liveRegionView = captureFragment.titleView;
            if (liveRegionView == null) {
                Preconditions2.reportMissingView("titleView");
                throw ExceptionFactory.createAndThrow();
            }

            liveRegionView.setAccessibilityLiveRegion(1);
        }
    }

    /**
     * Inflates without attaching (attachToRoot false); the returned view is attached by the
     * fragment framework. The inflation is wrapped in a trace span.
     */
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final int traceId = TraceLogger2.startTrace(-1860421809);
        Preconditions2.requireNonNull(inflater, 0);
        final View view = inflater.inflate(2132805100, container, false);
        TraceLogger2.endTrace(868207351, traceId);

        return view;
    }

    /**
     * resetState must run while faceWarningView is still bound, since it throws otherwise.
     * Afterwards the arrow's own animation is cancelled and the countdown and ring references are
     * dropped. The camera preview is then released and dereferenced so the next view creation
     * makes a fresh one.
     */
    @Override
    public void onDestroyView() {
        final int traceId = TraceLogger2.startTrace(1983779464);
        resetState();
        super.onDestroyView();
        ArrowHintView arrowHintView = this.arrowHintView;
        if (arrowHintView == null) {
            Preconditions2.reportMissingView("arrowHintView");
            throw ExceptionFactory.createAndThrow();
        }

        CancelableAnimation cancelableAnimation = arrowHintView.cancelableAnimation;
        if (cancelableAnimation != null) {
            cancelableAnimation.cancelled = true;
            cancelableAnimation.animator.cancel();
        }

        arrowHintView.cancelableAnimation = null;
        this.countdownView = null;
        this.progressRingView = null;
        final CameraPreviewView2 previewView = this.cameraPreviewView;
        if (previewView != null) {
            previewView.release();
        }
        this.cameraPreviewView = null;
        TraceLogger2.endTrace(-909288777, traceId);
    }

    /**
     * Clears scheduled work and animations so nothing fires while paused; onResume recreates the
     * scheduler and tracker.
     */
    @Override
    public void onPause() {
        final int traceId = TraceLogger2.startTrace(-687530861);
        resetState();
        super.onPause();
        TraceLogger2.endTrace(1368212883, traceId);
    }

    /**
     * Recreates the scheduler and tracker if resetState nulled them, then restarts capture. It
     * zeroes every progress segment with no active segment (-1) and hides the progress drawing and
     * the arrow. arrowVisible is set to false to match, so the next updateArrowVisibility that
     * wants the arrow fades it in. It also restores full alpha and a theme color on an overlay
     * view.
     */
    @Override
    public void onResume() {
        final int traceId = TraceLogger2.startTrace(1400895987);
        super.onResume();

        if (this.uiScheduler == null) {
            this.uiScheduler = new UiScheduler();
        }

        if (this.animatorTracker == null) {
            this.animatorTracker = new AnimatorTracker2();
        }

        resumeCapture(null);

        FaceCaptureProgressView captureProgressView = this.captureProgressView;
        if (captureProgressView == null) {
            Preconditions2.reportMissingView("captureProgressView");
            throw ExceptionFactory.createAndThrow();
        } else {
            Arrays.fill(captureProgressView.segmentProgress, 0.0f);
            captureProgressView.activeSegment = -1;
            captureProgressView.invalidate();
            captureProgressView.setDrawingAlpha(0.0f);
            View arrowHintView = this.arrowHintView;
            if (arrowHintView == null) {
                Preconditions2.reportMissingView("arrowHintView");
                throw ExceptionFactory.createAndThrow();
            } else {
                arrowHintView.setAlpha(0.0f);
                this.arrowVisible = false;
                ArrowHintView arrowHintView1 = this.arrowHintView;
                if (arrowHintView1 == null) {
                    Preconditions2.reportMissingView("arrowHintView");
                    throw ExceptionFactory.createAndThrow();
                } else {
                    arrowHintView1.resetHint();
                    View rootView = this.rootView;
                    if (rootView == null) {
                        Preconditions2.reportMissingView("rootView");
                        throw ExceptionFactory.createAndThrow();
                    } else {
                        View overlayView = rootView.requireViewById(0x7f0b0ebb);
                        overlayView.setAlpha(1.0f);
                        final Context context = overlayView.getContext();
                        AppointmentEventHelper.applyColor(overlayView, ThemeStyleUtils.resolveColorAttr(context, 0x7f040b93));
                        TraceLogger2.endTrace(-139467836, traceId);
                    }
                }
            }
        }
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        Preconditions2.requireNonNull(view, 0);
        // Created here as well as in onResume, because status updates can arrive before the first
        // onResume; onResume only fills them in when they are null.
        this.uiScheduler = new UiScheduler();
        this.animatorTracker = new AnimatorTracker2();
        this.rootView = view;
        this.loadingView = view.requireViewById(R.id.check_connection_progress);
        this.faceWarningView = view.requireViewById(R.id.selfie_face_warning);
        this.warningOverlay = view.requireViewById(R.id.warning_circle_overlay);
        this.captureProgressView = view.requireViewById(R.id.face_capture_progress_view);
        this.arrowHintView = view.requireViewById(R.id.arrowHint);
        this.messageContainer = view.requireViewById(R.id.message_container);
        this.titleView = HatchChatUtils.findTextViewById(view, R.id.selfie_overlay_title);
        this.frameContainer = view.requireViewById(R.id.frame_container);
        final View cameraPreview = view.requireViewById(R.id.camera_preview);
        // The preview is added to the root while invisible and is stored so onDestroyView can
        // release it.
        final CameraPreviewView2 camera2Activity = new CameraPreviewView2(this.requireContext(), null);
        camera2Activity.setVisibility(View.INVISIBLE);

        ViewHelpers4.addViewWithSize((ViewGroup) view, camera2Activity, 0);
        this.cameraPreviewView = camera2Activity;
        final Bundle arguments = this.getArguments();
        if (arguments != null) {
            arguments.getBoolean("should_hide_privacy_disclaimer");

            final boolean isPassiveMode = arguments.getBoolean("is_passive_mode", false);
            // Stays false when there are no arguments, because the field default is kept.
            this.passiveMode = isPassiveMode;
        }

        if (this.passiveMode) {
            final FaceCaptureProgressView faceCaptureProgressView = this.captureProgressView;
            if (faceCaptureProgressView == null) {
                Preconditions2.reportMissingView("captureProgressView");
                throw ExceptionFactory.createAndThrow();
            }
            // layoutDone guards this so bounds are computed once. If the view has no size yet
            // (width or height 0), only the flag is set and updateBounds is skipped here.
            if (!faceCaptureProgressView.layoutDone) {
                faceCaptureProgressView.layoutDone = true;
                if (faceCaptureProgressView.getWidth() > 0 && faceCaptureProgressView.getHeight() > 0) {
                    FaceCaptureProgressView.updateBounds(faceCaptureProgressView, faceCaptureProgressView.getWidth(), faceCaptureProgressView.getHeight());
                    faceCaptureProgressView.invalidate();
                }
            }
        }

        final ImageView imageView = ViewHelpers4.requireImageView(view, R.id.selfie_graphic);

        final DrawableProvider2 provider = this.drawableProvider;
        // drawableProvider is inherited; when it is null the image keeps whatever the layout set.
        if (provider != null) {
            imageView.setImageDrawable(provider.createDrawable(this.requireContext()));
        }

        // Both the graphic and the camera preview area get click handlers bound to this fragment,
        // each selected by its own numeric case.
        MultiClickListener2.bindTo(imageView, this, 63);
        cameraPreview.setOnClickListener(new ClickBinder2(this, 85));

        TextView titleView = this.titleView;
        if (titleView == null) {
            Preconditions2.reportMissingView("titleView");
            throw ExceptionFactory.createAndThrow();
        }

        final Context themedContext = titleView.getContext();
        titleView.setTextColor(ThemeStyleUtils.resolveColorAttr(themedContext, 0x7f040b54));

        final float textSize = ThemeStyleUtils.resolveDimensionAttr(themedContext, 0x7f040bae);
        titleView.setTextSize(0, textSize);

        GuidanceState guidanceState = this.guidanceState;

        // Everything below runs only in guided mode. It hides the progress view, the arrow and the
        // loading indicator, then builds the countdown and the ring.
        if (!guidanceState.ready) {
            return;
        }

        FaceCaptureProgressView captureProgressView = this.captureProgressView;
        if (captureProgressView == null) {
            Preconditions2.reportMissingView("captureProgressView");
            throw ExceptionFactory.createAndThrow();
        }

        captureProgressView.hidden = true;
        captureProgressView.invalidate();

        View arrowHintView = this.arrowHintView;
        if (arrowHintView == null) {
            Preconditions2.reportMissingView("arrowHintView");
            throw ExceptionFactory.createAndThrow();
        }

        arrowHintView.setVisibility(View.GONE);
        View loadingView = this.loadingView;
        if (loadingView == null) {
            Preconditions2.reportMissingView("loadingView");
            throw ExceptionFactory.createAndThrow();
        }

        loadingView.setVisibility(View.GONE);
        FaceCaptureProgressView progressView = this.captureProgressView;
        if (progressView == null) {
            Preconditions2.reportMissingView("captureProgressView");
            throw ExceptionFactory.createAndThrow();
        }

        final Context progressContext = ProviderFactory.getContext(progressView);
        int strokeColor = ThemeStyleUtils.resolveColorAttr(progressContext, 0x7f040b9a);
        progressView.strokePaint.setColor(strokeColor);

        FaceCaptureProgressView captureProgressView2 = this.captureProgressView;
        if (captureProgressView2 == null) {
            Preconditions2.reportMissingView("captureProgressView");
            throw ExceptionFactory.createAndThrow();
        }

        Context countdownContext = captureProgressView2.getContext();
        // The countdown uses 72sp single-line centered text. It is attached only when the root is
        // a FrameLayout; otherwise countdownView still holds it, but it is never shown.
        TextView countdownTv = new TextView(countdownContext);
        countdownTv.setTextSize(72f);
        countdownTv.setGravity(Gravity.CENTER);
        countdownTv.setSingleLine(true);

        final Context textContext = countdownTv.getContext();
        final int countdownTextColor = ThemeStyleUtils.resolveColorAttrOr(textContext, 0x7f040b23, 2132344843);
        countdownTv.setTextColor(countdownTextColor);
        this.countdownView = countdownTv;

        View rootView = this.rootView;
        if (rootView == null) {
            Preconditions2.reportMissingView("rootView");
            throw ExceptionFactory.createAndThrow();
        }

        if (rootView instanceof FrameLayout) {
            ((ViewGroup) rootView).addView(countdownTv);
        }

        Property progressProperty = ProgressRingView.PROGRESS_PROPERTY;
        progressView = this.captureProgressView;

        if (progressView == null) {
            Preconditions2.reportMissingView("captureProgressView");
            throw ExceptionFactory.createAndThrow();
        }

        final Context ringContext = ProviderFactory.getContext(progressView);
        // The numeric defaults set here are overwritten by resource dimensions a few lines below.
        // ringRadius and tickWidth both come from the same dimension.
        ProgressRingView ringView = new ProgressRingView(ringContext);
        ringView.trackPaint = ViewUtils2.newPaintWithFlags(1);
        ringView.progressPaint = ViewUtils2.newPaintWithFlags(1);
        ringView.ringBounds = ViewUtils2.newRectF();
        ringView.segments = CollectionFactory.newArrayList();
        ringView.ringRadius = 12.0F;
        ringView.arcPadding = 12.0F;
        ringView.tickWidth = 2.0F;
        ringView.tickLength = 6.0F;
        int trackColor = ThemeStyleUtils.resolveColorAttr(ringContext, 0x7f040b22);
        int progressColor = ThemeStyleUtils.resolveColorAttrOr(ringContext, 0x7f040b1f, 2132344872);

        ringView.ringRadius = ringContext.getResources().getDimension(2132410368);
        ringView.arcPadding = ringContext.getResources().getDimension(2132410395);
        ringView.tickLength = ringContext.getResources().getDimension(2132410377);
        ringView.tickWidth = ringContext.getResources().getDimension(2132410368);

        Resources ringResources = ringView.getResources();
        ringView.trackDrawable = DrawableLoader.loadDrawable(ringContext.getTheme(), ringResources, 2132542796);
        // mutate() gives this drawable its own state, so the color filter does not tint other
        // users of the same resource.
        ringView.trackDrawable = ringView.trackDrawable.mutate();
        ringView.trackDrawable.setColorFilter(trackColor, PorterDuff.Mode.SRC_ATOP);

        final Drawable progressDrawable = DrawableLoader.loadDrawable(ringContext.getTheme(), ringResources, 2132542796);
        progressDrawable.mutate();
        // Wraps the second copy in a ClipDrawable with gravity 5 (Gravity.RIGHT) and orientation 1
        // (horizontal). Its level therefore controls how much of the width is drawn, anchored to
        // the right edge.
        ringView.clipDrawable = new ClipDrawable(progressDrawable, 5, 1);
        progressDrawable.setColorFilter(progressColor, PorterDuff.Mode.SRC_ATOP);

        final Paint trackPaint = ringView.trackPaint;
        trackPaint.setColor(ThemeStyleUtils.resolveColorAttr(ringContext, 0x7f040b94));
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(ringView.ringRadius);

        final Paint progressPaint = ringView.progressPaint;
        progressPaint.setColor(progressColor);
        progressPaint.setStyle(Paint.Style.STROKE);
        // The progress stroke is 1 px wider than the track stroke and has round caps.
        progressPaint.setStrokeWidth(ringView.ringRadius + 1.0F);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        $StoreFenceHelper.DUMMY_VOLATILE = 0;

        // Copies references from guidanceState.items into the ring's own list, so later changes to
        // items do not reach the ring unless they are copied again. Progress starts at 0.
        List items = guidanceState.items;
        List localList = ringView.segments;
        localList.clear();
        Preconditions2.checkNotNull(items);
        localList.addAll(items);
        ringView.progress = 0;
        ringView.invalidate();
        progressView = this.captureProgressView;
        if (progressView == null) {
            Preconditions2.reportMissingView("captureProgressView");
            throw ExceptionFactory.createAndThrow();
        }

        int ringHeight = (int) ViewHelpers3.getViewResources(progressView).getDimension(2132410429);
        // The ring fills the parent's width (-1 is MATCH_PARENT) and takes its height from a
        // dimension. It is inserted at index 0 of messageContainer with a bottom margin and stays
        // GONE until other code shows it.
        ViewGroup.MarginLayoutParams ringParams = new LinearLayout.LayoutParams(-1, ringHeight);
        progressView = this.captureProgressView;
        if (progressView == null) {
            Preconditions2.reportMissingView("captureProgressView");
            throw ExceptionFactory.createAndThrow();
        }

        ringParams.bottomMargin = (int) ViewHelpers3.getViewResources(progressView).getDimension(2132410395);
        LinearLayout messageContainer = this.messageContainer;
        if (messageContainer == null) {
            Preconditions2.reportMissingView("messageContainer");
            throw ExceptionFactory.createAndThrow();
        }

        messageContainer.addView(ringView, 0, ringParams);
        ringView.setVisibility(View.GONE);
        this.progressRingView = ringView;

        // Called last, so the countdown view and the progress ring already exist when guidance
        // begins.
        guidanceState.begin();
    }

}
