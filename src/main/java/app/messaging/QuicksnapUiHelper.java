/*
 * Drives the dual-camera flip buttons in the composer: it refreshes their accessibility text and
 * activated look, announces state changes, shows a short-lived label and a preview-to-button
 * transition on entering the active state, logs a one-time offer, handles presses and reacts to
 * reported state changes. The fragment holds the shared state: lastRingWidth keeps the state seen
 * by the previous refresh, and pendingTransitionMode is set by toggleDualCamera, cleared by
 * onFlipStateChanged and consumed once by updateFlipUi. States are 0, 1 and 2; other values throw
 * where they are switched on.
 */
package app.messaging;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.PathInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.quicksnap.creation.composer.MsgrQuicksnapComposerFragment;
import com.facebook.orca.sheul.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public abstract class QuicksnapUiHelper {
    /**
     * Button IDs searched in the given view; only the first visible one gets the transition and
     * pulse.
     */
    public static final List shortcutViewIds = Arrays.asList(new Integer[]{R.id.id_0x7f0b0c74, R.id.id_0x7f0b0c7c});

    /**
     * Nothing happens once the camera has ended, without an enabled controller, or with a null
     * view.
     */
    public static final void updateFlipUi(View view, MsgrQuicksnapComposerFragment msgrQuicksnapComposerFragment) {
        if (msgrQuicksnapComposerFragment.isCameraEnded) {
            return;
        }
        DualCameraController dualCameraController = msgrQuicksnapComposerFragment.dualCameraController;
        if (dualCameraController == null || !dualCameraController.isEnabled || view == null) {
            return;
        }
        final Integer state = dualCameraController.getState();
        final List list = shortcutViewIds;
        // Missing IDs are skipped, so a layout with one button or none still works; with none, the
        // announcement falls back to the root view.
        ArrayList arrayList = CollectionFactory.newArrayList();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            View findViewById = view.findViewById(CollectionHelpers.nextInt(it));
            if (findViewById != null) {
                arrayList.add(findViewById);
            }
        }
        Iterator it2 = arrayList.iterator();
        while (it2.hasNext()) {
            setFlipButtonState((ImageView) it2.next(), state, dualCameraController.isPreviewing());
        }
        // Runs on every refresh; logFlipOffer's own flag keeps the event to once per view model.
        logFlipOffer(msgrQuicksnapComposerFragment);
        // The previous state is swapped out before comparing, so the first call, which has no
        // previous value, never announces.
        Integer num = msgrQuicksnapComposerFragment.lastRingWidth;
        msgrQuicksnapComposerFragment.lastRingWidth = state;
        if (num != null && num != state) {
            // Announce on the first visible button, or on the root view if none is visible.
            View view2 = null;
            Iterator it3 = arrayList.iterator();
            while (it3.hasNext()) {
                View candidate = (View) it3.next();
                // 0 is View.VISIBLE.
                if (candidate.getVisibility() == 0) {
                    view2 = candidate;
                    break;
                }
            }
            if (view2 == null) {
                view2 = view;
            }
            Context context = view2.getContext();
            // The announcement uses the same strings as the state description in
            // setFlipButtonState, so the spoken and described states match for 1, 0 and 2.
            int i = ViewHelpers4.requireIntValue(state, 0);
            int announceRes;
            if (i == 1) {
                announceRes = 2132035076;
            } else if (i == 0) {
                announceRes = 2132035077;
            } else if (i != 2) {
                throw CoroutineUtils.throwUnexpectedValue();
            } else {
                announceRes = 2132035075;
            }
            view2.announceForAccessibility(context.getString(announceRes));
        }
        // Without a running preview the pending transition is dropped, so a later switch to active
        // shows no label.
        if (!dualCameraController.isPreviewing()) {
            msgrQuicksnapComposerFragment.pendingTransitionMode = null;
        }
        // Leaving the active state hides the label: its animation is cancelled and delayed fades
        // posted with the label as token are removed, so no stale fade acts on a hidden view; 8 is
        // View.GONE.
        if (state != LazyMode.STATE_ACTIVE) {
            View findViewById2 = view.findViewById(R.id.id_0x7f0b0c7e);
            if (findViewById2 != null) {
                RectFactory.cancelAnimation(findViewById2);
                Handler handler = findViewById2.getHandler();
                if (handler != null) {
                    handler.removeCallbacksAndMessages(findViewById2);
                }
                findViewById2.setVisibility(8);
                return;
            }
            return;
        }
        // Read and cleared together, so the label and transition play once per request even if a
        // refresh repeats while active.
        final Integer num2 = msgrQuicksnapComposerFragment.pendingTransitionMode;
        if (num2 == null) {
            return;
        }
        msgrQuicksnapComposerFragment.pendingTransitionMode = null;
        ViewGroup viewGroup = (ViewGroup) ViewHelpers4.findPrimaryActionView(view);
        if (viewGroup != null) {
            TextView findTextView = ProviderHelpers.findTextView(viewGroup, R.id.id_0x7f0b0c7e);
            // Created lazily under the primary action view with the shared ID, so later calls find
            // and reuse it.
            if (findTextView == null) {
                Context context2 = viewGroup.getContext();
                findTextView = new TextView(context2);
                findTextView.setId(R.id.id_0x7f0b0c7e);
                findTextView.setText(findTextView.getContext().getString(2132035075));
                TextViewStyler.applyStyle(findTextView);
                ViewHelpers4.addViewWithGravity(findTextView, viewGroup, -2, 17);
            }
            // Clears any earlier fade-in and pending fade-out before showing it again.
            RectFactory.cancelAnimation(findTextView);
            Handler handler2 = findTextView.getHandler();
            if (handler2 != null) {
                handler2.removeCallbacksAndMessages(findTextView);
            }
            findTextView.setVisibility(0);
            SpringAnimator springAnimator = SpringAnimator.INSTANCE;
            // With system animations off the label shows at full opacity and fades after 1900 ms,
            // posted with the label as token; otherwise it fades in over 200 ms and schedules its
            // fade-out when that ends.
            if (!CollectionFactory.intToBoolean(ValueAnimator.areAnimatorsEnabled() ? 1 : 0)) {
                findTextView.setAlpha(1.0f);
                Handler handler3 = findTextView.getHandler();
                if (handler3 != null) {
                    handler3.postDelayed(new FadeOutRunnable(findTextView), findTextView, 1900L);
                }
            } else {
                findTextView.setAlpha(0.0f);
                findTextView.animate().alpha(1.0f).setStartDelay(0L).setDuration(200L).withLayer()
                        .withEndAction(new ScheduleFadeOutRunnable(findTextView));
            }
        }
        // Only the switching mode goes on to the transition and pulse, and only while animators
        // are enabled.
        if (num2 != LazyMode.STATE_SWITCHING) {
            return;
        }
        SpringAnimator springAnimator = SpringAnimator.INSTANCE;
        if (!ValueAnimator.areAnimatorsEnabled()) {
            return;
        }
        // Acts on the first visible button and returns, so at most one button animates.
        Iterator it4 = list.iterator();
        while (it4.hasNext()) {
            View button = view.findViewById(CollectionHelpers.nextInt(it4));
            if (button != null && button.getVisibility() == 0) {
                DualCameraController dualCameraController2 = msgrQuicksnapComposerFragment.dualCameraController;
                if (dualCameraController2 != null) {
                    DualCameraHost dualCameraHost = dualCameraController2.host;
                    if (dualCameraHost != null) {
                        int primary = DualCameraController.getSelection(dualCameraController2).primary;
                        int secondary = DualCameraController.getSelection(dualCameraController2).secondary;
                        // The transition needs a host, a preview layout and a supported primary
                        // and secondary pair; the pulse below runs either way.
                        if (dualCameraController2.layoutPolicy.validator.isSupported(primary, secondary)) {
                            PreviewLayout previewLayout = dualCameraController2.previewLayout;
                            if (previewLayout != null) {
                                // Move the preview from its place onto the flip button.
                                View previewView = previewLayout.viewHolder.rootView;
                                int[] previewLocation = new int[2];
                                previewView.getLocationInWindow(previewLocation);
                                int[] buttonLocation = new int[2];
                                button.getLocationInWindow(buttonLocation);
                                float previewWidth = ViewMetrics.getWidth(previewView);
                                float previewHeight = ViewMetrics.getHeight(previewView);
                                // The offsets center the preview on the button: half the size
                                // difference plus the window-position delta; for a 300-pixel
                                // preview and a 60-pixel button the horizontal part is (60 - 300)
                                // / 2 = -120 plus the delta.
                                float offsetX = ViewMetrics.locationDelta(buttonLocation, previewLocation, 0);
                                ViewTransform transform = TransformCalculator.compute(previewWidth, previewHeight,
                                        (button.getWidth() - previewView.getWidth()) / 2.0F + offsetX,
                                        ViewMetrics.locationDelta(buttonLocation, previewLocation, 1)
                                        + (button.getHeight() - previewView.getHeight()) / 2.0F,
                                        ViewDimensions.getWidth(button) / ViewMetrics.getWidth(previewView),
                                        previewLayout.metrics);
                                if (transform != null) {
                                    AnimatorHolder animatorHolder = dualCameraController2.animatorHolder;
                                    SwitchTransition transition = new SwitchTransition(dualCameraHost,
                                            dualCameraController2, primary, secondary);
                                    // An earlier transition is ended first, jumping it to its
                                    // final state, so only one animator drives the preview.
                                    Animator previousAnimator = animatorHolder.currentAnimator;
                                    if (previousAnimator != null) {
                                        previousAnimator.end();
                                    }
                                    // Runs from 0 to 1 over 480 ms on a cubic path with control
                                    // points (0.2, 0) and (0, 1); the update listener applies the
                                    // transform at each fraction, and storing it as current lets
                                    // the next call end it.
                                    ValueAnimator transformAnimator = ValueAnimator.ofFloat(0.0F, 1.0F);
                                    transformAnimator.setDuration(480L);
                                    transformAnimator.setInterpolator(new PathInterpolator(0.2F, 0.0F, 0.0F, 1.0F));
                                    transformAnimator.addUpdateListener(new TransformUpdateListener(3, transition,
                                            dualCameraHost, transform));
                                    AnimatorListeners.clearOnEnd(transformAnimator, animatorHolder, 11);
                                    animatorHolder.currentAnimator = transformAnimator;
                                    AnimatorStarter.start(transformAnimator);
                                }
                            }
                        }
                    }
                }
                // Scales the button to 115% and back over 600 ms, delayed 480 ms so it starts as
                // the 480 ms transition finishes.
                ObjectAnimator pulseAnimator = ObjectAnimator.ofPropertyValuesHolder(button,
                        PropertyValuesHolder.ofFloat(View.SCALE_X, 1.0f, 1.15f, 1.0f),
                        PropertyValuesHolder.ofFloat(View.SCALE_Y, 1.0f, 1.15f, 1.0f));
                pulseAnimator.setStartDelay(480L);
                pulseAnimator.setDuration(600L);
                pulseAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
                AnimatorStarter.start(pulseAnimator);
                return;
            }
        }
    }

    /**
     * For states 1 and 2 the content description depends on the state alone; state 0 picks one of
     * two strings by whether the preview is running. The state description reuses the three
     * announcement strings, and only STATE_ACTIVE marks the view activated.
     */
    public static final void setFlipButtonState(ImageView imageView, Integer num, boolean z) {
        int i;
        int i2;
        final Context context = imageView.getContext();
        int i3 = ViewHelpers4.requireIntValue(num, 0);
        if (i3 == 1) {
            i = 2132035079;
        } else if (i3 == 0) {
            if (z) {
                i2 = 2132035082;
            } else {
                i2 = 2132035078;
            }
            i = i2;
        } else if (i3 != 2) {
            throw CoroutineUtils.throwUnexpectedValue();
        } else {
            i = 2132035081;
        }
        ContentDescriptions.setFromResource(context, imageView, i);
        int intValue = num.intValue();
        if (intValue == 1) {
            i = 2132035076;
        } else if (intValue == 0) {
            i = 2132035077;
        } else if (intValue != 2) {
            throw CoroutineUtils.throwUnexpectedValue();
        } else {
            i = 2132035075;
        }
        AccessibilityStates.setStateDescription(imageView, context.getString(i));
        imageView.setActivated(CollectionFactory.isEqual(num, LazyMode.STATE_ACTIVE));
    }

    /**
     * Logs only for an enabled, idle controller with a running preview, a camera not yet ended, a
     * resumed fragment, an embedded fragment also flagged not embedded, a user-visible
     * format-switcher host, and a probe enabled for the session.
     */
    public static final void logFlipOffer(MsgrQuicksnapComposerFragment msgrQuicksnapComposerFragment) {
        DualCameraController dualCameraController = msgrQuicksnapComposerFragment.dualCameraController;
        if (dualCameraController != null && dualCameraController.isEnabled && !msgrQuicksnapComposerFragment.isCameraEnded
                && dualCameraController.getState() == LazyMode.STATE_IDLE && dualCameraController.isPreviewing()
                && msgrQuicksnapComposerFragment.isResumed()
                && (!msgrQuicksnapComposerFragment.isEmbedded || msgrQuicksnapComposerFragment.isNotEmbedded)
                && (!msgrQuicksnapComposerFragment.isFormatSwitcherHost || msgrQuicksnapComposerFragment.getUserVisibleHint())) {
            DualCameraProbe probe = msgrQuicksnapComposerFragment.getPushPromoHelper();
            FbUserSession session = msgrQuicksnapComposerFragment.userSession;
            if (probe.isEnabledFor(session)) {
                final FilterStateHolder value = (FilterStateHolder) msgrQuicksnapComposerFragment.viewModelLazy.getValue();
                // The flag is set, and mirrored into the holder's flags, before logging, so later
                // calls on the same view model skip the event.
                if (!value.isFlipOfferLogged) {
                    value.isFlipOfferLogged = true;
                    value.flags.set("dual_camera_flip_offer_logged", true);
                    ServiceLocator.initialize(msgrQuicksnapComposerFragment.analyticsProvider);
                    String sourceId = FilterStateHolder.getSourceId(msgrQuicksnapComposerFragment);
                    LogContext logContext = LogContext.create(EntrypointMapper.toSource(msgrQuicksnapComposerFragment.entrypoint), sourceId);
                    LogSurface surface = LogSurface.QUICKSNAP_CREATION_HOMEBASE;
                    LogLocation location = LogLocation.CREATION_FOOTER;
                    LogTargetType targetType = LogTargetType.BUTTON;
                    FlipLogger.logOffer(LogEvent.DUAL_CAMERA_FLIP, null, surface, location, targetType, session, logContext, false);
                }
            }
        }
    }

    /**
     * z records an enabled and busy controller; then an active state or missing dual camera shows
     * a toast and stops before any flip bookkeeping.
     */
    public static final void toggleDualCamera(MsgrQuicksnapComposerFragment msgrQuicksnapComposerFragment) {
        boolean z;
        DualCameraController dualCameraController = msgrQuicksnapComposerFragment.dualCameraController;
        if (dualCameraController == null) {
            return;
        }
        if (dualCameraController.isEnabled && DualCameraController.isBusy(dualCameraController)) {
            z = true;
            if (dualCameraController.getState() == LazyMode.STATE_ACTIVE || !DualCameraProbe.isDualCameraAvailable(msgrQuicksnapComposerFragment)) {
                Context context = msgrQuicksnapComposerFragment.getContext();
                if (context != null) {
                    ResultWrapper.showToast(context, 2132035080, 0);
                    return;
                }
                return;
            }
        } else {
            z = false;
        }
        // Reached only when the press will be acted on, so reset and awaiting-flip are set before
        // either branch.
        FragmentBinders.resetFlip(msgrQuicksnapComposerFragment);
        FragmentBinders.setAwaitingFlip(msgrQuicksnapComposerFragment, true);
        // Not busy: pendingTransitionMode holds STATE_IDLE meanwhile; a disabled controller just
        // asks the host to flip and toggles isFlipped.
        if (!z) {
            Integer idle = LazyMode.STATE_IDLE;
            msgrQuicksnapComposerFragment.pendingTransitionMode = idle;
            if (!dualCameraController.isEnabled) {
                DualCameraHost dualCameraHost = dualCameraController.host;
                if (dualCameraHost != null) {
                    dualCameraHost.onFlipRequested();
                }
                dualCameraController.isFlipped = !dualCameraController.isFlipped;
            } else {
                DualCameraHost dualCameraHost2 = dualCameraController.host;
                if (dualCameraHost2 != null && dualCameraController.isSwitchAllowed && !DualCameraController.isBusy(dualCameraController)) {
                    // prepareSwitch runs unless the mode is the idle constant; mode 1 switches to
                    // the front, mode 2 sets idle as next state and applies it, mode 0 does
                    // nothing more, and any other mode switches with source user.
                    Number mode = DualCameraController.getSelection(dualCameraController).getMode();
                    if (mode != idle) {
                        DualCameraController.prepareSwitch(dualCameraHost2, dualCameraController);
                    }
                    int intValue = mode.intValue();
                    if (intValue == 1) {
                        DualCameraController.switchToFront(dualCameraHost2, dualCameraController);
                    } else if (intValue == 2) {
                        dualCameraController.nextState = idle;
                        DualCameraController.applyNextState(dualCameraHost2, dualCameraController);
                    } else if (intValue != 0) {
                        DualCameraController.switchWithSource(dualCameraHost2, dualCameraController, "user", true);
                    }
                    // Only this active-mode path returns with pendingTransitionMode still set;
                    // every other not-busy path clears it below.
                    if (mode == LazyMode.STATE_ACTIVE) {
                        DualCameraProbe probe = msgrQuicksnapComposerFragment.getPushPromoHelper();
                        FbUserSession session = msgrQuicksnapComposerFragment.userSession;
                        if (probe.isEnabledFor(session)) {
                            ServiceLocator.initialize(msgrQuicksnapComposerFragment.analyticsProvider);
                            String sourceId = FilterStateHolder.getSourceId(msgrQuicksnapComposerFragment);
                            LogContext logContext = LogContext.create(EntrypointMapper.toSource(msgrQuicksnapComposerFragment.entrypoint), sourceId);
                            LogSurface surface = LogSurface.QUICKSNAP_CREATION_HOMEBASE;
                            LogLocation location = LogLocation.CREATION_FOOTER;
                            LogTargetType targetType = LogTargetType.BUTTON;
                            FlipLogger.logAction(LogEvent.DUAL_CAMERA_FLIP, null, surface, location, targetType, session, logContext, false);
                            return;
                        }
                        return;
                    }
                }
            }
            msgrQuicksnapComposerFragment.pendingTransitionMode = null;
            return;
        }
        // Busy path: the host is asked to flip only when the state is not active and switching is
        // allowed.
        if (dualCameraController.getState() != LazyMode.STATE_ACTIVE && dualCameraController.isSwitchAllowed && DualCameraController.isBusy(dualCameraController)) {
            DualCameraHost dualCameraHost3 = dualCameraController.host;
            if (dualCameraHost3 != null) {
                dualCameraHost3.onFlipRequested();
            }
        }
    }

    /**
     * Off always clears the pending mode and toasts unless the source equals StringTable string
     * 140; active toasts only for sources in ALLOWED_SOURCES.
     */
    public static final void onFlipStateChanged(MsgrQuicksnapComposerFragment msgrQuicksnapComposerFragment, Integer num, String str) {
        Integer off = LazyMode.STATE_OFF;
        boolean showToast = false;
        if (num == off) {
            msgrQuicksnapComposerFragment.pendingTransitionMode = null;
            if (!StringTable.getString(140).equals(str)) {
                showToast = true;
            }
        } else if (num == LazyMode.STATE_ACTIVE && ListUtils.contains(DualCameraController.ALLOWED_SOURCES, str)) {
            showToast = true;
        }
        if (showToast) {
            Context context = msgrQuicksnapComposerFragment.getContext();
            if (context != null) {
                ResultWrapper.showToast(context, 2132035111, 0);
            }
        }
        // The preference reset runs for active when the source is user or allowed, and for off
        // unless the source is string 140; so an active report from user resets it whether or not
        // it toasted.
        if (num == LazyMode.STATE_ACTIVE) {
            if (!"user".equals(str) && !ListUtils.contains(DualCameraController.ALLOWED_SOURCES, str)) {
                return;
            }
        } else {
            if (num != off) {
                return;
            }
            if (StringTable.getString(140).equals(str)) {
                return;
            }
        }
        // Written only when dual camera is available and the stored value is currently true.
        if (DualCameraProbe.isDualCameraAvailable(msgrQuicksnapComposerFragment)
                && ServiceLocator.getPrefs(msgrQuicksnapComposerFragment.sharedPrefsProvider).getBoolean(
                        ViewHelpers.getPrefKeys(msgrQuicksnapComposerFragment.quicksnapPrefsProvider).get("quicksnap_cam_dual"), false)) {
            ProviderFactory.putBoolean(ServiceLocator.getPrefs(msgrQuicksnapComposerFragment.sharedPrefsProvider).edit(),
                    ViewHelpers.getPrefKeys(msgrQuicksnapComposerFragment.quicksnapPrefsProvider).get("quicksnap_cam_dual"), false);
        }
    }
}
