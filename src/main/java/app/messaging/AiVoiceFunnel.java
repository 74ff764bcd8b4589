/*
 * Builds the performance funnel for AI voice messages and looks up the matching voice logger.
 * createFunnel registers a fixed set of named steps in a map, then creates a FunnelLogger for
 * them. It finishes the logger by assigning its marker, shared logger set, flags and limits after
 * construction. Both lookups go through ServiceLocator4 with the same key, 180757, against the
 * caller's TitleProvider.
 */
package app.messaging;

import com.facebook.quicklog.QuickPerformanceLogger;
import com.facebook.quicklog.QuickPerformanceLoggerProvider;
import com.meta.foa.performancelogging.aibot.FOAMessagingAiVoiceLogger;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import redex.$StoreFenceHelper;

public final class AiVoiceFunnel {
    /**
     * A shared instance built with the int constructor, which stores nothing.
     */
    public static final AiVoiceFunnel INSTANCE = new AiVoiceFunnel(0);
    /**
     * The numeric id and name that identify this funnel to the performance logger; every marker
     * created in createFunnel uses this key.
     */
    public static final MarkerKey funnelDefinition = new MarkerKey(229115775, "FOA_AI_AGENTS_AI_VOICE_MESSAGE");

    public AiVoiceFunnel() {
    }

    public static final FOAMessagingAiVoiceLogger getVoiceLogger(TitleProvider titleProvider) {
        Preconditions2.checkNotNull(titleProvider);
        // The service registered under 180757 is cast to the controller here, and logger slot 0 is
        // requested from it.
        return ((AiVoiceLoggingController) ServiceLocator4.get(titleProvider, 180757)).getVoiceLogger(0);
    }

    public static void addStep(String str, AbstractMap abstractMap, int i) {
        // Steps are keyed by their own name, so adding a name twice keeps only the later step.
        // Each step is created with its flag set to false.
        abstractMap.put(str, new FunnelStep(str, i, false));
    }

    public static final FunnelLogger createFunnel(TitleProvider titleProvider) {
        Preconditions2.checkNotNullAt(titleProvider, 0);
        MarkerKey markerKey = funnelDefinition;
        // The map collects 24 steps. Most are given 1, the minimode pair is given 5, and the voice
        // sheet, banner and banner-click steps are given 10.
        HashMap newHashMap = CollectionFactory.newHashMap();
        addStep("start_connect_funnel", newHashMap, 1);
        addStep("start_observing_session", newHashMap, 1);
        addStep("start_session_with_rsys_sdk", newHashMap, 1);
        addStep("voice_session_connection", newHashMap, 1);
        addStep("initial_voice_state_ambient", newHashMap, 1);
        addStep("failure", newHashMap, 1);
        addStep("initial_voice_state_listening", newHashMap, 1);
        addStep("initial_voice_state_thinking", newHashMap, 1);
        addStep("initial_voice_state_connecting", newHashMap, 1);
        addStep("ended", newHashMap, 1);
        addStep("initial_voice_state_responding", newHashMap, 1);
        addStep("initial_bot_proactive_prompt", newHashMap, 1);
        addStep("initial_user_prompt", newHashMap, 1);
        addStep("observer_initial_connection_connected", newHashMap, 1);
        addStep("user_perceived_connection_connected", newHashMap, 1);
        addStep("minimode_did_appear", newHashMap, 5);
        addStep("minimode_did_disappear", newHashMap, 5);
        addStep("voice_sheet_did_appear", newHashMap, 10);
        addStep("voice_sheet_did_disappear", newHashMap, 10);
        addStep("banner_did_appear", newHashMap, 10);
        addStep("banner_did_disappear", newHashMap, 10);
        addStep("voice_banner_clicked", newHashMap, 10);
        addStep("first_caption_frame_received", newHashMap, 1);
        addStep("first_video_frame_received", newHashMap, 1);
        // The funnel marker starts in NOT_STARTED, with no extras and an empty concurrent map, and
        // with every trailing flag set to false.
        MarkerId markerId = new MarkerId(null, MarkerExtras.NONE, markerKey, MarkerStatus.NOT_STARTED, MarkerType.APP, LazyMode.DEFAULT_COUNT, CoroutineUtils.createConcurrentHashMap(), 0, false, false, false, false);
        // The same service key as getVoiceLogger, here cast to the shared set of active loggers.
        ActiveLoggerSet activeLoggerSet = (ActiveLoggerSet) ServiceLocator4.get(titleProvider, 180757);
        QuickPerformanceLogger quickPerformanceLogger = QuickPerformanceLoggerProvider.A00();
        // observing starts false and ready starts true; cancelled is set false below.
        AtomicBoolean createAtomicBoolean = CoroutineUtils.createAtomicBoolean(false);
        AtomicBoolean createAtomicBoolean2 = CoroutineUtils.createAtomicBoolean(true);
        FunnelLogger funnelLogger = new FunnelLogger(titleProvider, quickPerformanceLogger, newHashMap, false, new DefaultFlagProvider(0), false, null, 104, null);
        funnelLogger.marker = markerId;
        funnelLogger.activeLoggers = activeLoggerSet;
        funnelLogger.titleProvider = titleProvider;
        funnelLogger.observing = createAtomicBoolean;
        funnelLogger.ready = createAtomicBoolean2;
        funnelLogger.cancelled = CoroutineUtils.createAtomicBoolean(false);
        // One default value feeds both limit and maxSteps.
        Integer limit = LazyMode.DEFAULT_LIMIT;
        funnelLogger.limit = limit;
        funnelLogger.pending = CollectionFactory.newArrayList();
        funnelLogger.maxSteps = limit;
        // This volatile write follows every field assignment, so those stores are ordered before
        // the logger is returned to the caller.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return funnelLogger;
    }

    public AiVoiceFunnel(int i) {
    }
}
