/*
 * Turns media picker events into changes on the montage composer that the CameraOverlay holds.
 * Every handler reads overlay.composerHolder again on each call and does nothing while it is null,
 * so events that arrive before a holder is attached, or after it is cleared, are dropped. A chosen
 * resource either goes down the quick-send path or is added to the composer or returned to the
 * fragment's result listener. A selected resource joins the camera controller's upload queue, and
 * a new video also starts a metadata fetch that can lead to a transcode. Lifecycle, flag and
 * permission callbacks update the holder, the fragment or analytics.
 */
package app.messaging;

import androidx.fragment.app.FragmentManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.lifecycle.LifecycleOwner;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.messaging.media.mediapicker.mediapickerenvironment.MediaPickerEnvironment;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.messaging.montage.composer.MontageComposerFragment;
import com.facebook.ui.media.attachments.model.MediaResource;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

public final class MontagePickerCallbacks implements PickerEventListener {
    /**
     * Shared state for every callback: composerHolder, pickerEnvironment, sessionId, session and
     * permissionStateProvider are all read from here when each event arrives, never cached.
     */
    public final CameraOverlay overlay;

    public MontagePickerCallbacks(CameraOverlay cameraOverlay) {
        this.overlay = cameraOverlay;
    }

    @Override // app.messaging.PickerEventListener
    public void onCreate() {
        ComposerHolder4 composerHolder = this.overlay.composerHolder;
        if (composerHolder != null) {
            ComposerController3 composerController3 = composerHolder.controller;
            CallerContext callerContext = ComposerController3.CALLER_CONTEXT;
            FbUserSession fbUserSession = composerController3.session;
            // Nothing is opened when no launcher is returned for this session.
            AiBotLaunchController launcher = AiBotLaunch2.getLauncher(fbUserSession);
            if (launcher != null) {
                LazyServices.warmUp(82480);
                // The mobile config check picks the launch call. When enabled,
                // openThreadWithCallbackAlt runs with click handler kind 72. Otherwise
                // openThreadWithImagine runs with kind 73 and its extra null and false arguments.
                // Both pass the STORY menu source and the composer's montage session id.
                boolean enabled = CoroutineUtils.isEnabled(MobileConfigProvider.getMobileConfig(), 36316929218588064L);
                Context context = composerController3.context;
                FragmentManager fragmentManager = CommonHelpers.getChildFragmentManager(ComposerAccessors.getFragment(composerController3));
                AiMenuSource aiMenuSource = AiMenuSource.STORY;
                if (!enabled) {
                    launcher.openThreadWithImagine(context, fragmentManager, fbUserSession, null, aiMenuSource, null, null, composerController3.montageSessionId, ClickHandlerFactory5.create(composerController3, 73), false, false);
                } else {
                    launcher.openThreadWithCallbackAlt(context, fragmentManager, fbUserSession, null, aiMenuSource, composerController3.montageSessionId, ClickHandlerFactory5.create(composerController3, 72));
                }
            }
        }
    }

    @Override // app.messaging.PickerEventListener
    public void onQueryChanged(String str) {
    }

    @Override // app.messaging.PickerEventListener
    public void onError(String str) {
    }

    @Override // app.messaging.PickerEventListener
    public void onDisabled() {
        ComposerHolder4 composerHolder = this.overlay.composerHolder;
        if (composerHolder != null) {
            // Turning the picker off disables the holder's controls. No path in this class enables
            // the holder again except onResourceSelected.
            composerHolder.setEnabled(false);
        }
    }

