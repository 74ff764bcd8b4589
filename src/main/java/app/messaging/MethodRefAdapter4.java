/*
 * Packs many no-argument callbacks into one Kotlin Function0 type, so a single class can serve
 * many call sites. A caller passes a receiver object and an integer call-site index. The
 * constructor looks up that index in describe and hands the owner class, method name and JVM
 * signature to FunctionReferenceImpl as the reference's metadata. invoke then switches on the same
 * stored index and runs that call site's logic against the receiver. The receiver must be an
 * instance of the type that the chosen case casts to, or invoke throws ClassCastException.
 */
package app.messaging;

import android.app.Dialog;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelKt;

import com.facebook.messaging.aiagent.fileviewer.AiFileViewerActivity;
import com.facebook.messaging.aibot.botpicker.ugcbot.immersive.preview.viewmodel.AiBotImmersivePreviewTabViewModel;
import com.facebook.messaging.aibot.botpicker.ugcbot.immersive.repository.AiBotImmersiveRepository;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.montage.composer.magicmod.fragment.MontageMagicModBackdropFragment;
import com.facebook.messaging.msys.thread.aibot.nullstate.creator.AiBotThreadNullStateCreator;
import com.facebook.messaging.wearable.warp.plugins.host.impl.WarpMessengerPluginImplementation;
import com.facebook.xapp.messaging.aibot.threading.events.SeeHistoryClickedEvent;
import com.facebook.xapp.messaging.composer.collapse.event.DeactivatePluginsAndSoftInputEvent;

import java.util.Collection;
import java.util.EnumSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

import redex.$StoreFenceHelper;
import kotlin.jvm.internal.FunctionReferenceImpl;

