/*
 * Runs each time the composer finishes loading media at an index. It refreshes composer state,
 * marks a performance point, and keeps or clears the disclosure state depending on whether the
 * loaded media is the one the session's source reference points at. It then updates the toolbar
 * and capture controls, logs the load for thread entry points, and may show the Edit with AI nux
 * as a bottom sheet.
 */
package app.messaging;

import androidx.fragment.app.FragmentManager;

import android.net.Uri;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.messaging.aibot.imagine.editwithai.nux.EditWithAiMediaEditorNux;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.messaging.montage.composer.MontageComposerFragment;
import com.facebook.mig.bottomsheet.MigBottomSheetDialogFragment;
import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.facebook.quicklog.QuickPerformanceLogger;

public final class MediaLoadedHandler {
    public final ComposerController3 controller;

    public MediaLoadedHandler(ComposerController3 composer) {
        controller = composer;
    }

    public void onMediaLoaded(int index) {
        CallerContext context = ComposerController3.CALLER_CONTEXT;
        MontageComposerFragment fragment = MontageUtils.getComposerFragment(controller);
        ComposerFlagHolder flagHolder = controller.flagHolder;
        // flagHolder is captured before refreshState and cleared after it, the same order
        // ComposerStateResetter uses.
        controller.refreshState();
        flagHolder.clear();
        ((QuickPerformanceLogger) ServiceLocator7.getPerformanceLogger(((PerfLoggerHolder5) ServiceLocator7.get(controller.perfLoggerHolder)).mLoggerProvider))
                .markerPoint(481237970, "controller_media_loaded");
        // mediaIndex is set before the disclosure check and the UI updates that follow read the
        // controller's state.
        controller.mediaIndex = index;
        FbUserSession session = controller.userSession;
        SourceRef value = (SourceRef) ((StateHolder20) ServiceLocator.getForSession(session, 180594)).stateC.getValue();
        // The disclosure state is kept only when the loaded media is the one it was made for.
        matched: {
            if (value != null) {
                OwnerRef2 owner = value.owner;
                if (owner != null) {
                    Uri uri = owner.uri;
                    if (uri != null) {
                        MontageMultimediaController media = controller.model.multimediaController;
                        // When video is ready the source URI is compared, otherwise mediaUri. A
                        // match sets mediaMatched and jumps past the reset below.
                        if (uri.equals(media.isVideoReady() ? media.getSourceUri() : media.mediaUri)) {
                            controller.disclosureState.mediaMatched = true;
                            break matched;
                        }
                    }
                }
            }
            // Reached when the source reference, its owner or its URI is null, or when the URIs
            // differ.
            ComposerController3.resetEffects(controller);
            DisclosureState state = controller.disclosureState;
            state.shown = false;
            state.dismissed = false;
            state.acknowledged = false;
            state.mediaMatched = false;
            state.pendingAction = null;
        }
        ComposerController3.updateToolbar(controller);
        ComposerController3.updateCaptureControls(controller);
        ThreadKey key = fragment.getThreadKey();
        // Logging needs both a thread key and a thread entry point; the nux check below needs only
        // the key.
        if (key != null && MediaLimits.isThreadEntryPoint(fragment.entryPoint)) {
            ComposerMediaLogger logger = (ComposerMediaLogger) ServiceLocator7.get(controller.mediaLogger);
            String sessionId = controller.sessionId;
            Integer analyticsSource = LazyMode.ANALYTICS_SOURCE;
            Integer integer1 = ComposerMediaLogger.getSourceType(fragment.entryPoint);
            logger.logMediaLoaded(session, key.type, analyticsSource, integer1, sessionId);
        }
        ThreadSummary summary = fragment.threadSummary;
        // The nux is considered only in boomerang playback mode, for an eligible session and
        // thread, and while the fragment is added.
        if (key != null && controller.model.multimediaController.mode == LazyMode.BOOMERANG_PLAYBACK
                && AnalyticsUtils.getNuxEligibility(controller.editWithAiEligibility).isEligible(session, key, summary, fragment.entryPoint)
                && fragment.isAdded()) {
            MigBottomSheetCompanion config = MigBottomSheetDialogFragment.companion;
            FragmentManager fragmentManager = ProviderFactory.getFragmentManager(fragment);
            EditWithAiNuxListener listener = new EditWithAiNuxListener(controller);
            // A null summary skips both checks. A read-only thread, or capabilities that lack 278,
            // ends the method without showing anything.
            if (summary != null) {
                if (ThreadSummaryUtils.isReadOnly(summary)) {
                    return;
                }
                Capabilities capabilities = summary.capabilities;
                if (capabilities != null && !capabilities.has(278)) {
                    return;
                }
            }
            ComponentLocator locator = ComponentLocator.of(82271);
            // The nux is shown only once; the preference records that it was seen.
            if (!fragmentManager.isStateSaved()) {
                ProgressController2 v = (ProgressController2) locator.get();
                if (!MessagingHelpers2.readPrefBoolean(ProgressController2.getPreferences(v), ProgressController2.getPrefsKeyRoot(v),
                        "ai_bot_edit_with_ai_media_editor_nux_seen", false)) {
                    EditWithAiMediaEditorNux nux = new EditWithAiMediaEditorNux(0);
                    nux.listener = listener;
                    nux.show(fragmentManager, "EditWithAiMediaEditorNux");
                    ProgressController2 v1 = (ProgressController2) locator.get();
                    // The preference is written right after show is called, not when the sheet is
                    // dismissed.
                    ProviderFactory.putBoolean(ProgressController2.editPreferences(v1),
                            ProgressController2.buildPrefKey(v1, "ai_bot_edit_with_ai_media_editor_nux_seen"), true);
                    ServiceLocator7.ensureOpen(controller.nuxLogger);
                    ThreadKey key1 = fragment.getThreadKey();
                    // The group flag is null when the fragment has no thread key.
                    Boolean b = key1 != null ? Boolean.valueOf(key1.isGroup()) : null;
                    ActionDispatcher2.logPromotionShown(ActionDispatcher2.fromThreadKey(key1), session, b, "imagine_v2_edit_qp");
                    return;
                }
            }
        }
    }
}