    @Override // app.messaging.PickerEventListener
    public void onResourceChosen(PickerSource pickerSource, MediaResource mediaResource) {
        CameraOverlay cameraOverlay = this.overlay;
        ComposerHolder4 composerHolder = cameraOverlay.composerHolder;
        // Both the holder and the picker environment are required, because mediaFlag comes from
        // the environment and later decides where the resource goes.
        if (composerHolder == null || cameraOverlay.pickerEnvironment == null) {
            return;
        }
        ObjectChecks.checkNotNull(composerHolder);
        MediaPickerEnvironment tetraMediaPickerEnvironment = cameraOverlay.pickerEnvironment;
        ObjectChecks.checkNotNull(tetraMediaPickerEnvironment);
        boolean mediaFlag = tetraMediaPickerEnvironment.mediaFlag;
        ComposerController3 composerController3 = composerHolder.controller;
        SelectionFlags selectionFlags = composerController3.cameraController.selectionFlags;
        // bothFlags is recomputed only here, as the AND of the two flags that setFirstFlag and
        // setSecondFlag write. For example, first true and second false gives false. Calling the
        // setters alone leaves bothFlags stale until the next chosen resource.
        selectionFlags.bothFlags = selectionFlags.firstFlag && selectionFlags.secondFlag;
        MontageEventLogger eventLogger = (MontageEventLogger) ServiceLocator7.get(composerController3.eventLoggerProvider);
        FbUserSession fbUserSession = composerController3.session;
        MontageComposerFragment fragment = ComposerAccessors.getFragment(composerController3);
        ComposerEntryPoint entryPoint = fragment.entryPoint;
        String montageSessionId = composerController3.montageSessionId;
        // A null picker source is logged with position -1 rather than being skipped.
        int position = pickerSource != null ? pickerSource.position : -1;
        // Computed before logging so that the quick-send branch can store it as the handled flag.
        boolean supported = CommonChecks.isSupportedEntryPoint(fbUserSession, entryPoint);
        // The debug event is sent only when the logging gate is not suppressed and the event is
        // sampled. A null montage session id is written as an empty string.
        if (!((LoggingGate) ServiceLocator7.get(eventLogger.loggingGateProvider)).isSuppressed()) {
            AnalyticsEvent2 createEvent = AnalyticsLoggerProvider.getMessengerConfig(fbUserSession).createEvent("montage_client_unification_debug_event");
            if (createEvent.isSampled()) {
                createEvent.addString("action", "gallery_select");
                createEvent.addString("entry_point", entryPoint.name());
                createEvent.addString("montage_session_id", montageSessionId == null ? "" : montageSessionId);
                Long boxedPosition = CoroutineUtils.toLong(position);
                createEvent.addLong(KeyStrings.get(130), boxedPosition);
                createEvent.send();
            }
        }
        // The holder is notified on every path, before the quick-send or normal branch runs.
        ComposerHolder4.notifyResourceSelected(composerHolder, mediaResource);
        if (ComposerEntryPoint.isQuickSendEntryPoint(fragment.entryPoint)) {
            // Only the first chosen resource is handled in this flow
            if (!composerController3.quickSendHandled) {
                // The flag takes the entry-point check's result rather than true. When that check
                // returns false, the next chosen resource enters this branch again and is
                // quick-sent too.
                composerController3.quickSendHandled = supported;
                ThreadKey threadKey = fragment.getThreadKey();
                // The funnel event needs a thread key, but handleQuickSend below runs even when
                // the key is null.
                if (threadKey != null) {
                    ComposerFunnelLogger funnelLogger = (ComposerFunnelLogger) ServiceLocator7.get(composerController3.funnelLoggerProvider);
                    Integer firstKind = IntegerEnums.KIND_12;
                    Integer secondKind = IntegerEnums.KIND_1;
                    Integer entryPointCode = ComposerFunnelLogger.entryPointCode(fragment.entryPoint);
                    funnelLogger.logEvent(fbUserSession, threadKey.getCanonicalId(), firstKind, secondKind, entryPointCode, montageSessionId);
                }
                ComposerController3.handleQuickSend(composerController3, mediaResource);
            }
        } else {
            ThreadKey threadKey = fragment.getThreadKey();
            // The thread media handler is told about the selection only for an eligible thread
            // key. The fragment's selectedResource is stored first, and a missing summary is
            // passed on as null detail.
            if (threadKey != null && threadKey.isEligible()) {
                fragment.selectedResource = mediaResource;
                ThreadMediaHandler mediaHandler = (ThreadMediaHandler) ContextServiceLocator.get(fbUserSession, 162);
                if (mediaHandler != null) {
                    Uri uri = mediaResource.uri;
                    ThreadSummary threadSummary = fragment.threadSummary;
                    mediaHandler.onMediaSelected(uri, threadKey, threadSummary != null ? threadSummary.summaryDetail : null);
                }
            }
            // When mediaFlag is false, the resource is added to the composer with mode 3. When it
            // is true, a one-element list goes to the result listener and the fragment finishes
            // selection whether or not a listener is set.
            if (!mediaFlag) {
                composerController3.addResource(pickerSource, mediaResource, 3);
            } else {
                ArrayList list = CommonHelpers.arrayListOf(mediaResource);
                ComposerResultListener resultListener = fragment.resultListener;
                if (resultListener != null) {
                    resultListener.onResourcesChosen(list);
                }
                fragment.finishSelection();
            }
        }
        // This runs on both branches and on every path past the early return, so the selection
        // display follows each chosen resource.
        composerController3.refreshSelection();
    }

