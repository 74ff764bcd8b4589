/*
 * Turns player lifecycle callbacks into work on the ClientOrchestrator held by the
 * OrchestratorHost, and every callback does nothing while that orchestrator is null. Prepare start
 * schedules a VideoPrefetchTask. About-to-finish dispatches a client event. Player ready updates
 * each session's view flags and closes a performance marker. Transition, error, stall and fetch
 * callbacks each log one analytics event per session in the orchestrator's session set. Every such
 * event carries the thread id and a thread session id built by
 * CollectionFactory.buildThreadSessionId from that id and the thread logger's session id. Its
 * fields are filled in and logged only when the event reports itself sampled.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.messaging.model.threadkey.ThreadKey;

import java.util.Set;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

public final class PlaybackAnalyticsReporter implements AnalyticsListener {
    
    /**
     * Only the host is stored; its orchestrator field is read again on every callback. A host
     * whose orchestrator is replaced or set to null is therefore seen by the next callback.
     */
    public final OrchestratorHost tracker;

    
    public PlaybackAnalyticsReporter(OrchestratorHost playbackTracker) {
        this.tracker = playbackTracker;
    }

    @Override 
    public void onPrepareStarted() {
        ClientOrchestrator sessionManager = this.tracker.orchestrator;
        if (sessionManager != null) {
            // The prefetch task is handed to the orchestrator's own scheduler with a delay
            // argument of 5000. It does not run inside this callback.
            sessionManager.scheduler.schedule(new VideoPrefetchTask(sessionManager), 5000L);
        }
    }

    @Override 
    public void onVideoAboutToFinish() {
        ClientOrchestrator sessionManager = this.tracker.orchestrator;
        if (sessionManager != null) {
            sessionManager.dispatchEvent(ClientEventType.VIDEO_ABOUT_TO_FINISH);
        }
    }

    @Override 
    public void onPlayerReady() {
        ClientOrchestrator sessionManager = this.tracker.orchestrator;
        if (sessionManager != null) {
            // Every session gets the same update. Its FourFlagState is rebuilt with the second
            // flag set true and isPrimary, isMuted and isArchived copied over. The new state is
            // assigned back and passed to FlagHolder31.publishFlags.
            for (SessionTkHolder sessionTkHolder : (Set<SessionTkHolder>) sessionManager.sessions) {
                ThreadRecord threadHandle = sessionTkHolder.tk;
                FlagHolder31 voiceReplyViewState = (FlagHolder31) threadHandle.stateHolder.getValue();
                FourFlagState voiceReplyViewState2 = voiceReplyViewState.flags;
                voiceReplyViewState.flags = new FourFlagState(voiceReplyViewState2.isPrimary, true, voiceReplyViewState2.isMuted, voiceReplyViewState2.isArchived);
                FlagHolder31.publishFlags(voiceReplyViewState);
                // The marker holder is fetched per thread through its markerKey. The player_ready
                // point is sent before markerEnd, both under the same marker id, so the point is
                // recorded while the marker is still open.
                MarkerHolder performanceMarker = (MarkerHolder) ServiceLocator7.getService(threadHandle.markerKey);
                MarkerHolder.loggerOf(performanceMarker).markerPoint(814286340, performanceMarker.instanceId, "player_ready");
                MarkerHolder.loggerOf(performanceMarker).markerEnd(814286340, (short) 2);
            }
        }
    }

    @Override 
    public void onTransition(String prefetchId) {
        ClientOrchestrator orchestrator = this.tracker.orchestrator;
        if (orchestrator != null) {
            // The transition snapshot is looked up by the given id. If there is none, nothing is
            // logged for any session.
            TransitionSnapshot transitionInfo = (TransitionSnapshot) orchestrator.transitions.get(prefetchId);
            if (transitionInfo != null) {
                for (SessionTkHolder sessionTkHolder : (Set<SessionTkHolder>) orchestrator.sessions) {
                    ThreadRecord threadHandle = sessionTkHolder.tk;
                    ThreadEventLogger3 chatLogger = (ThreadEventLogger3) ServiceLocator7.getService(threadHandle.loggerKey);
                    FbUserSession userSession = sessionTkHolder.session;
                    ThreadKey threadKey = threadHandle.threadKey;
                    // Here the thread id is the msys id turned into text. With no thread key the
                    // ternary yields a null Long and String.valueOf gives the text "null". The
                    // error, stall and fetch paths instead use threadKeyToString or an empty
                    // string.
                    String threadId = String.valueOf(threadKey != null ? Long.valueOf(threadKey.getMsysId()) : null);
                    AnalyticsEvent2 analyticsEvent = AnalyticsLoggerProvider.getMessengerConfig(userSession).createEvent(StringTable11.getString(1244));
                    // The session id and all fields are computed only for sampled events. An
                    // unsampled event is created but never filled or logged.
                    if (analyticsEvent.isSampled()) {
                        String sessionId = CollectionFactory.buildThreadSessionId(threadId, chatLogger.sessionId);
                        TransitionStateInfo previousState = transitionInfo.previous;
                        TransitionStateInfo currentState = transitionInfo.current;
                        // Fields named transition_* come from the current state, and
                        // transition_previous_* from the previous state. Both are dereferenced
                        // without a check, so every stored snapshot has to carry both states.
                        analyticsEvent.putString("transition_trigger", currentState.trigger);
                        analyticsEvent.putString("transition_llm_action_name", currentState.actionName);
                        analyticsEvent.putString("transition_llm_sentiment_name", currentState.sentimentName);
                        analyticsEvent.putString("transition_llm_intensity_name", currentState.intensityName);
                        analyticsEvent.putString("transition_previous_state", previousState.stateName);
                        analyticsEvent.putString("transition_previous_action", previousState.actionName);
                        analyticsEvent.putString("transition_previous_sentiment", previousState.sentimentName);
                        analyticsEvent.putString("transition_previous_intensity", previousState.intensityName);
                        analyticsEvent.putString("transition_policy", currentState.policy);
                        analyticsEvent.putString("thread_session_id", sessionId);
                        analyticsEvent.putString("thread_id", threadId);
                        analyticsEvent.putString("video_id", transitionInfo.videoId);
                        analyticsEvent.log();
                    }
                }
            }
        }
    }

    @Override 
    public void onPlaybackError(MediaEvent mediaEvent, String prefetchId, String stateName, int stallTimeMs, long startLatencyMs, long stallCount, long errorTimeMs, long errorPosition, boolean isVideoReady) {
        TransitionStateInfo currentState;
        ClientOrchestrator orchestrator = this.tracker.orchestrator;
        if (orchestrator != null) {
            // The snapshot is looked up by stateName, while video_id below comes from prefetchId.
            // Unlike onTransition, a missing snapshot does not stop logging: the state, action,
            // sentiment, intensity and fallback_reason fields are then logged as null.
            TransitionSnapshot transitionInfo = (TransitionSnapshot) orchestrator.transitions.get(stateName);
            for (SessionTkHolder sessionTkHolder : (Set<SessionTkHolder>) orchestrator.sessions) {
                ThreadRecord threadHandle = sessionTkHolder.tk;
                ThreadEventLogger3 chatLogger = (ThreadEventLogger3) ServiceLocator7.getService(threadHandle.loggerKey);
                FbUserSession userSession = sessionTkHolder.session;
                ThreadKey threadKey = threadHandle.threadKey;
                String threadId = threadKey != null ? MessagingHelpers2.threadKeyToString(threadKey) : "";
                AnalyticsEvent2 analyticsEvent = AnalyticsLoggerProvider.getMessengerConfig(userSession).createEvent(StringTable11.getString(533));
                AnalyticsEvent3 analyticsEvent2 = new AnalyticsEvent3(analyticsEvent, 1);
                if (analyticsEvent2.event.isSampled()) {
                    if (transitionInfo != null) {
                        currentState = transitionInfo.current;
                    } else {
                        currentState = null;
                    }
                    String sessionId = CollectionFactory.buildThreadSessionId(threadId, chatLogger.sessionId);
                    analyticsEvent2.putString("video_id", prefetchId);
                    // Start latency and stall time are stored as doubles, and stall count as a
                    // long. stallTimeMs is an int widened before boxing.
                    analyticsEvent2.event.putDouble("playback_start_latency_ms", Double.valueOf(startLatencyMs));
                    analyticsEvent2.putLong("playback_stall_count", stallCount);
                    analyticsEvent2.event.putDouble("playback_stall_time_ms", Double.valueOf(stallTimeMs));
                    // addPlaybackFields writes playback_time and one more timing field onto this
                    // same event as a side effect. Its return value becomes playback_error: empty
                    // for an UNKNOWN source, otherwise "source,label".
                    analyticsEvent2.putString("playback_error", addPlaybackFields(analyticsEvent2, mediaEvent, Double.valueOf(errorTimeMs), errorPosition));
                    analyticsEvent2.putString("state_name", currentState != null ? currentState.stateName : null);
                    analyticsEvent2.putString(StringTable.lookupString(9), currentState != null ? currentState.actionName : null);
                    analyticsEvent2.putString("sentiment_name", currentState != null ? currentState.sentimentName : null);
                    analyticsEvent2.putString("intensity_name", currentState != null ? currentState.intensityName : null);
                    // The flag is inverted, so a ready video logs is_video_not_ready as false.
                    analyticsEvent2.putBoolean("is_video_not_ready", !isVideoReady);
                    analyticsEvent2.putString("fallback_reason", transitionInfo != null ? transitionInfo.fallbackReason : null);
                    analyticsEvent2.putString("thread_id", threadId);
                    analyticsEvent2.putString("thread_session_id", sessionId);
                    analyticsEvent2.log();
                }
            }
        }
    }

    @Override 
    public void onPlaybackStalled(MediaEvent mediaEvent, String prefetchId, String stateName, int stallTimeMs, long startLatencyMs, long stallCount, long errorTimeMs, long errorPosition, boolean isVideoReady) {
        TransitionStateInfo currentState;
        ClientOrchestrator orchestrator = this.tracker.orchestrator;
        if (orchestrator != null) {
            TransitionSnapshot transitionInfo = (TransitionSnapshot) orchestrator.transitions.get(stateName);
            for (SessionTkHolder sessionTkHolder : (Set<SessionTkHolder>) orchestrator.sessions) {
                ThreadRecord threadHandle = sessionTkHolder.tk;
                ThreadEventLogger3 chatLogger = (ThreadEventLogger3) ServiceLocator7.getService(threadHandle.loggerKey);
                FbUserSession userSession = sessionTkHolder.session;
                ThreadKey threadKey = threadHandle.threadKey;
                String threadId = threadKey != null ? MessagingHelpers2.threadKeyToString(threadKey) : "";
                AnalyticsEvent2 analyticsEvent = AnalyticsLoggerProvider.getMessengerConfig(userSession).createEvent(StringTable11.getString(533));
                AnalyticsEvent3 analyticsEvent2 = new AnalyticsEvent3(analyticsEvent, 1);
                if (analyticsEvent2.event.isSampled()) {
                    if (transitionInfo != null) {
                        currentState = transitionInfo.current;
                    } else {
                        currentState = null;
                    }
                    String sessionId = CollectionFactory.buildThreadSessionId(threadId, chatLogger.sessionId);
                    analyticsEvent2.putString("video_id", prefetchId);
                    analyticsEvent2.event.putDouble("playback_start_latency_ms", Double.valueOf(startLatencyMs));
                    analyticsEvent2.putLong("playback_stall_count", stallCount);
                    analyticsEvent2.event.putDouble("playback_stall_time_ms", Double.valueOf(stallTimeMs));
                    analyticsEvent2.putString("playback_error", addPlaybackFields(analyticsEvent2, mediaEvent, Double.valueOf(errorTimeMs), errorPosition));
                    analyticsEvent2.putString("state_name", currentState != null ? currentState.stateName : null);
                    analyticsEvent2.putString(StringTable.lookupString(9), currentState != null ? currentState.actionName : null);
                    analyticsEvent2.putString("sentiment_name", currentState != null ? currentState.sentimentName : null);
                    analyticsEvent2.putString("intensity_name", currentState != null ? currentState.intensityName : null);
                    analyticsEvent2.putBoolean("is_video_not_ready", !isVideoReady);
                    analyticsEvent2.putString("fallback_reason", transitionInfo != null ? transitionInfo.fallbackReason : null);
                    analyticsEvent2.putString("thread_id", threadId);
                    analyticsEvent2.putString("thread_session_id", sessionId);
                    analyticsEvent2.log();
                }
            }
        }
    }

    @Override 
    public void onFetched(String prefetchId, String contentId, long fetchedTimeMs, long latencyMs, long totalMediaBytes, boolean isVideoReady) {
        // prefetchId must be non-null and contentId non-empty. Both checks run before the
        // orchestrator is read, so they apply even when nothing would be logged.
        Preconditions2.checkNotNull(prefetchId);
        Preconditions2.checkNotEmpty(contentId);
        ClientOrchestrator orchestrator = this.tracker.orchestrator;
        if (orchestrator != null) {
            for (SessionTkHolder sessionTkHolder : (Set<SessionTkHolder>) orchestrator.sessions) {
                ThreadRecord threadHandle = sessionTkHolder.tk;
                ThreadEventLogger3 chatLogger = (ThreadEventLogger3) ServiceLocator7.getService(threadHandle.loggerKey);
                FbUserSession userSession = sessionTkHolder.session;
                ThreadKey threadKey = threadHandle.threadKey;
                String threadId = threadKey != null ? MessagingHelpers2.threadKeyToString(threadKey) : "";
                AnalyticsEvent2 analyticsEvent = AnalyticsLoggerProvider.getMessengerConfig(userSession).createEvent(StringTable11.getString(1242));
                // Built per session like the other events, but with wrapper argument 0 and fetch
                // fields instead of transition fields. retry_count comes from
                // RuntimeHelpers.defaultCount rather than from any argument. The field written at
                // the StringTable13 index is always the empty string.
                AnalyticsEvent3 analyticsEvent2 = new AnalyticsEvent3(analyticsEvent, 0);
                if (analyticsEvent2.event.isSampled()) {
                    String sessionId = CollectionFactory.buildThreadSessionId(threadId, chatLogger.sessionId);
                    analyticsEvent2.putString("video_id", prefetchId);
                    analyticsEvent2.event.putDouble("fetched_time", Double.valueOf(fetchedTimeMs));
                    analyticsEvent2.putLong("retry_count", RuntimeHelpers.defaultCount());
                    analyticsEvent2.putLong(StringTable12.getString(65), Long.valueOf(latencyMs));
                    analyticsEvent2.putLong("total_media_bytes", Long.valueOf(totalMediaBytes));
                    analyticsEvent2.putBoolean(StringTable11.getString(155), Boolean.valueOf(isVideoReady));
                    analyticsEvent2.putString(StringTable10.getString(409), contentId);
                    analyticsEvent2.putString(StringTable13.getStringByIndex(405), "");
                    analyticsEvent2.putString("thread_id", threadId);
                    analyticsEvent2.putString("thread_session_id", sessionId);
                    analyticsEvent2.log();
                }
            }
        }
    }

    @Override 
    public void onPlaybackStart() {
        ClientOrchestrator sessionManager = this.tracker.orchestrator;
        if (sessionManager != null) {
            // Sessions are walked without any per-session work.
            for (Object session : sessionManager.sessions) {
            }
        }
    }

    /**
     * Writes durationMs as playback_time and sentLatencyMs as a double onto the event, then
     * returns the error summary. An UNKNOWN source returns "" right after the two writes.
     * Otherwise the source's toString and the label are joined with a comma, so source text S and
     * label L give "S,L".
     */
    public static String addPlaybackFields(AnalyticsEvent3 logger, MediaEvent playbackError, Double durationMs, long sentLatencyMs) {
        logger.event.putDouble("playback_time", durationMs);
        logger.event.putDouble(StringTable9.getString(132), Double.valueOf(sentLatencyMs));
        if (playbackError.source == PlayerErrorType.UNKNOWN) {
            return "";
        }
        String formatStrLocaleSafe = StringFormatUtil.formatStrLocaleSafe("%s,%s", playbackError.source.toString(), playbackError.label);
        Preconditions2.checkNotNullResult(formatStrLocaleSafe);
        return formatStrLocaleSafe;
    }
}
