/*
 * Hosts a reply composer as a full-width black overlay inside a quicksnap viewer, by creating or
 * reattaching a child InstantsSingleStackComposerFragment and giving it the reply target read from
 * the fragment arguments. A single dismissalStarted latch, saved in instance state, steers the
 * lifecycle. Once it is set, resume and showComposerIfReady stop, and view creation hides the
 * overlay instead of building it. Dismissal goes through dismissOverlay, which either hands a
 * callback to the OverlayLayout or calls beginDismissal and then resetComposer. resetComposer
 * undoes the reply-mode setup on the composer, then lets the parent viewer refresh or hides the
 * overlay's container. positionOverlayViews places the header title and back button below the top
 * inset, and layout listeners run it again.
 */
package app.messaging;

import androidx.core.graphics.Insets;

import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.facebook.messaging.quicksnap.consumption.viewer.MsgrQuicksnapViewerFragment;
import com.facebook.messaging.quicksnap.creation.composer.MsgrQuicksnapComposerFragment;
import com.facebook.orca.sheul.R;
import com.facebook.widget.text.BetterTextView;

import redex.$StoreFenceHelper;

public final class InstantsReplyOverlayFragment extends BaseFragment4 {
    /**
     * Child composer, assigned in onViewCreated (found again by tag or newly created) and cleared
     * in onDestroyView, so every use checks it for null.
     */
    public InstantsSingleStackComposerFragment composer;
    /**
     * One-way latch set only by beginDismissal and restored from the "dismissal_started" key, so a
     * recreated fragment stays dismissed.
     */
    public boolean dismissalStarted;
    /**
     * Ensures the OVERLAY_SHOWN transition is sent at most once per instance, however often
     * showComposerIfReady falls through.
     */
    public boolean composerShown;

    public InstantsReplyOverlayFragment() {}

    /**
     * Computes one top offset and animates the title to it, with the back button centred in the
     * header band below it. For example, with headerHeight 112 px, buttonSize 96 px and topOffset
     * 80, the button goes to 80 + (112 - 96) / 2 = 88.
     */
    public static final void positionOverlayViews(
            final ViewGroup viewGroup,
            final ImageView imageView,
            final InstantsReplyOverlayFragment instantsReplyOverlayFragment,
            final BetterTextView betterTextView,
            final int headerHeight,
            final int buttonSize,
            boolean fullScreen) {
        // When the view yields no insets, or the requested insets are null, the offset falls back
        // to the parent viewer's sheet height, and to 0 when the parent is some other fragment.
        RootInsets compatFromView = getInsets.fromView(viewGroup);
        Insets insets;
        int topOffset;
        // Prefer the window insets; fall back to the viewer's sheet height
        if (compatFromView != null && (insets = compatFromView.impl.getInsets(647)) != null) {
            topOffset = insets.offset;
        } else {
            Fragment fragment = instantsReplyOverlayFragment.getParentFragment();
            if (fragment instanceof MsgrQuicksnapViewerFragment) {
                MsgrQuicksnapViewerFragment msgrQuicksnapViewerFragment = (MsgrQuicksnapViewerFragment) fragment;
                topOffset = msgrQuicksnapViewerFragment != null ? msgrQuicksnapViewerFragment.sheetHeightPx : 0;
            } else {
                topOffset = 0;
            }
        }
        ViewAnimator3.animateOffset(betterTextView, topOffset, fullScreen);
        ViewAnimator3.animateOffset(imageView, topOffset + ((headerHeight - buttonSize) / 2), fullScreen);
    }