    @Override // app.messaging.PickerEventListener
    public void onResourceSelected(MediaResource mediaResource) {
        ComposerHolder4 composerHolder = this.overlay.composerHolder;
        if (composerHolder != null) {
            ComposerController3 composerController3 = composerHolder.controller;
            CameraController3 cameraController3 = composerController3.cameraController;
            // The upload queue's selectedResources set is the selection state that both the dedupe
            // check and the enabled state below rely on.
            Set selectedResources = cameraController3.uploadQueue.selectedResources;
            // An entry with the same uri and type counts as already selected
            boolean alreadySelected = false;
            if (!selectedResources.isEmpty()) {
                Iterator iterator = selectedResources.iterator();
                while (iterator.hasNext()) {
                    MediaResource other = IteratorUtil.nextMediaResource(iterator);
                    if (ObjectChecks.areEqual(mediaResource.uri, other.uri) && mediaResource.type == other.type) {
                        alreadySelected = true;
                        break;
                    }
                }
            }
            if (alreadySelected) {
                // A duplicate only replaces the stored entry. The set does not grow, and no video
                // metadata fetch starts.
                cameraController3.uploadQueue.updateResource(mediaResource);
            } else {
                cameraController3.uploadQueue.selectedResources.add(mediaResource);
                MediaType3 mediaType = mediaResource.type;
                // Only a newly added video, plain or encrypted, is measured. VideoMetadataCallback
                // compares its computed length with the session's limit and calls
                // VideoTranscodeListener, which may start a transcode and mark the resource as
                // pending in this same queue.
                if (MediaType3.VIDEO == mediaType || MediaType3.ENCRYPTED_VIDEO == mediaType) {
                    // The entry point decides whether the transcode later uses the saved maximum
                    // length from the lazily loaded provider or the scaled duration that the
                    // metadata callback passes on.
                    boolean usesSavedLength = ComposerEntryPoint.usesSavedLength(ComposerAccessors.getEntryPoint(composerController3));
                    FbUserSession fbUserSession = composerController3.session;
                    // A video cannot be processed without a session, so a null session fails here
                    // before any service is touched.
                    ObjectChecks.checkNotNullValue(fbUserSession);
                    MediaUploadQueue uploadQueue = cameraController3.uploadQueue;
                    ServiceLocator7.ensureOpen(uploadQueue.transcodeGate);
                    ServiceLocator7 lengthLoader = LazyServices.create(180606);
                    VideoTranscoder transcoder = (VideoTranscoder) ServiceLocator7.get(uploadQueue.transcoderProvider);
                    VideoTranscodeListener transcodeListener = new VideoTranscodeListener(fbUserSession, lengthLoader, uploadQueue, mediaResource, usesSavedLength);
                    transcoder.fetchMetadata(new VideoMetadataCallback(fbUserSession, transcodeListener, transcoder, mediaResource), mediaResource);
                }
            }
            ComposerHolder4.notifyResourceSelected(composerHolder, mediaResource);
            // The holder is enabled exactly when the queue holds at least one resource after this
            // change. This method never removes entries, so after any selection the result is
            // true.
            composerHolder.setEnabled(!cameraController3.uploadQueue.selectedResources.isEmpty());
        }
    }

    @Override // app.messaging.PickerEventListener
    public void onStop() {
        ComposerHolder4 composerHolder = this.overlay.composerHolder;
        if (composerHolder != null) {
            ComposerController3 composerController3 = composerHolder.controller;
            CallerContext callerContext = ComposerController3.CALLER_CONTEXT;
            ToolPanelController toolPanel = composerController3.toolPanel;
            // The palette tool is shown, and the tap_text_base action is logged, only when the
            // controller has a tool panel. Otherwise the stop event has no effect.
            if (toolPanel != null) {
                toolPanel.showTool(ComposerTool.PALETTE, true);
                ((MontageEventLogger) ServiceLocator7.get(composerController3.eventLoggerProvider)).logAction(composerController3.session, ComposerAccessors.getEntryPoint(composerController3), composerController3.montageSessionId, "tap_text_base");
            }
        }
    }

    @Override // app.messaging.PickerEventListener
    public void onHide() {
    }

