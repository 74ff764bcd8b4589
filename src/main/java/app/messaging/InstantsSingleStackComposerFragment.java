/*
 * Embeds one quicksnap composer as a child fragment: it reuses one found by tag or builds and adds
 * a new one, and it caps that fragment's lifecycle. Work that arrives before a composer exists
 * waits in fields: pendingState holds a send callback and reply text, and pendingFocusRequest
 * holds a focus request. applyPendingState and flushPendingFocus replay that work once a composer
 * reference is set. Padding comes from the offsets pair and bottomOffset. applyComposerState
 * switches the camera, audience dial and control alpha between suspended and active. onDestroyView
 * drops callbacks and references, so the next onViewCreated starts again from the tag lookup.
 */
package app.messaging;

import androidx.core.graphics.Insets;

import androidx.core.view.WindowInsetsCompat;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import com.facebook.messaging.quicksnap.creation.audiencedial.dial.view.MsgrQuicksnapAudienceDialView;
import com.facebook.messaging.quicksnap.creation.composer.MsgrQuicksnapComposerFragment;
import com.facebook.orca.sheul.R;

public final class InstantsSingleStackComposerFragment extends BaseFragment4 {
    public static final String __redex_internal_original_name = "MsgrInstantsSingleStackComposerFragment";
    /**
     * When non-null, the root's bottom padding is this value plus the bottom inset, and the footer
     * gets no bottom padding. When null, the root is left alone and the footer carries the inset.
     * onDestroyView resets it to null.
     */
    public Integer bottomOffset;
    /**
     * The composer that receives pending state and capture changes. onViewCreated sets it when a
     * composer is reused, or when a new one is not held until the camera is ready.
     */
    public MsgrQuicksnapComposerFragment composerFragment;
    /**
     * A composer that was created while held until the camera is ready. flushPendingFocus and
     * clearPendingState fall back to it when composerFragment is null.
     */
    public MsgrQuicksnapComposerFragment hiddenComposerFragment;
    /**
     * Set by updateHeaderPadding. Once it is true, applyLayoutOffsets stops writing the header's
     * top padding, because the header height already includes the top inset.
     */
    public boolean inputPaddingApplied;
    /**
     * The header's layout height from before the first resize. It is recorded only once, while
     * still null, so later resizes never overwrite it.
     */
    public Integer originalHeight;
    /**
     * Pair of (top, bottom) offsets. The constructor seeds both entries with the same default
     * Integer.
     */
    public Pair2 offsets;
    public PendingHolder pendingHolder;
    /**
     * Consumed at most once by applyPendingState, which nulls it before applying it.
     */
    public StringCallbackHolder pendingState;
    /**
     * Stays true until some composer reference exists and flushPendingFocus runs, or until
     * clearPendingState drops it.
     */
    public boolean pendingFocusRequest;

    public InstantsSingleStackComposerFragment() {
        Integer defaultValue = ProviderFactory.getIntegerZero();
        offsets = new Pair2(defaultValue, defaultValue);
    }

    /**
     * Example: with bottomOffset 40 and a bottom inset of 24, the root gets bottom padding 64 and
     * the footer gets 0. With bottomOffset null, the root is untouched and the footer gets 24.
     */
    public static final void applyLayoutOffsets(View view, InstantsSingleStackComposerFragment instantsFragment) {
        Pair2 pair = instantsFragment.offsets;
        int topOffset = SpacingFactory.firstInt(pair);
        int bottomInset = SpacingFactory.secondInt(pair);
        Number offset = instantsFragment.bottomOffset;
        if (offset != null) {
            UiHelpers3.setBottomPadding(view, offset.intValue() + bottomInset);
        }
        // Top padding is written only before updateHeaderPadding has run. That method zeroes the
        // top padding and adds the inset to the height instead, so writing it here as well would
        // count the inset twice.
        if (!instantsFragment.inputPaddingApplied) {
            View header = view.findViewById(R.id.id_0x7f0b005f);
            if (header != null) {
                AudienceStoreAccessor.setPaddingLeftTop(header, header.getPaddingLeft(), topOffset);
            }
        }
        View footer = view.findViewById(R.id.id_0x7f0b0287);
        if (footer != null) {
            UiHelpers3.setBottomPadding(footer, offset != null ? 0 : bottomInset);
        }
    }