/** Bound no-argument method reference; the call-site index selects the target method. */
public final class MethodRefAdapter4 extends FunctionReferenceImpl implements Function0 {
    /**
     * Chosen once in the constructor and never changed. It drives both the metadata lookup and the
     * branch that invoke runs. Values 0 through 32 select their own case. Any other value,
     * negative ones included, falls to the default branch in both switches.
     */
    public final int callSiteIndex;
    private static java.lang.Object[] describe(int index) {
        switch (index) {
            case 0: return new java.lang.Object[] {AiFileViewerActivity.class, "onWebViewPageFinished", "onWebViewPageFinished()V"};
            case 1: return new java.lang.Object[] {VoiceScreenLinkPresenter.class, "logVoiceScreenLinkXmaRendered", "logVoiceScreenLinkXmaRendered()V"};
            case 2: return new java.lang.Object[] {ActiveCallPresenter.class, "handleEndActiveCallClicked", "handleEndActiveCallClicked()V"};
            case 3: return new java.lang.Object[] {AiBotImmersivePreviewTabViewModel.class, "handleEndActiveCallClicked", "handleEndActiveCallClicked()V"};
            case 4: return new java.lang.Object[] {AiBotImmersivePreviewTabViewModel.class, "logPreviewTextInputRendered", "logPreviewTextInputRendered()V"};
            case 5: return new java.lang.Object[] {AiBotImmersivePreviewTabViewModel.class, "logPreviewScreenVoiceIconRendered", "logPreviewScreenVoiceIconRendered()V"};
            case 6: return new java.lang.Object[] {AiBotImmersivePreviewTabViewModel.class, "handleTextInputClicked", "handleTextInputClicked()V"};
            case 7: return new java.lang.Object[] {AiBotImmersivePreviewTabViewModel.class, "handleVoiceIconClicked", "handleVoiceIconClicked()V"};
            case 8: return new java.lang.Object[] {AiBotImmersivePreviewTabViewModel.class, "handlePreviewCardClicked", "handlePreviewCardClicked()V"};
            case 9: return new java.lang.Object[] {AiBotImmersivePreviewTabViewModel.class, "handlePreviewScreenIntroVideoStartPlaying", "handlePreviewScreenIntroVideoStartPlaying()V"};
            case 10: return new java.lang.Object[] {AiBotImmersivePreviewTabViewModel.class, "handlePreviewScreenIntroVideoEndPlaying", "handlePreviewScreenIntroVideoEndPlaying()V"};
            case 11: return new java.lang.Object[] {AiBotImmersivePreviewTabViewModel.class, "handleRetryClicked", "handleRetryClicked()V"};
            case 12: return new java.lang.Object[] {PlayButtonHandler.class, "onPlayButtonClicked", "onPlayButtonClicked()V"};
            case 13: return new java.lang.Object[] {ComposerSettledHandler.class, "onComposerDefaultSettled", "onComposerDefaultSettled()V"};
            case 14: return new java.lang.Object[] {DestroyRequestHandler.class, "finishDestroyIfRequested", "finishDestroyIfRequested()V"};
            case 15: return new java.lang.Object[] {MontageMagicModBackdropFragment.class, "dismissFragment", "dismissFragment()V"};
            case 16: return new java.lang.Object[] {MusicPlayerController.class, "pauseMusic", "pauseMusic()V"};
            case 17: return new java.lang.Object[] {BotNullStateHelper.class, "onContainerClicked", "onContainerClicked()V"};
            case 18: return new java.lang.Object[] {BotNullStateHelper.class, "onSeeHistoryClicked", "onSeeHistoryClicked()V"};
            case 19: return new java.lang.Object[] {DualCameraController.class, "swapDualCameraPip", "swapDualCameraPip()V"};
            case 20: return new java.lang.Object[] {DualCameraController.class, "exitDualCameraForLowMemory", "exitDualCameraForLowMemory()V"};
            case 21: return new java.lang.Object[] {RenderReadyHandler.class, "onRenderReady", "onRenderReady()V"};
            case 22: return new java.lang.Object[] {AtomicBoolean.class, "get", "get()Z"};
            case 23: return new java.lang.Object[] {WarpMessengerPluginImplementation.class, "tetheredCodecAvatarGlasses", "tetheredCodecAvatarGlasses$fbandroid_java_com_facebook_messaging_wearable_warp_plugins_host_impl_impl()Lcom/facebook/messaging/wearable/warp/callengine/CodecAvatarGlasses;"};
            case 24: return new java.lang.Object[] {AvSyncState.class, "isAudioAhead", "isAudioAhead()Z"};
            case 25: return new java.lang.Object[] {AvSyncState.class, "isVideoAhead", "isVideoAhead()Z"};
            case 26: return new java.lang.Object[] {FrameRenderer.class, "drawFrame", "drawFrame()V"};
            case 27: return new java.lang.Object[] {ToneMapProbeSource.class, "read", "read()Lcom/facebook/video/enhancement/InverseToneMapDisplaySource$Probe;"};
            case 28: return new java.lang.Object[] {PendingMessagesObserver.class, "requestVisibleTracksPass", "requestVisibleTracksPass()V"};
            case 29: return new java.lang.Object[] {SeekStateHolder.class, "isSeekInProgress", "isSeekInProgress()Z"};
            case 30: return new java.lang.Object[] {IntervalSequenceHolder.class, "currentIntervalSequence", "currentIntervalSequence()J"};
            case 31: return new java.lang.Object[] {PerfFlagsHolder.class, "perfEventLatencyEnabled", "perfEventLatencyEnabled()Z"};
            case 32: return new java.lang.Object[] {RandomIntSource.class, "nextInt", "nextInt()I"};
            default: return new java.lang.Object[] {InstanceKeyGenerator.class, "nextInstanceKey", "nextInstanceKey()I"};
        }
    }
    /**
     * describe is called three times, once per metadata argument. This works because it only
     * builds arrays and has no side effects. The leading 0 is the arity passed to
     * FunctionReferenceImpl, and it agrees with Function0 taking no arguments. callSiteIndex is
     * assigned after super returns, and only invoke reads it, later.
     */
    public MethodRefAdapter4(java.lang.Object receiver, int callSiteIndex) {
        super(0, receiver, (java.lang.Class<?>) describe(callSiteIndex)[0], (java.lang.String) describe(callSiteIndex)[1], (java.lang.String) describe(callSiteIndex)[2], 0);
        this.callSiteIndex = callSiteIndex;
    }
    /**
     * Runs the behaviour selected by callSiteIndex against the receiver stored by the superclass.
     * Void-style targets return Unit.INSTANCE. Boolean, long and int results are boxed, and object
     * results are returned as they are.
     */
    @Override
    public java.lang.Object invoke() {
        // Every case reads this.receiver fresh and casts it. Nothing is cached between calls, so
        // the same adapter can be invoked repeatedly.
        switch (this.callSiteIndex) {
            // When the web view page finishes, the progress view is hidden with visibility 8
            // (View.GONE), so it also gives up its layout space. The web view is then shown.
            case 0: {
                AiFileViewerActivity p = (AiFileViewerActivity) this.receiver;
                View progressView2 = p.progressView;
                View view = progressView2;
                // A null progress view is treated as an error: reportMissing records the field
                // name and the exception from ExceptionFactory is thrown. In that case the web
                // view is never shown.
                if (progressView2 != null) {
                    view.setVisibility(8);
                    ViewHelper.show(p.webView);
                    return Unit.INSTANCE;
                }
                Preconditions2.reportMissing("progressView");
                throw ExceptionFactory.createAndThrow();
            }
            // Logs that the voice-screen link attachment was rendered. The logger and the
            // repository come from lazy providers and are resolved on this call.
            case 1: {
                VoiceScreenLinkPresenter p2 = (VoiceScreenLinkPresenter) this.receiver;
                PreviewLogger previewLogger = (PreviewLogger) LazyProvider4.resolve(p2.threadListLoader);
                AgentContext agentContext = p2.botActionHandler;
                String botId = VoiceScreenLinkPresenter.getUiState(p2).botId;
                String valueOf = String.valueOf(p2.threadIdentifier.id);
                String botHandle = VoiceScreenLinkPresenter.getUiState(p2).botHandle;
                String str = ((AiBotImmersiveRepository) LazyProvider4.resolve(p2.messageSender)).repositoryKey;
                // Comparing the 0/1 form of isEnabled with 1 makes areEqual simply equal
                // isEnabled. For example, isEnabled false gives 0, which does not equal 1, so the
                // result is false.
                boolean areEqual = CollectionUtils2.areEqual(VoiceScreenLinkPresenter.getUiState(p2).isEnabled ? 1 : 0, 1);
                boolean hasContent = VoiceScreenLinkPresenter.getUiState(p2).hasContent();
                // The left id is parsed from the bot id and the right id from the thread
                // identifier turned into a string. The first flag passed to buildFlags is fixed at
                // true for this event, unlike the preview cases, which pass the live voice state.
                long parseLeftId = PreviewLogger.parseLeftId(botId);
                long parseRightId = PreviewLogger.parseRightId(valueOf);
                String buildFlags = PreviewLogger.buildFlags(true, areEqual, hasContent);
                PreviewLogger.logPreviewEvent(agentContext, previewLogger, Long.valueOf(parseLeftId), Long.valueOf(parseRightId), "voice_screen_link_xma_rendered", botHandle, str, buildFlags, MapFactory2.emptyMap(), 0);
                return Unit.INSTANCE;
            }
            // ensureLoaded runs before the call is ended, so the gate state is in place when
            // endActiveCall reads it.
            case 2: {
                ActiveCallPresenter p3 = (ActiveCallPresenter) this.receiver;
                FeatureGateHelper.ensureLoaded();
                ActiveCallPresenter.endActiveCall(p3);
                return Unit.INSTANCE;
            }
            // Gate loading again comes first. The preview state is then set to true.
            case 3: {
                AiBotImmersivePreviewTabViewModel p4 = (AiBotImmersivePreviewTabViewModel) this.receiver;
                FeatureGateHelper.ensureLoaded();
                AiBotImmersivePreviewTabViewModel.setPreviewState(p4, true);
                return Unit.INSTANCE;
            }
            // Logs that the preview text input was rendered. Each field is read through a fresh
            // getBotEntry call and null-checked separately. A missing entry therefore gives null
            // id, name and handle, and false for both the enabled and content flags.
            case 4: {
                AiBotImmersivePreviewTabViewModel p5 = (AiBotImmersivePreviewTabViewModel) this.receiver;
                PreviewLogger previewLogger2 = AiBotImmersivePreviewTabViewModel.getPreviewLogger(p5);
                AgentContext agentContext2 = p5.agentContext;
                BotEntryModel botEntry = p5.getBotEntry();
                String str2 = null;
                String str3 = botEntry != null ? botEntry.botId : null;
                BotEntryModel botEntry2 = p5.getBotEntry();
                String str4 = botEntry2 != null ? botEntry2.name : null;
                BotEntryModel botEntry3 = p5.getBotEntry();
                if (botEntry3 != null) {
                    str2 = botEntry3.botHandle;
                }
                String str5 = p5.sourceInfo.sourceKey;
                boolean isVoiceActive = AiBotImmersivePreviewTabViewModel.isVoiceActive(p5);
                BotEntryModel botEntry4 = p5.getBotEntry();
                boolean areEqual2 = botEntry4 != null ? botEntry4.isEnabled : false;
                BotEntryModel botEntry5 = p5.getBotEntry();
                boolean hasContent2 = botEntry5 != null ? botEntry5.hasContent() : false;
                long parseLeftId2 = PreviewLogger.parseLeftId(str3);
                long parseRightId2 = PreviewLogger.parseRightId(str4);
                // The handle is only logged when the name is present. An entry with handle set but
                // name null is logged with a null handle, the same as a missing entry.
                if (str4 == null) {
                    str2 = null;
                }
                PreviewLogger.logPreviewEvent(agentContext2, previewLogger2, Long.valueOf(parseLeftId2), Long.valueOf(parseRightId2), "preview_screen_text_input_rendered", str2, str5, PreviewLogger.buildFlags(isVoiceActive, areEqual2, hasContent2), MapFactory2.emptyMap(), 0);
                return Unit.INSTANCE;
            }
            // Same field gathering and handle rule as the text-input render event, but the event
            // is logged under the voice-icon render name. The flags again carry the live voice
            // state.
            case 5: {
                AiBotImmersivePreviewTabViewModel p6 = (AiBotImmersivePreviewTabViewModel) this.receiver;
                PreviewLogger previewLogger3 = AiBotImmersivePreviewTabViewModel.getPreviewLogger(p6);
                AgentContext agentContext3 = p6.agentContext;
                BotEntryModel botEntry6 = p6.getBotEntry();
                String str6 = null;
                String str7 = botEntry6 != null ? botEntry6.botId : null;
                BotEntryModel botEntry7 = p6.getBotEntry();
                String str8 = botEntry7 != null ? botEntry7.name : null;
                BotEntryModel botEntry8 = p6.getBotEntry();
                if (botEntry8 != null) {
                    str6 = botEntry8.botHandle;
                }
                String str9 = p6.sourceInfo.sourceKey;
                boolean isVoiceActive2 = AiBotImmersivePreviewTabViewModel.isVoiceActive(p6);
                BotEntryModel botEntry9 = p6.getBotEntry();
                boolean areEqual3 = botEntry9 != null ? botEntry9.isEnabled : false;
                BotEntryModel botEntry10 = p6.getBotEntry();
                boolean hasContent3 = botEntry10 != null ? botEntry10.hasContent() : false;
                long parseLeftId3 = PreviewLogger.parseLeftId(str7);
                long parseRightId3 = PreviewLogger.parseRightId(str8);
                if (str8 == null) {
                    str6 = null;
                }
                PreviewLogger.logPreviewEvent(agentContext3, previewLogger3, Long.valueOf(parseLeftId3), Long.valueOf(parseRightId3), "preview_screen_voice_icon_rendered", str6, str9, PreviewLogger.buildFlags(isVoiceActive2, areEqual3, hasContent3), MapFactory2.emptyMap(), 0);
                return Unit.INSTANCE;
            }
            // Logs the text-input click with the agent index from the current UI state as extra
            // data. After logging, it sets the preview state to false.
            case 6: {
                AiBotImmersivePreviewTabViewModel p7 = (AiBotImmersivePreviewTabViewModel) this.receiver;
                PreviewLogger previewLogger4 = AiBotImmersivePreviewTabViewModel.getPreviewLogger(p7);
                AgentContext agentContext4 = p7.agentContext;
                BotEntryModel botEntry11 = p7.getBotEntry();
                String str10 = null;
                String str11 = botEntry11 != null ? botEntry11.botId : null;
                BotEntryModel botEntry12 = p7.getBotEntry();
                String str12 = botEntry12 != null ? botEntry12.name : null;
                BotEntryModel botEntry13 = p7.getBotEntry();
                if (botEntry13 != null) {
                    str10 = botEntry13.botHandle;
                }
                // The agent index is read from the UI state flow's current value at this moment. A
                // later update to the flow does not change what was logged.
                int i = ((PreviewUiState) p7.uiStateFlow.getValue()).agentIndex;
                String str13 = p7.sourceInfo.sourceKey;
                boolean isVoiceActive3 = AiBotImmersivePreviewTabViewModel.isVoiceActive(p7);
                BotEntryModel botEntry14 = p7.getBotEntry();
                boolean z = botEntry14 != null && botEntry14.isEnabled;
                BotEntryModel botEntry15 = p7.getBotEntry();
                boolean z2 = botEntry15 != null && botEntry15.hasContent();
                long parseLeftId4 = PreviewLogger.parseLeftId(str11);
                long parseRightId4 = PreviewLogger.parseRightId(str12);
                if (str12 == null) {
                    str10 = null;
                }
                String buildFlags2 = PreviewLogger.buildFlags(isVoiceActive3, z, z2);
                PreviewLogger.logPreviewEvent(agentContext4, previewLogger4, Long.valueOf(parseLeftId4), Long.valueOf(parseRightId4), "preview_screen_text_input_clicked", str10, str13, buildFlags2, MapFactory.of("agent_index", String.valueOf(i)), 0);
                // The state change happens after logging, so the logged flags reflect the state
                // from before the click.
                AiBotImmersivePreviewTabViewModel.setPreviewState(p7, false);
                return Unit.INSTANCE;
            }
            // Logs the voice-icon click with the voice flag forced to true. It then either opens
            // voice through the event sink or falls back to setting the preview state to true.
            case 7: {
                AiBotImmersivePreviewTabViewModel p8 = (AiBotImmersivePreviewTabViewModel) this.receiver;
                PreviewLogger previewLogger5 = AiBotImmersivePreviewTabViewModel.getPreviewLogger(p8);
                AgentContext agentContext5 = p8.agentContext;
                BotEntryModel botEntry16 = p8.getBotEntry();
                String str14 = null;
                String str15 = botEntry16 != null ? botEntry16.botId : null;
                BotEntryModel botEntry17 = p8.getBotEntry();
                String str16 = botEntry17 != null ? botEntry17.name : null;
                BotEntryModel botEntry18 = p8.getBotEntry();
                if (botEntry18 != null) {
                    str14 = botEntry18.botHandle;
                }
                String str17 = p8.sourceInfo.sourceKey;
                BotEntryModel botEntry19 = p8.getBotEntry();
                boolean z3 = botEntry19 != null ? botEntry19.isEnabled : false;
                BotEntryModel botEntry20 = p8.getBotEntry();
                boolean z4 = botEntry20 != null && botEntry20.hasContent();
                long parseLeftId5 = PreviewLogger.parseLeftId(str15);
                long parseRightId5 = PreviewLogger.parseRightId(str16);
                if (str16 == null) {
                    str14 = null;
                }
                PreviewLogger.logPreviewEvent(agentContext5, previewLogger5, Long.valueOf(parseLeftId5), Long.valueOf(parseRightId5), "preview_screen_voice_icon_clicked", str14, str17, PreviewLogger.buildFlags(true, z3, z4), MapFactory2.emptyMap(), 0);
                // With the gate enabled, OPEN_VOICE is emitted and the preview state is left
                // untouched. Only a disabled gate reaches setPreviewState(true).
                if (FeatureGateHelper.isEnabled()) {
                    p8.eventSink.emit(PreviewEvent.OPEN_VOICE);
                    return Unit.INSTANCE;
                }
                AiBotImmersivePreviewTabViewModel.setPreviewState(p8, true);
                return Unit.INSTANCE;
            }
            // Logs the preview card click with the source agent index. It then picks one of three
            // outcomes based on the voice state and the gate.
            case 8: {
                AiBotImmersivePreviewTabViewModel p9 = (AiBotImmersivePreviewTabViewModel) this.receiver;
                PreviewLogger previewLogger6 = AiBotImmersivePreviewTabViewModel.getPreviewLogger(p9);
                AgentContext agentContext6 = p9.agentContext;
                BotEntryModel botEntry21 = p9.getBotEntry();
                String str18 = null;
                String str19 = botEntry21 != null ? botEntry21.botId : null;
                BotEntryModel botEntry22 = p9.getBotEntry();
                String str20 = botEntry22 != null ? botEntry22.name : null;
                BotEntryModel botEntry23 = p9.getBotEntry();
                if (botEntry23 != null) {
                    str18 = botEntry23.botHandle;
                }
                int i2 = ((PreviewUiState) p9.uiStateFlow.getValue()).agentIndex;
                String str21 = p9.sourceInfo.sourceKey;
                boolean isVoiceActive4 = AiBotImmersivePreviewTabViewModel.isVoiceActive(p9);
                BotEntryModel botEntry24 = p9.getBotEntry();
                boolean z5 = botEntry24 != null && botEntry24.isEnabled;
                BotEntryModel botEntry25 = p9.getBotEntry();
                boolean z6 = botEntry25 != null && botEntry25.hasContent();
                long parseLeftId6 = PreviewLogger.parseLeftId(str19);
                long parseRightId6 = PreviewLogger.parseRightId(str20);
                if (str20 == null) {
                    str18 = null;
                }
                String buildFlags3 = PreviewLogger.buildFlags(isVoiceActive4, z5, z6);
                PreviewLogger.logPreviewEvent(agentContext6, previewLogger6, Long.valueOf(parseLeftId6), Long.valueOf(parseRightId6), "preview_screen_bot_item_clicked", str18, str21, buildFlags3, MapFactory.of("source_agent_index", String.valueOf(i2)), 0);
                // Voice inactive sets the preview state to false. Voice active with the gate on
                // emits OPEN_VOICE. Voice active with the gate off sets the preview state to true.
                // isVoiceActive is queried again here rather than reusing isVoiceActive4, so a
                // change made during logging would be picked up.
                if (!AiBotImmersivePreviewTabViewModel.isVoiceActive(p9)) {
                    AiBotImmersivePreviewTabViewModel.setPreviewState(p9, false);
                    return Unit.INSTANCE;
                } else if (FeatureGateHelper.isEnabled()) {
                    p9.eventSink.emit(PreviewEvent.OPEN_VOICE);
                    return Unit.INSTANCE;
                } else {
                    AiBotImmersivePreviewTabViewModel.setPreviewState(p9, true);
                    return Unit.INSTANCE;
                }
            }
            // Logs that the intro video started, with the voice and enabled flags fixed at true.
            // It then marks a point on a QPL logger and sets introPlaying so later code can tell
            // the intro is running.
            case 9: {
                AiBotImmersivePreviewTabViewModel p10 = (AiBotImmersivePreviewTabViewModel) this.receiver;
                PreviewLogger previewLogger7 = AiBotImmersivePreviewTabViewModel.getPreviewLogger(p10);
                AgentContext agentContext7 = p10.agentContext;
                BotEntryModel botEntry26 = p10.getBotEntry();
                String str22 = null;
                String str23 = botEntry26 != null ? botEntry26.botId : null;
                BotEntryModel botEntry27 = p10.getBotEntry();
                String str24 = botEntry27 != null ? botEntry27.name : null;
                BotEntryModel botEntry28 = p10.getBotEntry();
                if (botEntry28 != null) {
                    str22 = botEntry28.botHandle;
                }
                int i3 = ((PreviewUiState) p10.uiStateFlow.getValue()).agentIndex;
                String str25 = p10.sourceInfo.sourceKey;
                BotEntryModel botEntry29 = p10.getBotEntry();
                boolean z7 = botEntry29 != null && botEntry29.hasContent();
                long parseLeftId7 = PreviewLogger.parseLeftId(str23);
                long parseRightId7 = PreviewLogger.parseRightId(str24);
                if (str24 == null) {
                    str22 = null;
                }
                PreviewLogger.logPreviewEvent(agentContext7, previewLogger7, Long.valueOf(parseLeftId7), Long.valueOf(parseRightId7), "video_intro_start_playing", str22, str25, PreviewLogger.buildFlags(true, true, z7), MapFactory.of("agent_index", String.valueOf(i3)), 0);
                QplEventBuilder createLogger3 = EventLogger2.createLogger(p10.analyticsLogger);
                p10.uiStateFlow.getValue();
                // The point is marked on a logger freshly built from the analytics logger, using
                // the VIDEO_INTRO_START constant and the fixed numeric argument shown.
                QplEventBuilder.markPoint(createLogger3, IntConstants.VIDEO_INTRO_START, 283785377);
                // Set only after logging and marking, so the flag turns on once both records are
                // written.
                p10.introPlaying = true;
                return Unit.INSTANCE;
            }
            // Mirrors the start event under the end-playing name, and clears introPlaying after
            // logging.
            case 10: {
                AiBotImmersivePreviewTabViewModel p11 = (AiBotImmersivePreviewTabViewModel) this.receiver;
                PreviewLogger previewLogger8 = AiBotImmersivePreviewTabViewModel.getPreviewLogger(p11);
                AgentContext agentContext8 = p11.agentContext;
                BotEntryModel botEntry30 = p11.getBotEntry();
                String str26 = null;
                String str27 = botEntry30 != null ? botEntry30.botId : null;
                BotEntryModel botEntry31 = p11.getBotEntry();
                String str28 = botEntry31 != null ? botEntry31.name : null;
                BotEntryModel botEntry32 = p11.getBotEntry();
                if (botEntry32 != null) {
                    str26 = botEntry32.botHandle;
                }
                int i4 = ((PreviewUiState) p11.uiStateFlow.getValue()).agentIndex;
                String str29 = p11.sourceInfo.sourceKey;
                BotEntryModel botEntry33 = p11.getBotEntry();
                boolean z8 = botEntry33 != null && botEntry33.hasContent();
                long parseLeftId8 = PreviewLogger.parseLeftId(str27);
                long parseRightId8 = PreviewLogger.parseRightId(str28);
                if (str28 == null) {
                    str26 = null;
                }
                PreviewLogger.logPreviewEvent(agentContext8, previewLogger8, Long.valueOf(parseLeftId8), Long.valueOf(parseRightId8), "video_intro_end_playing", str26, str29, PreviewLogger.buildFlags(true, true, z8), MapFactory.of("agent_index", String.valueOf(i4)), 0);
                p11.introPlaying = false;
                return Unit.INSTANCE;
            }
            // Retry resets the preview to a fresh LOADING state and then relaunches the loading
            // coroutine in the view model's scope.
            case 11: {
                AiBotImmersivePreviewTabViewModel p12 = (AiBotImmersivePreviewTabViewModel) this.receiver;
                MutableStateFlow mutableStateFlow = p12.previewStateFlow;
                // The compareAndSet loop retries whenever another writer changes the value between
                // getValue and the swap. Whatever the previous state was, it ends as a new LOADING
                // state with null and empty fields and false flags.
                do {
                } while (!mutableStateFlow.compareAndSet(mutableStateFlow.getValue(), new PreviewUiState(LoadingState.LOADING, null, NoValue.INSTANCE, 0, 0, false, false)));
                // The reset comes before the launch, so the coroutine starts from a LOADING state.
                // A result written by the coroutine is not then overwritten by this reset.
                CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(p12);
                CoroutineLauncher2.launch(new PreviewCardCoroutine(p12, null, 1, false), viewModelScope);
                return Unit.INSTANCE;
            }
            // Toggles playback. It plays when a controller exists and is not playing. In every
            // other case it tries to pause.
            case 12: {
                PlayButtonHandler p13 = (PlayButtonHandler) this.receiver;
                PlaybackHolder playbackHolder = (PlaybackHolder) LazyProvider4.resolve(p13.playbackProvider);
                PlaybackController2 playbackController3 = playbackHolder.playbackController;
                // z10 is true only when the controller is non-null and not playing. With no
                // controller, z10 stays false and control falls to the pause path.
                boolean z9 = false;
                boolean z10 = false;
                if (playbackController3 != null) {
                    if (!playbackController3.isPlaying()) {
                        z9 = true;
                    }
                    z10 = z9;
                }
                // The provider is resolved a second time. The play or pause call acts on this
                // second result.
                PlaybackHolder playbackHolder2 = (PlaybackHolder) LazyProvider4.resolve(p13.playbackProvider);
                if (z10) {
                    playbackHolder2.play();
                    return Unit.INSTANCE;
                }
                // The pause path goes through getPlaybackController, not the field read earlier. A
                // null controller there ends the call without doing anything.
                PlaybackController2 playbackController4 = playbackHolder2.getPlaybackController();
                if (playbackController4 != null) {
                    playbackController4.pause();
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            }
            case 13: {
                ((ComposerSettledHandler) this.receiver).onComposerDefaultSettled();
                return Unit.INSTANCE;
            }
            // Delegates to the static finish step with the receiver as its argument.
            case 14: {
                DestroyRequestHandler p14 = (DestroyRequestHandler) this.receiver;
                DestroyRequestHandler.finishDestroyIfRequested(p14);
                return Unit.INSTANCE;
            }
            // Dismisses the fragment's dialog if one is attached. The callback runs whether or not
            // a dialog was present.
            case 15: {
                MontageMagicModBackdropFragment p15 = (MontageMagicModBackdropFragment) this.receiver;
                Dialog dialog = p15.getDialog();
                if (dialog != null) {
                    dialog.dismiss();
                }
                p15.callback.invoke();
                return Unit.INSTANCE;
            }
            case 16: {
                ((MusicPlayerController) this.receiver).pauseMusic();
                return Unit.INSTANCE;
            }
            // On a container click, posts DeactivatePluginsAndSoftInputEvent to the creator's
            // event bus. It does this only when the null-state reference is set, and otherwise
            // does nothing.
            case 17: {
                BotNullStateHelper p16 = (BotNullStateHelper) this.receiver;
                float f = NestedScrollView.A0T;
                ThreadNullStateRef threadNullStateRef = p16.threadNullStateRef;
                if (threadNullStateRef != null) {
                    ((ThreadEventBus) ((ThreadNullStateCreatorRef) threadNullStateRef).creator).eventBus.post(DeactivatePluginsAndSoftInputEvent.INSTANCE);
                }
                return Unit.INSTANCE;
            }
            // Clears the history-requested flag and refreshes the helper state first. Then, if a
            // null-state creator is linked, it emits a SeeHistoryClickedEvent for that thread.
            case 18: {
                BotNullStateHelper p17 = (BotNullStateHelper) this.receiver;
                p17.historyRequested = false;
                BotNullStateHelper.refreshState(p17);
                ThreadNullStateRef threadNullStateRef2 = p17.threadNullStateRef;
                if (threadNullStateRef2 != null) {
                    AiBotThreadNullStateCreator creator2 = ((ThreadNullStateCreatorRef) threadNullStateRef2).creator;
                    ActivityResultSink activityResultSink = creator2.coroutineScope;
                    ThreadKey threadKey = creator2.threadKey;
                    // The thread key is checked before the event is built, so an event is never
                    // filled with a key that failed this check.
                    Preconditions2.checkArg(threadKey, 0);
                    SeeHistoryClickedEvent seeHistoryClickedEvent = new SeeHistoryClickedEvent();
                    seeHistoryClickedEvent.threadKey = threadKey;
                    // The volatile write comes after the threadKey field is set. Under the Java
                    // memory model, that store is therefore ordered before the event is emitted to
                    // the sink.
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    activityResultSink.emit(seeHistoryClickedEvent);
                }
                return Unit.INSTANCE;
            }
            // Swaps the picture-in-picture roles, but only when a host exists and the dual-camera
            // state is paused. For example, with isRecording false and the counter at 3, the call
            // flips isRecording to true, calls setPipEnabled(true) and leaves the counter at 4.
            case 19: {
                DualCameraController p18 = (DualCameraController) this.receiver;
                DualCameraHost dualCameraHost = p18.host;
                if (dualCameraHost != null) {
                    DualCameraState dualCameraState = DualCameraController.getDualCameraState(p18);
                    if (dualCameraState.isPaused) {
                        dualCameraState.isRecording = !dualCameraState.isRecording;
                        // The value is re-read through getDualCameraState after the flip, so the
                        // pip controller receives the toggled value.
                        boolean z11 = DualCameraController.getDualCameraState(p18).isRecording;
                        DualCameraHost dualCameraHost2 = dualCameraHost;
                        ((DestroyRequestHandler) dualCameraHost2).pipController.setPipEnabled(z11);
                        PipState pipState = p18.pipState;
                        // The swap counter increases only when both the pip state and its counter
                        // exist. A missing one skips the count but keeps the toggle.
                        if (pipState != null) {
                            PipCounter pipCounter = pipState.pipCounter;
                            if (pipCounter != null) {
                                pipCounter.count++;
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            // Exits dual camera with the reason "memory". This happens only when the low-memory
            // flag is set and a host is attached.
            case 20: {
                DualCameraController p19 = (DualCameraController) this.receiver;
                if (p19.lowMemoryExit) {
                    DualCameraHost dualCameraHost3 = p19.host;
                    if (dualCameraHost3 != null) {
                        DualCameraController.exitDualCameraForReason(dualCameraHost3, p19, "memory");
                    }
                }
                return Unit.INSTANCE;
            }
            // Marks the renderer ready and notifies listeners, but only while a render is pending.
            // Calls with nothing pending leave the state alone.
            case 21: {
                RenderReadyHandler p20 = (RenderReadyHandler) this.receiver;
                if (p20.renderPending) {
                    p20.renderReady = true;
                    RenderReadyHandler.notifyRenderReady(p20);
                }
                return Unit.INSTANCE;
            }
            // Returns the AtomicBoolean's current value, boxed.
            case 22: {
                return Boolean.valueOf(((AtomicBoolean) this.receiver).get());
            }
            // Classifies the connected glasses. It returns DISPLAY_GLASSES for a matching device
            // entry, AR_GLASSES for a connected MOBILE_C50 capability entry, and UNKNOWN
            // otherwise.
            case 23: {
                WarpMessengerPluginImplementation p21 = (WarpMessengerPluginImplementation) this.receiver;
                boolean z12 = false;
                DeviceStateAggregator deviceStateAggregator2 = p21.deviceStateAggregator;
                List devices;
                GlassesDeviceListValue listValue;
                // A missing aggregator, a null flow value or a null device list all fall back to
                // the empty list. The loop below then finds no entry and control moves to the
                // connection-state check.
                if (deviceStateAggregator2 == null || (listValue = (GlassesDeviceListValue) deviceStateAggregator2.devicesFlow.getValue()) == null || (devices = listValue.devices) == null) {
                    devices = EmptyList2.EMPTY;
                }
                // A connected device with a supported codec means display glasses
                if (!(devices instanceof Collection) || !devices.isEmpty()) {
                    for (GlassesDeviceEntry glassesDeviceEntry : (List<GlassesDeviceEntry>) devices) {
                        // An entry matches only if both hold: its codec is a
                        // GlassesDeviceCodecMarker, and its info id is in SUPPORTED_CODEC_IDS. The
                        // first such entry ends the search.
                        if ((glassesDeviceEntry.codec instanceof GlassesDeviceCodecMarker) && WarpMessengerPluginImplementation.SUPPORTED_CODEC_IDS.contains(glassesDeviceEntry.info.id)) {
                            return GlassesType.DISPLAY_GLASSES;
                        }
                    }
                }
                Map map = p21.connectionStates;
                // The connection-state map is read while holding its own monitor. Any other code
                // that locks the map cannot change it during the lookup.
                synchronized (map) {
                    GlassesConnectionState glassesConnectionState = (GlassesConnectionState) CollectionUtils2.getMapValue(map, GlassesCapabilityKey.MOBILE_C50.getNumber());
                    if (glassesConnectionState != null) {
                        // z12 stays false when there is no entry for the capability key. Otherwise
                        // it is derived from the entry's connected flag through
                        // IteratorUtil.isOneOr.
                        z12 = IteratorUtil.isOneOr(glassesConnectionState.connected ? 1 : 0, false);
                    }
                }
                if (z12) {
                    return GlassesType.AR_GLASSES;
                }
                return GlassesType.UNKNOWN;
            }
            // True when the audio timestamp is strictly greater than the video timestamp. For
            // example, audio 120 and video 100 gives true, while equal positions give false.
            case 24: {
                return Boolean.valueOf(StringBuilders.timestampOf(((AvSyncState) this.receiver).audioPosition) > StringBuilders.timestampOf(((AvSyncState) this.receiver).videoPosition));
            }
            // Uses less-than-or-equal, so this is always the opposite of the previous case. With
            // audio 100 and video 100 this returns true, and the previous case returns false.
            case 25: {
                return Boolean.valueOf(StringBuilders.timestampOf(((AvSyncState) this.receiver).audioPosition) <= StringBuilders.timestampOf(((AvSyncState) this.receiver).videoPosition));
            }
            // Draws a frame through the static helper, passing the receiver.
            case 26: {
                FrameRenderer frameRenderer = (FrameRenderer) this.receiver;
                FrameRenderer.drawFrame(frameRenderer);
                return Unit.INSTANCE;
            }
            // Returns the probe object produced by the source's read call, without wrapping it.
            case 27: {
                return ((ToneMapProbeSource) this.receiver).read();
            }
            // Requests a track-sync pass only while playback is paused and the handler has no
            // message with code 32 queued. Repeat calls made while such a message waits therefore
            // dispatch nothing.
            case 28: {
                PendingMessagesObserver p22 = (PendingMessagesObserver) this.receiver;
                EnumSet enumSet = PendingMessagesObserver.TRACK_TYPES;
                if (p22.playbackState == VideoPlayerState2.PAUSED && !p22.handler.hasMessages(32)) {
                    // The event carries no payload and a delay of 0.
                    p22.dispatchEvent(PreviewEventType.SYNC_TRACKS, null, 0L);
                }
                return Unit.INSTANCE;
            }
            // Returns whether the holder's seek state marks a seek as in progress.
            case 29: {
                return Boolean.valueOf(((SeekStateHolder) this.receiver).seekState.inProgress);
            }
            // Returns the holder's current sequence number, boxed as a Long.
            case 30: {
                return Long.valueOf(((IntervalSequenceHolder) this.receiver).currentSequence);
            }
            // Returns whether the holder's perf flags have the constant flag shown set, as checked
            // by BooleanUtils2.isFlagEnabled.
            case 31: {
                return Boolean.valueOf(BooleanUtils2.isFlagEnabled(((PerfFlagsHolder) this.receiver).perfFlags, 36318990802237702L));
            }
            // Returns the default thread availability value, boxed as an Integer.
            case 32: {
                return Integer.valueOf(ThreadAvailability.DEFAULT.getAvailability());
            }
            default: {
                // Returns the current key and advances the counter, wrapping to 1 after Integer.MAX_VALUE
                int i5;
                // Compare-and-set loop on the shared counter. If another thread advances the
                // counter between the read and the swap, the swap fails and the loop reads again.
                // This way each returned key is handed out once per cycle. For example, a counter
                // at 5 returns 5 and stores 6.
                while (true) {
                    AtomicInteger atomicInteger2 = InstanceKeyCounter.counter;
                    int i7 = atomicInteger2.get();
                    // At Integer.MAX_VALUE the next stored value is 1, not an overflowed negative.
                    // The wrap skips 0 and negative numbers, so keys run from 1 to
                    // Integer.MAX_VALUE.
                    if (i7 == Integer.MAX_VALUE) {
                        i5 = 1;
                    } else {
                        i5 = i7 + 1;
                    }
                    if (atomicInteger2.compareAndSet(i7, i5)) {
                        return Integer.valueOf(i7);
                    }
                }
            }
        }
    }
}