    @Override // app.messaging.PickerEventListener
    public void onSend() {
        ComposerHolder4 composerHolder = this.overlay.composerHolder;
        if (composerHolder != null) {
            // The service is fetched for its side effect only, and its result is not used.
            ServiceLocator5.getService(83300);
            ComposerController3 composerController3 = composerHolder.controller;
            CallerContext callerContext = ComposerController3.CALLER_CONTEXT;
            FbUserSession fbUserSession = composerController3.session;
            Context context = composerController3.context;
            MontageComposerFragment fragment = composerController3.composerFragment;
            ThreadKey threadKey = ComposerAccessors.getThreadKey(fragment);
            FragmentManager childFragmentManager = fragment.getChildFragmentManager();
            LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
            ClickHandlerFactory5 clickHandler = ClickHandlerFactory5.create(composerHolder, 74);
            // The composer launcher is bound to the fragment's child fragment manager and view
            // lifecycle, so what it shows follows that fragment's view. Its click handler is built
            // from the holder with kind 74.
            ComposerLauncher.launch(context, childFragmentManager, viewLifecycleOwner, fbUserSession, threadKey, null, StringTable2.lookupString(76), clickHandler, true);
        }
    }

    @Override // app.messaging.PickerEventListener
    public void setFirstFlag(boolean z) {
        ComposerHolder4 composerHolder = this.overlay.composerHolder;
        if (composerHolder != null) {
            // Only stores the flag. bothFlags is refreshed in onResourceChosen, not here.
            composerHolder.controller.cameraController.selectionFlags.firstFlag = z;
        }
    }

    @Override // app.messaging.PickerEventListener
    public void setSecondFlag(boolean z) {
        ComposerHolder4 composerHolder = this.overlay.composerHolder;
        if (composerHolder != null) {
            composerHolder.controller.cameraController.selectionFlags.secondFlag = z;
        }
    }

    @Override // app.messaging.PickerEventListener
    public void onFlagChanged(boolean z) {
        ComposerHolder4 composerHolder = this.overlay.composerHolder;
        if (composerHolder != null) {
            ComposerController3 composerController3 = composerHolder.controller;
            CallerContext callerContext = ComposerController3.CALLER_CONTEXT;
            MontageComposerFragment fragment = composerController3.composerFragment;
            // The refresh is skipped when no fragment exists or the visibility is unchanged, so
            // refreshUi runs only on a real change. For example, true arriving while visible is
            // already true does nothing.
            if (fragment == null || fragment.visible == z) {
                return;
            }
            fragment.visible = z;
            MontageComposerFragment.refreshUi(fragment);
        }
    }

    @Override // app.messaging.PickerEventListener
    public void onIntent(Intent intent) {
        CameraOverlay cameraOverlay = this.overlay;
        if (cameraOverlay.composerHolder != null) {
            // The intent is handed to the app navigator together with the overlay and request code
            // 1, but only while a holder is attached.
            AppHost.get().getNavigator().handleResult(intent, cameraOverlay, 1);
        }
    }

    @Override // app.messaging.PickerEventListener
    public void onZeroStateDataFetchFailed() {
    }

    @Override // app.messaging.PickerEventListener
    public void onPause() {
        ComposerHolder4 composerHolder = this.overlay.composerHolder;
        if (composerHolder != null) {
            // A picker pause dismisses the holder instead of keeping it open in the background.
            composerHolder.dismiss();
        }
    }

    @Override // app.messaging.PickerEventListener
    public void onPermissionResult(PermissionCallback permissionCallback, String[] strArr) {
        CameraOverlay cameraOverlay = this.overlay;
        String str = cameraOverlay.sessionId;
        // Nothing happens without a session id. If one is present but the overlay's session is
        // null, an exception is thrown.
        if (str != null) {
            PermissionState permissionState = (PermissionState) ServiceLocator7.get(cameraOverlay.permissionStateProvider);
            FbUserSession fbUserSession = cameraOverlay.session;
            if (fbUserSession == null) {
                throw ExceptionFactory.fromMessage("Required value was null.");
            }
            String str2 = cameraOverlay.sessionId;
            if (str2 == null) {
                throw ExceptionFactory.fromMessage("Required value was null.");
            }
            // The screen-shown event is logged only while the permission state flag is not
            // enabled, only when sampled, and tagged with the session id.
            if (permissionState.flag.isEnabled()) {
                return;
            }
            AnalyticsEvent2 createEvent = AnalyticsLoggerProvider.getMessengerConfig(fbUserSession).createEvent("msg_media_picker_permission_screen_did_show");
            if (createEvent.isSampled()) {
                AlphaMath.tagSession(createEvent, str2);
                createEvent.send();
            }
        }
    }
}