    /**
     * Idempotent through dismissalStarted: only the first call asks the composer for focus and
     * notifies the host, and later calls, including the one at the start of resetComposer, do
     * nothing.
     */
    public static final void beginDismissal(InstantsReplyOverlayFragment instantsReplyOverlayFragment) {
        if (!instantsReplyOverlayFragment.dismissalStarted) {
            instantsReplyOverlayFragment.dismissalStarted = true;
            InstantsSingleStackComposerFragment instantsSingleStackComposerFragment = instantsReplyOverlayFragment.composer;
            if (instantsSingleStackComposerFragment != null) {
                instantsSingleStackComposerFragment.requestFocusIfReady();
            }
            InstantsSingleStackComposerFragment instantsSingleStackComposerFragment2 = instantsReplyOverlayFragment.composer;
            if (instantsSingleStackComposerFragment2 != null) {
                MsgrQuicksnapComposerFragment msgrQuicksnapComposerFragment = instantsSingleStackComposerFragment2.composerFragment;
                if (msgrQuicksnapComposerFragment != null) {
                    ComposerHost.notifyHost(msgrQuicksnapComposerFragment);
                }
            }
        }
    }

    /**
     * With an OverlayLayout view, dismissal is deferred to a callback the layout receives; without
     * one (for example when the view is gone), both steps run at once.
     */
    public static final void dismissOverlay(final InstantsReplyOverlayFragment instantsReplyOverlayFragment) {
        final View view = instantsReplyOverlayFragment.getView();
        final OverlayLayout overlayLayout = view instanceof OverlayLayout ? (OverlayLayout) view : null;
        if (overlayLayout != null) {
            overlayLayout.create(CallbackFactory4.create(instantsReplyOverlayFragment, 4));
        } else {
            beginDismissal(instantsReplyOverlayFragment);
            resetComposer(instantsReplyOverlayFragment);
        }
    }

    /**
     * Reverses the reply setup done in onViewCreated. Dismissal starts first, then the composer is
     * paused, its pending reply state dropped, its media host height restored, and its offsets
     * applied again before the reply fields on the inner composer are cleared.
     */
    public static final void resetComposer(InstantsReplyOverlayFragment instantsReplyOverlayFragment) {
        beginDismissal(instantsReplyOverlayFragment);
        InstantsSingleStackComposerFragment reset = instantsReplyOverlayFragment.composer;
        if (reset != null) {
            MsgrQuicksnapComposerFragment msgr = reset.composerFragment;
            if (msgr != null) {
                ComposerHost.notifyHost(msgr);
                // Leaves overlay mode before clearing its modes, so the cleared modes are not set
                // up again for the overlay.
                msgr.overlayModeActive = false;
                msgr.clearOverlayModes();
            }
            reset.setFragmentResumed(false);
            reset.pendingState = null;
            reset.inputPaddingApplied = false;
            View rv = reset.getView();
            if (rv != null) {
                // originalHeight is set to null after it is restored, so a second reset leaves the
                // media host height alone.
                Number height = reset.originalHeight;
                if (height != null) {
                    int h = height.intValue();
                    View mediaHost = rv.findViewById(R.id.id_0x7f0b005f);
                    if (mediaHost != null) {
                        ExecutorHolder4.setHeight(mediaHost, h);
                    }
                    reset.originalHeight = null;
                }
                // Runs after pendingState and inputPaddingApplied are cleared, so the offsets are
                // computed for the non-reply state.
                InstantsSingleStackComposerFragment.applyLayoutOffsets(rv, reset);
            }
            MsgrQuicksnapComposerFragment msgrController = reset.composerFragment;
            if (msgrController != null) {
                ComposerHost.notifyHost(msgrController);
                // Media disabling and state clearing happen only while still in reply mode. The
                // recipient fields below are cleared either way, so later composer use carries no
                // reply target or send callback from this overlay.
                if (msgrController.isReplyMode) {
                    ComposerMediaHelper.setMediaEnabled(msgrController, false);
                    ComposerState7 state = ViewHelpers4.getComposerStateB(msgrController);
                    state.pendingSize = null;
                    ComposerState7.clearState(state);
                }
                msgrController.isReplyMode = false;
                msgrController.targetAuthorId = null;
                msgrController.replyRecipientId = null;
                msgrController.replyRecipientName = null;
                msgrController.replyRecipientPicUri = null;
                msgrController.onSendCallback = null;
                QuicksnapComposerUtils.refreshDualCameraState(msgrController);
                msgrController.swipeNavigator.reset();
            }
        }
        // A viewer parent refreshes its own reply state; without one, the overlay hides its
        // container itself.
        Fragment p = instantsReplyOverlayFragment.getParentFragment();
        MsgrQuicksnapViewerFragment v = p instanceof MsgrQuicksnapViewerFragment ? (MsgrQuicksnapViewerFragment) p : null;
        if (v != null) {
            v.refreshReplyState();
        } else {
            instantsReplyOverlayFragment.setOverlayVisible(false);
        }
    }