    /**
     * Prefers the visible composer and falls back to the hidden one. If neither exists it returns
     * with the flag still set, so a later call can deliver the request.
     */
    public static final void flushPendingFocus(InstantsSingleStackComposerFragment instantsFragment) {
        if (instantsFragment.pendingFocusRequest) {
            MsgrQuicksnapComposerFragment composer = instantsFragment.composerFragment;
            if (composer == null) {
                composer = instantsFragment.hiddenComposerFragment;
                if (composer == null) {
                    return;
                }
            }
            // The flag is cleared before switching the capture mode, so the request is consumed
            // exactly once.
            instantsFragment.pendingFocusRequest = false;
            composer.changeCaptureMode(LazyMode.DEFAULT);
        }
    }

    /**
     * Does nothing unless both the composer and the pending state exist. Only composerFragment is
     * checked, so state is never pushed into a hidden composer.
     */
    public static final void applyPendingState(InstantsSingleStackComposerFragment instantsFragment) {
        MsgrQuicksnapComposerFragment composer = instantsFragment.composerFragment;
        StringCallbackHolder stringCallbackHolder = instantsFragment.pendingState;
        if (composer == null || stringCallbackHolder == null) {
            return;
        }
        // Nulled first so the same state is never applied twice. The callback, the layout offsets
        // and the header padding are all applied before the reply context is set.
        instantsFragment.pendingState = null;
        composer.onSendCallback = stringCallbackHolder.action;
        View view = instantsFragment.getView();
        if (view != null) {
            applyLayoutOffsets(view, instantsFragment);
        }
        instantsFragment.updateHeaderPadding();
        composer.setReplyContext(stringCallbackHolder.text0, stringCallbackHolder.text1, stringCallbackHolder.text2);
    }

    public final void updateHeaderPadding() {
        View view = this.getView();
        if (view != null) {
            Object first = this.offsets.first;
            // offsets.first is used only when CollectionFactory.sizeOf(first) is greater than
            // zero. Otherwise the top inset is read from the view's window insets, or is 0 when
            // none are found.
            Number num = (Number) (!(CollectionFactory.sizeOf(first) > 0) ? null : first);
            int topInset = num != null ? num.intValue() : 0;
            if (num == null) {
                WindowInsetsCompat insetsHolder = InsetsFinder.findInsets(view);
                Insets insets;
                if (insetsHolder != null && (insets = insetsHolder.pubApi.getInsetsFor(647)) != null) {
                    topInset = insets.height;
                } else {
                    topInset = 0;
                }
            }
            // Marked before the header lookup, so applyLayoutOffsets stops touching the header's
            // top padding even when the header view is absent.
            this.inputPaddingApplied = true;
            View header = view.findViewById(R.id.id_0x7f0b005f);
            if (header != null) {
                // The top padding is zeroed because the inset is now carried by the header height.
                header.setPadding(header.getPaddingLeft(), 0, header.getPaddingRight(), header.getPaddingBottom());
                ViewGroup.LayoutParams layoutParams = header.getLayoutParams();
                if (this.originalHeight == null) {
                    this.originalHeight = Integer.valueOf(layoutParams.height);
                }
                // The height is the top inset plus a dimension resource. For example, an inset of
                // 63 px and a dimension of 56 px give a header height of 119 px.
                layoutParams.height = topInset + view.getResources().getDimensionPixelSize(2132410424);
                header.setLayoutParams(layoutParams);
            }
        }
    }

    /**
     * Drops any queued focus request and cancels a pending swipe on both composers. onDestroyView
     * calls it while both references are still set.
     */
    public final void clearPendingState() {
        this.pendingFocusRequest = false;
        MsgrQuicksnapComposerFragment composer = this.composerFragment;
        if (composer != null) {
            composer.cancelPendingSwipe();
        }
        MsgrQuicksnapComposerFragment hiddenComposer = this.hiddenComposerFragment;
        if (hiddenComposer != null) {
            hiddenComposer.cancelPendingSwipe();
        }
    }

    /**
     * suspended pauses the camera and marks the composer inactive. forceVisible keeps the audience
     * dial enabled and the controls visible even while suspended. animationDuration greater than 0
     * fades controls in instead of setting their alpha directly.
     */
    public final void applyComposerState(long animationDuration, boolean suspended, boolean forceVisible) {
        MsgrQuicksnapComposerFragment composer = composerFragment;
        if (composer != null) {
            boolean wasSuspended = composer.suspended;
            composer.suspended = suspended;
            composer.active = !suspended;
            if (suspended) {
                CameraController controller = composer.cameraController;
                if (controller != null) {
                    CameraController.pause(controller);
                }
            } else if (wasSuspended && composer.isResumed()) {
                CameraController controller = composer.cameraController;
                if (controller != null) {
                    controller.resume();
                }
            }
            AudienceDialController dialController = composer.audienceDialController;
            boolean wasEnabled = dialController.enabled;
            // The dial callbacks run only on a change. Example: suspended=true and
            // forceVisible=false give enabled=false. A dial that was enabled and shown is then
            // marked hidden, its view state is flagged for reset, and the presenter is dismissed.
            boolean enabled = !suspended || forceVisible;
            dialController.enabled = enabled;
            if (enabled != wasEnabled) {
                if (enabled) {
                    dialController.onEnabled();
                } else if (dialController.shown) {
                    dialController.shown = false;
                    AudienceDialPresenter presenter = dialController.host.composer.audienceDialPresenter;
                    if (presenter != null) {
                        AudienceDialHolder holder = presenter.holder;
                        if (holder != null) {
                            MsgrQuicksnapAudienceDialView dialView = holder.dialView;
                            if (dialView != null) {
                                dialView.dialState.resetPending = true;
                            }
                        }
                        presenter.dismiss();
                    }
                }
            }
            // Runs on every active call, not only on the change from suspended. A queued refresh
            // is applied once and then cleared.
            if (!suspended) {
                ComposerToolbarHelper.sync(composer, composer.toolbarMode);
                ComposerFocusHelper.restore(composer);
                if (composer.pendingRefresh) {
                    composer.pendingRefresh = false;
                    ComposerRefreshHelper.applyPendingRefresh(composer);
                }
            }
            View composerView = composer.getView();
            if (composerView != null) {
                ViewGroup controls = ComposerHelpers.findViewGroup(composerView, R.id.id_0x7f0b0c7b);
                if (controls != null) {
                    boolean wereControlsVisible = composer.controlsVisible;
                    int hideFocusedControls = 1;
                    // wereControlsVisible keeps the previous value, so the loop below animates
                    // only when controls go from hidden to visible.
                    composer.controlsVisible = forceVisible || !suspended;
                    // A deferred duration is stored only when none is set yet, a positive duration
                    // is given, and the secondary action view is not focused.
                    if (composer.deferredAnimationDuration == 0L && animationDuration > 0L) {
                        View focusView = ViewHelpers4.findSecondaryActionView(controls);
                        if (focusView == null || !focusView.isFocused()) {
                            composer.deferredAnimationDuration = animationDuration;
                        }
                    }
                    if (!suspended || forceVisible) {
                        // First-show reporting happens once per composer, guarded by
                        // firstShowLogged. The listener is notified only when notifyOnFirstShow is
                        // set, and the first event is marked only without the dual camera promo.
                        if (composer.trackFirstShow && !composer.firstShowLogged) {
                            if (composer.notifyOnFirstShow) {
                                ((ComposerShowListener) LazyProvider4.get(composer.showListenerProvider)).onShown(composer.showSource);
                            }
                            if (!composer.hasDualCameraPromo) {
                                ComposerHelpers.markEvent(ProviderFactory.getService(ComposerHelpers.getSession(composer), 0), 72343772003973012L);
                            }
                            composer.firstShowLogged = true;
                        }
                        // pendingShowEvent is one-shot: it is cleared as the event is marked.
                        if ((!suspended || forceVisible) && composer.pendingShowEvent) {
                            composer.pendingShowEvent = false;
                            ComposerHelpers.markEvent(ProviderFactory.getService(ComposerHelpers.getSession(composer), 0), 72343772006135705L);
                        }
                    }
                    // The base alpha for the plain controls depends only on the suspended flag.
                    float alpha = AudienceStoreAccessor.toAlpha(suspended ? 1 : 0);
                    View focusedView;
                    // hideFocusedControls stays 1 only when the composer has the dual camera
                    // promo, its secondary action view is focused, and no caption is being edited.
                    if (!composer.hasDualCameraPromo || (focusedView = ViewHelpers4.findSecondaryActionView(controls)) == null || !focusedView.isFocused() || CaptionStateHelper.isEditing(composer)) {
                        hideFocusedControls = 0;
                    }
                    int childCount = controls.getChildCount();
                    // The child with id 0c73 is never touched. Children in FOCUS_HIDDEN_IDS drop
                    // to alpha 0 while focused controls are hidden and no caption is active. All
                    // other children get the base alpha, except the footer and the ids 0c6c and
                    // 0390, which follow the animation rules below.
                    for (int index = 0; index < childCount; index++) {
                        View child = controls.getChildAt(index);
                        if (child.getId() != R.id.id_0x7f0b0c73) {
                            if (hideFocusedControls == 0 || composer.hasActiveCaption() || !ArrayUtils.contains(ComposerAnimations.FOCUS_HIDDEN_IDS, child.getId())) {
                                int id = child.getId();
                                if (id != R.id.id_0x7f0b0c6c && id != R.id.id_0x7f0b0390 && id != R.id.id_0x7f0b0287) {
                                    child.setAlpha(alpha);
                                    continue;
                                }
                                float targetAlpha;
                                // Without an animation duration, these three controls take the
                                // base alpha, or full opacity when forceVisible is set.
                                if (animationDuration <= 0L) {
                                    targetAlpha = alpha;
                                    if (forceVisible) {
                                        targetAlpha = 1.0F;
                                    }
                                    child.setAlpha(targetAlpha);
                                    continue;
                                }
                                // Controls that were already visible keep their current alpha and
                                // any running animation.
                                if (composer.controlsVisible) {
                                    if (wereControlsVisible) {
                                        continue;
                                    }
                                    // A child that is not on screen is set straight to opaque,
                                    // since a fade would not be seen.
                                    boolean shown = child.isShown();
                                    targetAlpha = 1.0F;
                                    if (shown) {
                                        if (child.getId() != R.id.id_0x7f0b0390) {
                                            // Overlapping rendering is turned off for each child
                                            // being faded except id 0390, and the view is
                                            // invalidated so the change takes effect.
                                            child.forceHasOverlappingRendering(false);
                                            child.invalidate();
                                        }
                                        // Fade the control in from fully transparent
                                        child.setAlpha(0.0F);
                                        Preconditions2.startAnimation(ViewHelpers4.animateAlpha(child, 1.0F).setStartDelay(0L).setDuration(animationDuration)
                                                .setInterpolator(ComposerAnimations.INTERPOLATOR));
                                        continue;
                                    }
                                    child.setAlpha(targetAlpha);
                                    continue;
                                }
                                // When hiding controls that were visible, any running fade is
                                // cancelled and the translation is reset before alpha drops to 0.
                                if (wereControlsVisible) {
                                    AnimationHelpers.cancelAnimation(child);
                                    child.setTranslationY(0.0F);
                                }
                            }
                            child.setAlpha(0.0F);
                        }
                    }
                    // A suspended composer has its toolbar reset and drops any outstanding request
                    // for text input.
                    if (suspended) {
                        ComposerToolbarHelper.reset(composer);
                        ComposerInputState inputState = ViewHelpers4.getViewModel(composer).inputState;
                        if (inputState != null) {
                            inputState.inputRequested = false;
                        }
                    }
                }
            }
        }
    }