    /**
     * Toggles the visibility of the view's parent, not the overlay view, so the whole container
     * shows or hides. Nothing happens before the view is attached.
     */
    private final void setOverlayVisible(boolean z) {
        View view = this.getView();
        ViewParent parent = view != null ? view.getParent() : null;
        View view2 = parent instanceof View ? (View) parent : null;
        if (view2 != null) {
            view2.setVisibility(ExecutorHolder4.toVisibility(z ? 1 : 0));
        }
    }

    /**
     * When the composer exists and requestFocusIfReady returns true, nothing else happens.
     * Otherwise the overlay logs OVERLAY_SHOWN once and dismisses itself. After dismissal has
     * started, the method returns at once.
     */
    public final void showComposerIfReady() {
        if (this.dismissalStarted) {
            return;
        }
        InstantsSingleStackComposerFragment instantsSingleStackComposerFragment = this.composer;
        if (instantsSingleStackComposerFragment == null || !instantsSingleStackComposerFragment.requestFocusIfReady()) {
            if (!this.composerShown) {
                this.composerShown = true;
                InstantsSingleStackComposerFragment instantsSingleStackComposerFragment2 = this.composer;
                if (instantsSingleStackComposerFragment2 != null) {
                    MsgrQuicksnapComposerFragment msgr = instantsSingleStackComposerFragment2.composerFragment;
                    if (msgr != null) {
                        ComposerTransition.transition(LogEvent.OVERLAY_SHOWN, msgr, true);
                    }
                }
            }
            dismissOverlay(this);
        }
    }