    /**
     * Caps the composer at RESUMED or STARTED. Nothing happens without a composer or while this
     * fragment is not added. The hidden composer is never affected.
     */
    public final void setComposerResumed(boolean resumed) {
        MsgrQuicksnapComposerFragment composer = composerFragment;
        if (composer != null && isAdded()) {
            ChildTransaction transaction = RuntimeHelpers.beginTransaction(this);
            transaction.setMaxLifecycle(composer, resumed ? Lifecycle.State.RESUMED : Lifecycle.State.STARTED);
            transaction.commit();
        }
    }

    /**
     * Returns true only when the composer's session is active and both its view and the secondary
     * action view exist. In that case the caption focus is cleared.
     */
    public final boolean requestFocusIfReady() {
        MsgrQuicksnapComposerFragment composer = composerFragment;
        boolean handled = false;
        if (composer != null) {
            ComposerSessionState sessionState = composer.sessionState;
            if (sessionState != null && sessionState.active.get()) {
                View view = composer.getView();
                if (view != null) {
                    View secondaryActionView = ViewHelpers4.findSecondaryActionView(view);
                    if (secondaryActionView != null) {
                        QuicksnapComposerHelper.clearCaptionFocus(secondaryActionView, composer);
                        handled = true;
                    }
                }
            }
        }
        return handled;
    }

    @Override 
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int traceToken = TraceLogger2.traceStart(-687393412);
        View rootView = ArgChecker.createView(this);
        // The root is given the container id that onViewCreated passes when adding the composer,
        // so the child fragment is placed inside this view.
        rootView.setId(R.id.id_0x7f0b0c50);
        rootView.setBackgroundColor(-1);
        TraceLogger2.traceEnd(-2005461562, traceToken);
        return rootView;
    }

    @Override 
    public void onDestroyView() {
        int traceToken = TraceLogger2.traceStart(-205883210);
        // Runs before the references below are cleared, so both composers can cancel their pending
        // swipes.
        clearPendingState();
        super.onDestroyView();
        MsgrQuicksnapComposerFragment composer = this.composerFragment;
        if (composer != null) {
            composer.onVisibilityChanged = null;
        }
        MsgrQuicksnapComposerFragment hiddenComposer = this.hiddenComposerFragment;
        if (hiddenComposer != null) {
            hiddenComposer.onVisibilityChanged = null;
        }
        // pendingState and offsets are kept. State that arrives before the next view is created
        // can still be applied then.
        this.bottomOffset = null;
        this.composerFragment = null;
        this.hiddenComposerFragment = null;
        this.pendingHolder = null;
        TraceLogger2.traceEnd(-2049426339, traceToken);
    }

    @Override 
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Preconditions2.checkViewState(view, 0);
        super.onViewCreated(view, savedInstanceState);
        // Insets are requested right after attaching the listener so that the offsets can be
        // filled from them.
        InsetsDispatcher2.attach(view, this, 9);
        view.requestApplyInsets();
        // After recreation the child fragment manager may already hold the composer under this
        // tag. Reusing it avoids adding a second one.
        Fragment existingFragment = getChildFragmentManager().findFragmentByTag("instants_single_stack_embedded_composer");
        MsgrQuicksnapComposerFragment existingComposer = existingFragment instanceof MsgrQuicksnapComposerFragment ? (MsgrQuicksnapComposerFragment) existingFragment : null;
        if (existingComposer != null) {
            this.composerFragment = existingComposer;
            if (existingComposer.hasDualCameraPromo) {
                // The visibility callback is called once with false right away, so its initial
                // state is set before any visibility change arrives.
                QuicksnapDispatchLambda visibilityCallback = QuicksnapDispatchLambda.create(this, 61);
                existingComposer.onVisibilityChanged = visibilityCallback;
                visibilityCallback.invoke(false);
            }
            ChildTransaction transaction = RuntimeHelpers.beginTransaction(this);
            // A reused composer is capped at STARTED; setComposerResumed raises it to RESUMED
            // later.
            transaction.setMaxLifecycle(existingComposer, Lifecycle.State.STARTED);
            transaction.commit();
            applyPendingState(this);
        } else {
            Bundle arguments = this.getArguments();
            // Each argument is read separately. Missing arguments give false for the flags and
            // null for the session id.
            boolean heldUntilCamera = arguments != null && arguments.getBoolean("is_held_until_camera");
            Bundle arguments2 = this.getArguments();
            String viewerSessionId = arguments2 != null ? arguments2.getString("viewer_session_id") : null;
            Bundle arguments3 = this.getArguments();
            boolean loggingOwnedByParent = arguments3 != null && arguments3.getBoolean("lifecycle_logging_owned_by_parent");
            Bundle arguments4 = this.getArguments();
            boolean updatedUiEligible = arguments4 != null && arguments4.getBoolean("updated_creation_ui_eligible");
            QuicksnapSource source = QuicksnapSource.INSTANTS_SINGLE_STACK;
            MsgrQuicksnapComposerFragment newComposer = new MsgrQuicksnapComposerFragment();
            // The same flags are set both as fields and as bundle arguments, so they are present
            // whether the composer reads them from fields or from arguments.
            newComposer.isEmbedded = true;
            newComposer.lifecycleLoggingOwnedByParent = loggingOwnedByParent;
            newComposer.endCameraCard = false;
            newComposer.updatedCreationUiEligible = updatedUiEligible;
            newComposer.isHeldUntilCamera = heldUntilCamera;
            String entrypoint = newComposer.entrypoint = source.toString();
            newComposer.viewerSessionId = viewerSessionId;
            Bundle composerArguments = CollectionFactory.newBundle();
            composerArguments.putBoolean("embedded_mode", true);
            composerArguments.putBoolean("lifecycle_logging_owned_by_parent", loggingOwnedByParent);
            composerArguments.putBoolean("end_camera_card", false);
            composerArguments.putBoolean("embedded_updated_creation_ui_eligible", updatedUiEligible);
            composerArguments.putBoolean("is_held_until_camera", heldUntilCamera);
            composerArguments.putString("entrypoint", entrypoint);
            composerArguments.putString("viewer_session_id", viewerSessionId);
            newComposer.setArguments(composerArguments);
            ChildTransaction transaction = RuntimeHelpers.beginTransaction(this);
            transaction.add(newComposer, "instants_single_stack_embedded_composer", R.id.id_0x7f0b0c50);
            // A composer held until the camera is ready is capped at CREATED; otherwise it is
            // capped at STARTED.
            transaction.setMaxLifecycle(newComposer, heldUntilCamera ? Lifecycle.State.CREATED : Lifecycle.State.STARTED);
            transaction.commit();
            if (newComposer.hasDualCameraPromo) {
                QuicksnapDispatchLambda visibilityCallback = QuicksnapDispatchLambda.create(this, 61);
                newComposer.onVisibilityChanged = visibilityCallback;
                visibilityCallback.invoke(false);
            }
            // A held composer sits hidden in hiddenComposerFragment, so pending state waits.
            // applyPendingState needs composerFragment and does nothing here.
            if (heldUntilCamera) {
                // Keep the composer hidden until the camera is ready
                view.setVisibility(8);
                this.hiddenComposerFragment = newComposer;
                this.pendingHolder = (PendingHolder) ListUtils.defaultIfNull(PendingHolder.DEFAULT);
            } else {
                this.composerFragment = newComposer;
                applyPendingState(this);
            }
        }
        // Runs on every path, so a queued focus request reaches either the active or the hidden
        // composer.
        flushPendingFocus(this);
    }
}