    /**
     * Builds the overlay in code instead of inflating a layout. Its id is the container that
     * onViewCreated later places the child composer into.
     */
    @Override
    public View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        int xmonStart = TraceLogger2.beginTrace(843616521);
        final Context requireContext = this.requireContext();
        final OverlayLayout overlayLayout = new OverlayLayout(requireContext);
        // -16777216 is the ARGB value 0xFF000000, an opaque black background.
        overlayLayout.labelOne = LayoutKey.getString(121);        overlayLayout.labelTwo = LayoutKey.getString(122);        overlayLayout.labelThree = LayoutKey.getString(120);        overlayLayout.setBackgroundColor(-16777216);        overlayLayout.density = ViewHelpers4.getTouchSlop(requireContext);
        // Scales 120 by the display density, for example 360 px at density 3.
        final float offsetX = ProviderFactory.getDensity(overlayLayout.getContext()) * 120.0f;
        overlayLayout.offsetX = offsetX;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        // A saved bundle overrides the field; on first creation the current value, false by
        // default, is kept.
        this.dismissalStarted =
                bundle != null ? bundle.getBoolean("dismissal_started") : this.dismissalStarted;
        overlayLayout.setId(R.id.id_0x7f0b0c4e);
        // -1 is the MATCH_PARENT value, so the overlay spans its container's width.
        ContextUtil.setWidth(overlayLayout, -1);
        overlayLayout.labelTwo = CallbackFactory4.create(this, 5);
        overlayLayout.labelOne = CallbackFactory4.create(this, 6);
        overlayLayout.labelThree = CallbackFactory4.create(this, 7);
        TraceLogger2.endTrace(540384221, xmonStart);
        return overlayLayout;
    }

    @Override
    public void onDestroyView() {
        int xmonStart = TraceLogger2.beginTrace(-1352335378);
        super.onDestroyView();
        // The child's view goes with this one, so the reference is dropped; onViewCreated assigns
        // it again.
        this.composer = null;
        TraceLogger2.endTrace(-1092627767, xmonStart);
    }

    @Override
    public void onPause() {
        int xmonStart = TraceLogger2.beginTrace(-1269620146);
        super.onPause();

        // Mirrors onResume: overlay modes are cleared and the composer is marked not resumed while
        // this fragment is paused.
        InstantsSingleStackComposerFragment composer = this.composer;
        if (composer != null) {
            MsgrQuicksnapComposerFragment msgrQuicksnapComposerFragment = composer.composerFragment;
            if (msgrQuicksnapComposerFragment != null) {
                msgrQuicksnapComposerFragment.clearOverlayModes();
            }
            composer.setFragmentResumed(false);
        }
        TraceLogger2.endTrace(1719242325, xmonStart);
    }

    @Override
    public void onResume() {
        int xmonStart = TraceLogger2.beginTrace(526327416);
        super.onResume();

        // A dismissed overlay must not resume its composer, so the method only closes the trace
        // and returns.
        if (this.dismissalStarted) {
            TraceLogger2.endTrace(526414070, xmonStart);
            return;
        }

        InstantsSingleStackComposerFragment composer = this.composer;
        if (composer != null) {
            composer.setFragmentResumed(true);
            MsgrQuicksnapComposerFragment msgrQuicksnapComposerFragment = composer.composerFragment;
            if (msgrQuicksnapComposerFragment != null) {
                msgrQuicksnapComposerFragment.clearCaptionFocus();
            }
        }
        TraceLogger2.endTrace(1213930220, xmonStart);
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        Preconditions2.checkNotNull(bundle);
        super.onSaveInstanceState(bundle);
        // Persisting the latch sends a recreated fragment down the dismissed branch of
        // onViewCreated.
        bundle.putBoolean("dismissal_started", this.dismissalStarted);
    }

    @Override
    public void onViewCreated(final View view, Bundle bundle) {
        Preconditions2.checkPosition(view, 0);
        super.onViewCreated(view, bundle);
        int scrollOffset = 0;
        // Dismissed branch: finds the restored child by tag, keeps it paused, hides the container,
        // and posts the rest of the work to the view's message queue.
        if (this.dismissalStarted) {
            Fragment f = this.getChildFragmentManager().findFragmentByTag("instants_reply_overlay_composer");
            InstantsSingleStackComposerFragment s = f instanceof InstantsSingleStackComposerFragment ? (InstantsSingleStackComposerFragment) f : null;
            composer = s;
            if (s != null) {
                s.setFragmentResumed(false);
            }
            this.setOverlayVisible(false);
            view.post(new OverlayLayoutRunnable(view, this));
        } else {
            this.setOverlayVisible(true);
            Fragment p1 = this.getParentFragment();
            MsgrQuicksnapViewerFragment viewer = p1 instanceof MsgrQuicksnapViewerFragment ? (MsgrQuicksnapViewerFragment) p1 : null;
            // Defaults to an empty string when the arguments carry no picture URI.
            String picUri = "";
            // The viewer is told which original media is being replied to, with an empty string
            // when the argument is missing.
            if (viewer != null) {
                Bundle args = this.requireArguments();
                String originalMediaId = args.getString("original_media_id");
                if (originalMediaId == null) {
                    originalMediaId = "";
                }
                viewer.onReplyOriginalSelected(originalMediaId);
            }
            // Fade and slide the overlay in on first creation
            if (bundle == null && view instanceof OverlayLayout) {
                OverlayLayout overlayLayout = (OverlayLayout) view;
                if (!overlayLayout.dismissing) {
                    overlayLayout.setAlpha(0.0f);
                    if (overlayLayout.isLaidOut() && !overlayLayout.isLayoutRequested()) {
                        if (!overlayLayout.dismissing) {
                            overlayLayout.setTranslationY(ViewUtils2.getViewHeight(overlayLayout));
                            UiHelpers3.withDuration(overlayLayout.animate().translationY(0.0f).alpha(1.0f), 300L).start();
                        }
                    } else {
                        overlayLayout.addOnLayoutChangeListener(new ViewLayoutListener(overlayLayout, 5));
                    }
                }
            }
            BaseBundle arguments = this.requireArguments();
            String authorId = arguments.getString("author_id");
            if (authorId == null) {
                authorId = "";
            }
            String recipientName = arguments.getString("recipient_name");
            if (recipientName == null) {
                recipientName = "";
            }
            String recipientPicUri = arguments.getString("recipient_pic_uri");
            if (recipientPicUri != null) {
                picUri = recipientPicUri;
            }
            String viewerSessionId = arguments.getString("viewer_session_id");
            // Reusing a child that the fragment manager restored avoids stacking a second composer
            // under the same tag after recreation.
            Fragment existing = getChildFragmentManager().findFragmentByTag("instants_reply_overlay_composer");
            InstantsSingleStackComposerFragment overlayComposer = existing instanceof InstantsSingleStackComposerFragment ? (InstantsSingleStackComposerFragment) existing : null;
            if (overlayComposer == null) {
                overlayComposer = new InstantsSingleStackComposerFragment();
                Bundle composerArgs = CollectionFactory.createBundle();
                composerArgs.putString("viewer_session_id", viewerSessionId);
                composerArgs.putBoolean("lifecycle_logging_owned_by_parent", false);
                composerArgs.putBoolean("updated_creation_ui_eligible", false);
                composerArgs.putBoolean("is_held_until_camera", false);
                overlayComposer.setArguments(composerArgs);
                ComposerTransaction transaction = BooleanUtils2.beginTransaction(this);
                // The child is placed in the overlay's own id, the one set in onCreateView.
                transaction.replace(overlayComposer, "instants_reply_overlay_composer", R.id.id_0x7f0b0c4e);
                transaction.commit();
            }
            this.composer = overlayComposer;

            Fragment p3 = this.getParentFragment();
            MsgrQuicksnapViewerFragment parentViewer = p3 instanceof MsgrQuicksnapViewerFragment ? (MsgrQuicksnapViewerFragment) p3 : null;
            // Both values stay 0 when the parent is not a viewer.
            int sheetHeight = 0;
            if (parentViewer != null) {
                sheetHeight = parentViewer.sheetHeightPx;
                scrollOffset = parentViewer.savedScrollOffset;
            }
            overlayComposer.offsets = BooleanUtils2.createOffsets(sheetHeight, scrollOffset);
            // The child's view may not exist yet, because a committed transaction runs later. In
            // that case the offsets are applied only through the composer's own path.
            View composerView = overlayComposer.getView();
            if (composerView != null) {
                InstantsSingleStackComposerFragment.applyLayoutOffsets(composerView, overlayComposer);
            }
            overlayComposer.updateHeaderPadding();
            QuicksnapTask sendTask = QuicksnapTask.of(overlayComposer, this, 11);
            StringCallbackHolder replyState = new StringCallbackHolder();
            replyState.text0 = authorId;
            replyState.text1 = recipientName;
            replyState.text2 = picUri;
            replyState.action = sendTask;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            // The reply target (author, recipient name, picture URI and send task) is held here
            // until resetComposer clears it.
            overlayComposer.pendingState = replyState;
            InstantsSingleStackComposerFragment.applyPendingState(overlayComposer);
            overlayComposer.setFragmentResumed(true);
            MsgrQuicksnapComposerFragment composerFragment = overlayComposer.composerFragment;
            if (composerFragment != null) {
                composerFragment.clearCaptionFocus();
            }

            // The back button id marks a header that already exists, so running this again does
            // not add a second title and button.
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                if (group.findViewById(R.id.id_0x7f0b0c4c) != null) {
                    return;
                }
                Context ctx = getContext();
                if (ctx == null) {
                    return;
                }

                float density = UiHelpers3.getDisplayDensity(this);
                // Header and button sizes in pixels, for example 112 and 96 at density 2.
                int headerHeight = (int) (56f * density);
                int buttonSize = (int) (48f * density);
                boolean fullScreen = false;
                Fragment parent = this.getParentFragment();
                if (parent instanceof MsgrQuicksnapViewerFragment) {
                    MsgrQuicksnapViewerFragment viewerParent = (MsgrQuicksnapViewerFragment) parent;
                    fullScreen = BooleanUtils2.isTrue(viewerParent.fullScreenFlag);
                }
                ImageView backButton = new ImageView(ctx);
                backButton.setId(R.id.id_0x7f0b0c4c);
                Object iconResolver;
                try {
                    // The resolver is looked up at runtime and cast to IconResolver2 to supply the
                    // left-arrow icon.
                    iconResolver = ServiceLocator3.getService(82375);
                } catch (Throwable e) {
                    throw e;
                }
                backButton.setImageDrawable(((IconResolver2) iconResolver).resolve(IconType.ARROW_LEFT));
                backButton.setScaleType(android.widget.ImageView.ScaleType.CENTER);
                TypedValue background = new TypedValue();
                ctx.getTheme().resolveAttribute(android.R.attr.selectableItemBackgroundBorderless, background, true);
                backButton.setBackgroundResource(background.resourceId);
                ViewHelpers3.setContentDescriptionRes(ctx, backButton, 2132019556);
                float elevation = 12f * density;
                backButton.setElevation(elevation);
                ClickBinder2.bind(backButton, this, 29);
                // 8388659 is Gravity.START | Gravity.TOP, which anchors the button at the top
                // start corner.
                FrameLayout.LayoutParams buttonParams = new FrameLayout.LayoutParams(buttonSize, buttonSize, 8388659);
                int marginStart = (int) (4f * density);
                buttonParams.setMarginStart(marginStart);
                backButton.setLayoutParams(buttonParams);

                BetterTextView title = new BetterTextView(ctx);
                title.setText(ctx.getString(2132035123));
                title.setTextColor(-1);
                // Smaller text style on short screens
                TextAppearance appearance = title
                        .getResources().getConfiguration().screenHeightDp < 700
                        ? TextAppearance.BODY_1_EMPHASIZED
                        : TextAppearance.TITLE_1;
                title.setTextSize(ViewUtils2.getTextSizeSp(appearance));
                title.setTypeface(UiFactory.loadTypeface(ctx, appearance));
                // 17 is Gravity.CENTER, and the width is MATCH_PARENT, so the title centres across
                // the full header.
                title.setGravity(17);
                title.setClickable(false);
                title.setFocusable(false);
                title.setElevation(elevation);
                // The same inset on both sides keeps the centred text clear of the back button and
                // symmetric, for example 8 + 96 = 104 px at density 2.
                int horizontalPadding = marginStart + buttonSize;
                title.setPadding(horizontalPadding, 0, horizontalPadding, 0);
                // 48 is Gravity.TOP, with the height equal to the header band that
                // positionOverlayViews centres the button in.
                title.setLayoutParams(new FrameLayout.LayoutParams(-1, headerHeight, 48));
                group.addView(title);
                group.addView(backButton);
                // Positions the views at once, then again on later layout changes through the
                // listener below, so inset changes move the header.
                positionOverlayViews(group, backButton, this, title, headerHeight, buttonSize, fullScreen);

                ViewCompatHelper.addLayoutListener(group, new LayoutRunnable(group, backButton, this, title, headerHeight, buttonSize, fullScreen));
                // If layout is already settled, one more positioning is enough and no
                // layout-change listener is added; otherwise the listener repositions the views
                // after the next layout.
                if (group.isLaidOut()) {
                    if (!group.isLayoutRequested()) {
                        positionOverlayViews(group, backButton, this, title, headerHeight, buttonSize, fullScreen);
                        return;
                    }
                }
                group.addOnLayoutChangeListener(new ThumbnailLayoutListener(group, backButton, this, title, headerHeight, buttonSize, fullScreen));
            }
        }
    }

    public InstantsReplyOverlayFragment(int i) {}
}
